/*
 * Connects MineGroupUpDetailActivity's view fields to views in its layout and its onClick handler
 * to two clickable views, and later undoes both. The constructor looks up each view by id under a
 * root view, casts it to the field's type and stores it on the activity. Two of those views also
 * get click listeners that pass the clicked view to target.onClick. unbind must run once, after
 * binding: it nulls every field the constructor set and removes both listeners, and a second call
 * throws.
 */
package com.cyrirex.motong.ui.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrirex.motong.R;
import com.cyrirex.motong.weight.CountDownView;
import com.cyrirex.motong.weight.MyListView;

public class MineGroupUpDetailActivity_ViewBinding implements Unbinder {
  private MineGroupUpDetailActivity target;

  /**
   * Kept only so unbind can detach the listener, because the activity's own tvApplyReturn field is
   * nulled there first.
   */
  private View tvApplyReturnView;

  /**
   * The copy button has no field on the activity, so this is the only reference unbind has to it.
   */
  private View tvCopyNumberingView;

  /**
   * Binds against the window's decor view, so any view in the activity's content can be found by
   * id. The layout must already be set, or every lookup fails.
   */
  @UiThread
  public MineGroupUpDetailActivity_ViewBinding(MineGroupUpDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the click listeners below capture it.
   */
  @UiThread
  public MineGroupUpDetailActivity_ViewBinding(final MineGroupUpDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws, with the quoted description, if the id is absent under source or the
    // view has a different type. A layout missing any of these views therefore fails at bind time,
    // not later.
    target.tv_group_number = Utils.findRequiredViewAsType(source, R.id.tv_group_number, "field 'tv_group_number'", TextView.class);
    target.cdTime = Utils.findRequiredViewAsType(source, R.id.cd_time, "field 'cdTime'", CountDownView.class);
    target.rvUser = Utils.findRequiredViewAsType(source, R.id.rv_user, "field 'rvUser'", RecyclerView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvGoodsNumber = Utils.findRequiredViewAsType(source, R.id.tv_goods_number, "field 'tvGoodsNumber'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.tvPostage = Utils.findRequiredViewAsType(source, R.id.tv_postage, "field 'tvPostage'", TextView.class);
    target.tvDiscountedPrice = Utils.findRequiredViewAsType(source, R.id.tv_discounted_price, "field 'tvDiscountedPrice'", TextView.class);
    target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
    target.tvInvoice = Utils.findRequiredViewAsType(source, R.id.tv_invoice, "field 'tvInvoice'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
    target.tvNumbering = Utils.findRequiredViewAsType(source, R.id.tv_numbering, "field 'tvNumbering'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
    target.tvPayWay = Utils.findRequiredViewAsType(source, R.id.tv_pay_way, "field 'tvPayWay'", TextView.class);
    target.lvGoods = Utils.findRequiredViewAsType(source, R.id.lv_goods, "field 'lvGoods'", MyListView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    // The view is looked up once as a plain View, then cast for the field and reused for the
    // listener, so the field and the click handler refer to the same view.
    view = Utils.findRequiredView(source, R.id.tv_apply_return, "field 'tvApplyReturn' and method 'onClick'");
    target.tvApplyReturn = Utils.castView(view, R.id.tv_apply_return, "field 'tvApplyReturn'", TextView.class);
    tvApplyReturnView = view;
    // ButterKnife's debouncing listener ignores a click that arrives while an earlier one is still
    // being handled, so a double tap calls onClick once. The clicked view is passed on because
    // this button and the copy button share one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_send_time = Utils.findRequiredViewAsType(source, R.id.ll_send_time, "field 'll_send_time'", LinearLayout.class);
    target.ll_invoice = Utils.findRequiredViewAsType(source, R.id.ll_invoice, "field 'll_invoice'", LinearLayout.class);
    // Only a listener is wanted here, so the description names just the method.
    view = Utils.findRequiredView(source, R.id.tv_copy_numbering, "method 'onClick'");
    tvCopyNumberingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineGroupUpDetailActivity target = this.target;
    // unbind works once: target is nulled on the next line, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so this binding holds no reference to the activity once unbinding starts.
    this.target = null;

    target.tv_group_number = null;
    target.cdTime = null;
    target.rvUser = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.tvGoodsNumber = null;
    target.tvGoodsPrice = null;
    target.tvPostage = null;
    target.tvDiscountedPrice = null;
    target.tvOrderPrice = null;
    target.tvInvoice = null;
    target.tvTime = null;
    target.tvNote = null;
    target.tvNumbering = null;
    target.tvOrderTime = null;
    target.tvPayTime = null;
    target.tvPayWay = null;
    target.lvGoods = null;
    target.tvStatus = null;
    target.ivStatus = null;
    target.tvApplyReturn = null;
    target.ll_send_time = null;
    target.ll_invoice = null;

    // The listeners are removed too, since each one captures target and would otherwise keep the
    // activity reachable from its view.
    tvApplyReturnView.setOnClickListener(null);
    tvApplyReturnView = null;
    tvCopyNumberingView.setOnClickListener(null);
    tvCopyNumberingView = null;
  }
}
