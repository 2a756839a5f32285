/*
 * Binds the single X5WebView in LiveDetail1Activity's layout to its web_view field, with no click
 * handling, and clears that field on unbind.
 */
package com.cyrirex.motong.ui.activity.goods;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrirex.motong.R;
import com.ycbjie.webviewlib.X5WebView;

public class LiveDetail1Activity_ViewBinding implements Unbinder {
  private LiveDetail1Activity target;

  public LiveDetail1Activity_ViewBinding(LiveDetail1Activity target) {
    // Searches under the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public LiveDetail1Activity_ViewBinding(LiveDetail1Activity target, View source) {
    this.target = target;

    target.web_view = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'web_view'", X5WebView.class);
  }

  @Override
  public void unbind() {
    LiveDetail1Activity target = this.target;
    // Throws on a second call, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.web_view = null;
  }
}
