/*
 * Click callback that carries a single integer position.
 */
package com.cyrirex.motong.listener;

public interface OnPositionClickListener {
    void onClick(int position);
}
