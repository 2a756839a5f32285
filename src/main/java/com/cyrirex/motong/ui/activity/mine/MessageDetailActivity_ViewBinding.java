/*
 * Binds MessageDetailActivity's three view fields by id from a root view and clears them on
 * unbind. The one-argument constructor uses the window's decor view as root, so the layout must
 * already be set.
 */
package com.cyrirex.motong.ui.activity.mine;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrirex.motong.R;

public class MessageDetailActivity_ViewBinding implements Unbinder {
  private MessageDetailActivity target;

  public MessageDetailActivity_ViewBinding(MessageDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MessageDetailActivity_ViewBinding(MessageDetailActivity target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // The WebView is looked up under the id tv_content. The layout must hold a WebView there, or
    // the typed lookup fails.
    target.web_view = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'web_view'", WebView.class);
  }

  @Override
  public void unbind() {
    MessageDetailActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvTime = null;
    target.web_view = null;
  }
}
