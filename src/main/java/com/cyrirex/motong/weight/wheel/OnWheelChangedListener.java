package com.cyrirex.motong.weight.wheel;

/**
 * Told each time a wheel's current item changes, by a scroll or by setCurrentItem.
 */
public interface OnWheelChangedListener {

    void onChanged(WheelView wheel, int oldValue, int newValue);
}
