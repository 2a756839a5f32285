/*
 * Points GoodsDetailGraphicFragment's web_view field at the WebView with id web_view under the
 * given root, and sets it back to null on unbind. The lookup throws if the id is missing or the
 * view is not a WebView, and calling unbind twice throws IllegalStateException.
 */
package com.cyrirex.motong.ui.fragment.goods;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrirex.motong.R;

public class GoodsDetailGraphicFragment_ViewBinding implements Unbinder {
  private GoodsDetailGraphicFragment target;

  public GoodsDetailGraphicFragment_ViewBinding(GoodsDetailGraphicFragment target, View source) {
    this.target = target;

    target.web_view = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'web_view'", WebView.class);
  }

  @Override
  public void unbind() {
    GoodsDetailGraphicFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.web_view = null;
  }
}
