/*
 * Draws the adapter's texts in a column around currentItem, shifted by scrollingOffset. Every
 * movement goes through doScroll, whether it comes from a finger drag, a fling or a timed tap or
 * justify scroll. doScroll folds whole rows of offset into currentItem, so the offset stays near
 * zero and listeners hear each step. Animations run as scrollStep, posted every 16ms, which turns
 * Scroller positions into deltas against lastScrollY and starts a justify when a non-justify
 * animation ends off-centre. setViewAdapter, setCurrentItem and detaching from the window cancel
 * any running animation.
 */
package com.cyrirex.motong.weight.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import com.cyrirex.motong.weight.wheel.adapters.AbstractWheelTextAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical picker: shows visibleItems texts of its adapter with the current item in the middle
 * between two lines. Dragging moves the texts, and the item nearest the middle becomes current
 * as it passes; a fling keeps going and slows down; on release the wheel settles on the nearest
 * item. A tap above or below the middle scrolls the tapped item there. Every change of the
 * current item is told to the changing listeners.
 */
public class WheelView extends View {
    /**
     * Used until setVisibleItems is called, and multiplied by the row height for the measured
     * height.
     */
    private static final int DEF_VISIBLE_ITEMS = 5;
    /**
     * Milliseconds between animation frames, about 60 per second.
     */
    private static final int FRAME_DELAY = 16;
    private static final int TEXT_COLOR = 0xFF999999;
    private static final int CENTER_TEXT_COLOR = 0xFF333333;

    private AbstractWheelTextAdapter viewAdapter;
    private int visibleItems = DEF_VISIBLE_ITEMS;
    /**
     * Index of the item drawn at the centre; it stays within 0..count-1, and is 0 when there are
     * no items.
     */
    private int currentItem;
    /**
     * Pixels the texts are moved down from their resting place, kept within half an item.
     */
    private int scrollingOffset;
    /**
     * Kept in the order added; duplicates are allowed and there is no removal method.
     */
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private final Scroller scroller;
    /**
     * Obtained on the first touch event and recycled on up or cancel.
     */
    private VelocityTracker velocityTracker;
    private final int touchSlop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    /**
     * Finger y that has already been applied to the texts.
     */
    private float lastTouchY;
    /**
     * Y of ACTION_DOWN, compared with touchSlop to tell a tap from a drag.
     */
    private float downY;
    private boolean dragged;
    /**
     * Scroller y already handed to doScroll; every animation starts at 0, so each frame applies
     * only the change since the previous frame.
     */
    private int lastScrollY;
    /**
     * True while the running animation is a justify, so that its end does not start yet another
     * justify.
     */
    private boolean justifying;

    private final Runnable scrollStep = new Runnable() {
        @Override
        public void run() {
            boolean more = scroller.computeScrollOffset();
            int y = scroller.getCurrY();
            int delta = y - lastScrollY;
            lastScrollY = y;
            // A frame with no movement skips doScroll, so it is not mistaken for reaching an end.
            if (delta != 0 && !doScroll(delta)) {
                // stopped by the first or last item
                more = false;
                scroller.forceFinished(true);
            }
            if (more) {
                postDelayed(this, FRAME_DELAY);
            } else if (!justifying && scrollingOffset != 0) {
                justify();
            }
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        // Drag distance in px past which a touch counts as a drag rather than a tap.
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(0xFFDDDDDD);
        // Divider lines are 1dp thick.
        linePaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
    }

    /**
     * Replaces the items. The current index is kept (clamped to the new count) and no listener
     * is told.
     */
    public void setViewAdapter(AbstractWheelTextAdapter viewAdapter) {
        this.viewAdapter = viewAdapter;
        // Stops any animation and zeroes the offset, so the texts rest exactly on the current
        // item.
        stopScrolling();
        int count = getItemsCount();
        // For example, current item 7 with a new adapter of 5 items becomes 4; with 0 items it
        // becomes 0.
        if (currentItem >= count) {
            currentItem = Math.max(0, count - 1);
        }
        requestLayout();
        invalidate();
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        requestLayout();
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Shows item index (clamped to the items) in the middle; a changed index is told to the
     * listeners.
     */
    public void setCurrentItem(int index) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        // For example, 12 with 10 items becomes 9, and -3 becomes 0.
        index = Math.max(0, Math.min(index, count - 1));
        // Zeroes the offset, so even in the middle of a fling the item lands exactly in the
        // middle.
        stopScrolling();
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            notifyChangingListeners(old, currentItem);
        }
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    private void notifyChangingListeners(int oldValue, int newValue) {
        // Iterates over a copy so a listener may add listeners from inside its callback.
        for (OnWheelChangedListener listener : new ArrayList<>(changingListeners)) {
            listener.onChanged(this, oldValue, newValue);
        }
    }

    private int getItemsCount() {
        return viewAdapter == null ? 0 : viewAdapter.getItemsCount();
    }

    private float getTextSizePx() {
        // The size is in sp and is converted with the display's scaled density; for example 16sp
        // at scaled density 3 is 48px.
        int sp = viewAdapter == null ? AbstractWheelTextAdapter.DEFAULT_TEXT_SIZE : viewAdapter.getTextSize();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
    }

    private int getItemHeight() {
        // A row is 2.4 text sizes; for example 48px text gives 115px (115.2 truncated). The floor
        // of 1 keeps the divisions by the row height valid.
        return Math.max(1, (int) (getTextSizePx() * 2.4f));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        textPaint.setTextSize(getTextSizePx());
        float textWidth = 0;
        // The width is measured from at most the first 100 items.
        int count = Math.min(getItemsCount(), 100);
        for (int i = 0; i < count; i++) {
            CharSequence text = viewAdapter.getItem(i);
            if (text != null) {
                textWidth = Math.max(textWidth, textPaint.measureText(text.toString()));
            }
        }
        // Adds one text size of room on each side of the widest text; for example a 200px text at
        // 48px size gives 296px plus padding.
        int width = (int) textWidth + (int) getTextSizePx() * 2 + getPaddingLeft() + getPaddingRight();
        // For example, 5 rows of 115px give 575px plus padding.
        int height = getItemHeight() * visibleItems + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int itemHeight = getItemHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        textPaint.setTextSize(getTextSizePx());
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Shifts the baseline so the middle between ascent and descent sits on y, which centres
        // each text on its row.
        float baseline = -(fm.ascent + fm.descent) / 2;
        int count = getItemsCount();
        // One extra row past each visible half, so rows sliding in at the edges are drawn during a
        // scroll; with 5 visible items, current - 3 to current + 3 are drawn.
        int half = visibleItems / 2 + 1;
        for (int i = currentItem - half; i <= currentItem + half; i++) {
            if (i < 0 || i >= count) {
                continue;
            }
            CharSequence text = viewAdapter.getItem(i);
            if (text == null) {
                continue;
            }
            // Row i sits (i - current) rows from the centre plus the shared offset; for example,
            // with 115px rows and an offset of -40, row current + 1 is at centreY + 75.
            float y = centerY + (i - currentItem) * itemHeight + scrollingOffset;
            textPaint.setColor(i == currentItem ? CENTER_TEXT_COLOR : TEXT_COLOR);
            canvas.drawText(text.toString(), centerX, y + baseline, textPaint);
        }
        // The two lines bound the middle row, one row height apart.
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, linePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false when the view is disabled or empty leaves the touch to other views.
        if (!isEnabled() || getItemsCount() == 0) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // catch a running fling where it is
                removeCallbacks(scrollStep);
                scroller.forceFinished(true);
                lastTouchY = downY = event.getY();
                dragged = false;
                if (getParent() != null) {
                    // Keeps a scrolling parent from taking over the gesture once the finger is
                    // down on the wheel.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragged && Math.abs(event.getY() - downY) > touchSlop) {
                    dragged = true;
                }
                // The cast truncates toward zero, and lastTouchY moves by the same whole amount,
                // so the fraction left over is carried into the next move.
                int delta = (int) (event.getY() - lastTouchY);
                if (delta != 0) {
                    doScroll(delta);
                    lastTouchY += delta;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Velocity in px per second, capped at the system maximum; it is read before the
                // tracker is recycled.
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                float velocityY = velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                if (event.getActionMasked() == MotionEvent.ACTION_UP && !dragged) {
                    // a tap: bring the tapped item to the middle
                    int items = Math.round((event.getY() - getHeight() / 2f - scrollingOffset) / getItemHeight());
                    startScroll(-items * getItemHeight() - scrollingOffset, false);
                } else if (Math.abs(velocityY) > minFlingVelocity) {
                    lastScrollY = 0;
                    justifying = false;
                    // The fling starts at 0 with bounds far beyond any list; doScroll, not the
                    // Scroller, stops the movement at the first and last item.
                    scroller.fling(0, 0, 0, (int) velocityY, 0, 0, -Integer.MAX_VALUE / 2, Integer.MAX_VALUE / 2);
                    postDelayed(scrollStep, FRAME_DELAY);
                } else {
                    // A slow release settles on the nearest item.
                    justify();
                }
                break;
        }
        // Always consumes the event, so the later moves and the up of this gesture arrive here.
        return true;
    }

    /**
     * Moves the texts by delta pixels (down when positive) and makes the item nearest the middle
     * the current one. Returns false when the first or last item stops the move.
     */
    private boolean doScroll(int delta) {
        int count = getItemsCount();
        if (count == 0) {
            return false;
        }
        int itemHeight = getItemHeight();
        scrollingOffset += delta;
        // For example, with 115px rows an offset of 60 rounds to a shift of 1, which makes the
        // item above current.
        int shift = Math.round((float) scrollingOffset / itemHeight);
        int pos = currentItem - shift;
        boolean moved = true;
        if (pos < 0) {
            pos = 0;
        } else if (pos > count - 1) {
            pos = count - 1;
        }
        // Takes off the rows actually moved (60 - 115 = -55 in that example), keeping the offset
        // within about half a row unless the move was clamped at an end.
        scrollingOffset -= (currentItem - pos) * itemHeight;
        // no scrolling past the first or the last item
        if ((pos == 0 && scrollingOffset > 0) || (pos == count - 1 && scrollingOffset < 0)) {
            scrollingOffset = 0;
            moved = false;
        }
        if (pos != currentItem) {
            int old = currentItem;
            currentItem = pos;
            notifyChangingListeners(old, pos);
        }
        invalidate();
        return moved;
    }

    /**
     * Settles the texts on the current item.
     */
    private void justify() {
        // For example, an offset of +40 gives a 200ms scroll of -40 back to rest.
        startScroll(-scrollingOffset, true);
    }

    /**
     * Starts a 200ms scroll of distance px driven by scrollStep; justify marks it as the settling
     * scroll.
     */
    private void startScroll(int distance, boolean justify) {
        removeCallbacks(scrollStep);
        scroller.forceFinished(true);
        // Nothing to animate, so no frame is posted.
        if (distance == 0) {
            return;
        }
        justifying = justify;
        lastScrollY = 0;
        scroller.startScroll(0, 0, 0, distance, 200);
        postDelayed(scrollStep, FRAME_DELAY);
    }

    private void stopScrolling() {
        removeCallbacks(scrollStep);
        scroller.forceFinished(true);
        scrollingOffset = 0;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removes any pending animation frame so that it does not run after the view has left the
        // window.
        removeCallbacks(scrollStep);
        super.onDetachedFromWindow();
    }
}
