/*
 * addData fills the layout with chips, and onMeasure and onLayout walk the visible children with
 * the same wrap rule. A child moves to a new row only when the row already holds something and the
 * child plus its margins would pass the inner width. onMeasure adds up the row heights, and
 * onLayout places children at a running x and y. The layout-param overrides give every child
 * MarginLayoutParams, which both passes cast to.
 */
package com.cyrirex.motong.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyrirex.motong.R;
import com.cyrirex.motong.listener.FlowDataItem;

import java.util.List;

/**
 * ViewGroup that lays its children out left to right and starts a new row when the next child
 * does not fit. Children keep the margins of their MarginLayoutParams (DialogUtil adds chips with
 * LinearLayout.LayoutParams).
 */
public class FlowLayout extends ViewGroup {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Replaces the children with one grey chip per item showing its getText(); a tap on a chip
     * gives its position in list. A null list leaves the layout empty.
     */
    public void addData(List<? extends FlowDataItem> list, OnItemClickListener listener) {
        removeAllViews();
        if (list == null) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        int padH = (int) (15 * density);
        int padV = (int) (5 * density);
        int margin = (int) (6 * density);
        for (int i = 0; i < list.size(); i++) {
            TextView tv = new TextView(getContext());
            tv.setText(list.get(i).getText());
            tv.setTextSize(14);
            tv.setSingleLine();
            // A single line capped at ten ems keeps a long label from taking a whole row.
            tv.setMaxEms(10);
            tv.setPadding(padH, padV, padH, padV);
            tv.setTextColor(getResources().getColor(R.color.title_color_item));
            tv.setBackgroundResource(R.drawable.shape_gray50);
            // A final copy of i gives each click handler its own position.
            final int position = i;
            tv.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick(position);
                }
            });
            MarginLayoutParams params = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // No left margin, 6 dp above and below, and 12 dp on the right, so the space falls
            // between chips and after the last chip in a row.
            params.setMargins(0, margin, margin * 2, margin);
            addView(tv, params);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With no width limit, every child stays on one row.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : widthSize - getPaddingLeft() - getPaddingRight();

        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // The lineWidth > 0 test keeps a child wider than the row alone on its own row, with
            // no empty row before it. Example: an inner width of 300 and widths 120, 120 and 100
            // give rows of 240 and 100.
            if (lineWidth > 0 && lineWidth + w > maxWidth) {
                // new row
                height += lineHeight;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += w;
            lineHeight = Math.max(lineHeight, h);
            usedWidth = Math.max(usedWidth, lineWidth);
        }
        // The last row is added here because the loop adds a row's height only when the next row
        // starts.
        height += lineHeight + getPaddingTop() + getPaddingBottom();
        // EXACTLY keeps the given width. Otherwise the widest row plus padding is used, capped by
        // the given size under AT_MOST.
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize : usedWidth + getPaddingLeft() + getPaddingRight();
        if (widthMode == MeasureSpec.AT_MOST) {
            width = Math.min(width, widthSize);
        }
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // x starts at the left padding, so testing x + w against the width minus the right padding
        // is the same inner-width test as in onMeasure.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += lineHeight;
                lineHeight = 0;
            }
            int left = x + lp.leftMargin;
            int top = y + lp.topMargin;
            // Margins offset the child inside its slot; w includes them, so x steps past the right
            // margin.
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += w;
            lineHeight = Math.max(lineHeight, h);
        }
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        // Copying from plain LayoutParams keeps only width and height, and the margins stay zero.
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }
}
