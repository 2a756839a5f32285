/*
 * Wires the order settlement screen's widgets into fields of OrderSettlementActivity and routes
 * taps on nine views to its single onClick method, then undoes both on unbind. The constructor
 * looks up each view by resource id in the given root and casts it to the field's type. For each
 * clickable view it also keeps the View in a private field, so unbind can later detach its
 * listener. unbind may run only once: it clears the activity's fields and strips every listener,
 * and a second call throws. Construction must happen after the layout is inflated, because every
 * lookup is required and fails if its id is absent.
 */
package com.cyrirex.motong.ui.activity.order;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrirex.motong.R;
import com.cyrirex.motong.weight.MyListView;

public class OrderSettlementActivity_ViewBinding implements Unbinder {
    /**
     * Activity receiving the bindings; unbind sets it to null, which is how a repeated unbind is
     * detected.
     */
    private OrderSettlementActivity target;
    /**
     * Clickable views are held here so unbind can remove their listeners; six of them (address,
     * goods more, coupon and the three pay rows) have no activity field at all, so these fields
     * are the only references the binding keeps.
     */
    private View commitView;
    private View sendTimeView;
    private View invoiceView;
    private View seleteAddressView;
    private View goodsMoreView;
    private View couponView;
    private View payWechatView;
    private View payAliView;
    private View payBalanceView;

    /**
     * Binds against the window's decor view, so setContentView must already have run or the first
     * required lookup throws.
     */
    public OrderSettlementActivity_ViewBinding(OrderSettlementActivity orderSettlementActivity) {
        this(orderSettlementActivity, orderSettlementActivity.getWindow().getDecorView());
    }

    public OrderSettlementActivity_ViewBinding(final OrderSettlementActivity orderSettlementActivity, View view) {
        this.target = orderSettlementActivity;
        // Each findRequiredViewAsType throws if the id is missing from the hierarchy or the view
        // is not of the given class; the quoted string only names the field in that error message.
        orderSettlementActivity.llHavaAddress = Utils.findRequiredViewAsType(view, R.id.ll_hava_address, "field 'llHavaAddress'", LinearLayout.class);
        orderSettlementActivity.llNoAddress = Utils.findRequiredViewAsType(view, R.id.ll_no_address, "field 'llNoAddress'", LinearLayout.class);
        orderSettlementActivity.lvGoods = Utils.findRequiredViewAsType(view, R.id.lv_goods, "field 'lvGoods'", MyListView.class);
        orderSettlementActivity.rvGoods = Utils.findRequiredViewAsType(view, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
        orderSettlementActivity.tvCouponStatus = Utils.findRequiredViewAsType(view, R.id.tv_coupon_status, "field 'tvCouponStatus'", TextView.class);
        orderSettlementActivity.tv_invoice = Utils.findRequiredViewAsType(view, R.id.tv_invoice, "field 'tv_invoice'", TextView.class);
        orderSettlementActivity.tv_time = Utils.findRequiredViewAsType(view, R.id.tv_time, "field 'tv_time'", TextView.class);
        orderSettlementActivity.ivPayWechat = Utils.findRequiredViewAsType(view, R.id.iv_pay_wechat, "field 'ivPayWechat'", ImageView.class);
        orderSettlementActivity.ivPayAli = Utils.findRequiredViewAsType(view, R.id.iv_pay_ali, "field 'ivPayAli'", ImageView.class);
        orderSettlementActivity.ivPayBalance = Utils.findRequiredViewAsType(view, R.id.iv_pay_balance, "field 'ivPayBalance'", ImageView.class);
        orderSettlementActivity.tvName = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'tvName'", TextView.class);
        orderSettlementActivity.tvPhone = Utils.findRequiredViewAsType(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        orderSettlementActivity.tvDetailAddress = Utils.findRequiredViewAsType(view, R.id.tv_detail_address, "field 'tvDetailAddress'", TextView.class);
        orderSettlementActivity.tvNumber = Utils.findRequiredViewAsType(view, R.id.tv_number, "field 'tvNumber'", TextView.class);
        orderSettlementActivity.tvGoodsMoney = Utils.findRequiredViewAsType(view, R.id.tv_goods_money, "field 'tvGoodsMoney'", TextView.class);
        orderSettlementActivity.tvGoodsPostage = Utils.findRequiredViewAsType(view, R.id.tv_goods_postage, "field 'tvGoodsPostage'", TextView.class);
        orderSettlementActivity.tvOrderMoney = Utils.findRequiredViewAsType(view, R.id.tv_order_money, "field 'tvOrderMoney'", TextView.class);
        orderSettlementActivity.tvCouponMoney = Utils.findRequiredViewAsType(view, R.id.tv_coupon_money, "field 'tvCouponMoney'", TextView.class);
        orderSettlementActivity.tv_balance = Utils.findRequiredViewAsType(view, R.id.tv_balance, "field 'tv_balance'", TextView.class);
        // A view that is both a field and a click target is looked up once as a plain View and
        // then cast, so the field and the listener refer to the same instance.
        View commit = Utils.findRequiredView(view, R.id.tv_commit, "field 'tv_commit' and method 'onClick'");
        orderSettlementActivity.tv_commit = Utils.castView(commit, R.id.tv_commit, "field 'tv_commit'", TextView.class);
        this.commitView = commit;
        // DebouncingOnClickListener drops a tap that arrives before the previous one has been
        // re-enabled on the main thread, so a quick double tap on commit reaches onClick once; the
        // flag is shared by all such listeners.
        commit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The clicked view itself is passed on, so the activity's one onClick receives all
                // nine targets and must tell them apart from that argument.
                orderSettlementActivity.onClick(clicked);
            }
        });
        orderSettlementActivity.et_remark = Utils.findRequiredViewAsType(view, R.id.et_remark, "field 'et_remark'", EditText.class);
        View sendTime = Utils.findRequiredView(view, R.id.ll_send_time, "field 'll_send_time' and method 'onClick'");
        orderSettlementActivity.ll_send_time = Utils.castView(sendTime, R.id.ll_send_time, "field 'll_send_time'", LinearLayout.class);
        this.sendTimeView = sendTime;
        sendTime.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                orderSettlementActivity.onClick(clicked);
            }
        });
        View invoice = Utils.findRequiredView(view, R.id.ll_invoice, "field 'll_invoice' and method 'onClick'");
        orderSettlementActivity.ll_invoice = Utils.castView(invoice, R.id.ll_invoice, "field 'll_invoice'", LinearLayout.class);
        this.invoiceView = invoice;
        invoice.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                orderSettlementActivity.onClick(clicked);
            }
        });
        // Only a listener is bound here; the activity has no field for this row, so
        // seleteAddressView is the only reference unbind can use.
        View seleteAddress = Utils.findRequiredView(view, R.id.ll_selete_address, "method 'onClick'");
        this.seleteAddressView = seleteAddress;
        seleteAddress.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                orderSettlementActivity.onClick(clicked);
            }
        });
        View goodsMore = Utils.findRequiredView(view, R.id.ll_goods_more, "method 'onClick'");
        this.goodsMoreView = goodsMore;
        goodsMore.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                orderSettlementActivity.onClick(clicked);
            }
        });
        View coupon = Utils.findRequiredView(view, R.id.ll_coupon, "method 'onClick'");
        this.couponView = coupon;
        coupon.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                orderSettlementActivity.onClick(clicked);
            }
        });
        // The three payment rows get separate listeners but the same handler; the ivPay image
        // fields bound above are distinct views from these row containers.
        View payWechat = Utils.findRequiredView(view, R.id.ll_pay_wechat, "method 'onClick'");
        this.payWechatView = payWechat;
        payWechat.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                orderSettlementActivity.onClick(clicked);
            }
        });
        View payAli = Utils.findRequiredView(view, R.id.ll_pay_ali, "method 'onClick'");
        this.payAliView = payAli;
        payAli.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                orderSettlementActivity.onClick(clicked);
            }
        });
        View payBalance = Utils.findRequiredView(view, R.id.ll_pay_balance, "method 'onClick'");
        this.payBalanceView = payBalance;
        payBalance.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                orderSettlementActivity.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // Copying target to a local and nulling the field first means any later call sees null and
        // reaches the exception below.
        OrderSettlementActivity orderSettlementActivity = this.target;
        if (orderSettlementActivity != null) {
            this.target = null;
            // Clearing the activity's fields drops its references to the view tree, so it no
            // longer holds views from a layout that is going away.
            orderSettlementActivity.llHavaAddress = null;
            orderSettlementActivity.llNoAddress = null;
            orderSettlementActivity.lvGoods = null;
            orderSettlementActivity.rvGoods = null;
            orderSettlementActivity.tvCouponStatus = null;
            orderSettlementActivity.tv_invoice = null;
            orderSettlementActivity.tv_time = null;
            orderSettlementActivity.ivPayWechat = null;
            orderSettlementActivity.ivPayAli = null;
            orderSettlementActivity.ivPayBalance = null;
            orderSettlementActivity.tvName = null;
            orderSettlementActivity.tvPhone = null;
            orderSettlementActivity.tvDetailAddress = null;
            orderSettlementActivity.tvNumber = null;
            orderSettlementActivity.tvGoodsMoney = null;
            orderSettlementActivity.tvGoodsPostage = null;
            orderSettlementActivity.tvOrderMoney = null;
            orderSettlementActivity.tvCouponMoney = null;
            orderSettlementActivity.tv_balance = null;
            orderSettlementActivity.tv_commit = null;
            orderSettlementActivity.et_remark = null;
            orderSettlementActivity.ll_send_time = null;
            orderSettlementActivity.ll_invoice = null;
            // Each listener is removed before its reference is dropped; the anonymous listeners
            // capture the activity, so leaving them attached would keep it reachable through the
            // views.
            this.commitView.setOnClickListener(null);
            this.commitView = null;
            this.sendTimeView.setOnClickListener(null);
            this.sendTimeView = null;
            this.invoiceView.setOnClickListener(null);
            this.invoiceView = null;
            this.seleteAddressView.setOnClickListener(null);
            this.seleteAddressView = null;
            this.goodsMoreView.setOnClickListener(null);
            this.goodsMoreView = null;
            this.couponView.setOnClickListener(null);
            this.couponView = null;
            this.payWechatView.setOnClickListener(null);
            this.payWechatView = null;
            this.payAliView.setOnClickListener(null);
            this.payAliView = null;
            this.payBalanceView.setOnClickListener(null);
            this.payBalanceView = null;
            return;
        }
        // Reached only when unbind is called again after the first call has cleared target.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
