/*
 * Plays the video whose URL arrives in the "videoUrl" extra that launch puts there. initView sets
 * up the back bar and the player's standard controller, and loadData gives the URL to the player
 * and starts it. The lifecycle methods pause, resume and release the player along with the screen.
 */
package com.cyrirex.motong.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.cyrirex.motong.R;
import com.cyrirex.motong.base.BaseActivity;
import com.dueeeke.videocontroller.StandardVideoController;
import com.dueeeke.videoplayer.player.VideoView;

/**
 * Plays one video full screen, with its own back bar over it.
 */
public class VideoActivity extends BaseActivity {

    @BindView(R.id.player)
    VideoView player;
    @BindView(R.id.tb_toolbar)
    Toolbar tb_toolbar;

    public static void launch(Activity activity, String videoUrl) {
        Intent intent = new Intent(activity, VideoActivity.class);
        intent.putExtra("videoUrl", videoUrl);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video;
    }

    @Override
    protected int getToolbarLayout() {
        // Returns -1 instead of a layout id; the back bar here is tb_toolbar from activity_video.
        return -1;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        tb_toolbar.setNavigationIcon(R.drawable.back);
        tb_toolbar.setNavigationOnClickListener(v -> finish());
        player.setVideoController(new StandardVideoController(this));
    }

    @Override
    public void loadData() {
        player.setUrl(getIntent().getStringExtra("videoUrl"));
        player.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops playback while the screen is not in front.
        player.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        player.resume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        player.release();
    }

    @Override
    public void onBackPressed() {
        // The player gets the back key first, and the screen closes only when the player does not
        // handle it.
        if (!player.onBackPressed()) {
            super.onBackPressed();
        }
    }
}
