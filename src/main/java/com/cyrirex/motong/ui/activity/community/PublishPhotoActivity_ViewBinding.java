/*
 * Looks up the text field and the image list that PublishPhotoActivity uses, starting from a root
 * view, and stores them in the activity's fields. unbind later sets those fields back to null, so
 * the activity no longer holds the views.
 */
package com.cyrirex.motong.ui.activity.community;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrirex.motong.R;

public class PublishPhotoActivity_ViewBinding implements Unbinder {
    private PublishPhotoActivity target;

    @UiThread
    public PublishPhotoActivity_ViewBinding(PublishPhotoActivity target) {
        // Searches from the window's decor view, so both ids must be present in the activity's
        // content once its layout is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PublishPhotoActivity_ViewBinding(PublishPhotoActivity target, View source) {
        this.target = target;

        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        target.rvIamge = Utils.findRequiredViewAsType(source, R.id.rv_iamge, "field 'rvIamge'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PublishPhotoActivity target = this.target;
        // target is set to null on the first unbind, so a second call fails here instead of
        // clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etContent = null;
        target.rvIamge = null;
    }
}
