/*
 * Finds the three date-tab TextViews in the layout, stores them in the fragment's fields, and
 * gives each one a debounced click listener that forwards the clicked view to onClick(View).
 * unbind() clears the fragment's fields, the listeners and the stored references, and a second
 * unbind() throws.
 */
package com.cyrirex.motong.ui.fragment.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrirex.motong.R;

public class MineGroupUpFragment_ViewBinding implements Unbinder {
  private MineGroupUpFragment target;

  private View tvTodayView;

  private View tvYesterdayView;

  private View tvWeekAgoView;

  public MineGroupUpFragment_ViewBinding(final MineGroupUpFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing. castView then checks that the view really is a
    // TextView before it is assigned.
    view = Utils.findRequiredView(source, R.id.tv_today, "field 'tvToday' and method 'onClick'");
    target.tvToday = Utils.castView(view, R.id.tv_today, "field 'tvToday'", TextView.class);
    tvTodayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The same steps are repeated for the second tab, reusing the local view variable.
    view = Utils.findRequiredView(source, R.id.tv_yesterday, "field 'tvYesterday' and method 'onClick'");
    target.tvYesterday = Utils.castView(view, R.id.tv_yesterday, "field 'tvYesterday'", TextView.class);
    tvYesterdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The same steps are repeated for the third tab.
    view = Utils.findRequiredView(source, R.id.tv_week_ago, "field 'tvWeekAgo' and method 'onClick'");
    target.tvWeekAgo = Utils.castView(view, R.id.tv_week_ago, "field 'tvWeekAgo'", TextView.class);
    tvWeekAgoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy is kept so the fragment's fields can still be cleared after this.target has
    // been nulled.
    MineGroupUpFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment no longer holds its tab views after unbinding, so touching them afterwards
    // would hit null.
    target.tvToday = null;
    target.tvYesterday = null;
    target.tvWeekAgo = null;

    // Detaching the listeners stops them from calling into the fragment after unbind.
    tvTodayView.setOnClickListener(null);
    tvTodayView = null;
    tvYesterdayView.setOnClickListener(null);
    tvYesterdayView = null;
    tvWeekAgoView.setOnClickListener(null);
    tvWeekAgoView = null;
  }
}
