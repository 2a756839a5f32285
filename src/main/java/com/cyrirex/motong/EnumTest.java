/*
 * Declares two constants, LEFT and RIGHT, with no fields or methods.
 */
package com.cyrirex.motong;

public enum EnumTest {
    LEFT, RIGHT
}
