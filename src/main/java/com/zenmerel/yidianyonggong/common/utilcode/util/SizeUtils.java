/*
 * Converts dp and sp values to pixels through the utilcode library. For example, 10dp on a
 * density-2 screen comes to about 20 px.
 */
package com.zenmerel.yidianyonggong.common.utilcode.util;

/**
 * 尺寸相关，交给 com.blankj.utilcode.util.SizeUtils
 */
public final class SizeUtils {

    private SizeUtils() {
    }

    public static int dp2px(float dpValue) {
        return com.blankj.utilcode.util.SizeUtils.dp2px(dpValue);
    }

    public static int sp2px(float spValue) {
        return com.blankj.utilcode.util.SizeUtils.sp2px(spValue);
    }
}
