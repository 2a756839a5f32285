/*
 * Builds a horizontal row of star ImageViews from styled attributes and keeps the number of filled
 * stars in selected. setStar is the single path that changes that number: it clamps it, redraws
 * every star from fresh copies of the fill or empty drawable, and can animate the result. The
 * constructor and the star taps both go through setStar. setClickable stores a flag that the tap
 * listeners check and that setStar reapplies to each star. getStarCount returns the filled count,
 * not starCount.
 */
package com.cyrirex.motong.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cyrirex.motong.R;

/**
 * Row of starCount star images (5 unless set). The first getStarCount() stars show starFill and
 * the rest starEmpty; all are filled at first. While clickable (the default), tapping the n-th
 * star fills stars 1..n.
 */
public class RatingBarView extends LinearLayout {
    /**
     * Fixed at construction; the child views are created from it, one per star.
     */
    private int starCount;
    /**
     * Filled-star count, kept within 0..starCount by setStar.
     */
    private int selected;
    private Drawable starEmpty;
    private Drawable starFill;
    private int starImageSize;
    private boolean clickable = true;

    public RatingBarView(Context context) {
        this(context, null);
    }

    public RatingBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RatingBarView);
        starCount = a.getInteger(R.styleable.RatingBarView_starCount, 5);
        starEmpty = a.getDrawable(R.styleable.RatingBarView_starEmpty);
        starFill = a.getDrawable(R.styleable.RatingBarView_starFill);
        // Defaults to 16dp; for example 48px at density 3.
        starImageSize = a.getDimensionPixelSize(R.styleable.RatingBarView_starImageSize,
                (int) (16 * context.getResources().getDisplayMetrics().density));
        a.recycle();
        // Falls back to the bundled drawables when the attribute is not set.
        if (starEmpty == null) {
            starEmpty = context.getResources().getDrawable(R.drawable.star_empty);
        }
        if (starFill == null) {
            starFill = context.getResources().getDrawable(R.drawable.star_fill);
        }
        for (int i = 0; i < starCount; i++) {
            ImageView star = new ImageView(context);
            LayoutParams params = new LayoutParams(starImageSize, starImageSize);
            // Right gap of a quarter star; for example 12px for 48px stars.
            params.setMargins(0, 0, starImageSize / 4, 0);
            star.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // Final copy so the lambda captures this star's 1-based rank.
            final int n = i + 1;
            star.setOnClickListener(v -> {
                if (clickable) {
                    setStar(n, true);
                }
            });
            addView(star, params);
        }
        // Starts with all stars filled and no animation.
        setStar(starCount, false);
    }

    /**
     * Fills the first count stars (clamped to 0..starCount); animation gives the last filled star
     * a short pop.
     */
    public void setStar(int count, boolean animation) {
        selected = Math.max(0, Math.min(count, starCount));
        for (int i = 0; i < starCount; i++) {
            ImageView star = (ImageView) getChildAt(i);
            // newDrawable from the constant state gives each star its own Drawable instance of the
            // same image.
            star.setImageDrawable(i < selected ? starFill.getConstantState().newDrawable() : starEmpty.getConstantState().newDrawable());
            // Keeps each star's clickable state in line with the stored flag every time the stars
            // are redrawn.
            star.setClickable(clickable);
        }
        if (animation && selected > 0) {
            // Shrinks from 130% back to 100% around the star's centre over 200ms.
            ScaleAnimation pop = new ScaleAnimation(1.3f, 1f, 1.3f, 1f,
                    ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
            pop.setDuration(200);
            // Index selected - 1 is the last filled star.
            getChildAt(selected - 1).startAnimation(pop);
        }
    }

    public int getStarCount() {
        return selected;
    }

    /**
     * false makes the stars ignore taps (read-only display).
     */
    @Override
    public void setClickable(boolean clickable) {
        super.setClickable(clickable);
        // The tap listeners stay attached, so this flag is what makes them ignore taps.
        this.clickable = clickable;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setClickable(clickable);
        }
    }
}
