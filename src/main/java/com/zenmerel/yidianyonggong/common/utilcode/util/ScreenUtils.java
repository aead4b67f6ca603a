/*
 * Returns screen width and height in pixels from the utilcode library; the dialogs use the width
 * to size themselves.
 */
package com.zenmerel.yidianyonggong.common.utilcode.util;

/**
 * 屏幕相关，交给 com.blankj.utilcode.util.ScreenUtils
 */
public final class ScreenUtils {

    private ScreenUtils() {
    }

    public static int getScreenWidth() {
        return com.blankj.utilcode.util.ScreenUtils.getScreenWidth();
    }

    public static int getScreenHeight() {
        return com.blankj.utilcode.util.ScreenUtils.getScreenHeight();
    }
}
