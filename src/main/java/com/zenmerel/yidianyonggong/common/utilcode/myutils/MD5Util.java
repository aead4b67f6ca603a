/*
 * Returns the lowercase hex MD5 digest of a string, or an empty string for empty input or when MD5
 * is unavailable.
 */
package com.zenmerel.yidianyonggong.common.utilcode.myutils;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5摘要
 */
public class MD5Util {
    public static String md5(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        MessageDigest md5 = null;
        try {
            md5 = MessageDigest.getInstance("MD5");
            // The bytes come from the platform default charset.
            byte[] bytes = md5.digest(text.getBytes());
            String result = "";
            for (byte b : bytes) {
                // Masking with 0xff turns negative bytes positive, and single digits get a leading
                // zero, e.g. 0x0a becomes 0a, so the result is 32 characters long.
                String temp = Integer.toHexString(b & 0xff);
                if (temp.length() == 1) {
                    temp = "0" + temp;
                }
                result += temp;
            }
            return result;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }
}
