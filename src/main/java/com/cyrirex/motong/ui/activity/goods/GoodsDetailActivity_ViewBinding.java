/*
 * Binds the views of GoodsDetailActivity's layout to its fields and sends clicks on seven views to
 * its onClick(View), then undoes all of it in unbind. The constructor looks up each view under the
 * given root and casts it where a typed field needs it. It keeps each clickable view in a private
 * field so that unbind can clear its listener later. The layout must be set before binding,
 * because every lookup is required, and unbind may run only once.
 */
package com.cyrirex.motong.ui.activity.goods;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.cyrirex.motong.R;
import com.cyrirex.motong.weight.VerticalViewPager;

public class GoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value marks the bindings as already cleared.
   */
  private GoodsDetailActivity target;

  /**
   * This field and the View fields below keep each clickable view so unbind can remove its
   * listener; the target's own fields would not cover tv_service, which has no field.
   */
  private View ivRightIconView;

  private View tvCollectView;

  private View tvShareView;

  private View tvBottomLeftView;

  private View tvBottomRightView;

  private View tvPreBuyView;

  private View tvServiceView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set or the required lookups fail.
   */
  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent under source or the view is not a
    // TabLayout; the quoted text only names the field in that error.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    // Clickable views are found once as a plain View and then cast for the field, so the same
    // instance receives both the field and the listener.
    view = Utils.findRequiredView(source, R.id.iv_right_icon, "field 'ivRightIcon' and method 'onClick'");
    target.ivRightIcon = Utils.castView(view, R.id.iv_right_icon, "field 'ivRightIcon'", ImageView.class);
    ivRightIconView = view;
    // The debouncing listener guards against rapid repeated clicks; it passes the clicked view on
    // so onClick can tell the seven sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", VerticalViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_collect, "field 'tvCollect' and method 'onClick'");
    target.tvCollect = Utils.castView(view, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    tvCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onClick'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bottom_left, "field 'tvBottomLeft' and method 'onClick'");
    target.tvBottomLeft = Utils.castView(view, R.id.tv_bottom_left, "field 'tvBottomLeft'", TextView.class);
    tvBottomLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bottom_right, "field 'tvBottomRight' and method 'onClick'");
    target.tvBottomRight = Utils.castView(view, R.id.tv_bottom_right, "field 'tvBottomRight'", TextView.class);
    tvBottomRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pre_buy, "field 'tv_pre_buy' and method 'onClick'");
    target.tv_pre_buy = Utils.castView(view, R.id.tv_pre_buy, "field 'tv_pre_buy'", TextView.class);
    tvPreBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // ll_btn_group_up is bound to a field but gets no click listener.
    target.ll_btn_group_up = Utils.findRequiredViewAsType(source, R.id.ll_btn_group_up, "field 'll_btn_group_up'", LinearLayout.class);
    // tv_service is looked up only for its click; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.tv_service, "method 'onClick'");
    tvServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    GoodsDetailActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above trips on any later call.
    this.target = null;

    // Nulling the fields drops the activity's references into the view tree.
    target.tablayout = null;
    target.ivRightIcon = null;
    target.toolbar = null;
    target.viewpager = null;
    target.tvCollect = null;
    target.tvShare = null;
    target.tvBottomLeft = null;
    target.tvBottomRight = null;
    target.tv_pre_buy = null;
    target.ll_btn_group_up = null;

    // Each listener captures the activity, so it is detached before the view reference is dropped.
    ivRightIconView.setOnClickListener(null);
    ivRightIconView = null;
    tvCollectView.setOnClickListener(null);
    tvCollectView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
    tvBottomLeftView.setOnClickListener(null);
    tvBottomLeftView = null;
    tvBottomRightView.setOnClickListener(null);
    tvBottomRightView = null;
    tvPreBuyView.setOnClickListener(null);
    tvPreBuyView = null;
    tvServiceView.setOnClickListener(null);
    tvServiceView = null;
  }
}
