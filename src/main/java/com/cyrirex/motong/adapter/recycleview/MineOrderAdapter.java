/*
 * Renders the user's orders with a status label and two action buttons, and the numeric status
 * decides their text, visibility and behaviour. convert maps the status to labels and buttons. The
 * two click handlers then switch on the same status to cancel, pay, show detail, track, confirm
 * receipt, buy again or review, through utility classes. Cancelling goes through a confirmation
 * popup and then cancelOrder. cancelOrder posts a signed request and broadcasts CancelOrder on
 * success, without changing the list itself.
 */
package com.cyrirex.motong.adapter.recycleview;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyrirex.motong.R;
import com.cyrirex.motong.adapter.listview.OrderListAdapter;
import com.cyrirex.motong.base.BaseActivity;
import com.cyrirex.motong.base.BaseResult;
import com.cyrirex.motong.bean.eventbus.CancelOrder;
import com.cyrirex.motong.bean.net.OrderItem;
import com.cyrirex.motong.global.GlobalParam;
import com.cyrirex.motong.http.ApiManager;
import com.cyrirex.motong.http.Response;
import com.cyrirex.motong.http.RxHttp;
import com.cyrirex.motong.toast.PopUtil;
import com.cyrirex.motong.ui.activity.goods.LiveDetail1Activity;
import com.cyrirex.motong.ui.activity.order.OrderCommentActivity;
import com.cyrirex.motong.ui.activity.order.OrderDetailActivity;
import com.cyrirex.motong.util.SignUtil;
import com.cyrirex.motong.util.netrequest.AddCartUtil;
import com.cyrirex.motong.util.netrequest.OrderUtil;
import com.cyrirex.motong.util.netrequest.PayUtil;
import com.cyrirex.motong.weight.MyListView;

import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;

public class MineOrderAdapter extends BaseQuickAdapter<OrderItem, BaseViewHolder> {

    public MineOrderAdapter() {
        super(R.layout.item_mine_order, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderItem item) {
        final int position = helper.getAdapterPosition();

        LinearLayout llRoot = helper.getView(R.id.ll_root);
        helper.setText(R.id.tv_name, "订单号：" + item.order_no);
        helper.setText(R.id.tv_money, "￥" + item.getPay_fee());
        TextView tvStatus = helper.getView(R.id.tv_status);
        MyListView rvImage = helper.getView(R.id.rv_image);
        // Each bind builds a new OrderListAdapter for the nested goods list from
        // orderDetailTitleList.
        rvImage.setAdapter(new OrderListAdapter(item.orderDetailTitleList, mContext));
        TextView tvBtn1 = helper.getView(R.id.tv_btn1);
        TextView tvBtn2 = helper.getView(R.id.tv_btn2);

        // Statuses 0, 6, 7 and 8 hide both buttons. Statuses 2 and 5 show only the first button,
        // and 1 and 4 show both. Values outside 0 to 8 change no text or visibility.
        switch (item.status) {
            case 0:
                tvStatus.setText("已取消");
                tvBtn1.setVisibility(View.GONE);
                tvBtn2.setVisibility(View.GONE);
                break;
            case 1:
                tvStatus.setText("待付款");
                tvBtn1.setText("取消订单");
                tvBtn2.setText("立即付款");
                tvBtn1.setVisibility(View.VISIBLE);
                tvBtn2.setVisibility(View.VISIBLE);
                break;
            case 2:
                tvStatus.setText("待发货");
                tvBtn1.setText("详情");
                tvBtn1.setVisibility(View.VISIBLE);
                tvBtn2.setVisibility(View.GONE);
                break;
            case 3:
                tvStatus.setText("待收货");
                tvBtn1.setText("物流");
                tvBtn2.setText("收货");
                // The tracking button appears only when send_type is 1, while the receipt button
                // is always shown in this state.
                tvBtn1.setVisibility(item.send_type == 1 ? View.VISIBLE : View.GONE);
                tvBtn2.setVisibility(View.VISIBLE);
                break;
            case 4:
                tvStatus.setText("已完成");
                tvBtn1.setText("再次购买");
                tvBtn2.setText("评价");
                tvBtn1.setVisibility(View.VISIBLE);
                tvBtn2.setVisibility(View.VISIBLE);
                break;
            // Status 5 is shown as finished like status 4, but it hides the review button.
            case 5:
                tvStatus.setText("已完成");
                tvBtn1.setText("再次购买");
                tvBtn1.setVisibility(View.VISIBLE);
                tvBtn2.setVisibility(View.GONE);
                break;
            case 6:
                tvStatus.setText("退款中");
                tvBtn1.setVisibility(View.GONE);
                tvBtn2.setVisibility(View.GONE);
                break;
            case 7:
                tvStatus.setText("退款完成 ");
                tvBtn1.setVisibility(View.GONE);
                tvBtn2.setVisibility(View.GONE);
                break;
            case 8:
                tvStatus.setText("未成团");
                tvBtn1.setVisibility(View.GONE);
                tvBtn2.setVisibility(View.GONE);
                break;
            default:
                break;
        }

        helper.getView(R.id.ll_root).setOnClickListener(v -> {
            OrderDetailActivity.launch(mContext, item.order_id);
        });
        // Both handlers read item.status at click time and must stay in step with the switch
        // above. A case here is reached only when its button is visible.
        tvBtn1.setOnClickListener(v -> {
            switch (item.status) {
                case 1:
                    // The context is cast to BaseActivity, whose window and parentView anchor the
                    // confirmation popup. cancelOrder runs only after the user confirms.
                    BaseActivity baseActivity = (BaseActivity) mContext;
                    PopUtil.showTwo(baseActivity, baseActivity.getWindow(), baseActivity.parentView, "取消订单", "确认取消订单?", () -> {
                        cancelOrder("" + item.order_id);
                    });
                    break;
                case 2:
                    OrderDetailActivity.launch(mContext, item.order_id);
                    break;
                case 3:
                    // Opens the courier tracking web page in LiveDetail1Activity, with send_no
                    // appended as the tracking number.
                    LiveDetail1Activity.launch(mContext, "https://m.kuaidi100.com/app/query/?com=&nu=" + item.send_no);
                    break;
                case 4:
                case 5:
                    // Both finished states buy the same order again by its id.
                    AddCartUtil.getBuyAgain(mContext, item.order_id + "");
                    break;
                case 6:
                    break;
            }
        });
        tvBtn2.setOnClickListener(v -> {
            switch (item.status) {
                case 1:
                    PayUtil.pay(mContext, "" + item.order_id);
                    break;
                case 2:
                    OrderDetailActivity.launch(mContext, item.order_id);
                    break;
                case 3:
                    OrderUtil.confirmOrder(mContext, item.order_id + "");
                    break;
                case 4:
                    OrderCommentActivity.launch(mContext, item.order_id);
                    break;
                case 5:
                    OrderCommentActivity.launch(mContext, item.order_id);
                    break;
                case 6:
                    break;
            }
        });
        // Touches on the nested goods list are passed to the root layout, so they still open the
        // order detail.
        rvImage.setOnTouchListener((v, event) -> llRoot.onTouchEvent(event));
    }


    private void cancelOrder(String order_id) {
        // TreeMap sorts the keys, so the signature covers user_id and order_id in a fixed order.
        // sign is added only after hashing.
        final TreeMap<String, String> map = new TreeMap<>();
        map.put("user_id", GlobalParam.getUserId());
        map.put("order_id", order_id);
        map.put("sign", SignUtil.getMd5(map));
        new RxHttp<BaseResult>().send(ApiManager.getService().cancelOrder(map),
                new Response<BaseResult>(mContext, true) {
                    @Override
                    public void onSuccess(BaseResult result) {
                        // The row is not changed here; only the CancelOrder event is posted.
                        EventBus.getDefault().post(new CancelOrder());
                    }
                });
    }
}
