/*
 * Binds ModifyPasswordActivity's three password fields by id and sends clicks on the confirm
 * button to its onClick. unbind clears the fields and removes the listener, and it works only
 * once.
 */
package com.cyrirex.motong.ui.activity.mine;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrirex.motong.R;

public class ModifyPasswordActivity_ViewBinding implements Unbinder {
  private ModifyPasswordActivity target;

  /**
   * Kept so unbind can detach the listener, because the button has no field on the activity.
   */
  private View tvSureView;

  @UiThread
  public ModifyPasswordActivity_ViewBinding(ModifyPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyPasswordActivity_ViewBinding(final ModifyPasswordActivity target, View source) {
    this.target = target;

    // Each lookup throws, with the quoted description, if the id is absent or the view is not an
    // EditText.
    target.etPassAgain = Utils.findRequiredViewAsType(source, R.id.et_pass_again, "field 'etPassAgain'", EditText.class);
    target.etNewPass = Utils.findRequiredViewAsType(source, R.id.et_new_pass, "field 'etNewPass'", EditText.class);
    target.etNewPassAgain = Utils.findRequiredViewAsType(source, R.id.et_new_pass_again, "field 'etNewPassAgain'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onClick'");
    tvSureView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because onClick takes no arguments.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyPasswordActivity target = this.target;
    // A second unbind throws here, since target is nulled on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPassAgain = null;
    target.etNewPass = null;
    target.etNewPassAgain = null;

    // Removing the listener drops its reference to target, so the button no longer keeps the
    // activity reachable.
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
