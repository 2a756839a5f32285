/*
 * Wires MineCodeActivity's views by id and routes taps on the photo and video buttons to its
 * onClick. It keeps the two clickable views so unbind can detach their listeners. unbind then
 * nulls every bound field, and only one unbind call is allowed.
 */
package com.cyrirex.motong.ui.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrirex.motong.R;
import com.cyrirex.motong.weight.CircleImageView;

public class MineCodeActivity_ViewBinding implements Unbinder {
  private MineCodeActivity target;

  private View photoClickView;
  private View videoClickView;

  public MineCodeActivity_ViewBinding(MineCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners below can call it.
   */
  public MineCodeActivity_ViewBinding(final MineCodeActivity target, View source) {
    this.target = target;

    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
    View view;
    // An untyped lookup plus castView is used because the same view serves both as the field and
    // as the click source.
    view = Utils.findRequiredView(source, R.id.tv_photo, "field 'tvPhoto' and method 'onClick'");
    target.tvPhoto = Utils.castView(view, R.id.tv_photo, "field 'tvPhoto'", TextView.class);
    photoClickView = view;
    // DebouncingOnClickListener drops further clicks until its reset is posted to the main thread,
    // so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_video, "field 'tvVideo' and method 'onClick'");
    target.tvVideo = Utils.castView(view, R.id.tv_video, "field 'tvVideo'", TextView.class);
    videoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_invite = Utils.findRequiredViewAsType(source, R.id.ll_invite, "field 'll_invite'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MineCodeActivity target = this.target;
    // target is nulled on the first call, so a repeated unbind is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.tvName = null;
    target.tvCode = null;
    target.ivCode = null;
    target.tvPhoto = null;
    target.tvVideo = null;
    target.ll_invite = null;

    // Detaching the listeners stops the views from holding the activity through target after
    // unbind.
    photoClickView.setOnClickListener(null);
    photoClickView = null;
    videoClickView.setOnClickListener(null);
    videoClickView = null;
  }
}
