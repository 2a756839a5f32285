/*
 * Connects `CategoryFragment`'s annotated fields to views in the inflated layout and wires the
 * search row to `onClick`, using Butter Knife's helper calls. `unbind` reverses every assignment
 * and can run only once.
 */
package com.cyrirex.motong.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrirex.motong.R;

public class CategoryFragment_ViewBinding implements Unbinder {
  private CategoryFragment target;

  private View llSearch;

  @UiThread
  public CategoryFragment_ViewBinding(final CategoryFragment target, View source) {
    this.target = target;

    View view;
    // `findRequiredViewAsType` throws if the id is missing or has another type; the quoted
    // description names the field in that error.
    target.rvCategory = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'rvCategory'", RecyclerView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onClick'");
    // The search view is kept so `unbind` can detach its listener.
    llSearch = view;
    // `DebouncingOnClickListener` drops repeat clicks that arrive in quick succession, so a double
    // tap opens search once.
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
    CategoryFragment target = this.target;
    // `target` is cleared before the fields, so a second `unbind` call fails here instead of
    // repeating the teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCategory = null;
    target.rvList = null;
    target.swipeLayout = null;

    llSearch.setOnClickListener(null);
    llSearch = null;
  }
}
