/*
 * Binds the feedback activity's two input fields and makes the commit view call its onClick.
 * unbind clears the fields and the listener, and a second unbind throws.
 */
package com.cyrirex.motong.ui.activity.mine;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrirex.motong.R;

public class AdviseCallBackActivity_ViewBinding implements Unbinder {

  private AdviseCallBackActivity target;

  private View commitView;

  public AdviseCallBackActivity_ViewBinding(AdviseCallBackActivity target) {
    // The decor view is used as the search root for the activity's views.
    this(target, target.getWindow().getDecorView());
  }

  public AdviseCallBackActivity_ViewBinding(final AdviseCallBackActivity target, View source) {
    this.target = target;

    View view;
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.etContactInformation = Utils.findRequiredViewAsType(source, R.id.et_contact_information, "field 'etContactInformation'", EditText.class);
    // This view is bound for its click only, so it is kept here and not on the activity.
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onClick'");
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    AdviseCallBackActivity target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etContent = null;
    target.etContactInformation = null;

    commitView.setOnClickListener(null);
    commitView = null;
  }
}
