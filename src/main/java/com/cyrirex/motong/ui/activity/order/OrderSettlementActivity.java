/*
 * Checkout screen: it loads a settlement preview from one of three endpoints, chosen by how the
 * order was started, then shows the address, goods, totals, balance and optional invoice and
 * delivery rows. The user can either pick full-reduce add-on items or one coupon, never both at
 * once; commitOrderValue.type records which ("0" none, "1" full-reduce, "2" coupon). Every handler
 * writes its choice into the shared commitOrderValue, and commitOrder sends all of it in one
 * signed request. On success the screen either skips payment or hands off to PayUtil. It then
 * routes to an order detail screen from paySuccess, which is reached from the payment callback,
 * payment events or onResume. orderSettleResult is filled by the first load, so the click and
 * result handlers that read it need that load to have finished.
 */
package com.cyrirex.motong.ui.activity.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyrirex.motong.R;
import com.cyrirex.motong.adapter.listview.SettlementGoodsListAdapter;
import com.cyrirex.motong.adapter.recycleview.SettlementMoreGoodsAdapter;
import com.cyrirex.motong.base.BaseActivity;
import com.cyrirex.motong.base.BaseResult;
import com.cyrirex.motong.bean.eventbus.AddCartSuccess;
import com.cyrirex.motong.bean.eventbus.OrderPay;
import com.cyrirex.motong.bean.eventbus.UpdateMineAddressForOrderSettle;
import com.cyrirex.motong.bean.net.CommitOrderResult;
import com.cyrirex.motong.bean.net.CouponItem;
import com.cyrirex.motong.bean.net.FullReduceItem;
import com.cyrirex.motong.bean.net.NetCityBean;
import com.cyrirex.motong.bean.net.OrderSettleResult;
import com.cyrirex.motong.bean.passvalue.CommitOrderValue;
import com.cyrirex.motong.global.GlobalParam;
import com.cyrirex.motong.http.ApiManager;
import com.cyrirex.motong.http.Response;
import com.cyrirex.motong.http.RxHttp;
import com.cyrirex.motong.toast.DialogUtil;
import com.cyrirex.motong.toast.TimeUtil3s;
import com.cyrirex.motong.ui.activity.mine.CouponActivity;
import com.cyrirex.motong.ui.activity.mine.MineAddressActivity;
import com.cyrirex.motong.ui.activity.mine.MineGroupUpDetailActivity;
import com.cyrirex.motong.util.ArithmeticUtil;
import com.cyrirex.motong.util.InputUtil;
import com.cyrirex.motong.util.SignUtil;
import com.cyrirex.motong.util.netrequest.PayUtil;
import com.cyrirex.motong.util.pay.PayResultEvent;
import com.cyrirex.motong.weight.MyListView;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;

public class OrderSettlementActivity extends BaseActivity {

    // 下单方式: 0 立即购买 1 购物车下单 2 再次下单
    public static final int BUY_NOW = 0;
    public static final int BUY_CART = 1;
    public static final int BUY_AGAIN = 2;

    /**
     * Address block pair: setAddress and setAddressName keep exactly one of these two containers
     * visible.
     */
    @BindView(R.id.ll_hava_address)
    LinearLayout llHavaAddress;
    @BindView(R.id.ll_no_address)
    LinearLayout llNoAddress;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_detail_address)
    TextView tvDetailAddress;

    @BindView(R.id.tv_number)
    TextView tvNumber;
    /**
     * Product rows from productDataList, filled once in setData.
     */
    @BindView(R.id.lv_goods)
    MyListView lvGoods;

    /**
     * Horizontal list of full-reduce add-on items; toggling an item here drives
     * calculateMeetMoney.
     */
    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;
    @BindView(R.id.tv_goods_money)
    TextView tvGoodsMoney;

    @BindView(R.id.tv_goods_postage)
    TextView tvGoodsPostage;

    @BindView(R.id.tv_coupon_status)
    TextView tvCouponStatus;

    @BindView(R.id.tv_order_money)
    TextView tvOrderMoney;
    @BindView(R.id.tv_coupon_money)
    TextView tvCouponMoney;

    @BindView(R.id.iv_pay_wechat)
    ImageView ivPayWechat;

    @BindView(R.id.iv_pay_ali)
    ImageView ivPayAli;
    @BindView(R.id.iv_pay_balance)
    ImageView ivPayBalance;

    @BindView(R.id.ll_invoice)
    LinearLayout ll_invoice;

    @BindView(R.id.ll_send_time)
    LinearLayout ll_send_time;

    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_invoice)
    TextView tv_invoice;


    @BindView(R.id.tv_balance)
    TextView tv_balance;

    @BindView(R.id.tv_commit)
    TextView tv_commit;

    @BindView(R.id.et_remark)
    EditText et_remark;


    /**
     * Assigned only in setData on a load that is not an address refresh; null until the first load
     * succeeds.
     */
    private OrderSettleResult orderSettleResult;

    private SettlementMoreGoodsAdapter goodsAdapter;
    /**
     * Comes from the launch intent and is changed in place by the handlers (type, str, meet_money,
     * coupons, payway, address_id, order_type, invoice choice). commitOrder sends it as a whole.
     */
    private CommitOrderValue commitOrderValue;
    /**
     * Last coupon picked, passed back into CouponActivity when it is opened again; set to null
     * when the user picks no coupon.
     */
    private CouponItem couponItem;
    /**
     * Entry mode from the intent; falls back to BUY_NOW (0) when the extra is missing.
     */
    private int type = 0;
    /**
     * Set when the order is committed; once it is non-null, onResume and payment events route
     * straight to the detail screen. Kept across recreation through the saved instance state.
     */
    private CommitOrderResult commitOrderResult;

    /**
     * Starts the screen with no extras, so initView reads type BUY_NOW and no commitOrderValue.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, OrderSettlementActivity.class);
        context.startActivity(intent);
    }

    /**
     * type selects the loader in loadData; commitOrderValue is read back in initView with
     * getParcelableExtra.
     */
    public static void launch(Context context, int type, CommitOrderValue commitOrderValue) {
        Intent intent = new Intent(context, OrderSettlementActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("commitOrderValue", commitOrderValue);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_settlement;
    }

    /**
     * Becomes true once an address change event arrives and is never reset, so every later setData
     * call only refreshes the address.
     */
    private boolean isModifyAddress;

    @Override
    public void initView(Bundle saveInstanceState) {
        type = getIntent().getIntExtra("type", 0);
        commitOrderValue = getIntent().getParcelableExtra("commitOrderValue");
        setBackTitle("结算");
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        // Full-reduce items scroll sideways in a single row.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvGoods.setLayoutManager(layoutManager);
        goodsAdapter = new SettlementMoreGoodsAdapter();
        rvGoods.setAdapter(goodsAdapter);
        InputUtil.set(et_remark);


    }

    @Override
    public void loadData() {
        // Any type other than the three constants loads nothing and leaves the screen without
        // data.
        if (type == BUY_NOW) {
            getBuyNowData();
        } else if (type == BUY_CART) {
            getCartData();
        } else if (type == BUY_AGAIN) {
            getBuyAgain();
        }
    }

    private void getBuyNowData() {
        showProress();
        // The TreeMap keeps the parameters in key order. sign is computed from the map only after
        // every other entry is in, then added last.
        TreeMap treeMap = new TreeMap<>();
        treeMap.put("user_id", GlobalParam.getUserId());
        // In buy-now mode the carts field carries the product id.
        treeMap.put("product_id", "" + commitOrderValue.carts);
        treeMap.put("sku_id", "" + commitOrderValue.sku_id);

        // other_id is sent only when non-empty; the other keys are always put, even when their
        // values are null.
        if(!TextUtils.isEmpty(commitOrderValue.other_id)){
            treeMap.put("other_id", "" +commitOrderValue.other_id);
        }

        treeMap.put("num", "" + commitOrderValue.num);
        treeMap.put("bulk_id", commitOrderValue.bulk_id);
        treeMap.put("lat", commitOrderValue.lat);
        treeMap.put("lng", commitOrderValue.lng);
        treeMap.put("sign", SignUtil.getMd5(treeMap));

        // The three loaders share this callback shape: on success the content view is shown and
        // the data goes to setData; on failure the error message replaces the screen.
        Response<BaseResult<OrderSettleResult>> response = new Response<BaseResult<OrderSettleResult>>(isLoad, mContext) {

            @Override
            public void onSuccess(BaseResult<OrderSettleResult> baseResult) {
                showContent();
                setData(baseResult.data);
            }

            @Override
            public void onErrorShow(String msg) {
                showError(msg);
            }
        };
        new RxHttp<>().send(ApiManager.getService().getBuyNow(treeMap), response);
    }

    private void getCartData() {
        showProress();
        TreeMap<String, String> treeMap = new TreeMap<>();
        treeMap.put("user_id", GlobalParam.getUserId());
        // In cart mode carts holds the selected cart entries as one string.
        treeMap.put("carts", "" + commitOrderValue.carts);
        treeMap.put("lat", commitOrderValue.lat);
        treeMap.put("lng", commitOrderValue.lng);
        treeMap.put("sign", SignUtil.getMd5(treeMap));
        Response<BaseResult<OrderSettleResult>> response = new Response<BaseResult<OrderSettleResult>>(isLoad, mContext) {

            @Override
            public void onSuccess(BaseResult<OrderSettleResult> baseResult) {
                showContent();
                setData(baseResult.data);
            }

            @Override
            public void onErrorShow(String msg) {
                showError(msg);
            }
        };
        new RxHttp<>().send(ApiManager.getService().getBuyCart(treeMap), response);
    }

    private void getBuyAgain() {
        showProress();
        TreeMap<String, String> treeMap = new TreeMap<>();
        treeMap.put("user_id", GlobalParam.getUserId());
        // Buy-again mode rebuilds the preview from an earlier order id.
        treeMap.put("order_id", commitOrderValue.order_id);
        treeMap.put("lat", commitOrderValue.lat);
        treeMap.put("lng", commitOrderValue.lng);
        treeMap.put("sign", SignUtil.getMd5(treeMap));
        Response<BaseResult<OrderSettleResult>> response = new Response<BaseResult<OrderSettleResult>>(isLoad, mContext) {

            @Override
            public void onSuccess(BaseResult<OrderSettleResult> baseResult) {
                showContent();
                setData(baseResult.data);
            }

            @Override
            public void onErrorShow(String msg) {
                showError(msg);
            }
        };
        new RxHttp<>().send(ApiManager.getService().getBuyAgain(treeMap), response);
    }


    /**
     * After an address change event only the address is refreshed, so the coupon or full-reduce
     * choices and the totals already on screen are kept.
     */
    private void setData(OrderSettleResult orderSettleResult) {

        if (isModifyAddress) {
            setAddress(orderSettleResult.address);
            return;
        }

        // Stored as text: "1" flips the last flag passed to the address picker, and "2" makes
        // paySuccess open the group detail screen.
        commitOrderValue.order_type = orderSettleResult.order_type + "";
        this.orderSettleResult = orderSettleResult;

        setAddress(orderSettleResult.address);
        // Counts product rows, not quantities. For example, two rows with quantities 3 and 1 show
        // 2.
        tvNumber.setText(String.format("共%d件商品", orderSettleResult.productDataList.size()));
        tvGoodsMoney.setText(String.format("￥%s", orderSettleResult.getProductPrice()));
        tvGoodsPostage.setText(String.format("+￥%s", orderSettleResult.getFreight()));

        // Shows the generic prompt for both a null list and an empty list, and the number of
        // coupons otherwise.
        if (orderSettleResult.coupons == null || orderSettleResult.coupons.size() == 0) {
            tvCouponStatus.setText("选择优惠券");
        } else {
            tvCouponStatus.setText(String.format("%d张", orderSettleResult.coupons.size()));
        }

        // 订单总价数据
        tvOrderMoney.setText(String.format("￥%s", orderSettleResult.getHandle()));
        // A freshly loaded preview starts with no coupon deducted.
        tvCouponMoney.setText("优惠券抵扣：￥0.00");


        //余额
        tv_balance.setText(String.format("余额：%s", orderSettleResult.getBalance()));

        lvGoods.setAdapter(new SettlementGoodsListAdapter(orderSettleResult.productDataList, mContext));

        // The full-reduce list is handed to the adapter; calculateMeetMoney later iterates
        // orderSettleResult.meetCheapProductList.
        goodsAdapter.setNewData(orderSettleResult.meetCheapProductList);

        // These rows are only ever shown here, never hidden. A delivery order also makes the send
        // time mandatory in commitOrder.
        if (orderSettleResult.isInvoice()) {
            ll_invoice.setVisibility(View.VISIBLE);
        }
        if (orderSettleResult.isDelivery()) {
            ll_send_time.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void initListener() {
        super.initListener();

        // 满减商品列表点击切换选中
        goodsAdapter.setOnItemClickListener(((adapter, view, position) -> {
            // Type "2" means a coupon is in use, so full-reduce items cannot be toggled.
            if("2".equals(commitOrderValue.type)){
                tsg("满减商品与优惠券不可同时使用");
                return;
            }

            // calculateMeetMoney reads orderSettleResult.meetCheapProductList, so this toggle
            // counts only if the adapter holds that same list object, as passed to setNewData.
            goodsAdapter.getData().get(position).isCheck = !goodsAdapter.getData().get(position).isCheck;
            goodsAdapter.notifyDataSetChanged();
            calculateMeetMoney();
        }));
    }

    // 计算订单价格
    private void calculateMeetMoney() {
        // Rebuilds type, str and meet_money from scratch on every call, based on the current
        // checked flags.
        commitOrderValue.meet_money = 0;

        List<FullReduceItem> checkedList = new ArrayList<>();

        for (FullReduceItem meetCheapBean : orderSettleResult.meetCheapProductList) {
            if (meetCheapBean.isCheck) {
                checkedList.add(meetCheapBean);
            }
        }
        // With nothing checked, the order returns to "no discount" and shows the base handle
        // amount.
        if (checkedList.size() == 0) {
            commitOrderValue.type = "0";
            commitOrderValue.str = "";
            commitOrderValue.meet_money = 0;
            tvOrderMoney.setText(String.format("￥%s", orderSettleResult.handle));
        }else{
            // Checked add-ons are added to the base amount. For example, handle 100 with items
            // priced 10 and 5 (ids 7 and 9) gives str "7,9", meet_money 15, and a display of ￥
            // convert(115).
            commitOrderValue.type = "1";
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < checkedList.size(); i++) {
                FullReduceItem meetCheapBean = checkedList.get(i);
                // The last id gets no trailing comma, so str is a plain comma-separated list.
                if (i == checkedList.size() - 1) {
                    sb.append(meetCheapBean.meet_cheap_id);
                } else {
                    sb.append(meetCheapBean.meet_cheap_id + ",");
                }
                commitOrderValue.meet_money += meetCheapBean.price;
            }
            commitOrderValue.str = sb.toString();
            tvOrderMoney.setText("￥" + ArithmeticUtil.convert(orderSettleResult.handle + commitOrderValue.meet_money));
        }

    }

    /**
     * An address counts as missing when it is null or has an empty phone. In that case address_id
     * is left as it was, and it may still be null, which blocks commit.
     */
    private void setAddress(NetCityBean item) {
        if (item == null || TextUtils.isEmpty(item.phone)) {
            llNoAddress.setVisibility(View.VISIBLE);
            llHavaAddress.setVisibility(View.GONE);
        } else {
            // The preview address supplies addressId here, while a picked address supplies
            // address_id in onActivityResult.
            commitOrderValue.address_id = item.addressId + "";
            setAddressName(item);
        }
    }

    private void setAddressName(NetCityBean address) {
        llNoAddress.setVisibility(View.GONE);
        llHavaAddress.setVisibility(View.VISIBLE);
        tvName.setText(address.truename);
        tvPhone.setText(address.phone);
        // Joins province, city, district and detail with single spaces.
        tvDetailAddress.setText(address.prov + " " + address.city + " " + address.dist + " " + address.detail);
    }

    @OnClick({R.id.tv_commit, R.id.ll_coupon, R.id.ll_invoice, R.id.ll_send_time, R.id.ll_selete_address,
            R.id.ll_goods_more, R.id.ll_pay_wechat, R.id.ll_pay_ali, R.id.ll_pay_balance})
    public void onClick(View v) {
        switch (v.getId()) {
            // 优惠券
            case R.id.ll_coupon:
                // Type "1" means full-reduce items are checked, so coupons are blocked.
                if("1".equals(commitOrderValue.type)){
                    tsg("满减商品与优惠券不可同时使用");
                }else{
                    // Passes the current coupon and the available coupons; the choice comes back
                    // under CouponActivity.REQUESTCODE.
                    CouponActivity.launch(mActivity, CouponActivity.SELETE,
                            couponItem, orderSettleResult.coupons);
                }
                break;

            // 更多满减商品
            case R.id.ll_goods_more:
                if("2".equals(commitOrderValue.type)){
                    tsg("满减商品与优惠券不可同时使用");
                }else{
                    // Passes the base amount and the ids chosen so far. onActivityResult takes an
                    // updated list back under request code 103.
                    MoreFullReduceActivity.launch(mActivity,
                            orderSettleResult.handle, commitOrderValue.str);
                }
                break;

            // 选择地址
            case R.id.ll_selete_address:
                // The last argument is false only when order_type is "1".
                MineAddressActivity.launch(mActivity,
                        MineAddressActivity.SELETE, orderSettleResult.lng, orderSettleResult.lat,
                        commitOrderValue.order_type.equals("1") ? false : true);
                break;

            // 选择发票信息
            case R.id.ll_invoice:
                // The lambda's type is the dialog's invoice choice and shadows the field: "1"
                // means personal, "2" company, and anything else no invoice.
                DialogUtil.showInvoice(mContext, commitOrderValue,type -> {
                    if (type.equals("1")) {
                        tv_invoice.setText("个人");
                    } else if (type.equals("2")) {
                        tv_invoice.setText("公司");
                    } else {
                        tv_invoice.setText("不开发票");
                    }
                });
                break;

            // 选择送货时间
            case R.id.ll_send_time:
                // The text shown here is exactly what commitOrder sends as deliverytime; an empty
                // text counts as "not chosen".
                TimeUtil3s.getInstance().showSelectDialog(mContext, (year, month, day, timeS) -> {
                    tv_time.setText(year + "-" + month + "-" + day + " " + timeS);
                });
                break;
            // 选择支付方式
            case R.id.ll_pay_wechat:
                // The payway codes sent to the server (wechat "2", ali "1", balance "3") differ
                // from the icon indexes passed to setPayWay (0, 1, 2).
                commitOrderValue.payway = "2";
                setPayWay(0);
                break;

            case R.id.ll_pay_ali:
                commitOrderValue.payway = "1";
                setPayWay(1);
                break;

            case R.id.ll_pay_balance:
                commitOrderValue.payway = "3";
                setPayWay(2);
                break;

            // 提交订单
            case R.id.tv_commit:
                // Disabled before submitting to stop repeat taps. Each validation failure, error
                // and non-success code re-enables it.
                tv_commit.setEnabled(false);
                commitOrder();
                break;
        }
    }

    // 显示选中效果
    private void setPayWay(int type) {
        ivPayWechat.setImageResource(type == 0 ? R.mipmap.goods_selete : R.mipmap.goods_selete_no);
        ivPayAli.setImageResource(type == 1 ? R.mipmap.goods_selete : R.mipmap.goods_selete_no);
        ivPayBalance.setImageResource(type == 2 ? R.mipmap.goods_selete : R.mipmap.goods_selete_no);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null "name" extra means the user picked "no coupon". That clears the coupon and also
        // any full-reduce ids held in str.
        if (requestCode == CouponActivity.REQUESTCODE && resultCode == RESULT_OK) {
            couponItem = data.getParcelableExtra("name");

            // 选中不使用优惠券
            if (couponItem == null) {
                commitOrderValue.type = "0";
                commitOrderValue.str = "";
                commitOrderValue.coupons = 0;
                tvCouponStatus.setText("不使用优惠券");
                tvOrderMoney.setText(String.format("￥%s", orderSettleResult.getHandle()));
                tvCouponMoney.setText(String.format("优惠券抵扣：￥%s", "0.00"));
            } else {

                // 使用优惠券
                commitOrderValue.coupons = couponItem.coupons_money;
                // The deduction is capped at the base amount. For example, handle 30 with a 50
                // coupon stores 30 and shows -￥30.00.
                if (commitOrderValue.coupons > orderSettleResult.handle) {
                    commitOrderValue.coupons = orderSettleResult.handle;
                }
                commitOrderValue.type = "2";
                commitOrderValue.str = "" + couponItem.my_coupons_id;

                tvCouponStatus.setText(String.format("-￥%s", ArithmeticUtil.convert(commitOrderValue.coupons)));
                // Uses the uncapped coupon value but clamps at 0, so it gives the same payable
                // amount as the capped one: 30 - 50 becomes 0.
                double zhifu = orderSettleResult.handle - couponItem.coupons_money;
                if (zhifu < 0) {
                    zhifu = 0;
                }

                tvOrderMoney.setText(String.format("￥%s", ArithmeticUtil.convert(zhifu)));
                tvCouponMoney.setText(String.format("优惠券抵扣：￥%s", ArithmeticUtil.convert(commitOrderValue.coupons)));
            }
        } else if (requestCode == MineAddressActivity.REQUESTCODE && resultCode == RESULT_OK) {
            // A picked address overrides the preview address without reloading the totals.
            NetCityBean item = data.getParcelableExtra("item");
            commitOrderValue.address_id = item.address_id + "";
            setAddressName(item);
        } else if (requestCode == 103 && resultCode == RESULT_OK) {
            // The returned list replaces the preview's full-reduce list, so the adapter and
            // calculateMeetMoney both work on the new selection.
            orderSettleResult.meetCheapProductList = data.getParcelableArrayListExtra("datas");
            goodsAdapter.setNewData(orderSettleResult.meetCheapProductList);
            // 计算订单价格
            calculateMeetMoney();
        }
    }

    /**
     * Checks run in order (address, then delivery time only for delivery orders, then pay method),
     * and the first failure shows a toast and re-enables the button.
     */
    private void commitOrder() {
        String sendTime = tv_time.getText().toString().trim();
        String beizhu = et_remark.getText().toString().trim();
        if (commitOrderValue.address_id == null) {
            tsg("请选择地址");
            tv_commit.setEnabled(true);
            return;
        }
        if (TextUtils.isEmpty(sendTime) && orderSettleResult.isDelivery()) {
            tsg("请选择送货时间");
            tv_commit.setEnabled(true);
            return;
        }
        if (TextUtils.isEmpty(commitOrderValue.payway)) {
            tsg("请选择支付方式");
            tv_commit.setEnabled(true);
            return;
        }


        // Every field is sent whatever the entry mode, including the coupon or full-reduce type
        // and str built earlier.
        TreeMap treeMap = new TreeMap<>();
        treeMap.put("user_id", GlobalParam.getUserId());
        treeMap.put("address_id", commitOrderValue.address_id + "");
        treeMap.put("isCar", commitOrderValue.isCar);
        treeMap.put("sku_id", commitOrderValue.sku_id);
        treeMap.put("other_id", commitOrderValue.other_id);
        treeMap.put("num", commitOrderValue.num);
        treeMap.put("order_type", commitOrderValue.order_type);
        treeMap.put("deliverytime", sendTime);
        treeMap.put("bz", beizhu);
        treeMap.put("type", commitOrderValue.type);
        treeMap.put("str", commitOrderValue.str);
        treeMap.put("invoice", commitOrderValue.invoice);
        treeMap.put("invoice_company", commitOrderValue.invoice_company);
        treeMap.put("invoice_identify", commitOrderValue.invoice_identify);
        treeMap.put("invoice_content", commitOrderValue.invoice_content);
        treeMap.put("payway", commitOrderValue.payway);
        treeMap.put("carts", commitOrderValue.carts + "");
        treeMap.put("sign", SignUtil.getMd5(treeMap));

        // onNext and onError are overridden only to restore the button; success handling stays in
        // onSuccess.
        Response<CommitOrderResult> commitResponse = new Response<CommitOrderResult>(mContext) {
            @Override
            public void onNext(CommitOrderResult baseResult) {
                super.onNext(baseResult);
                // The button is re-enabled for any code other than 0 or 100, checked in both
                // number and text form. For 0 or 100 it stays disabled.
                if (baseResult.code != 0 && !"0".equals(baseResult.code) && 100 != baseResult.code && !"100".equals(baseResult.code)) {
                    tv_commit.setEnabled(true);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                tv_commit.setEnabled(true);
            }

            @Override
            public void onSuccess(CommitOrderResult commitOrderResult) {
                // Tells EventBus subscribers that the cart changed before payment starts.
                EventBus.getDefault().post(new AddCartSuccess());
                // Stored before payment so onResume and payment events can route to the detail
                // screen.
                OrderSettlementActivity.this.commitOrderResult = commitOrderResult;
                // 使用优惠券且抵扣后应付金额不大于0时无需支付
                if("2".equals(commitOrderValue.type) && orderSettleResult.handle - commitOrderValue.coupons <= 0){
                    paySuccess(OrderSettlementActivity.this.commitOrderResult);
                    return;
                }

                // Payment uses the pay method chosen on screen; its success callback leads to the
                // same routing.
                PayUtil.pay(mActivity, commitOrderValue.payway, commitOrderResult, success -> paySuccess(commitOrderResult));
            }
        };

        new RxHttp<>().send(ApiManager.getService().commitOrder(treeMap), commitResponse);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the committed order so that after recreation onResume can still route to its
        // detail screen.
        outState.putParcelable("commitOrderResult", commitOrderResult);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            // The Android lifecycle calls onRestoreInstanceState before onResume, so the restored
            // order is already set when onResume checks it.
            commitOrderResult = savedInstanceState.getParcelable("commitOrderResult");
        }
    }


    private void paySuccess(CommitOrderResult commitOrderResult) {
        // Group orders (order_type "2") open the group detail screen, all others the order detail
        // screen. Both finish this screen so it leaves the back stack.
        if (commitOrderValue.order_type.equals("2")) {
            MineGroupUpDetailActivity.launch(mContext, commitOrderResult.order_id);
            finish();
        } else {
            OrderDetailActivity.launch(mActivity, commitOrderResult.order_id);
            finish();
        }

    }

    @Override
    public void onEvent(Object object) {
        // Success, failure and cancel each show their toast and post OrderPay. If an order was
        // committed, each of them then routes to the detail screen.
        if (object instanceof PayResultEvent) {
            PayResultEvent payResultEvent = (PayResultEvent) object;
            // 0 成功 1 失败 2 取消
            if (payResultEvent.status == 0 ||
                    payResultEvent.status == 1 ||
                    payResultEvent.status == 2) {
                Log.e("支付", "2打开了" + payResultEvent.status);
                if (payResultEvent.status == 0) {
                    tsg("支付成功");
                } else if (payResultEvent.status == 1) {
                    tsg("支付失败");
                } else if (payResultEvent.status == 2) {
                    tsg("取消支付");
                }
                EventBus.getDefault().post(new OrderPay());
                if(commitOrderResult != null){
                    paySuccess(commitOrderResult);
                }
            }
        } else if (object instanceof UpdateMineAddressForOrderSettle) {
            // Reloads with isModifyAddress set, so only the address is refreshed and the
            // selections and totals on screen stay.
            isModifyAddress = true;
            loadData();
        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.e("支付", "onNewIntent");
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.e("支付", "onResume");
        // Runs on every resume. Before any commit the value is null and nothing happens; after
        // one, returning here routes to the detail screen.
        if(commitOrderResult != null){
            paySuccess(commitOrderResult);
        }
    }
}
