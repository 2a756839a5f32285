/*
 * Wires MineFragment's layout to it: six views are stored in the fragment's fields, and twenty-one
 * views get a debouncing click listener that passes the clicked view to the fragment's onClick,
 * which must tell them apart by id. This object keeps a reference to each clickable view so that
 * unbind can detach its listener. The constructor needs every listed id to be present under
 * source. unbind clears the fragment fields first, then the listeners, and may run only once.
 */
package com.cyrirex.motong.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrirex.motong.R;
import com.cyrirex.motong.weight.CircleImageView;

/**
 * Binds MineFragment's views and sends the clicks to its onClick.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which lets a second unbind detect it and throw.
   */
  private MineFragment target;
  /**
   * Kept only so unbind can remove the listener; there is one such field for each clickable view.
   */
  private View view_iv_avatar;
  private View view_iv_turntable;
  private View view_ll_my_fight;
  private View view_ll_my_balance;
  private View view_ll_my_scores;
  private View view_ll_my_community;
  private View view_ll_coupon;
  private View view_ll_my_collection;
  private View view_ll_invited_gift;
  private View view_ll_raffle_records;
  private View view_ll_order_all;
  private View view_ll_order_ship;
  private View view_ll_order_receipt;
  private View view_ll_order_complete;
  private View view_ll_refund_record;
  private View view_tv_sign;
  private View view_ll_message;
  private View view_ll_my_footprint;
  private View view_ll_address_manage;
  private View view_ll_setting;
  private View view_ll_order_pay;

  /**
   * source is the root searched for each id; a missing required id makes the lookup throw instead
   * of leaving a field null.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up once, cast into a fragment field if it has
    // one, remembered, then given its listener.
    View view;
    // The description string only feeds the lookup's error message, naming the field and the
    // method that need this id.
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'onClick'");
    // castView checks the widget type, so a layout with a different widget under this id fails at
    // bind time, not at first use.
    target.ivAvatar = Utils.castView(view, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
    view_iv_avatar = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // fast double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view itself, which is how the shared onClick knows which row was
        // tapped.
        target.onClick(p0);
      }
    });
    // tvName, tvTitle and swipeLayout are bound with no click handling.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sign, "field 'tvSign' and method 'onClick'");
    target.tvSign = Utils.castView(view, R.id.tv_sign, "field 'tvSign'", TextView.class);
    view_tv_sign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_turntable, "field 'iv_turntable' and method 'onClick'");
    target.iv_turntable = Utils.castView(view, R.id.iv_turntable, "field 'iv_turntable'", ImageView.class);
    view_iv_turntable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on the views have no fragment field: only the listener is set, and the view is
    // remembered for unbind.
    view = Utils.findRequiredView(source, R.id.ll_my_fight, "method 'onClick'");
    view_ll_my_fight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_balance, "method 'onClick'");
    view_ll_my_balance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_scores, "method 'onClick'");
    view_ll_my_scores = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_community, "method 'onClick'");
    view_ll_my_community = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_coupon, "method 'onClick'");
    view_ll_coupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_collection, "method 'onClick'");
    view_ll_my_collection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_invited_gift, "method 'onClick'");
    view_ll_invited_gift = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_raffle_records, "method 'onClick'");
    view_ll_raffle_records = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The order rows (all, ship, receipt, complete, and further down pay) all share the one
    // onClick; only their ids tell them apart.
    view = Utils.findRequiredView(source, R.id.ll_order_all, "method 'onClick'");
    view_ll_order_all = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_ship, "method 'onClick'");
    view_ll_order_ship = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_receipt, "method 'onClick'");
    view_ll_order_receipt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_complete, "method 'onClick'");
    view_ll_order_complete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_refund_record, "method 'onClick'");
    view_ll_refund_record = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_message, "method 'onClick'");
    view_ll_message = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_footprint, "method 'onClick'");
    view_ll_my_footprint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_address_manage, "method 'onClick'");
    view_ll_address_manage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting, "method 'onClick'");
    view_ll_setting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_order_pay is wired last, apart from the other order rows, and unbind also detaches it
    // last.
    view = Utils.findRequiredView(source, R.id.ll_order_pay, "method 'onClick'");
    view_ll_order_pay = view;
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
    MineFragment target = this.target;
    // target is the only marker that the bindings are live.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so even if a later step throws, another call reports
    // the bindings as already cleared.
    this.target = null;

    // With the fragment's view fields set to null, any use after unbind fails with a
    // NullPointerException instead of touching old views.
    target.ivAvatar = null;
    target.tvName = null;
    target.tvSign = null;
    target.tvTitle = null;
    target.swipeLayout = null;
    target.iv_turntable = null;

    // Each listener is removed before its reference is dropped, because every anonymous listener
    // holds the fragment as its captured target.
    view_iv_avatar.setOnClickListener(null);
    view_iv_avatar = null;
    view_iv_turntable.setOnClickListener(null);
    view_iv_turntable = null;
    view_ll_my_fight.setOnClickListener(null);
    view_ll_my_fight = null;
    view_ll_my_balance.setOnClickListener(null);
    view_ll_my_balance = null;
    view_ll_my_scores.setOnClickListener(null);
    view_ll_my_scores = null;
    view_ll_my_community.setOnClickListener(null);
    view_ll_my_community = null;
    view_ll_coupon.setOnClickListener(null);
    view_ll_coupon = null;
    view_ll_my_collection.setOnClickListener(null);
    view_ll_my_collection = null;
    view_ll_invited_gift.setOnClickListener(null);
    view_ll_invited_gift = null;
    view_ll_raffle_records.setOnClickListener(null);
    view_ll_raffle_records = null;
    view_ll_order_all.setOnClickListener(null);
    view_ll_order_all = null;
    view_ll_order_ship.setOnClickListener(null);
    view_ll_order_ship = null;
    view_ll_order_receipt.setOnClickListener(null);
    view_ll_order_receipt = null;
    view_ll_order_complete.setOnClickListener(null);
    view_ll_order_complete = null;
    view_ll_refund_record.setOnClickListener(null);
    view_ll_refund_record = null;
    // tv_sign is detached in a different order than it was bound; each removal stands on its own,
    // so the order has no effect.
    view_tv_sign.setOnClickListener(null);
    view_tv_sign = null;
    view_ll_message.setOnClickListener(null);
    view_ll_message = null;
    view_ll_my_footprint.setOnClickListener(null);
    view_ll_my_footprint = null;
    view_ll_address_manage.setOnClickListener(null);
    view_ll_address_manage = null;
    view_ll_setting.setOnClickListener(null);
    view_ll_setting = null;
    view_ll_order_pay.setOnClickListener(null);
    view_ll_order_pay = null;
  }
}
