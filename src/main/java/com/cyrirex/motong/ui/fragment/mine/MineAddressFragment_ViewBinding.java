/*
 * Connects the add button in the address fragment's layout to its onClick() handler through a
 * debounced listener, and removes that connection again in unbind().
 */
package com.cyrirex.motong.ui.fragment.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrirex.motong.R;

public class MineAddressFragment_ViewBinding implements Unbinder {
  private MineAddressFragment target;

  private View tvAddView;

  public MineAddressFragment_ViewBinding(final MineAddressFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no tv_add, so a missing button fails at bind time.
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onClick'");
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    // unbind may run only once; a second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    tvAddView.setOnClickListener(null);
    tvAddView = null;
  }
}
