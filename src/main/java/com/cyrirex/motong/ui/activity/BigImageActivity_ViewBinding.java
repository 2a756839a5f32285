/*
 * Connects BigImageActivity's pager and dot-row fields to views in its layout, and clears them
 * again on unbind. The one-argument constructor searches the activity's decor view; a missing
 * required id makes the lookup throw.
 */
package com.cyrirex.motong.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrirex.motong.R;

public class BigImageActivity_ViewBinding implements Unbinder {
  private BigImageActivity target;

  public BigImageActivity_ViewBinding(BigImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BigImageActivity_ViewBinding(BigImageActivity target, View source) {
    this.target = target;

    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_points, "field 'mLinearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BigImageActivity target = this.target;
    // A second unbind fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.mLinearLayout = null;
  }
}
