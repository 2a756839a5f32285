/*
 * Tops up the user's balance. The user types an amount and picks a payment method, which sets
 * category. The recharge button sends a signed order request, and on success hands the order
 * result to PayUtil. A finished payment, reported either through the PayUtil callback or as a
 * PayResultEvent with status 0, posts RechargeSuccess on EventBus and shows a popup whose button
 * closes the screen.
 */
package com.cyrirex.motong.ui.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyrirex.motong.R;
import com.cyrirex.motong.base.BaseActivity;
import com.cyrirex.motong.bean.eventbus.RechargeSuccess;
import com.cyrirex.motong.bean.net.CommitOrderResult;
import com.cyrirex.motong.global.GlobalParam;
import com.cyrirex.motong.http.ApiManager;
import com.cyrirex.motong.http.Response;
import com.cyrirex.motong.http.RxHttp;
import com.cyrirex.motong.toast.PopUtil;
import com.cyrirex.motong.util.SignUtil;
import com.cyrirex.motong.util.netrequest.PayUtil;
import com.cyrirex.motong.util.pay.AlipayUtils;
import com.cyrirex.motong.util.pay.PayResultEvent;

import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;

public class RechargeActivity extends BaseActivity implements AlipayUtils.OnPayListener {
    public static void launch(Context context){
        Intent intent = new Intent(context,RechargeActivity.class);
        context.startActivity(intent);
    }
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.iv_wxpay)
    ImageView ivWxpay;
    @BindView(R.id.iv_alipay)
    ImageView ivAlipay;
    /**
     * The payment method code sent to the server and to PayUtil: "1" by default and after
     * ll_alipay is tapped, "2" after ll_wxpay is tapped.
     */
    public String category = "1";
    @Override
    public void initView(Bundle savedInstanceState) {
        setBackTitle("充值");
    }

    @Override
    public void loadData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recharge;
    }

    @OnClick({R.id.tv_recharge,R.id.ll_wxpay,R.id.ll_alipay})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.tv_recharge:
                commit();
                break;
            case R.id.ll_wxpay:
                // Only one tick icon shows at a time, matching the chosen category.
                category = "2";
                ivAlipay.setVisibility(View.GONE);
                ivWxpay.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_alipay:
                category = "1";
                ivAlipay.setVisibility(View.VISIBLE);
                ivWxpay.setVisibility(View.GONE);
                break;
        }
    }

    private void commit() {
        String money = etMoney.getText().toString().trim();
        // Only emptiness is checked here; the trimmed text goes to the server as typed.
        if(TextUtils.isEmpty(money)){
            tsg("请输入充值金额");
            return;
        }

        TreeMap<String,String> map = new TreeMap<>();
        map.put("user_id",GlobalParam.getUserId());
        map.put("category",category);
        // card_no is always sent empty from this screen.
        map.put("card_no","");
        map.put("money",money);
        // sign is added last, over the four fields above, which the TreeMap keeps in sorted key
        // order.
        map.put("sign", SignUtil.getMd5(map));
        new RxHttp<CommitOrderResult>().send(ApiManager.getService().rechargeCard(map),
                new Response<CommitOrderResult>(mActivity){
            @Override
            public void onSuccess(CommitOrderResult result) {
               // category is read when the response arrives, not when the button was tapped, so a
               // method changed in between is the one used.
               PayUtil.pay(mActivity,category,result,(paySuccess)->{
                   // A failed payment does nothing here, and the screen stays open.
                   if(paySuccess){
                       EventBus.getDefault().post(new RechargeSuccess());
                       success(money);
                   }
               });

            }
        });
    }

    private void success(String money) {
        // For example, money "50" shows "￥50元". The popup's callback finishes the activity.
        PopUtil.show(mContext,mActivity.getWindow(),parentView,"恭喜您充值成功","￥"+money+"元","确认",()->{
            finish();
        });

    }

  @Override
  public void  onEvent(Object object){
         // Other event types are ignored.
         if(object instanceof PayResultEvent){
             PayResultEvent event = (PayResultEvent) object;
             // Status 0 is taken as success. The amount is re-read from the field because the
             // typed value is not kept anywhere else.
             if(event.status==0){
                 String money = etMoney.getText().toString().trim();
                 EventBus.getDefault().post(new RechargeSuccess());
                 success(money);
             }
         }
  }

    @Override
    public void initListener() {
        super.initListener();

    }

    /**
     * Required by AlipayUtils.OnPayListener; the payment outcome is handled through the PayUtil
     * callback and onEvent instead.
     */
    @Override
    public void onPaySuccess() {

    }

    @Override
    public void onPayFail() {

    }
}
