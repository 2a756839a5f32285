/*
 * Binds the address label, search box and list of SelectAddressActivity when constructed and
 * clears them again on unbind, through ButterKnife's Unbinder interface.
 */
package com.cyrirex.motong.ui.activity.home;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrirex.motong.R;

public class SelectAddressActivity_ViewBinding implements Unbinder {
	private SelectAddressActivity target;

	@UiThread
	public SelectAddressActivity_ViewBinding(SelectAddressActivity target) {
		// With no view given, the lookups search the activity's whole decor view.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public SelectAddressActivity_ViewBinding(SelectAddressActivity target, View source) {
		this.target = target;

		// Each lookup throws if its view is missing or of another type, so the layout must contain
		// all three ids.
		target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
		target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
		target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		SelectAddressActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// The target is dropped before its fields are cleared, so a second unbind hits the check
		// above and throws.
		this.target = null;

		target.tvAddress = null;
		target.etSearch = null;
		target.recycleView = null;
	}
}
