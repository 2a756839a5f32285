/*
 * Fills the view fields of CommentDetailActivity from its layout and clears them again on unbind.
 * Each lookup is required, so a layout that lacks any of the nine ids, or has a view of a
 * different class, fails at construction rather than later when the field is used. There are no
 * click listeners, so unbinding only nulls fields.
 */
package com.cyrirex.motong.ui.activity.goods;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrirex.motong.R;
import com.cyrirex.motong.weight.MyIndicator;
import com.cyrirex.motong.weight.RatingBarView;

public class CommentDetailActivity_ViewBinding implements Unbinder {
  private CommentDetailActivity target;

  public CommentDetailActivity_ViewBinding(CommentDetailActivity target) {
    // Binds against the window's decor view, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public CommentDetailActivity_ViewBinding(CommentDetailActivity target, View source) {
    this.target = target;

    target.xbanner = Utils.findRequiredViewAsType(source, R.id.xbanner, "field 'xbanner'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", MyIndicator.class);
    target.ratingbar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingbar'", RatingBarView.class);
    // view_space is looked up as a plain View, so only its presence is checked, not its class.
    target.view_space = Utils.findRequiredView(source, R.id.view_space, "field 'view_space'");
    target.ivAvater = Utils.findRequiredViewAsType(source, R.id.iv_avater, "field 'ivAvater'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCommentContent = Utils.findRequiredViewAsType(source, R.id.tv_comment_content, "field 'tvCommentContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ll_banner = Utils.findRequiredViewAsType(source, R.id.ll_banner, "field 'll_banner'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CommentDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated unbind throws above instead of nulling the fields
    // twice.
    this.target = null;

    target.xbanner = null;
    target.indicator = null;
    target.ratingbar = null;
    target.view_space = null;
    target.ivAvater = null;
    target.tvName = null;
    target.tvCommentContent = null;
    target.tvTime = null;
    target.ll_banner = null;
  }
}
