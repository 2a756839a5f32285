/*
 * Binds the tab layout of MotongCharacteristicActivity when constructed and clears it again on
 * unbind, through ButterKnife's Unbinder interface.
 */
package com.cyrirex.motong.ui.activity.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrirex.motong.R;
import com.cyrirex.motong.weight.MyTabLayout;

public class MotongCharacteristicActivity_ViewBinding implements Unbinder {
	private MotongCharacteristicActivity target;

	@UiThread
	public MotongCharacteristicActivity_ViewBinding(MotongCharacteristicActivity target) {
		// With no view given, the lookup searches the activity's whole decor view.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public MotongCharacteristicActivity_ViewBinding(MotongCharacteristicActivity target, View source) {
		this.target = target;

		// ButterKnife throws here if the view is missing or of another type.
		target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", MyTabLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		MotongCharacteristicActivity target = this.target;
		// The target is cleared on the first unbind, so a second call throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tabLayout = null;
	}
}
