/*
 * Points GoodsDetailTraceabilityFragment's web_view field at the WebView with id web_view under
 * the given root; the fragment then configures that view and loads pages into it. unbind clears
 * both the field and target, so a second unbind throws IllegalStateException.
 */
package com.cyrirex.motong.ui.fragment.goods;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrirex.motong.R;

public class GoodsDetailTraceabilityFragment_ViewBinding implements Unbinder {
  private GoodsDetailTraceabilityFragment target;

  public GoodsDetailTraceabilityFragment_ViewBinding(GoodsDetailTraceabilityFragment target,
      View source) {
    this.target = target;

    target.web_view = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'web_view'", WebView.class);
  }

  @Override
  public void unbind() {
    GoodsDetailTraceabilityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.web_view = null;
  }
}
