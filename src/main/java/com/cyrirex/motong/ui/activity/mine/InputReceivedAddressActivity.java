/*
 * Collects a delivery address and confirms a points exchange for one product. loadData sends the
 * signed product id, and setData splits the reply into the saved address (data) and the product
 * (data1), filling a one-item order summary. The address is held in cityBean: setAddress renders
 * it, onActivityResult can replace it with a pick from the address list, and exchange reads its
 * address_id. A successful exchange shows a toast, posts ExchangeSuccess on the default EventBus
 * and closes the screen.
 */
package com.cyrirex.motong.ui.activity.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyrirex.motong.R;
import com.cyrirex.motong.base.BaseActivity;
import com.cyrirex.motong.base.BaseResult;
import com.cyrirex.motong.bean.eventbus.ExchangeSuccess;
import com.cyrirex.motong.bean.net.NeedExchangeDetail;
import com.cyrirex.motong.bean.net.NetCityBean;
import com.cyrirex.motong.bean.net.ScoreExchangeGoodsDetailsBean;
import com.cyrirex.motong.global.GlobalParam;
import com.cyrirex.motong.global.ImageUtil;
import com.cyrirex.motong.http.ApiManager;
import com.cyrirex.motong.http.Response;
import com.cyrirex.motong.http.RxHttp;
import com.cyrirex.motong.util.SignUtil;
import com.cyrirex.motong.weight.RoundImageView;

import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;

public class InputReceivedAddressActivity extends BaseActivity {
    @BindView(R.id.ll_hava_address)
    LinearLayout ll_hava_address;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_detail_address)
    TextView tvAddressDetail;
    @BindView(R.id.ll_no_address)
    LinearLayout ll_no_address;
    @BindView(R.id.ll_selete_address)
    LinearLayout llSeleteAddress;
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
    @BindView(R.id.tv_exchange)
    TextView tvExchange;

    public static void launch(Context context, int product_id) {
        Intent intent = new Intent(context, InputReceivedAddressActivity.class);
        intent.putExtra("product_id", product_id);
        context.startActivity(intent);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // -1 when the launching intent carries no product id.
        product_id = getIntent().getIntExtra("product_id", -1);
        setBackTitle("填写收货地址");

    }

    @Override
    public void loadData() {
        showProress();
        TreeMap<String, String> params = new TreeMap<>();
        params.put("user_id", GlobalParam.getUserId());
        params.put("product_id", product_id + "");
        params.put("sign", SignUtil.getMd5(params));
        // A failure replaces the loading state with the error view, which shows the message passed
        // to onErrorShow.
        new RxHttp<NeedExchangeDetail>().send(ApiManager.getService().getExchangeDetail(params), new Response<NeedExchangeDetail>(isLoad, mActivity) {
            @Override
            public void onSuccess(NeedExchangeDetail data) {
                showContent();
                setData(data);
            }

            @Override
            public void onErrorShow(String msg) {
                showError(msg);
            }
        });
    }

    private void setData(NeedExchangeDetail data) {
        cityBean = data.data;
        setAddress();
        ScoreExchangeGoodsDetailsBean goods = data.data1;
        // Quantity is fixed at one: both the count line and the quantity line always show a single
        // item.
        tvNumber.setText("共1件商品");

        ImageUtil.loadNet(mContext, ivGoodsImage, goods.logo);
        tvGoodsName.setText(goods.product_name);
        // The specification line is always left empty.
        tvGoodsSpeci.setText("");
        tvGoodsScore.setText(goods.integral + "积分");
        tvGoodsNumber.setText("数量:x1");
    }

    private void setAddress() {
        // An address counts as present only when it exists and has a non-empty phone; in every
        // other case the empty-address row replaces the details.
        if (cityBean != null && !TextUtils.isEmpty(cityBean.phone)) {
            ll_no_address.setVisibility(View.GONE);
            ll_hava_address.setVisibility(View.VISIBLE);

            tvName.setText(cityBean.truename);
            tvPhone.setText(cityBean.phone);
            // Province, city, district and detail are joined with single spaces; for example A, B,
            // C and D give "A B C D".
            tvAddressDetail.setText(cityBean.prov + " " + cityBean.city + " " + cityBean.dist + " " + cityBean.detail);
        } else {
            ll_no_address.setVisibility(View.VISIBLE);
            ll_hava_address.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_inputreceied_address;
    }

    /**
     * Current delivery address. It is null until loadData succeeds or a pick comes back, and
     * exchange reads its id.
     */
    private NetCityBean cityBean;

    @OnClick({R.id.ll_no_address, R.id.ll_selete_address, R.id.tv_exchange})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_no_address:
            case R.id.ll_selete_address:
                // Both rows open the address list for picking. A picked address is accepted in
                // onActivityResult only under MineAddressActivity's request code.
                MineAddressActivity.launch(mActivity, MineAddressActivity.SELETE);
                break;
            case R.id.tv_exchange:
                exchange();
                break;
        }
    }

    private void exchange() {
        // An address with no phone is the server's "no address" and is stopped like none.
        if (cityBean == null || TextUtils.isEmpty(cityBean.phone)) {
            tsg("请选择地址");
            return;
        }

        TreeMap<String, String> params = new TreeMap<>();
        params.put("user_id", GlobalParam.getUserId());
        params.put("product_id", product_id + "");
        // The address is sent by id and is in the map before getMd5 runs, so the signature covers
        // it.
        params.put("address_id", cityBean.address_id + "");
        params.put("sign", SignUtil.getMd5(params));
        new RxHttp<BaseResult>().send(ApiManager.getService().getExchange(params), new Response<BaseResult>(mActivity) {
            @Override
            public void onSuccess(BaseResult data) {
                tsg("兑换成功");
                // Any subscriber to ExchangeSuccess on the default bus is told before this screen
                // closes.
                EventBus.getDefault().post(new ExchangeSuccess());
                finish();
            }
        });
    }

    /**
     * Product being exchanged, read from the launching intent in initView.
     */
    private int product_id;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result under another request code, or a cancelled pick, leaves the current address
        // unchanged.
        if (requestCode == MineAddressActivity.REQUESTCODE && resultCode == Activity.RESULT_OK) {
            // The picked address arrives as a Parcelable extra named item and replaces cityBean
            // before the panels are redrawn.
            cityBean = data.getParcelableExtra("item");
            setAddress();
        }
    }
}
