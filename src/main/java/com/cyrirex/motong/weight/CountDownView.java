package com.cyrirex.motong.weight;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

/**
 * TextView that shows the remaining seconds as hh:mm:ss (3725 gives "01:02:05") and counts down
 * once a second. When a count that started above zero reaches zero, the listener gets true.
 */
public class CountDownView extends TextView {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int seconds;
    private OnCountDownListener listener;

    public interface OnCountDownListener {
        /**
         * @param finish true once the count has run out
         */
        void onFinish(boolean finish);
    }

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            seconds--;
            show();
            if (seconds > 0) {
                handler.postDelayed(this, 1000);
            } else if (listener != null) {
                listener.onFinish(true);
            }
        }
    };

    public CountDownView(Context context) {
        super(context);
    }

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows seconds and counts down from there; a recycled row replaces the previous count.
     */
    public void setTime(int seconds) {
        startTime(seconds);
    }

    /**
     * Starts counting down from seconds. Zero or less shows 00:00:00 and does not call the
     * listener.
     */
    public void startTime(int seconds) {
        handler.removeCallbacks(tick);
        this.seconds = Math.max(0, seconds);
        show();
        if (this.seconds > 0) {
            handler.postDelayed(tick, 1000);
        }
    }

    public void setListener(OnCountDownListener listener) {
        this.listener = listener;
    }

    private void show() {
        setText(String.format(Locale.getDefault(), "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        handler.removeCallbacks(tick);
        if (seconds > 0) {
            handler.postDelayed(tick, 1000);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The screen is gone or the row scrolled away: stop ticking until it comes back.
        handler.removeCallbacks(tick);
        super.onDetachedFromWindow();
    }
}
