/*
 * Maps a numeric payment-method code (1 to 4) to its Chinese display label; any other code comes
 * back as its own decimal text, so 7 gives "7".
 */
package com.cyrirex.motong.util;

public class PayWayUtil {

    public static String getWay(int payWayInt){
        switch (payWayInt){
//            1 支付宝 ,2 微信,3 余额支付,4 积分兑换
            case 1:
                return "支付宝支付";
            case 2:
                return "微信支付";
            case 3:
                return "余额支付";
            case 4:
                return "积分兑换";
            default:
                return payWayInt+"";

        }

    }
}
