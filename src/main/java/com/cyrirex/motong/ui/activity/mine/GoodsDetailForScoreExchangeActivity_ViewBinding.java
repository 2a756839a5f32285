/*
 * Connects GoodsDetailForScoreExchangeActivity to its layout. The constructor finds each annotated
 * view by id, stores it in the matching activity field and wires the exchange button to onClick;
 * unbind undoes all of this. The activity's view fields stay null until the constructor runs, and
 * unbind may be called only once.
 */
package com.cyrirex.motong.ui.activity.mine;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrirex.motong.R;
import com.stx.xhb.xbanner.XBanner;

public class GoodsDetailForScoreExchangeActivity_ViewBinding implements Unbinder {
  private GoodsDetailForScoreExchangeActivity target;

  /**
   * Kept so unbind can remove the click listener from the exchange button.
   */
  private View tvExchangeView;

  @UiThread
  public GoodsDetailForScoreExchangeActivity_ViewBinding(
      GoodsDetailForScoreExchangeActivity target) {
    // Searches under the window's decor view, so the activity's layout must be set first or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsDetailForScoreExchangeActivity_ViewBinding(
      final GoodsDetailForScoreExchangeActivity target, View source) {
    this.target = target;

    View view;
    target.xbanner = Utils.findRequiredViewAsType(source, R.id.xbanner, "field 'xbanner'", XBanner.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsScore = Utils.findRequiredViewAsType(source, R.id.tv_goods_score, "field 'tvGoodsScore'", TextView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    view = Utils.findRequiredView(source, R.id.tv_exchange, "method 'onClick'");
    tvExchangeView = view;
    // The debouncing listener filters a tap that arrives before the previous one has been handled,
    // which keeps quick double taps from stacking confirmation dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsDetailForScoreExchangeActivity target = this.target;
    // A second unbind fails fast instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xbanner = null;
    target.tvGoodsName = null;
    target.tvGoodsScore = null;
    target.webview = null;

    tvExchangeView.setOnClickListener(null);
    tvExchangeView = null;
  }
}
