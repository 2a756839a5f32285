/*
 * Connects MainActivity to its layout. The constructor looks up thirteen views by id and stores
 * them in the activity's fields. It then finds the five bottom-tab containers and gives each a
 * click listener that forwards to target.onClick. It keeps the activity and those five views so
 * that unbind can later clear the fields and detach the listeners. The lookups need the layout to
 * be in place already, and unbind may run only once.
 */
package com.cyrirex.motong;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrirex.motong.R;

/**
 * Binds MainActivity's views and sends the clicks to its onClick.
 */
public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null means the bindings were already cleared, which
   * unbind checks.
   */
  private MainActivity target;
  /**
   * The clickable tab containers are kept only here, not in the activity, so that unbind can still
   * reach them to remove their listeners.
   */
  private View view_ll_home;
  private View view_ll_category;
  private View view_ll_community;
  private View view_ll_mine;
  private View view_ll_cart;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Searches from the window's decor view, so the activity must have set its content view first,
    // or every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view of another type, stops binding with an error naming the field given
    // in the quoted description.
    target.ivHome = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'ivHome'", ImageView.class);
    target.tvHome = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tvHome'", TextView.class);
    target.ivCategory = Utils.findRequiredViewAsType(source, R.id.iv_category, "field 'ivCategory'", ImageView.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    target.ivCommunity = Utils.findRequiredViewAsType(source, R.id.iv_community, "field 'ivCommunity'", ImageView.class);
    target.tvCommunity = Utils.findRequiredViewAsType(source, R.id.tv_community, "field 'tvCommunity'", TextView.class);
    target.ivCart = Utils.findRequiredViewAsType(source, R.id.iv_cart, "field 'ivCart'", ImageView.class);
    target.tvCart = Utils.findRequiredViewAsType(source, R.id.tv_cart, "field 'tvCart'", TextView.class);
    target.ivMine = Utils.findRequiredViewAsType(source, R.id.iv_mine, "field 'ivMine'", ImageView.class);
    target.tvMine = Utils.findRequiredViewAsType(source, R.id.tv_mine, "field 'tvMine'", TextView.class);
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    target.tv_cart_number = Utils.findRequiredViewAsType(source, R.id.tv_cart_number, "field 'tv_cart_number'", TextView.class);
    target.ll_main = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'll_main'", LinearLayout.class);
    // The same local is reused for each clickable container; each one is also saved in its own
    // field for unbind.
    view = Utils.findRequiredView(source, R.id.ll_home, "method 'onClick'");
    view_ll_home = view;
    // The debouncing listener drops a repeat click that comes before the first one has been
    // handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five tabs share one handler, so the activity must tell them apart by the view it
        // receives.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_category, "method 'onClick'");
    view_ll_category = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_community, "method 'onClick'");
    view_ll_community = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine, "method 'onClick'");
    view_ll_mine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cart, "method 'onClick'");
    view_ll_cart = view;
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
    // The field is copied and nulled before the clearing starts, so a second unbind hits the null
    // check and throws instead of running again.
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields stops it from holding on to views from a layout that is
    // going away.
    target.ivHome = null;
    target.tvHome = null;
    target.ivCategory = null;
    target.tvCategory = null;
    target.ivCommunity = null;
    target.tvCommunity = null;
    target.ivCart = null;
    target.tvCart = null;
    target.ivMine = null;
    target.tvMine = null;
    target.flContainer = null;
    target.tv_cart_number = null;
    target.ll_main = null;

    // Removing each listener also drops the anonymous listener, which refers to the activity.
    view_ll_home.setOnClickListener(null);
    view_ll_home = null;
    view_ll_category.setOnClickListener(null);
    view_ll_category = null;
    view_ll_community.setOnClickListener(null);
    view_ll_community = null;
    view_ll_mine.setOnClickListener(null);
    view_ll_mine = null;
    view_ll_cart.setOnClickListener(null);
    view_ll_cart = null;
  }
}
