/*
 * Binds VideoDetailActivity's views and clicks. The constructor looks up each required view under
 * the source view and stores it in the activity's field. It also attaches click listeners to the
 * goods block and the add-cart button, and both listeners call target.onClick. unbind undoes this
 * by nulling the fields and detaching the listeners, and it may run only once.
 */
package com.cyrirex.motong.ui.activity.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dueeeke.videoplayer.player.VideoView;
import com.cyrirex.motong.R;
import com.cyrirex.motong.weight.RoundImageView;

public class VideoDetailActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a second unbind is detected.
   */
  private VideoDetailActivity target;

  private View llGoodsView;

  private View addCartView;

  @UiThread
  public VideoDetailActivity_ViewBinding(VideoDetailActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoDetailActivity_ViewBinding(final VideoDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvAdvancePrice = Utils.findRequiredViewAsType(source, R.id.tv_advance_price, "field 'tvAdvancePrice'", TextView.class);
    target.video = Utils.findRequiredViewAsType(source, R.id.video, "field 'video'", VideoView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivGoodsImage = Utils.findRequiredViewAsType(source, R.id.iv_goods_image, "field 'ivGoodsImage'", RoundImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.tvCookTip = Utils.findRequiredViewAsType(source, R.id.tv_cook_tip, "field 'tvCookTip'", TextView.class);
    // ll_goods is looked up once and serves as both a field and a click source. The description
    // names both for the error raised when the view is not found.
    view = Utils.findRequiredView(source, R.id.ll_goods, "field 'll_goods' and method 'onClick'");
    target.ll_goods = Utils.castView(view, R.id.ll_goods, "field 'll_goods'", LinearLayout.class);
    llGoodsView = view;
    // DebouncingOnClickListener drops clicks that follow too closely on a previous one before
    // passing them to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // add_cart has no field in the activity; this view is kept only so unbind can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.add_cart, "method 'onClick'");
    addCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoDetailActivity target = this.target;
    // Calling unbind a second time throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAdvancePrice = null;
    target.video = null;
    target.tvName = null;
    target.ivGoodsImage = null;
    target.tvGoodsName = null;
    target.tvGoodsPrice = null;
    target.tvCookTip = null;
    target.ll_goods = null;

    // Detaching the listeners drops their references to the activity.
    llGoodsView.setOnClickListener(null);
    llGoodsView = null;
    addCartView.setOnClickListener(null);
    addCartView = null;
  }
}
