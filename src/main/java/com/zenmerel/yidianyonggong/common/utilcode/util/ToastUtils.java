/*
 * Routes short toasts, given as text or as a string resource, through the utilcode library, and
 * lets the app set where they appear.
 */
package com.zenmerel.yidianyonggong.common.utilcode.util;

/**
 * 吐司相关，交给 com.blankj.utilcode.util.ToastUtils；
 * 静态 setGravity 设置的是库的默认吐司
 */
public final class ToastUtils {

    private ToastUtils() {
    }

    public static void setGravity(int gravity, int xOffset, int yOffset) {
        // Changes the library's shared default maker rather than a single toast, so it acts as a
        // global setting.
        com.blankj.utilcode.util.ToastUtils.getDefaultMaker().setGravity(gravity, xOffset, yOffset);
    }

    public static void showShort(CharSequence text) {
        com.blankj.utilcode.util.ToastUtils.showShort(text);
    }

    public static void showShort(int resId) {
        com.blankj.utilcode.util.ToastUtils.showShort(resId);
    }
}
