/*
 * Formats and parses times through the utilcode library. It adds two local helpers: a millisecond
 * timestamp string and a fresh yyyy-MM-dd formatter.
 */
package com.zenmerel.yidianyonggong.common.utilcode.util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间相关，交给 com.blankj.utilcode.util.TimeUtils；getNetTime / getSimpleFormat 为自己添加
 */
public final class TimeUtils {

    private TimeUtils() {
    }

    public static String date2String(Date date, String pattern) {
        return com.blankj.utilcode.util.TimeUtils.date2String(date, pattern);
    }

    public static long getNowMills() {
        return com.blankj.utilcode.util.TimeUtils.getNowMills();
    }

    public static String getNowString() {
        return com.blankj.utilcode.util.TimeUtils.getNowString();
    }

    public static long string2Millis(String time, String pattern) {
        return com.blankj.utilcode.util.TimeUtils.string2Millis(time, pattern);
    }

    public static long string2Millis(String time, DateFormat format) {
        return com.blankj.utilcode.util.TimeUtils.string2Millis(time, format);
    }

    /**
     * 时间戳（毫秒数的字符串），发短信验证码时签名用；取本机当前时间
     */
    public static String getNetTime() {
        // Reads the device clock, so the value follows the local clock setting. For example, 1.5 s
        // after the epoch it would return 1500.
        return String.valueOf(System.currentTimeMillis());
    }

    /**
     * 日期格式 yyyy-MM-dd
     */
    public static DateFormat getSimpleFormat() {
        // Returns a new SimpleDateFormat on each call, because that class keeps mutable state and
        // is not safe to share across threads. It pairs with string2Millis(String, DateFormat).
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    }
}
