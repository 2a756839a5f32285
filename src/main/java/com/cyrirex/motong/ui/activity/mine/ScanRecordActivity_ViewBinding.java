/*
 * Finds the tab strip and the pager in ScanRecordActivity's layout and stores them in the
 * activity's fields. unbind later clears those fields again and refuses to run twice.
 */
package com.cyrirex.motong.ui.activity.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrirex.motong.R;
import com.cyrirex.motong.weight.MyTabLayout;

/**
 * Binds ScanRecordActivity's views.
 */
public class ScanRecordActivity_ViewBinding implements Unbinder {
  private ScanRecordActivity target;

  @UiThread
  public ScanRecordActivity_ViewBinding(ScanRecordActivity target) {
    // The window's decor view is the search root, so both ids are looked up across the activity's
    // whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanRecordActivity_ViewBinding(final ScanRecordActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", MyTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanRecordActivity target = this.target;
    // A null target marks bindings that were already cleared, so a second unbind throws instead of
    // quietly running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
