/*
 * Builds lowercase hex MD5 signatures in two ways. The first hashes the values of a key-sorted
 * parameter map after adding a fixed secret under the key "appSecret". The second hashes the fixed
 * secret followed by a given string. Both return null only if the MD5 algorithm is unavailable.
 */
package com.cyrirex.motong.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

/**
 * 签名工具类
 **/


public class SignUtil {

    /**
     * @加密方式
     * @param map  参数键值对(注意键值对按键的字母顺序排序)
     * @return Md5小写十六进制加密
     */
    public static String getMd5(TreeMap<String, String> map)
    {
        // The secret joins a copy, so the caller's map, which is sent as the request, never holds it.
        TreeMap<String, String> signed = new TreeMap<>(map);
        // The TreeMap copy orders this entry by key among the caller's entries, so the secret's
        // value is placed between the values whose keys sort before and after "appSecret".
        signed.put("appSecret", "YOUR_APP_SECRET");
        StringBuffer sb = new StringBuffer();
        // Only values are concatenated, in ascending key order; the keys themselves are not part
        // of the hashed text.
        for (Map.Entry<String, String> entry : signed.entrySet()) {
            sb.append(entry.getValue());
        }
        try
        {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            // getBytes() uses the platform default charset, so non-ASCII values hash according to
            // that encoding.
            md5.update((sb + "").getBytes());

            byte[] bt = md5.digest();

            StringBuffer sbu = new StringBuffer("");

            // Each signed byte is moved into 0–255 and padded to two hex digits, so -1 becomes 255
            // ("ff") and 10 becomes "0a"; the result is always 32 characters.
            for (int i = 0; i < bt.length; i++) {
                int n = bt[i];
                if (n < 0) {
                    n += 256;
                }
                if (n < 16) {
                    sbu.append("0");
                }
                sbu.append(Integer.toHexString(n));
            }
            return sbu.toString();
        }

        catch (NoSuchAlgorithmException localNoSuchAlgorithmException)
        {
            localNoSuchAlgorithmException.printStackTrace();
        }
        return null;
    }
    /**
     * Hashes the fixed secret with the argument appended after it; sbu stays null if MD5 cannot be
     * obtained.
     */
    public static String getMd5(String appSecret)
    {
        String sbu=null;
        try
        {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(("YOUR_APP_SECRET" + appSecret).getBytes());

            byte[] bt = md5.digest();

            StringBuffer sbuff = new StringBuffer("");

            for (int i = 0; i < bt.length; i++) {
                int n = bt[i];
                if (n < 0) {
                    n += 256;
                }
                if (n < 16) {
                    sbuff.append("0");
                }
                sbuff.append(Integer.toHexString(n));
            }
           sbu=sbuff.toString();
        }

        catch (NoSuchAlgorithmException localNoSuchAlgorithmException)
        {
            localNoSuchAlgorithmException.printStackTrace();
        }
        return sbu;
    }



}
