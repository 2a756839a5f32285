/*
 * Binds CartFragment's title, total price, bottom bar and its select-all and settlement controls
 * from a given root view, routing taps on the two controls to the fragment's onClick. unbind
 * reverses this once; the two clickable views are kept in private fields so their listeners can be
 * removed, and a second unbind throws.
 */
package com.cyrirex.motong.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrirex.motong.R;

public class CartFragment_ViewBinding implements Unbinder {
    private CartFragment target;
    private View ivSeleteAllView;
    private View tvSettlementView;

    /**
     * There is no one-argument form here; the caller supplies the inflated fragment root, and any
     * missing or mistyped id makes a lookup throw.
     */
    public CartFragment_ViewBinding(final CartFragment cartFragment, View view) {
        this.target = cartFragment;
        View seleteAllView = Utils.findRequiredView(view, R.id.iv_selete_all, "field 'ivSeleteAll' and method 'onClick'");
        cartFragment.ivSeleteAll = Utils.castView(seleteAllView, R.id.iv_selete_all, "field 'ivSeleteAll'", ImageView.class);
        this.ivSeleteAllView = seleteAllView;
        // Both listeners debounce and pass the tapped view through, so the fragment's onClick
        // decides from that view which control was used.
        seleteAllView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                cartFragment.onClick(v);
            }
        });
        cartFragment.tvTotalPrice = Utils.findRequiredViewAsType(view, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
        cartFragment.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        View settlementView = Utils.findRequiredView(view, R.id.tv_settlement, "field 'tvSettlement' and method 'onClick'");
        cartFragment.tvSettlement = Utils.castView(settlementView, R.id.tv_settlement, "field 'tvSettlement'", TextView.class);
        this.tvSettlementView = settlementView;
        settlementView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                cartFragment.onClick(v);
            }
        });
        cartFragment.ll_bottom = Utils.findRequiredViewAsType(view, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
        cartFragment.llTitle = Utils.findRequiredViewAsType(view, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CartFragment cartFragment = this.target;
        // target doubles as the bound flag: null means unbind has already run.
        if (cartFragment != null) {
            this.target = null;
            cartFragment.ivSeleteAll = null;
            cartFragment.tvTotalPrice = null;
            cartFragment.tvTitle = null;
            cartFragment.tvSettlement = null;
            cartFragment.ll_bottom = null;
            cartFragment.llTitle = null;
            // The listeners capture the fragment, so they are cleared here before the view
            // references are dropped.
            this.ivSeleteAllView.setOnClickListener(null);
            this.ivSeleteAllView = null;
            this.tvSettlementView.setOnClickListener(null);
            this.tvSettlementView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
