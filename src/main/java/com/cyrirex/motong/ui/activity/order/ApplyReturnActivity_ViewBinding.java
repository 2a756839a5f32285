/*
 * Connects an ApplyReturnActivity to its layout. The constructor looks up each required view by id
 * and assigns it to the matching field of the activity. It also routes clicks on the reason row,
 * the call button and the submit button to the activity's onClick. unbind reverses this by nulling
 * the fields and removing the listeners, and it may be called only once.
 */
package com.cyrirex.motong.ui.activity.order;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrirex.motong.R;

public class ApplyReturnActivity_ViewBinding implements Unbinder {
  private ApplyReturnActivity target;

  private View llReasonView;

  private View tvCallView;

  private View tvBtnBottom3View;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set.
   */
  public ApplyReturnActivity_ViewBinding(ApplyReturnActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApplyReturnActivity_ViewBinding(final ApplyReturnActivity target, View source) {
    this.target = target;

    target.rvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rvComment'", RecyclerView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_work_time = Utils.findRequiredViewAsType(source, R.id.tv_work_time, "field 'tv_work_time'", TextView.class);
    target.etReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'etReason'", EditText.class);
    target.rv_goods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rv_goods'", RecyclerView.class);
    target.tv_return_money = Utils.findRequiredViewAsType(source, R.id.tv_return_money, "field 'tv_return_money'", TextView.class);
    target.tv_refund_content = Utils.findRequiredViewAsType(source, R.id.tv_refund_content, "field 'tv_refund_content'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_reason, "method 'onClick'");
    llReasonView = view;
    // DebouncingOnClickListener filters out clicks that arrive in quick succession before it
    // forwards a click to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_call, "method 'onClick'");
    tvCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_bottom3, "method 'onClick'");
    tvBtnBottom3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ApplyReturnActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvComment = null;
    target.tvReason = null;
    target.tv_phone = null;
    target.tv_work_time = null;
    target.etReason = null;
    target.rv_goods = null;
    target.tv_return_money = null;
    target.tv_refund_content = null;

    // The listeners are removed so the views no longer hold references back to the activity.
    llReasonView.setOnClickListener(null);
    llReasonView = null;
    tvCallView.setOnClickListener(null);
    tvCallView = null;
    tvBtnBottom3View.setOnClickListener(null);
    tvBtnBottom3View = null;
  }
}
