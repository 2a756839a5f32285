/*
 * Fills SpecialCookDetailActivity's five view fields from its layout and makes the exchange view
 * call the activity's no-argument onClick. The exchange view is not stored on the activity; it is
 * kept only here so its listener can be removed. unbind clears the fields and that listener, and a
 * second call throws.
 */
package com.cyrirex.motong.ui.activity.map;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrirex.motong.R;
import com.stx.xhb.xbanner.XBanner;

public class SpecialCookDetailActivity_ViewBinding implements Unbinder {

  private SpecialCookDetailActivity target;

  private View exchangeView;

  public SpecialCookDetailActivity_ViewBinding(SpecialCookDetailActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public SpecialCookDetailActivity_ViewBinding(final SpecialCookDetailActivity target, View source) {
    this.target = target;

    View view;
    target.xbanner = Utils.findRequiredViewAsType(source, R.id.xbanner, "field 'xbanner'", XBanner.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsScore = Utils.findRequiredViewAsType(source, R.id.tv_goods_score, "field 'tvGoodsScore'", TextView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    // The description names only the method, because this view is bound to no field.
    view = Utils.findRequiredView(source, R.id.tv_exchange, "method 'onClick'");
    exchangeView = view;
    // Debouncing means a fast double tap on exchange runs onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    SpecialCookDetailActivity target = this.target;
    // A null target means this binding has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xbanner = null;
    target.tvGoodsName = null;
    target.tvGoodsScore = null;
    target.webview = null;
    target.rlBottom = null;

    exchangeView.setOnClickListener(null);
    exchangeView = null;
  }
}
