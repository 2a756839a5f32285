/*
 * Fills RegisterActivity's three EditText fields from the view tree and routes taps on tv_get_code
 * and tv_sure to the same onClick. It passes on the tapped view, so onClick can tell the two
 * buttons apart by id. Both button views are kept in fields so unbind can detach their listeners.
 * unbind then nulls the activity's fields and throws if it is called a second time.
 */
package com.cyrirex.motong.ui.activity.account;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrirex.motong.R;

/**
 * Binds RegisterActivity's fields and sends the clicks on tv_get_code and tv_sure to its onClick.
 */
public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;
  private View view_tv_get_code;
  private View view_tv_sure;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // With no source view given, the search starts at the window's decor view, so the whole
    // activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "method 'onClick'");
    view_tv_get_code = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view; onClick compares its id with tv_get_code to choose between the
        // code request and the submit.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onClick'");
    view_tv_sure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The same onClick receives the confirm button; its id does not match tv_get_code, so
        // onClick goes on to validate and submit.
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // Clearing target right after this check makes any later unbind fail at this point.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etCode = null;
    target.etPassword = null;

    // Each listener is detached before its view reference is dropped, so the views no longer hold
    // listeners that reach the activity.
    view_tv_get_code.setOnClickListener(null);
    view_tv_get_code = null;
    view_tv_sure.setOnClickListener(null);
    view_tv_sure = null;
  }
}
