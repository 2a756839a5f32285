// Stand-in for DKPlayer (com.dueeeke.videocontroller.StandardVideoController), written from the
// app's calls: an overlay with the thumbnail, the title and a play sign; a tap plays or pauses.
package com.dueeeke.videocontroller;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class StandardVideoController extends FrameLayout {
    private final ImageView thumb;
    private final ImageView play;
    private final TextView title;

    public StandardVideoController(Context context) {
        super(context);
        thumb = new ImageView(context);
        thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(thumb, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        play = new ImageView(context);
        play.setImageResource(android.R.drawable.ic_media_play);
        addView(play, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        title = new TextView(context);
        title.setTextColor(Color.WHITE);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        title.setPadding(pad, pad, pad, pad);
        addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    /** Accepted; the stand-in does not turn the screen. */
    public void setEnableOrientation(boolean enable) {
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public ImageView getThumb() {
        return thumb;
    }

    /** Called by VideoView: the thumbnail and play sign hide while the video plays. */
    public void setPlayState(boolean playing, boolean started) {
        play.setVisibility(playing ? View.GONE : View.VISIBLE);
        thumb.setVisibility(started ? View.GONE : View.VISIBLE);
    }
}
