/*
 * Points GoodsDetailGoodsFragment's view fields at the views found by id under the given root, and
 * routes clicks on ll_recommet_cookbook and ll_comment to the fragment's onClick. Each lookup
 * throws if its id is absent, and the typed lookups also check the view's class. unbind sets the
 * fields to null and removes both click listeners, and a second unbind throws because target is
 * cleared first.
 */
package com.cyrirex.motong.ui.fragment.goods;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrirex.motong.R;
import com.cyrirex.motong.weight.BottomDownScorllerView;
import com.cyrirex.motong.weight.MyIndicator;

public class GoodsDetailGoodsFragment_ViewBinding implements Unbinder {
  private GoodsDetailGoodsFragment target;

  /**
   * Kept so unbind can remove this view's click listener, since the fragment's matching field is
   * set to null earlier in unbind.
   */
  private View llRecommetCookbookView;

  /**
   * The ll_comment view is bound only for its click, so this is the only reference unbind has for
   * removing its listener.
   */
  private View llCommentView;

  public GoodsDetailGoodsFragment_ViewBinding(final GoodsDetailGoodsFragment target, View source) {
    this.target = target;

    View view;
    target.xbanner = Utils.findRequiredViewAsType(source, R.id.xbanner, "field 'xbanner'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", MyIndicator.class);
    target.rlComment = Utils.findRequiredViewAsType(source, R.id.rl_comment, "field 'rlComment'", RecyclerView.class);
    target.svRoot = Utils.findRequiredViewAsType(source, R.id.sv_root, "field 'svRoot'", BottomDownScorllerView.class);
    target.tvAdvancePrice = Utils.findRequiredViewAsType(source, R.id.tv_advance_price, "field 'tvAdvancePrice'", TextView.class);
    target.tv_intro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tv_intro'", TextView.class);
    target.llRecommetCookbookSpace = Utils.findRequiredView(source, R.id.ll_recommet_cookbook_space, "field 'llRecommetCookbookSpace'");
    // This view is both a field and a click source: it is looked up once untyped, cast to
    // LinearLayout for the field, and kept in view for the listener.
    view = Utils.findRequiredView(source, R.id.ll_recommet_cookbook, "field 'llRecommetCookbook' and method 'onClick'");
    target.llRecommetCookbook = Utils.castView(view, R.id.ll_recommet_cookbook, "field 'llRecommetCookbook'", LinearLayout.class);
    llRecommetCookbookView = view;
    // The debouncing listener ignores clicks that come too soon after the previous one, then
    // forwards to onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsScore = Utils.findRequiredViewAsType(source, R.id.tv_goods_score, "field 'tvGoodsScore'", TextView.class);
    target.tvMailAndDalenumber = Utils.findRequiredViewAsType(source, R.id.tv_mail_and_dalenumber, "field 'tvMailAndDalenumber'", TextView.class);
    target.tvRecommetCookbook = Utils.findRequiredViewAsType(source, R.id.tv_recommet_cookbook, "field 'tvRecommetCookbook'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.tv_shelf_life = Utils.findRequiredViewAsType(source, R.id.tv_shelf_life, "field 'tv_shelf_life'", TextView.class);
    // The message names only the method because ll_comment has no field on the fragment.
    view = Utils.findRequiredView(source, R.id.ll_comment, "method 'onClick'");
    llCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GoodsDetailGoodsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are, so any later unbind fails the check above.
    this.target = null;

    target.xbanner = null;
    target.indicator = null;
    target.rlComment = null;
    target.svRoot = null;
    target.tvAdvancePrice = null;
    target.tv_intro = null;
    target.llRecommetCookbookSpace = null;
    target.llRecommetCookbook = null;
    target.tvGoodsName = null;
    target.tvGoodsScore = null;
    target.tvMailAndDalenumber = null;
    target.tvRecommetCookbook = null;
    target.tvComment = null;
    target.tv_shelf_life = null;

    // Removing the listeners means the views no longer reach the fragment through the anonymous
    // listeners after unbind.
    llRecommetCookbookView.setOnClickListener(null);
    llRecommetCookbookView = null;
    llCommentView.setOnClickListener(null);
    llCommentView = null;
  }
}
