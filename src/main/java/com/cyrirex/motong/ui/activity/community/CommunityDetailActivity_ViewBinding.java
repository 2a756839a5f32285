/*
 * Binds the comment box, send button and sign-up button of CommunityDetailActivity to its fields
 * and sends clicks on both buttons to its onClick, keeping the two clickable views so unbind can
 * detach their listeners.
 */
package com.cyrirex.motong.ui.activity.community;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrirex.motong.R;

public class CommunityDetailActivity_ViewBinding implements Unbinder {
  private CommunityDetailActivity target;

  private View tvSendView;

  private View tvInstanceSignUpView;

  /**
   * Uses the window's decor view as the root in which the ids are searched.
   */
  public CommunityDetailActivity_ViewBinding(CommunityDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommunityDetailActivity_ViewBinding(final CommunityDetailActivity target, View source) {
    this.target = target;

    View view;
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onClick'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    tvSendView = view;
    // DebouncingOnClickListener drops clicks that follow another too quickly, so rapid taps on
    // send reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_instance_sign_up, "field 'tvInstanceSignUp' and method 'onClick'");
    target.tvInstanceSignUp = Utils.castView(view, R.id.tv_instance_sign_up, "field 'tvInstanceSignUp'", TextView.class);
    tvInstanceSignUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommunityDetailActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etContent = null;
    target.tvSend = null;
    target.tvInstanceSignUp = null;

    tvSendView.setOnClickListener(null);
    tvSendView = null;
    tvInstanceSignUpView.setOnClickListener(null);
    tvInstanceSignUpView = null;
  }
}
