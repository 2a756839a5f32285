/*
 * Shows one order fetched from the server and offers only the actions its status allows. loadData
 * waits 500 ms, then sends a signed request with the user id and order id. setData stores the
 * reply, fills the text views, the goods list and the optional sections, and calls setStatus to
 * choose the status label, the icon, and which of three bottom buttons appear with what text.
 * onClick reads the stored status again to decide what each button does, so the label and the
 * action always come from the same value. Cancel, confirm, review and payment results come back as
 * EventBus events that start a fresh load.
 */
package com.cyrirex.motong.ui.activity.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyrirex.motong.R;
import com.cyrirex.motong.adapter.listview.OrderDetailGoodsListAdapter;
import com.cyrirex.motong.base.BaseActivity;
import com.cyrirex.motong.base.BaseResult;
import com.cyrirex.motong.bean.eventbus.ApplyReturnOrder;
import com.cyrirex.motong.bean.eventbus.CancelOrder;
import com.cyrirex.motong.bean.eventbus.ConfirmOrder;
import com.cyrirex.motong.bean.eventbus.OrderCommentSuccess;
import com.cyrirex.motong.bean.eventbus.OrderDelete;
import com.cyrirex.motong.bean.eventbus.OrderPay;
import com.cyrirex.motong.bean.net.OrderDetailsInfo;
import com.cyrirex.motong.global.GlobalParam;
import com.cyrirex.motong.http.ApiManager;
import com.cyrirex.motong.http.Response;
import com.cyrirex.motong.http.RxHttp;
import com.cyrirex.motong.toast.PopUtil;
import com.cyrirex.motong.ui.activity.account.LoginActivity;
import com.cyrirex.motong.ui.activity.goods.LiveDetail1Activity;
import com.cyrirex.motong.util.KeyBoardUtil;
import com.cyrirex.motong.util.SignUtil;
import com.cyrirex.motong.util.netrequest.AddCartUtil;
import com.cyrirex.motong.util.netrequest.OrderUtil;
import com.cyrirex.motong.util.netrequest.PayUtil;
import com.cyrirex.motong.util.pay.PayResultEvent;
import com.cyrirex.motong.weight.MyListView;

import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 订单详情
 */

public class OrderDetailActivity extends BaseActivity {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_goods_number)
    TextView tvGoodsNumber;
    @BindView(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @BindView(R.id.tv_postage)
    TextView tvPostage;
    @BindView(R.id.tv_discounted_price)
    TextView tvDiscountedPrice;
    @BindView(R.id.tv_order_price)
    TextView tvOrderPrice;
    @BindView(R.id.tv_invoice)
    TextView tvInvoice;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_note)
    TextView tvNote;
    @BindView(R.id.tv_numbering)
    TextView tvNumbering;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;
    @BindView(R.id.tv_pay_way)
    TextView tvPayWay;
    @BindView(R.id.lv_goods)
    MyListView lvGoods;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.tv_apply_return)
    TextView tvApplyReturn;
    @BindView(R.id.tv_btn_bottom1)
    TextView tvBtnBottom1;
    @BindView(R.id.tv_btn_bottom2)
    TextView tvBtnBottom2;
    @BindView(R.id.tv_btn_bottom3)
    TextView tvBtnBottom3;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.ll_send_time)
    LinearLayout ll_send_time;
    @BindView(R.id.ll_invoice)
    LinearLayout ll_invoice;

    /**
     * Read from the "order_id" extra in initView. It is sent as a string in every request and
     * passed to the screens this one opens.
     */
    private int order_id;
    /**
     * Replaced by setData on each successful load. It is null until the first response arrives,
     * and both onClick and setStatus read it.
     */
    private OrderDetailsInfo orderDetailsInfo;

    /**
     * Not logged in: opens login and returns. NEW_TASK lets a non-Activity context start this
     * screen; CLEAR_TOP drops activities stacked above an existing instance in the task.
     */
    public static void launch(Context context, int order_id) {
        if (!GlobalParam.isLogin()) {
            LoginActivity.launch(context, true);
            return;
        }
        Log.e("支付", "打开了OrderDetailActivity");
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("order_id", order_id);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        order_id = getIntent().getIntExtra("order_id", 1);
        setBackTitle("订单详情");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    public void loadData() {
        super.loadData();
        // The Handler is created on the calling thread and runs the request 500 ms later. On
        // success showContent replaces the loading state and setData fills the screen; on failure
        // showError shows the server message.
        new Handler().postDelayed(() -> {
            // TreeMap iterates keys in sorted order, so the map given to SignUtil.getMd5 lists
            // order_id, tag and user_id in that order. "sign" is put in after the hash is
            // computed, so it is not part of its own input. "tag" is always "2" here.
            TreeMap<String, String> params = new TreeMap<>();
            params.put("user_id", GlobalParam.getUserId());
            params.put("order_id", order_id + "");
            params.put("tag", "2");
            params.put("sign", SignUtil.getMd5(params));
            new RxHttp<BaseResult<OrderDetailsInfo>>().send(ApiManager.getService()
                    .getOrderDetail(params), new Response<BaseResult<OrderDetailsInfo>>(isLoad, mActivity) {
                @Override
                public void onSuccess(BaseResult<OrderDetailsInfo> result) {
                    showContent();
                    setData(result.data);
                }

                @Override
                public void onErrorShow(String msg) {
                    showError(msg);
                }
            });
        }, 500);

    }

    /**
     * The field is assigned before setStatus runs because setStatus reads order_type in its
     * RECEIVE case. The goods count is the number of list entries: a list of 2 entries shows
     * 共2件商品. Each price is printed as received, after a ￥ sign with + or -.
     */
    final void setData(OrderDetailsInfo orderDetailsInfo) {
        this.orderDetailsInfo = orderDetailsInfo;
        setStatus(orderDetailsInfo.status);
        tvName.setText(orderDetailsInfo.recipient);
        tvPhone.setText(orderDetailsInfo.tel);
        tvAddress.setText(orderDetailsInfo.prov + " " + orderDetailsInfo.city + " " + orderDetailsInfo.dist + " " + orderDetailsInfo.address + " ");
        tvGoodsNumber.setText("共" + orderDetailsInfo.orderDetailTitleList.size() + "件商品");
        tvGoodsPrice.setText("+￥" + orderDetailsInfo.price_fee);
        tvPostage.setText("+￥" + orderDetailsInfo.freight_money);
        tvDiscountedPrice.setText("-￥" + orderDetailsInfo.coupons_money);
        tvOrderPrice.setText("￥" + orderDetailsInfo.pay_fee);
        tvInvoice.setText(orderDetailsInfo.getInvoice());
        tvTime.setText(orderDetailsInfo.deliverytime);
        tvNote.setText(orderDetailsInfo.bz);
        tvNumbering.setText("订单编号：" + orderDetailsInfo.order_no);
        tvOrderTime.setText("下单时间：" + orderDetailsInfo.createtime);
        tvPayTime.setText("支付时间：" + orderDetailsInfo.paytime);
        tvPayWay.setText("支付方式：" + orderDetailsInfo.getPayway());

        //商品列表
        OrderDetailGoodsListAdapter adapter = new OrderDetailGoodsListAdapter(orderDetailsInfo.orderDetailTitleList, mContext);
        lvGoods.setAdapter(adapter);

        // These sections are only switched on here. Nothing in this class hides them again.
        if (orderDetailsInfo.isInvoice()) {
            ll_invoice.setVisibility(View.VISIBLE);
        }

        if (orderDetailsInfo.isDelivery()) {
            ll_send_time.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each case sets only some views. Views a case does not touch keep the visibility they already
     * had, from the layout or from an earlier call after a reload. PAY is the only case that shows
     * llBottom. A status that matches no case changes nothing.
     */
    private void setStatus(int status) {
        switch (status) {
            case OrderDetailsInfo.CANCEL:
                tvStatus.setText("已取消");
                ivStatus.setImageResource(R.mipmap.yiquxiao);
                llBottom.setVisibility(View.GONE);
                tvApplyReturn.setVisibility(View.GONE);
                break;
            case OrderDetailsInfo.PAY:
                tvStatus.setText("待付款");
                ivStatus.setImageResource(R.mipmap.daifukuan);
                tvApplyReturn.setVisibility(View.GONE);
                llBottom.setVisibility(View.VISIBLE);
                tvBtnBottom1.setVisibility(View.VISIBLE);
                tvBtnBottom2.setVisibility(View.GONE);
                tvBtnBottom3.setVisibility(View.VISIBLE);
                tvBtnBottom1.setText("取消订单");
                tvBtnBottom3.setText("立即付款");
                break;
            case OrderDetailsInfo.SEND:
            // 9 is handled exactly like SEND.
            case 9:
                tvStatus.setText("待发货");
                ivStatus.setImageResource(R.mipmap.daifahuo);
                llBottom.setVisibility(View.GONE);
                break;
            case OrderDetailsInfo.RECEIVE:
                tvStatus.setText("待收货");
                ivStatus.setImageResource(R.mipmap.daishouhuo);
                // order_type 4 gets a logistics button next to 收货. Every other type shows only 收货.
                if (orderDetailsInfo.order_type == 4) {
                    tvBtnBottom1.setVisibility(View.VISIBLE);
                    tvBtnBottom2.setVisibility(View.GONE);
                    tvBtnBottom3.setVisibility(View.VISIBLE);
                    tvBtnBottom1.setText("物流");
                    tvBtnBottom3.setText("收货");
                } else {
                    tvBtnBottom1.setVisibility(View.GONE);
                    tvBtnBottom2.setVisibility(View.GONE);
                    tvBtnBottom3.setVisibility(View.VISIBLE);
                    tvBtnBottom3.setText("收货");
                }
                break;
            case OrderDetailsInfo.COMMENT:
                tvStatus.setText("已完成");
                ivStatus.setImageResource(R.mipmap.yiwancheng);
                tvBtnBottom1.setVisibility(View.VISIBLE);
                tvBtnBottom2.setVisibility(View.GONE);
                tvBtnBottom3.setVisibility(View.VISIBLE);
                tvBtnBottom1.setText("再次购买");
                tvBtnBottom3.setText("评价");
                break;
            // COMMENT and COMPLETE both read 已完成 but offer different buttons. COMMENT shows
            // buy-again and review on buttons 1 and 3. COMPLETE shows delete and buy-again on
            // buttons 1 and 2.
            case OrderDetailsInfo.COMPLETE:
                tvStatus.setText("已完成");
                ivStatus.setImageResource(R.mipmap.yiwancheng);
                tvBtnBottom1.setVisibility(View.VISIBLE);
                tvBtnBottom2.setVisibility(View.VISIBLE);
                tvBtnBottom3.setVisibility(View.GONE);
                tvBtnBottom1.setText("删除订单");
                tvBtnBottom2.setText("再次购买");
                break;
            case OrderDetailsInfo.RETRUNING:
                tvStatus.setText("退款中");
                ivStatus.setVisibility(View.GONE);
                llBottom.setVisibility(View.GONE);
                tvApplyReturn.setVisibility(View.GONE);
                break;
            case OrderDetailsInfo.RETURN_COMPLETE:
                tvStatus.setText("退款完成");
                ivStatus.setVisibility(View.GONE);
                llBottom.setVisibility(View.GONE);
                tvApplyReturn.setVisibility(View.GONE);
                break;
            case OrderDetailsInfo.GROUP:
                tvStatus.setText("未成团");
                ivStatus.setVisibility(View.GONE);
                llBottom.setVisibility(View.GONE);
                tvApplyReturn.setVisibility(View.GONE);
                break;
        }
    }


    /**
     * The same three buttons mean different actions for different statuses. Each branch therefore
     * checks orderDetailsInfo.status again, matching the text setStatus gave the button. A status
     * with no matching branch makes the tap do nothing.
     */
    @OnClick({R.id.tv_apply_return, R.id.tv_btn_bottom1, R.id.tv_btn_bottom2, R.id.tv_btn_bottom3, R.id.tv_copy_numbering})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_btn_bottom1:
                if (orderDetailsInfo.status == OrderDetailsInfo.PAY) {//取消订单
                    cancelOrder();
                } else if (orderDetailsInfo.status == OrderDetailsInfo.RECEIVE) {//物流
                    // Opens a web tracking page in LiveDetail1Activity, with the shipment's
                    // send_no appended as the query number.
                    LiveDetail1Activity.launch(mContext, "https://m.kuaidi100.com/app/query/?com=&nu=" + orderDetailsInfo.send_no);
                } else if (orderDetailsInfo.status == OrderDetailsInfo.COMMENT) {//再次购买
                    AddCartUtil.getBuyAgain(mActivity, order_id + "");
                } else if (orderDetailsInfo.status == OrderDetailsInfo.COMPLETE) {//删除订单
                    // Deletion first shows a two-button confirm popup. deleteOrder runs only from
                    // the popup's confirm callback.
                    PopUtil.showTwo(mActivity, mActivity.getWindow(), parentView, "删除订单", "确认删除订单?",
                            () -> deleteOrder(order_id + ""));
                }
                break;
            case R.id.tv_btn_bottom2:
                if (orderDetailsInfo.status == OrderDetailsInfo.COMPLETE) {//再次购买
                    AddCartUtil.getBuyAgain(mActivity, order_id + "");
                }
                break;
            case R.id.tv_btn_bottom3:
                if (orderDetailsInfo.status == OrderDetailsInfo.PAY) {//立即付款
                    // The payment outcome arrives later as a PayResultEvent, which onEvent
                    // handles.
                    PayUtil.pay(mContext, order_id + "");
                } else if (orderDetailsInfo.status == OrderDetailsInfo.RECEIVE) {//确认收货
                    OrderUtil.confirmOrder(mContext, order_id + "");
                } else if (orderDetailsInfo.status == OrderDetailsInfo.COMMENT) {
                    OrderCommentActivity.launch(mActivity, order_id);
                }
                break;
            case R.id.tv_apply_return://申请退货
                ApplyReturnActivity.launch(mActivity, order_id);
                break;
            case R.id.tv_copy_numbering://复制订单号
                // Copies the raw order_no, without the 订单编号： prefix shown in tvNumbering.
                KeyBoardUtil.copy(mActivity, orderDetailsInfo.order_no);
                tsg("复制成功");
                break;
        }
    }

    /**
     * Shows a confirm popup. The String overload below, which does the request, is called only
     * from the popup's confirm callback.
     */
    private void cancelOrder() {
        PopUtil.showTwo(mActivity, mActivity.getWindow(), parentView, "取消订单", "确认取消订单?", () -> cancelOrder(order_id + ""));
    }

    /**
     * Signed the same way as loadData but without "tag". On success it posts CancelOrder, and
     * onEvent below answers that with loadData, so the screen redraws with the cancelled status.
     */
    private void cancelOrder(String order_id) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("user_id", GlobalParam.getUserId());
        params.put("order_id", order_id);
        params.put("sign", SignUtil.getMd5(params));
        new RxHttp<BaseResult>().send(ApiManager.getService().cancelOrder(params), new Response<BaseResult>(mContext, true) {
            @Override
            public void onSuccess(BaseResult result) {
                EventBus.getDefault().post(new CancelOrder());
            }
        });
    }

    /**
     * On success it shows a toast, posts OrderDelete for other listeners and closes this screen
     * instead of reloading it.
     */
    private void deleteOrder(String order_id) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("user_id", GlobalParam.getUserId());
        params.put("order_id", order_id);
        params.put("sign", SignUtil.getMd5(params));
        new RxHttp<BaseResult>().send(ApiManager.getService().getDelete(params), new Response<BaseResult>(mContext, true) {
            @Override
            public void onSuccess(BaseResult result) {
                tsg("删除成功");
                EventBus.getDefault().post(new OrderDelete());
                finish();
            }
        });
    }

    /**
     * CancelOrder, ConfirmOrder, OrderCommentSuccess and OrderPay each reload the order so the
     * label and buttons match the new state. ApplyReturnOrder closes the screen. A PayResultEvent
     * with status 0 shows a toast and posts OrderPay, which comes back through the first branch
     * and triggers a reload. Any other payment status is ignored.
     */
    @Override
    public void onEvent(Object event) {
        if (event instanceof CancelOrder || event instanceof ConfirmOrder || event instanceof OrderCommentSuccess || event instanceof OrderPay) {
            loadData();
        } else if (event instanceof ApplyReturnOrder) {
            if (mActivity != null)
                mActivity.finish();
        } else if (event instanceof PayResultEvent) {
            PayResultEvent payResultEvent = (PayResultEvent) event;
            if (payResultEvent.status == 0) {//成功
                tsg("支付成功");
                EventBus.getDefault().post(new OrderPay());
            }
        }
    }
}
