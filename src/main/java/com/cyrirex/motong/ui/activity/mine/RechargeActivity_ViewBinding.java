/*
 * Connects RechargeActivity to its layout: the constructor looks up the amount field and the two
 * payment icons and stores them on the activity. It then hooks the Alipay row, the WeChat row and
 * the recharge button to the activity's onClick(View), which tells them apart by the clicked view.
 * The three clickable views are kept here so that unbind() can detach their listeners and null
 * every field, after which the binding cannot be reused.
 */
package com.cyrirex.motong.ui.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrirex.motong.R;

public class RechargeActivity_ViewBinding implements Unbinder {
  private RechargeActivity target;

  /**
   * Kept only so unbind() can remove the listener set on this row; the two fields below are kept
   * for the same reason.
   */
  private View llAlipayView;

  private View llWxpayView;

  private View tvRechargeView;

  @UiThread
  public RechargeActivity_ViewBinding(RechargeActivity target) {
    // Uses the window's decor view as the search root, so the activity must have set its content
    // view before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.target = target;

    View view;
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    target.ivAlipay = Utils.findRequiredViewAsType(source, R.id.iv_alipay, "field 'ivAlipay'", ImageView.class);
    target.ivWxpay = Utils.findRequiredViewAsType(source, R.id.iv_wxpay, "field 'ivWxpay'", ImageView.class);
    // findRequiredView throws if the id is absent, naming the method in the message; the local
    // view variable is reused for all three click targets.
    view = Utils.findRequiredView(source, R.id.ll_alipay, "method 'onClick'");
    llAlipayView = view;
    // Butter Knife's debouncing listener drops taps that arrive before the previous click has been
    // delivered, so a quick double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wxpay, "method 'onClick'");
    llWxpayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recharge, "method 'onClick'");
    tvRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeActivity target = this.target;
    // A second unbind() fails here instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMoney = null;
    target.ivAlipay = null;
    target.ivWxpay = null;

    llAlipayView.setOnClickListener(null);
    llAlipayView = null;
    llWxpayView.setOnClickListener(null);
    llWxpayView = null;
    tvRechargeView.setOnClickListener(null);
    tvRechargeView = null;
  }
}
