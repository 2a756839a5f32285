/*
 * Formats a price, given as a double or as numeric text, into a string with at least one integer
 * digit and exactly two decimals.
 */
package com.cyrirex.motong.util;

import java.text.DecimalFormat;

/**
 * 价格格式化工具类
 **/

public class PriceFormat {


    public static String getPeice(double sprice){
        // The pattern "#0.00" keeps a leading zero and pads to two decimals: 0.5 gives "0.50" and
        // 5 gives "5.00".
        DecimalFormat df=new DecimalFormat("#0.00");
        String priceStr=df.format(sprice);//format 返回的是字符串
        return priceStr;
    }

    public static String getPeice(String sprice){
        DecimalFormat df=new DecimalFormat("#0.00");
        // Double.parseDouble throws on null or non-numeric text, so callers must pass something
        // like "3.5".
        String priceStr=df.format(Double.parseDouble(sprice));//format 返回的是字符串
        return priceStr;
    }



}
