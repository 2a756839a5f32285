/*
 * Looks up the views of SpecialCookActivity's layout, stores them in the activity's fields, and
 * sends clicks on the goods and cookbook text views to the activity's onClick(View). That method
 * receives the tapped view, so it can tell the two apart. Every lookup is required, so the
 * constructor can only run after the layout has been set. unbind clears the fields and listeners,
 * and a second call throws.
 */
package com.cyrirex.motong.ui.activity.map;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrirex.motong.R;

public class SpecialCookActivity_ViewBinding implements Unbinder {

  private SpecialCookActivity target;

  /**
   * Held here only so that unbind can remove the listener from the goods view later.
   */
  private View goodsView;

  private View cookbookView;

  public SpecialCookActivity_ViewBinding(SpecialCookActivity target) {
    // Searches from the window's decor view, so the activity's whole view hierarchy is covered.
    this(target, target.getWindow().getDecorView());
  }

  public SpecialCookActivity_ViewBinding(final SpecialCookActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_goods, "field 'tvGoods' and method 'onClick'");
    target.tvGoods = Utils.castView(view, R.id.tv_goods, "field 'tvGoods'", TextView.class);
    goodsView = view;
    // The debouncing listener ignores a second click that arrives right after the first, so a fast
    // double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cookbook, "field 'tvCookbook' and method 'onClick'");
    target.tvCookbook = Utils.castView(view, R.id.tv_cookbook, "field 'tvCookbook'", TextView.class);
    cookbookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    SpecialCookActivity target = this.target;
    // A null target means unbind has already run on this instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGoods = null;
    target.tvCookbook = null;
    target.toolbar = null;
    target.viewpager = null;

    goodsView.setOnClickListener(null);
    goodsView = null;
    cookbookView.setOnClickListener(null);
    cookbookView = null;
  }
}
