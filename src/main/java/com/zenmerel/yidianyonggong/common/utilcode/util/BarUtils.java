/*
 * Static-only forwarder for status bar work: each method hands the Activity, colour and flags
 * straight to the blankj BarUtils method of the same name, and returns the library's result where
 * there is one.
 */
package com.zenmerel.yidianyonggong.common.utilcode.util;

import android.app.Activity;
import android.view.View;

/**
 * 状态栏相关，交给 com.blankj.utilcode.util.BarUtils
 */
public final class BarUtils {

    private BarUtils() {
    }

    public static int getStatusBarHeight() {
        return com.blankj.utilcode.util.BarUtils.getStatusBarHeight();
    }

    public static View setStatusBarColor(Activity activity, int color) {
        return com.blankj.utilcode.util.BarUtils.setStatusBarColor(activity, color);
    }

    /**
     * isDecor is passed through as is; the two-argument overload leaves that choice to the
     * library.
     */
    public static View setStatusBarColor(Activity activity, int color, boolean isDecor) {
        return com.blankj.utilcode.util.BarUtils.setStatusBarColor(activity, color, isDecor);
    }

    public static void setStatusBarLightMode(Activity activity, boolean isLightMode) {
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(activity, isLightMode);
    }

    public static void transparentStatusBar(Activity activity) {
        com.blankj.utilcode.util.BarUtils.transparentStatusBar(activity);
    }
}
