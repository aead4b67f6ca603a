/*
 * Turns a Throwable into its full stack trace text through the utilcode library.
 */
package com.zenmerel.yidianyonggong.common.utilcode.util;

/**
 * 异常相关，交给 com.blankj.utilcode.util.ThrowableUtils
 */
public final class ThrowableUtils {

    private ThrowableUtils() {
    }

    public static String getFullStackTrace(Throwable throwable) {
        return com.blankj.utilcode.util.ThrowableUtils.getFullStackTrace(throwable);
    }
}
