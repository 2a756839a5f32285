package com.cyrirex.motong.util;

public class ArithmeticUtil {

    /**
     * A price as text with two decimals, e.g. 12.5 gives "12.50".
     */
    public static String convert(double price) {
        return PriceFormat.getPeice(price);
    }
}
