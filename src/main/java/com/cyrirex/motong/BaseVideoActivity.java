package com.cyrirex.motong;

import android.os.Bundle;

import com.cyrirex.motong.base.BaseActivity;
import com.dueeeke.videoplayer.player.VideoViewManager;

/**
 * A screen that may play videos (in its banner): the player stops when the screen leaves the
 * foreground, and gets the back key first.
 */
public abstract class BaseVideoActivity extends BaseActivity {
    protected VideoViewManager mVideoViewManager;

    @Override
    public void initView(Bundle savedInstanceState) {
        mVideoViewManager = VideoViewManager.instance();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mVideoViewManager.release();
    }

    @Override
    public void onBackPressed() {
        if (!mVideoViewManager.onBackPressed()) {
            super.onBackPressed();
        }
    }
}
