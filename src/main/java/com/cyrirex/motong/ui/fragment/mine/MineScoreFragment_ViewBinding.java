/*
 * Wires the exchange button of MineScoreFragment to its onClick through a debounced listener, and
 * undoes this on unbind.
 */
package com.cyrirex.motong.ui.fragment.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrirex.motong.R;

public class MineScoreFragment_ViewBinding implements Unbinder {
  private MineScoreFragment target;

  private View tvExchange;

  public MineScoreFragment_ViewBinding(final MineScoreFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_exchange, "method 'onClick'");
    tvExchange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    // unbind may run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listener drops the fragment reference held by the anonymous listener.
    tvExchange.setOnClickListener(null);
    tvExchange = null;
  }
}
