package com.cyrirex.motong.weight.wheel.adapters;

import android.content.Context;

/**
 * Items of a WheelView as texts. Subclasses give the count and the text of each index; the wheel
 * draws them at getTextSize() sp.
 */
public abstract class AbstractWheelTextAdapter {
    public static final int DEFAULT_TEXT_SIZE = 16;

    protected Context context;
    private int textSize = DEFAULT_TEXT_SIZE;

    protected AbstractWheelTextAdapter(Context context) {
        this.context = context;
    }

    public abstract int getItemsCount();

    protected abstract CharSequence getItemText(int index);

    /**
     * The text the wheel shows for index, or null outside 0..getItemsCount()-1.
     */
    public CharSequence getItem(int index) {
        return index >= 0 && index < getItemsCount() ? getItemText(index) : null;
    }

    public int getTextSize() {
        return textSize;
    }

    /**
     * @param textSize in sp
     */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }
}
