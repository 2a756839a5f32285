/*
 * Connects the activity's annotated fields and click handler to its layout views. The constructors
 * look each required view up by id, by default under the window's decor view, assign the list and
 * the three rating bars, and route taps on tv_btn_bottom3 through a debouncing listener to
 * onClick(). unbind() clears those fields and the listener and may run only once.
 */
package com.cyrirex.motong.ui.activity.order;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrirex.motong.R;
import com.cyrirex.motong.weight.MyListView;
import com.cyrirex.motong.weight.RatingBarView;

public class OrderCommentActivity_ViewBinding implements Unbinder {
  private OrderCommentActivity target;

  /**
   * Kept so unbind can detach the click listener.
   */
  private View tvBtnBottom3View;

  public OrderCommentActivity_ViewBinding(OrderCommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderCommentActivity_ViewBinding(final OrderCommentActivity target, View source) {
    this.target = target;

    View view;
    target.lvComment = Utils.findRequiredViewAsType(source, R.id.lv_comment, "field 'lvComment'", MyListView.class);
    target.rbLogisticsScore = Utils.findRequiredViewAsType(source, R.id.rb_logistics_score, "field 'rbLogisticsScore'", RatingBarView.class);
    target.rbLogisticsService = Utils.findRequiredViewAsType(source, R.id.rb_logistics_service, "field 'rbLogisticsService'", RatingBarView.class);
    target.rbAttitudeScore = Utils.findRequiredViewAsType(source, R.id.rb_attitude_score, "field 'rbAttitudeScore'", RatingBarView.class);
    view = Utils.findRequiredView(source, R.id.tv_btn_bottom3, "method 'onClick'");
    tvBtnBottom3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    OrderCommentActivity target = this.target;
    // A second unbind call fails here because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvComment = null;
    target.rbLogisticsScore = null;
    target.rbLogisticsService = null;
    target.rbAttitudeScore = null;

    tvBtnBottom3View.setOnClickListener(null);
    tvBtnBottom3View = null;
  }
}
