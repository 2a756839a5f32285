/*
 * Binds MineCollectActivity's toolbar, pager and two tab labels, and routes label taps to its
 * onClick through debounced listeners. unbind clears the fields, detaches both listeners and drops
 * the saved views. Calling unbind a second time throws.
 */
package com.cyrirex.motong.ui.activity.mine;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrirex.motong.R;

public class MineCollectActivity_ViewBinding implements Unbinder {
  private MineCollectActivity target;

  private View goodsClickView;
  private View cookbookClickView;

  public MineCollectActivity_ViewBinding(MineCollectActivity target) {
    // Using the decor view as the root means the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MineCollectActivity_ViewBinding(final MineCollectActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_goods, "field 'tvGoods' and method 'onClick'");
    target.tvGoods = Utils.castView(view, R.id.tv_goods, "field 'tvGoods'", TextView.class);
    // Saved so unbind can remove this listener later.
    goodsClickView = view;
    // Debounced, so a quick double tap on a label switches the page once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cookbook, "field 'tvCookbook' and method 'onClick'");
    target.tvCookbook = Utils.castView(view, R.id.tv_cookbook, "field 'tvCookbook'", TextView.class);
    cookbookClickView = view;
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
    MineCollectActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGoods = null;
    target.tvCookbook = null;
    target.toolbar = null;
    target.viewpager = null;

    // Removing the listeners breaks the views' link back to the activity.
    goodsClickView.setOnClickListener(null);
    goodsClickView = null;
    cookbookClickView.setOnClickListener(null);
    cookbookClickView = null;
  }
}
