/*
 * Looks up the eight views CookBookDetailActivity declares and writes them into its fields. It
 * sends tv_add clicks to the activity's no-argument onClick through a debouncing listener. unbind
 * nulls those fields and detaches the listener from the tv_add view kept here, after which this
 * binding cannot be used again.
 */
package com.cyrirex.motong.ui.activity.cookbook;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrirex.motong.R;
import com.stx.xhb.xbanner.XBanner;

public class CookBookDetailActivity_ViewBinding implements Unbinder {
    private CookBookDetailActivity target;

    /**
     * Keeps the tv_add view so unbind can still remove its listener after the activity's field is
     * set to null.
     */
    private View addView;

    @UiThread
    public CookBookDetailActivity_ViewBinding(CookBookDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CookBookDetailActivity_ViewBinding(CookBookDetailActivity target, View source) {
        this.target = target;

        View view;
        target.xbanner = Utils.findRequiredViewAsType(source, R.id.xbanner, "field 'xbanner'", XBanner.class);
        target.tvCookName = Utils.findRequiredViewAsType(source, R.id.tv_cook_name, "field 'tvCookName'", TextView.class);
        target.tvCookContent = Utils.findRequiredViewAsType(source, R.id.tv_cook_content, "field 'tvCookContent'", TextView.class);
        target.lvIngredients = Utils.findRequiredViewAsType(source, R.id.lv_ingredients, "field 'lvIngredients'", ListView.class);
        target.lvStep = Utils.findRequiredViewAsType(source, R.id.lv_step, "field 'lvStep'", ListView.class);
        target.tvCookTip = Utils.findRequiredViewAsType(source, R.id.tv_cook_tip, "field 'tvCookTip'", TextView.class);
        target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
        // tv_add is both a field and a click target. It is found once as a View and then cast, so
        // the field and the listener share one instance.
        view = Utils.findRequiredView(source, R.id.tv_add, "field 'tv_add' and method 'onClick'");
        target.tv_add = Utils.castView(view, R.id.tv_add, "field 'tv_add'", TextView.class);
        addView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is dropped because the activity's handler takes no arguments.
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CookBookDetailActivity target = this.target;
        // target is set to null on the first unbind, so a second call fails here instead of
        // touching the views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.xbanner = null;
        target.tvCookName = null;
        target.tvCookContent = null;
        target.lvIngredients = null;
        target.lvStep = null;
        target.tvCookTip = null;
        target.rvGoods = null;
        target.tv_add = null;

        addView.setOnClickListener(null);
        addView = null;
    }
}
