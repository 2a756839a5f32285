/*
 * Click callback that carries two integer positions in one call.
 */
package com.cyrirex.motong.listener;

public interface OnDoublePositionClickListener {

    void onClick(int firstPosition, int secondotision);
}
