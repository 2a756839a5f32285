/*
 * Binds the tab layout of SpecialTopicActivity when constructed and clears it on unbind, through
 * ButterKnife's Unbinder interface.
 */
package com.cyrirex.motong.ui.activity.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrirex.motong.R;
import com.cyrirex.motong.weight.MyTabLayout;

public class SpecialTopicActivity_ViewBinding implements Unbinder {
	private SpecialTopicActivity target;

	@UiThread
	public SpecialTopicActivity_ViewBinding(SpecialTopicActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public SpecialTopicActivity_ViewBinding(SpecialTopicActivity target, View source) {
		this.target = target;

		// ButterKnife throws here if the view is missing or of another type.
		target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", MyTabLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		SpecialTopicActivity target = this.target;
		// The target is cleared on the first unbind, so a second call throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tabLayout = null;
	}
}
