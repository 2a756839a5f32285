/*
 * Connects `CommunityFragment`'s four tab `TextView`s to the layout and routes clicks on six views
 * to its single `onClick(View)`, passing the clicked view. The stored views let `unbind` detach
 * every listener. `unbind` clears the fields and can run only once.
 */
package com.cyrirex.motong.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrirex.motong.R;

public class CommunityFragment_ViewBinding implements Unbinder {
  private CommunityFragment target;

  private View tvFeaturedView;

  private View tvRecommentView;

  private View tvNewView;

  private View tvCollectView;

  private View tvPublishView;

  private View llSearch;

  @UiThread
  public CommunityFragment_ViewBinding(final CommunityFragment target, View source) {
    this.target = target;

    View view;
    // `findRequiredView` followed by `castView` is used where one view serves both as a field and
    // as a click source; the plain `View` is kept for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_featured, "field 'tvFeatured' and method 'onClick'");
    target.tvFeatured = Utils.castView(view, R.id.tv_featured, "field 'tvFeatured'", TextView.class);
    tvFeaturedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is forwarded so `onClick` can switch on its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recomment, "field 'tvRecomment' and method 'onClick'");
    target.tvRecomment = Utils.castView(view, R.id.tv_recomment, "field 'tvRecomment'", TextView.class);
    tvRecommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_new, "field 'tvNew' and method 'onClick'");
    target.tvNew = Utils.castView(view, R.id.tv_new, "field 'tvNew'", TextView.class);
    tvNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collect, "field 'tvCollect' and method 'onClick'");
    target.tvCollect = Utils.castView(view, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    tvCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The publish and search views are bound only for clicks, so there is no fragment field for
    // them, only the kept view.
    view = Utils.findRequiredView(source, R.id.tv_publish, "method 'onClick'");
    tvPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onClick'");
    llSearch = view;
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
    CommunityFragment target = this.target;
    // `target` is cleared first, so a second call throws rather than dereferencing the
    // already-nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFeatured = null;
    target.tvRecomment = null;
    target.tvNew = null;
    target.tvCollect = null;

    // Each anonymous listener captures `target`, so it is removed from its view; otherwise the
    // views would keep the fragment reachable after unbinding.
    tvFeaturedView.setOnClickListener(null);
    tvFeaturedView = null;
    tvRecommentView.setOnClickListener(null);
    tvRecommentView = null;
    tvNewView.setOnClickListener(null);
    tvNewView = null;
    tvCollectView.setOnClickListener(null);
    tvCollectView = null;
    tvPublishView.setOnClickListener(null);
    tvPublishView = null;
    llSearch.setOnClickListener(null);
    llSearch = null;
  }
}
