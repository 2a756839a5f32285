/*
 * Runs the payment flow for an order. pay(Context, orderId) loads the user's balance and shows a
 * pay-way dialog. The chosen way goes to the private pay, which asks the server to pay the order.
 * It then passes the reply to pay(Activity, ...), which finishes with Alipay, WeChat or balance.
 * OrderPay is posted only when the listener reports success.
 */
package com.cyrirex.motong.util.netrequest;

import android.app.Activity;
import android.content.Context;

import com.cyrirex.motong.bean.eventbus.OrderPay;
import com.cyrirex.motong.bean.net.CommitOrderPayData;
import com.cyrirex.motong.bean.net.CommitOrderResult;
import com.cyrirex.motong.bean.net.MineBalanceResult;
import com.cyrirex.motong.global.GlobalParam;
import com.cyrirex.motong.http.ApiManager;
import com.cyrirex.motong.http.Response;
import com.cyrirex.motong.http.RxHttp;
import com.cyrirex.motong.listener.PayListener;
import com.cyrirex.motong.toast.DialogUtil;
import com.cyrirex.motong.util.SignUtil;
import com.cyrirex.motong.util.pay.AlipayUtils;
import com.cyrirex.motong.util.pay.WeChatUtils;

import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;

public class PayUtil {

    //调取支付
    public static void pay(Activity mContext, String payWay, CommitOrderResult result,
                           final PayListener mListener){
        //1.支付宝，2.微信，3.余额
        switch (payWay) {
            // Case "1" expects result.data to be a CommitOrderPayData and hands its value to
            // AlipayUtils, whose success and failure callbacks map to onResult(true) and
            // onResult(false); a payWay matching no case does nothing.
            case "1"://支付宝
                CommitOrderPayData payData = (CommitOrderPayData) result.data;
                AlipayUtils.getInstance()
                        .alipay(mContext, payData.value,
                                new AlipayUtils.OnPayListener() {
                                    @Override
                                    public void onPaySuccess() {
                                        mListener.onResult(true);
                                    }

                                    @Override
                                    public void onPayFail() {
                                        mListener.onResult(false);
                                    }
                                });
                break;
            case "2"://微信
                // The WeChat branch never calls mListener, so this class posts no OrderPay for
                // WeChat payments.
                WeChatUtils.getInstance(mContext).wechatPay(result.data);
                break;
            case "3"://余额支付
                // In this class this method is called only from the private pay's onSuccess, so
                // for balance the server request has already returned success when true is
                // reported.
                mListener.onResult(true);
                break;
        }
    }
    //支付
    public static void pay(Context mContext, String orderId){
        // Only user_id is signed; the reply supplies the current balance shown in the dialog.
        TreeMap<String, String> map = new TreeMap<>();
        map.put("user_id", GlobalParam.getUserId());
        map.put("sign", SignUtil.getMd5(map));
        new RxHttp<MineBalanceResult>().send(ApiManager.getService().app_balance_getList(map), new Response<MineBalanceResult>(mContext) {
            @Override
            public void onNext(MineBalanceResult result) {
                // Overrides onNext rather than onSuccess, and opens the dialog after super.onNext
                // returns; the selected payway is forwarded together with the same orderId.
                super.onNext(result);
                DialogUtil.showPayDialog(mContext, result.getNowBalance(), payway ->
                        PayUtil.pay(mContext, payway,orderId));
            }
        });
    }

    /**
     * order_id and payway are signed together; the reply is passed on with mContext cast to
     * Activity, so the context must be an Activity.
     */
    private static void pay(Context mContext, String payway ,String orderId) {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("user_id", GlobalParam.getUserId());
        map.put("order_id", orderId+"");
        map.put("payway", payway);
        map.put("sign", SignUtil.getMd5(map));
        new RxHttp<CommitOrderResult>().send(ApiManager.getService().orderPay(map), new Response<CommitOrderResult>(mContext) {
            @Override
            public void onSuccess(CommitOrderResult result) {
                PayUtil.pay((Activity) mContext, payway, result, isSuccess -> {
                    if (isSuccess) {
                        // A false result, such as a failed Alipay payment, posts nothing.
                        EventBus.getDefault().post(new OrderPay());
                    }
                });
            }
        });
    }
}
