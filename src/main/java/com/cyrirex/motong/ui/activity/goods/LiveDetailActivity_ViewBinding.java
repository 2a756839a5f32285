/*
 * Binds LiveDetailActivity's product card views and its X5WebView to fields, sends clicks on the
 * card to the no-argument onClick(), and clears everything in unbind. The card view is also kept
 * in llGoodsView so that unbind can detach its listener. Every lookup is required and throws if
 * its id is missing from the layout.
 */
package com.cyrirex.motong.ui.activity.goods;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrirex.motong.R;
import com.ycbjie.webviewlib.X5WebView;

public class LiveDetailActivity_ViewBinding implements Unbinder {
  private LiveDetailActivity target;

  /**
   * Kept only so unbind can remove the card's click listener.
   */
  private View llGoodsView;

  /**
   * Searches under the window's decor view, so the layout must be set first.
   */
  public LiveDetailActivity_ViewBinding(LiveDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LiveDetailActivity_ViewBinding(final LiveDetailActivity target, View source) {
    this.target = target;

    View view;
    target.ivGoodsImage = Utils.findRequiredViewAsType(source, R.id.iv_goods_image, "field 'ivGoodsImage'", ImageView.class);
    target.tv_goods_title = Utils.findRequiredViewAsType(source, R.id.tv_goods_title, "field 'tv_goods_title'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.web_view = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'web_view'", X5WebView.class);
    view = Utils.findRequiredView(source, R.id.ll_goods, "field 'll_goods' and method 'onClick'");
    target.ll_goods = Utils.castView(view, R.id.ll_goods, "field 'll_goods'", LinearLayout.class);
    llGoodsView = view;
    // The debouncing listener guards against rapid repeated taps; it drops the clicked view
    // because onClick takes no argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    LiveDetailActivity target = this.target;
    // Nulling target first makes any later unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoodsImage = null;
    target.tv_goods_title = null;
    target.tvPrice = null;
    target.web_view = null;
    target.ll_goods = null;

    llGoodsView.setOnClickListener(null);
    llGoodsView = null;
  }
}
