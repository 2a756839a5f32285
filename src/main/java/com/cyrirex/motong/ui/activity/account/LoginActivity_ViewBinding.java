/*
 * Fills LoginActivity's phone and password fields from the view tree and routes taps on tv_login
 * to its onClick. The tv_login view is kept in a field so unbind can detach its listener later.
 * unbind nulls everything it set, and a second call throws.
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
 * Binds LoginActivity's views and sends the clicks to its onClick.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;
  private View view_tv_login;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // With no source view given, the search starts at the window's decor view, so the whole
    // activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onClick'");
    view_tv_login = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tap is passed on without the view, since LoginActivity.onClick takes no argument.
        // ButterKnife's debouncing listener ignores a repeat tap that comes before it re-enables
        // itself.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // target is cleared first, so a second unbind fails here instead of touching the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etPassword = null;

    view_tv_login.setOnClickListener(null);
    view_tv_login = null;
  }
}
