/*
 * Looks up ReturnRecordActivity's tab bar and view pager in its layout and assigns them to the
 * activity, throwing if either id is missing or has the wrong type. unbind() clears both fields
 * and fails if it is called a second time.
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

public class ReturnRecordActivity_ViewBinding implements Unbinder {
  private ReturnRecordActivity target;

  @UiThread
  public ReturnRecordActivity_ViewBinding(ReturnRecordActivity target) {
    // Defaults the search root to the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReturnRecordActivity_ViewBinding(ReturnRecordActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", MyTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReturnRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
