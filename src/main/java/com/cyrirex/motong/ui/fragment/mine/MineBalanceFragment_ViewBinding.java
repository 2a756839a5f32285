/*
 * Connects both recharge buttons to the fragment's single onClick(View) method through debounced
 * listeners. Each listener passes in the view that was clicked, so the fragment's switch can tell
 * the two buttons apart. unbind() removes both listeners and clears the stored references.
 */
package com.cyrirex.motong.ui.fragment.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrirex.motong.R;

public class MineBalanceFragment_ViewBinding implements Unbinder {
  private MineBalanceFragment target;

  private View tvRechargeView;

  private View tvRechargeCardView;

  public MineBalanceFragment_ViewBinding(final MineBalanceFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_recharge, "method 'onClick'");
    tvRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view itself; the fragment switches on its id.
        target.onClick(p0);
      }
    });
    // Reuses the same local variable for the second button. Each listener was already attached, so
    // overwriting it is harmless.
    view = Utils.findRequiredView(source, R.id.tv_recharge_card, "method 'onClick'");
    tvRechargeCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Guards against a second unbind(), which would otherwise try to clear listeners on views that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    tvRechargeView.setOnClickListener(null);
    tvRechargeView = null;
    tvRechargeCardView.setOnClickListener(null);
    tvRechargeCardView = null;
  }
}
