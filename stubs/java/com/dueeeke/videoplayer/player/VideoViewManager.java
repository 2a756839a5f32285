// Stand-in for DKPlayer (com.dueeeke.videoplayer.player.VideoViewManager), written from the app's
// calls: remembers the VideoView that last started, to release it.
package com.dueeeke.videoplayer.player;

public class VideoViewManager {
    private static final VideoViewManager INSTANCE = new VideoViewManager();
    private VideoView current;

    public static VideoViewManager instance() {
        return INSTANCE;
    }

    void setCurrent(VideoView view) {
        current = view;
    }

    public void release() {
        if (current != null) current.release();
        current = null;
    }

    /** True if the playing view used the back press (never here: the stand-in has no full screen). */
    public boolean onBackPressed() {
        return current != null && current.onBackPressed();
    }
}
