/*
 * Finds the five views PublishVideoActivity declares and writes them into its fields. It also
 * sends clicks on iv_close, ll_root and tv_right to the activity's onClick(View) through
 * debouncing listeners, which drop rapid repeat taps. unbind undoes both steps: it nulls the
 * fields and removes the listeners from the three views kept here.
 */
package com.cyrirex.motong.ui.activity.community;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrirex.motong.R;
import com.cyrirex.motong.weight.RoundImageView;

public class PublishVideoActivity_ViewBinding implements Unbinder {
    private PublishVideoActivity target;

    /**
     * These three clickable views are kept here because unbind must still reach them after the
     * activity's own fields are cleared. ll_root and tv_right have no field on the activity at
     * all.
     */
    private View ivCloseView;
    private View llRootView;
    private View tvRightView;

    @UiThread
    public PublishVideoActivity_ViewBinding(PublishVideoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PublishVideoActivity_ViewBinding(PublishVideoActivity target, View source) {
        this.target = target;

        View view;
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        target.llEmptyPhoto = Utils.findRequiredViewAsType(source, R.id.ll_empty_photo, "field 'llEmptyPhoto'", LinearLayout.class);
        target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", RoundImageView.class);
        // iv_close is both a field and a click target. It is found once as a plain View, then cast
        // for the field, and the same instance gets the listener.
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        ivCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.iv_play = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'iv_play'", ImageView.class);
        // ll_root is only a click target. The view is stored in llRootView and never written to
        // the activity.
        view = Utils.findRequiredView(source, R.id.ll_root, "method 'onClick'");
        llRootView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_right, "method 'onClick'");
        tvRightView = view;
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
        PublishVideoActivity target = this.target;
        // target is set to null on the first unbind, so calling unbind twice fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etContent = null;
        target.llEmptyPhoto = null;
        target.ivImage = null;
        target.ivClose = null;
        target.iv_play = null;

        // Removing the listeners drops the anonymous listeners' references to the activity along
        // with the views.
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
        llRootView.setOnClickListener(null);
        llRootView = null;
        tvRightView.setOnClickListener(null);
        tvRightView = null;
    }
}
