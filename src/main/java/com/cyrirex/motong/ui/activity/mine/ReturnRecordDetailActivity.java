/*
 * Shows one refund request in detail. launch() passes the refund id through the intent, or opens
 * login when the user is logged out; initView reads the id back, and loadData sends a signed
 * request for it. On success setData fills the goods list, the money lines, the order and refund
 * times, the optional review block and a four-column grid of refund photos; failures go to
 * showError.
 */
package com.cyrirex.motong.ui.activity.mine;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cyrirex.motong.R;
import com.cyrirex.motong.adapter.listview.ReturnRecordInfoGoodsAdapter;
import com.cyrirex.motong.adapter.recycleview.ReturnRecordItemGoodsAdapter;
import com.cyrirex.motong.base.BaseActivity;
import com.cyrirex.motong.base.BaseResult;
import com.cyrirex.motong.bean.net.FileBean;
import com.cyrirex.motong.bean.net.ReturnRecordInfo;
import com.cyrirex.motong.global.GlobalParam;
import com.cyrirex.motong.http.ApiManager;
import com.cyrirex.motong.http.Response;
import com.cyrirex.motong.http.RxHttp;
import com.cyrirex.motong.ui.activity.account.LoginActivity;
import com.cyrirex.motong.util.DpUtil;
import com.cyrirex.motong.util.FileBeanUtil;
import com.cyrirex.motong.util.PayWayUtil;
import com.cyrirex.motong.util.SignUtil;
import com.cyrirex.motong.weight.MyListView;
import com.cyrirex.motong.weight.space.HorizontalLinearSpace;

import java.util.List;
import java.util.TreeMap;

public class ReturnRecordDetailActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_returnrecord_detail;
    }
    /**
     * When logged out, login opens instead.
     */
    public static void launch(Context context, int refund_id) {
        if (!GlobalParam.isLogin()) {
            LoginActivity.launch(context, true);
            return;
        }
        Intent intent = new Intent(context, ReturnRecordDetailActivity.class);
        intent.putExtra("refund_id", refund_id);
        // NEW_TASK allows launching from a Context that is not an activity; with CLEAR_TOP, if
        // this screen is already in the task, the screens above it are closed.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }
    @BindView(R.id.lv_goods)
    MyListView lvGoods;
    @BindView(R.id.rv_image)
    RecyclerView rvImage;
    @BindView(R.id.tv_result_status)
    TextView tvResultStatus;
    @BindView(R.id.tv_result)
    TextView tvResult;
    @BindView(R.id.ll_result)
    LinearLayout llResult;
    @BindView(R.id.tv_goods_money)
    TextView tvGoodsMoney;
    @BindView(R.id.tv_freight)
    TextView tvFreight;
    @BindView(R.id.tv_coupon_money)
    TextView tvCouponMoney;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;
    @BindView(R.id.tv_pay_way)
    TextView tvPayWay;
    @BindView(R.id.tv_send_time)
    TextView tvSendTime;
    @BindView(R.id.tv_receive_time)
    TextView tvReceiveTime;
    @BindView(R.id.tv_return_reason)
    TextView tvReturnReason;
    @BindView(R.id.tv_return_time)
    TextView tvReturnTime;
    @BindView(R.id.tv_return_description)
    TextView tvReturnDescription;
    private int refund_id;
    @Override
    public void initView(Bundle savedInstanceState) {
        // A missing extra yields 0, which is then sent as refund_id 0.
        refund_id = getIntent().getIntExtra("refund_id", 0);
        setBackTitle("退款详情");

    }

    @Override
    public void loadData() {
        // Keys are sorted by the TreeMap and sign is added last, so the signature covers only
        // user_id and refund_id.
        TreeMap<String, String> map = new TreeMap<>();
        map.put("user_id", GlobalParam.getUserId());
        map.put("refund_id",refund_id + "");
        map.put("sign", SignUtil.getMd5(map));
        new RxHttp<BaseResult<ReturnRecordInfo>>().send(ApiManager.getService().getReturnInfo(map),
                new Response<BaseResult<ReturnRecordInfo>>(isLoad,mActivity) {
                    @Override
                    public void onSuccess(BaseResult<ReturnRecordInfo> result) {
                        // Only result.data is used; the rest of the response envelope is ignored.
                        setData(result.data);
                    }
                    @Override
                    public void onErrorShow(String msg) {
                        // Server or network error messages are handed to showError.
                        showError(msg);
                    }
                });
    }
    @SuppressLint("SetTextI18n")
    public void setData(ReturnRecordInfo order) {

        // The goods list adapter is rebuilt from refundDetailList on every call.
        lvGoods.setAdapter(new ReturnRecordInfoGoodsAdapter(order.refundDetailList,mContext));
        // Goods and freight carry a plus sign and the coupon a minus, e.g. price 100, freight 10
        // and coupon 5 read +￥100, +￥10 and -￥5; the refund total is shown without a sign.
        tvGoodsMoney.setText("+￥"+order.getPrice_fee());
        tvFreight.setText("+￥"+order.getPost_fee());
        tvCouponMoney.setText("-￥"+order.getCoupons_money());
        tvPayMoney.setText("￥"+order.getrefund_money());
        tvOrderNumber.setText("订单编号："+order.order_no);
        tvCreateTime.setText("下单时间："+order.createtime);
        tvPayTime.setText("付款时间："+order.paytime);
        // PayWayUtil maps the payway value to its display text.
        tvPayWay.setText("支付方式："+PayWayUtil.getWay(order.payway));
        tvSendTime.setText("发货时间："+ order.sendtime);
        tvReceiveTime.setText("收货时间："+ order.receivetime);
        // Concatenating with an empty string turns the value into text whatever its type.
        tvReturnReason.setText( ""+order.reason);
        tvReturnTime.setText("提交时间："+order.submitime);
        tvReturnDescription.setText(""+order.content);

        // The review block is shown only when there is review info and the status is not 0
        if (TextUtils.isEmpty(order.check_info)) {
            llResult.setVisibility(View.GONE);
        } else {
            llResult.setVisibility(View.VISIBLE);

            tvResultStatus.setText(order.getStatus());
            tvResult.setText(order.check_info);
            tvReviewTime.setText("审核时间：" + order.checktime);

            // Runs only when check_info is present and can hide the block again. With check_info
            // "ok" and refund_status 0 the block ends GONE; with status 1 or 2 it stays VISIBLE,
            // and any other status keeps the VISIBLE set above.
            switch (order.refund_status) {
                case 0:
                    llResult.setVisibility(View.GONE);
                    break;
                case 1:
                    llResult.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    llResult.setVisibility(View.VISIBLE);
                    break;
            }
        }
        // Thumbnail entries are built from both pics and pic.
        List<FileBean> thumbFileBeanList = FileBeanUtil.getThumbFileBeanList(order.pics, order.pic);
        ReturnRecordItemGoodsAdapter adapter = new ReturnRecordItemGoodsAdapter(thumbFileBeanList);
        // Four images per row, with a 10 dp horizontal gap converted to pixels.
        rvImage.setLayoutManager(new GridLayoutManager(mContext, 4));
        rvImage.addItemDecoration(new HorizontalLinearSpace(DpUtil.dip2px(mContext, 10)));
        // Attaches the adapter to rvImage.
        adapter.bindToRecyclerView(rvImage);
        // All photos arrive in the one response, so paging is turned off.
        adapter.setEnableLoadMore(false);
    }
    /**
     * Bound like the fields above; it is written only inside the review branch of setData.
     */
    @BindView(R.id.tv_review_time)
    TextView tvReviewTime;


}
