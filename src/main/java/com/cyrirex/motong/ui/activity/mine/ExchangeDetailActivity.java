/*
 * Shows one points-exchange order: the recipient's name, phone and address, and the exchanged
 * goods with their points and exchange time. initView takes order_id from the launch extra.
 * loadData sends it with the user id and an MD5 sign, and moves between the progress, content and
 * error states. setData then copies the ExchangeOrderDetail fields into the views.
 */
package com.cyrirex.motong.ui.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.cyrirex.motong.R;
import com.cyrirex.motong.base.BaseActivity;
import com.cyrirex.motong.base.BaseResult;
import com.cyrirex.motong.bean.net.ExchangeOrderDetail;
import com.cyrirex.motong.bean.net.ScoreExchangeGoodsDetailsBean;
import com.cyrirex.motong.global.GlobalParam;
import com.cyrirex.motong.global.ImageUtil;
import com.cyrirex.motong.http.ApiManager;
import com.cyrirex.motong.http.Response;
import com.cyrirex.motong.http.RxHttp;
import com.cyrirex.motong.util.SignUtil;
import com.cyrirex.motong.weight.RoundImageView;

import java.util.TreeMap;

public class ExchangeDetailActivity extends BaseActivity {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address_detail)
    TextView tvAddressDetail;
    @BindView(R.id.tv_default_line)
    View tvDefaultLine;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.iv_goods_image)
    RoundImageView ivGoodsImage;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_goods_speci)
    TextView tvGoodsSpeci;
    @BindView(R.id.tv_goods_score)
    TextView tvGoodsScore;
    @BindView(R.id.tv_goods_number)
    TextView tvGoodsNumber;
    @BindView(R.id.tvexchange_time)
    TextView tvexchangeTime;

    /**
     * Order to fetch; it is -1 when the "order_id" extra is missing, and that value is still sent.
     */
    private int order_id;

    @Override
    public void initView(Bundle savedInstanceState) {
        order_id = getIntent().getIntExtra("order_id", -1);
        setBackTitle("兑换详情");
    }

    /**
     * Uses plain startActivity, so no result comes back to the caller.
     */
    public static void launch(Context context, int order_id) {
        Intent intent = new Intent(context, ExchangeDetailActivity.class);
        intent.putExtra("order_id", order_id);
        context.startActivity(intent);
    }

    @Override
    public void loadData() {
        showProress();
        TreeMap<String, String> params = new TreeMap<>();
        params.put("user_id", GlobalParam.getUserId());
        params.put("order_id", "" + order_id);
        // The sign is computed from the two entries already in the sorted TreeMap, before it is
        // added.
        params.put("sign", SignUtil.getMd5(params));
        new RxHttp<BaseResult<ExchangeOrderDetail>>().send(ApiManager.getService().getExchangeResultDetail(params), new Response<BaseResult<ExchangeOrderDetail>>(mActivity, false, true) {
            @Override
            public void onSuccess(BaseResult<ExchangeOrderDetail> data) {
                showContent();
                setData(data);
            }

            @Override
            public void onError(Throwable e) {
                // The exception's message is passed to showError as it is.
                showError(e.getMessage());
            }
        });
    }

    private void setData(BaseResult<ExchangeOrderDetail> data) {
        // Address parts are joined with spaces, and the item count and quantity are fixed at one
        // instead of read from the response.
        ExchangeOrderDetail detail = data.data;
        tvName.setText(detail.recipient);
        tvPhone.setText(detail.tel);
        tvAddressDetail.setText(detail.prov + " " + detail.city + " " + detail.dist + " " + detail.address);
        tvNumber.setText("共1件商品");

        ScoreExchangeGoodsDetailsBean goods = detail.exchangeOrderTitle;
        ImageUtil.loadNet(mContext, ivGoodsImage, goods.logo);
        tvGoodsName.setText(goods.product_name);
        // The spec line is always blank on this screen.
        tvGoodsSpeci.setText("");
        // For example, integral 500 shows as "500积分".
        tvGoodsScore.setText(goods.integral + "积分");
        tvGoodsNumber.setText("数量:x1");
        tvexchangeTime.setText("" + detail.createtime);


    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_exchange_record;
    }
}
