/*
 * Shows one group-buy order: launch sends users who are not logged in to login, otherwise it opens
 * the screen with an order id. loadData fetches the order detail; on success setData stores it in
 * orderInfo, fills the address, price, invoice and payment fields, and calls setStatus. setStatus
 * relies on orderInfo being set first, and for a pending group it starts a countdown whose end
 * calls loadData again. Buttons open the return request for the order or copy its number.
 */
package com.cyrirex.motong.ui.activity.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyrirex.motong.R;
import com.cyrirex.motong.adapter.listview.OrderDetailGoodsListAdapter;
import com.cyrirex.motong.adapter.recycleview.GroupDetailUserAdpter;
import com.cyrirex.motong.base.BaseActivity;
import com.cyrirex.motong.base.BaseResult;
import com.cyrirex.motong.bean.net.OrderDetailsInfo;
import com.cyrirex.motong.bean.order.GroupUser;
import com.cyrirex.motong.global.GlobalParam;
import com.cyrirex.motong.http.ApiManager;
import com.cyrirex.motong.http.Response;
import com.cyrirex.motong.http.RxHttp;
import com.cyrirex.motong.ui.activity.account.LoginActivity;
import com.cyrirex.motong.ui.activity.order.ApplyReturnActivity;
import com.cyrirex.motong.util.KeyBoardUtil;
import com.cyrirex.motong.util.SignUtil;
import com.cyrirex.motong.weight.CountDownView;
import com.cyrirex.motong.weight.MyListView;

import java.util.TreeMap;

public class MineGroupUpDetailActivity extends BaseActivity {

    @BindView(R.id.cd_time)
    CountDownView cdTime;
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.rv_user)
    RecyclerView rvUser;
    @BindView(R.id.tv_group_number)
    TextView tv_group_number;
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
    @BindView(R.id.ll_invoice)
    LinearLayout ll_invoice;
    @BindView(R.id.ll_send_time)
    LinearLayout ll_send_time;
    @BindView(R.id.lv_goods)
    MyListView lvGoods;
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
    @BindView(R.id.tv_apply_return)
    TextView tvApplyReturn;

    private GroupDetailUserAdpter mAdapter;
    private OrderDetailsInfo orderInfo;
    private int order_id;

    /**
     * Users who are not logged in go to login instead.
     */
    public static void launch(Context context, int order_id) {
        if (!GlobalParam.isLogin()) {
            LoginActivity.launch(context, true);
            return;
        }

        Intent intent = new Intent(context, MineGroupUpDetailActivity.class);
        intent.putExtra("order_id", order_id);
        // NEW_TASK allows starting from a context that is not an activity; CLEAR_TOP brings an
        // existing instance forward and closes what lies above it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // -1 is used when the extra is absent, and it would still be sent as order_id.
        order_id = getIntent().getIntExtra("order_id", -1);

        // The member grid has five columns, one cell per joined user or open seat.
        rvUser.setLayoutManager(new GridLayoutManager(mContext, 5));
        mAdapter = new GroupDetailUserAdpter();
        mAdapter.bindToRecyclerView(rvUser);
        mAdapter.setEnableLoadMore(false);
        setBackTitle("拼团详情");
    }

    @Override
    public void loadData() {
        super.loadData();
        TreeMap<String, String> map = new TreeMap<>();
        map.put("user_id", GlobalParam.getUserId());
        map.put("order_id", order_id + "");
        map.put("tag", "2");
        // The sign is computed over user_id, order_id and tag before it is put into the map.
        map.put("sign", SignUtil.getMd5(map));
        new RxHttp<BaseResult<OrderDetailsInfo>>().send(ApiManager.getService().getOrderDetail(map),
                new Response<BaseResult<OrderDetailsInfo>>(isLoad, mActivity) {
                    @Override
                    public void onSuccess(BaseResult<OrderDetailsInfo> result) {
                        // A successful reply switches the page to content; an error replaces it
                        // with the error view and its message.
                        showContent();
                        setData(result.data);
                    }

                    @Override
                    public void onErrorShow(String msg) {
                        showError(msg);
                    }
                });
    }

    private void setData(OrderDetailsInfo data) {
        orderInfo = data;
        setStatus(data.status);
        tvName.setText(data.recipient);
        tvPhone.setText(data.tel);
        // The province, city, district and street are joined with single spaces, and a trailing
        // space is left at the end.
        tvAddress.setText(data.prov + " " + data.city + " " + data.dist + " " + data.address + " ");
        // Counts the entries in orderDetailTitleList, not the quantities inside them.
        tvGoodsNumber.setText("共" + data.orderDetailTitleList.size() + "件商品");
        tvGoodsPrice.setText("+￥" + data.price_fee);
        tvPostage.setText("+￥" + data.freight_money);
        tvDiscountedPrice.setText("-￥" + data.coupons_money);
        tvOrderPrice.setText("￥" + data.pay_fee);
        tvInvoice.setText(data.getInvoice());
        tvTime.setText(data.deliverytime);
        tvNote.setText(data.bz);
        tvNumbering.setText("订单编号：" + data.order_no);
        tvOrderTime.setText("下单时间：" + data.createtime);
        tvPayTime.setText("支付时间：" + data.paytime);
        tvPayWay.setText("支付方式：" + data.getPayway());
        lvGoods.setAdapter(new OrderDetailGoodsListAdapter(data.orderDetailTitleList, mContext));

        // These rows are only ever made visible here, never hidden, so for orders without invoice
        // or delivery the layout's own visibility holds.
        if (data.isInvoice()) {
            ll_invoice.setVisibility(View.VISIBLE);
        }

        if (data.isDelivery()) {
            ll_send_time.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only statuses 8, 9 and 10 are handled; any other value leaves the status views, countdown
     * and member grid as they are.
     */
    private void setStatus(int status) {
        switch (status) {
            case 8:
                tvStatus.setText("待成团");
                ivStatus.setImageResource(R.mipmap.daichengtuan);
                // Example: total_num 5 and bulk_num_in 3 give "5人团，还差2人".
                tv_group_number.setText(String.format("%d人团，还差%d人", orderInfo.total_num, orderInfo.total_num - orderInfo.bulk_num_in));
                cdTime.startTime(orderInfo.getTime());
                // reload once the countdown has finished
                cdTime.setListener(finished -> {
                    if (finished) {
                        loadData();
                    }
                });
                // fill the remaining seats with empty placeholders
                for (int i = 0; i < orderInfo.total_num - orderInfo.bulk_num_in; i++) {
                    orderInfo.bulkDetailList.add(new GroupUser());
                }
                mAdapter.setNewData(orderInfo.bulkDetailList);
                break;
            case 9:
                tvStatus.setText("已成团");
                ivStatus.setImageResource(R.mipmap.yichengtuan);
                tv_group_number.setText(orderInfo.total_num + "人团，" + orderInfo.bulk_num_in + "人已参团，拼团成功");
                // A formed or failed group has no deadline left, so the countdown is hidden.
                cdTime.setVisibility(View.GONE);
                mAdapter.setNewData(orderInfo.bulkDetailList);
                break;
            case 10:
                tvStatus.setText("未成团");
                ivStatus.setImageResource(R.mipmap.weichengtuan);
                tv_group_number.setText(orderInfo.total_num + "人团，" + orderInfo.bulk_num_in + "人已参团，拼团失败");
                cdTime.setVisibility(View.GONE);
                mAdapter.setNewData(orderInfo.bulkDetailList);
                break;
        }
    }

    @OnClick({R.id.tv_apply_return, R.id.tv_copy_numbering})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_apply_return:
                // The return request is keyed by the id from the intent, not by a field of the
                // loaded order.
                ApplyReturnActivity.launch(mActivity, order_id);
                break;
            case R.id.tv_copy_numbering:
                // orderInfo is only set after a successful load, which this copy needs for
                // order_no.
                KeyBoardUtil.copy(mActivity, orderInfo.order_no);
                tsg("复制成功");
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_groupup_detail;
    }
}
