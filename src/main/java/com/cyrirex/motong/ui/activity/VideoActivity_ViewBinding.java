/*
 * Binds VideoActivity's player and toolbar fields to views found by id, searching the decor view
 * when only the activity is given, and nulls those fields on unbind. A missing id makes the
 * constructor throw, and a second unbind throws IllegalStateException.
 */
package com.cyrirex.motong.ui.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dueeeke.videoplayer.player.VideoView;
import com.cyrirex.motong.R;

public class VideoActivity_ViewBinding implements Unbinder {
  private VideoActivity target;

  public VideoActivity_ViewBinding(VideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoActivity_ViewBinding(VideoActivity target, View source) {
    this.target = target;

    target.player = Utils.findRequiredViewAsType(source, R.id.player, "field 'player'", VideoView.class);
    target.tb_toolbar = Utils.findRequiredViewAsType(source, R.id.tb_toolbar, "field 'tb_toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    VideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.player = null;
    target.tb_toolbar = null;
  }
}
