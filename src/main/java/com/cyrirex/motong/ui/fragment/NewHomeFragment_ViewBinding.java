/*
 * Wires the home fragment's layout into a NewHomeFragment instance. The constructor looks up each
 * required view in the source view and stores twelve of them in the fragment's fields. It also
 * attaches a debounced click listener to eleven views, and every one of them forwards to the
 * fragment's single onClick(View). The binding keeps its own references to the clicked views so
 * that unbind can later detach their listeners and clear the fragment's fields; unbind may be
 * called only once per binding.
 */
package com.cyrirex.motong.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrirex.motong.R;
import com.stx.xhb.xbanner.XBanner;

public class NewHomeFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment. unbind sets it to null, which is how a second unbind call is detected.
   */
  private NewHomeFragment target;

  /**
   * Each of these holds a view that got a click listener, kept only so unbind can remove that
   * listener; the last three have a listener but no fragment field.
   */
  private View ivMallView;
  private View ivCookbookView;
  private View ivLiveView;
  private View ivActiveView;
  private View icVideoView;
  private View icTopicView;
  private View icMapView;
  private View icCommunityView;
  private View llAddressView;
  private View llSearchView;
  private View rlCartView;

  public NewHomeFragment_ViewBinding(final NewHomeFragment target, View source) {
    this.target = target;

    View view;
    // The lookup throws an exception naming the quoted field when the id is missing from source or
    // the view has the wrong type, so every id here must exist in the inflated layout.
    target.xbanner = Utils.findRequiredViewAsType(source, R.id.xbanner, "field 'xbanner'", XBanner.class);
    target.tvCartNumber = Utils.findRequiredViewAsType(source, R.id.tv_cart_number, "field 'tvCartNumber'", TextView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    // The view is found once and then cast for the field, so the same instance gets both the field
    // and the click listener.
    view = Utils.findRequiredView(source, R.id.iv_mall, "field 'ivMall' and method 'onClick'");
    target.ivMall = Utils.castView(view, R.id.iv_mall, "field 'ivMall'", ImageView.class);
    ivMallView = view;
    // The debouncing listener filters rapid repeat clicks before calling doClick. All eleven
    // listeners pass the clicked view to the same target.onClick, so that method must tell the
    // sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cookbook, "field 'ivCookbook' and method 'onClick'");
    target.ivCookbook = Utils.castView(view, R.id.iv_cookbook, "field 'ivCookbook'", ImageView.class);
    ivCookbookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_live, "field 'ivLive' and method 'onClick'");
    target.ivLive = Utils.castView(view, R.id.iv_live, "field 'ivLive'", ImageView.class);
    ivLiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_active, "field 'ivActive' and method 'onClick'");
    target.ivActive = Utils.castView(view, R.id.iv_active, "field 'ivActive'", ImageView.class);
    ivActiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_video, "field 'icVideo' and method 'onClick'");
    target.icVideo = Utils.castView(view, R.id.ic_video, "field 'icVideo'", ImageView.class);
    icVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_topic, "field 'icTopic' and method 'onClick'");
    target.icTopic = Utils.castView(view, R.id.ic_topic, "field 'icTopic'", ImageView.class);
    icTopicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_map, "field 'icMap' and method 'onClick'");
    target.icMap = Utils.castView(view, R.id.ic_map, "field 'icMap'", ImageView.class);
    icMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_community, "field 'icCommunity' and method 'onClick'");
    target.icCommunity = Utils.castView(view, R.id.ic_community, "field 'icCommunity'", ImageView.class);
    icCommunityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_address is only a field; clicks for the address area are handled by the ll_address layout
    // bound below.
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    // From here on, views are bound only for clicks and the fragment has no field for them, so
    // this binding holds their only references.
    view = Utils.findRequiredView(source, R.id.ll_address, "method 'onClick'");
    llAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onClick'");
    llSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_cart, "method 'onClick'");
    rlCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the rest of the method can
    // still reach the fragment.
    NewHomeFragment target = this.target;
    // A second unbind finds target null and throws, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's view fields lets the views be released while the fragment object
    // itself stays alive.
    target.xbanner = null;
    target.tvCartNumber = null;
    target.swipeLayout = null;
    target.ivMall = null;
    target.ivCookbook = null;
    target.ivLive = null;
    target.ivActive = null;
    target.icVideo = null;
    target.icTopic = null;
    target.icMap = null;
    target.icCommunity = null;
    target.tv_address = null;

    // Each listener captures target, so removing it stops the view from keeping the fragment
    // reachable; nulling the stored reference then drops this binding's hold on the view.
    ivMallView.setOnClickListener(null);
    ivMallView = null;
    ivCookbookView.setOnClickListener(null);
    ivCookbookView = null;
    ivLiveView.setOnClickListener(null);
    ivLiveView = null;
    ivActiveView.setOnClickListener(null);
    ivActiveView = null;
    icVideoView.setOnClickListener(null);
    icVideoView = null;
    icTopicView.setOnClickListener(null);
    icTopicView = null;
    icMapView.setOnClickListener(null);
    icMapView = null;
    icCommunityView.setOnClickListener(null);
    icCommunityView = null;
    llAddressView.setOnClickListener(null);
    llAddressView = null;
    llSearchView.setOnClickListener(null);
    llSearchView = null;
    rlCartView.setOnClickListener(null);
    rlCartView = null;
  }
}
