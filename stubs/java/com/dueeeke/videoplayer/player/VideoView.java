// Stand-in for DKPlayer (com.dueeeke.videoplayer.player.VideoView), written from the app's calls:
// a FrameLayout around android.widget.VideoView that plays the url, with the controller on top.
package com.dueeeke.videoplayer.player;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.dueeeke.videocontroller.StandardVideoController;

public class VideoView extends FrameLayout {
    private final android.widget.VideoView mPlayer;
    private StandardVideoController mController;
    private String mUrl;
    private boolean mStarted;

    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPlayer = new android.widget.VideoView(context);
        addView(mPlayer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        mPlayer.setOnCompletionListener(mp -> showState());
    }

    public void setUrl(String url) {
        release();
        mUrl = url;
    }

    public void setVideoController(StandardVideoController controller) {
        if (mController != null) removeView(mController);
        mController = controller;
        addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        controller.setOnClickListener(v -> {
            if (isPlaying()) pause();
            else start();
        });
        showState();
    }

    /** Accepted; playback always goes through android.widget.VideoView. */
    public void setPlayerFactory(PlayerFactory factory) {
    }

    public void start() {
        if (mUrl == null) return;
        if (!mStarted) {
            mPlayer.setVideoURI(Uri.parse(mUrl));
            mStarted = true;
            VideoViewManager.instance().setCurrent(this);
        }
        mPlayer.start();
        showState();
    }

    public void pause() {
        mPlayer.pause();
        showState();
    }

    /** Goes on playing a video that was started and then paused. */
    public void resume() {
        if (mStarted && !mPlayer.isPlaying()) start();
    }

    public void release() {
        mPlayer.stopPlayback();
        mStarted = false;
        showState();
    }

    public boolean isPlaying() {
        return mPlayer.isPlaying();
    }

    /** True if the view used the back press (never here: the stand-in has no full screen). */
    public boolean onBackPressed() {
        return false;
    }

    private void showState() {
        if (mController != null) mController.setPlayState(isPlaying(), mStarted);
    }
}
