/*
 * Static-only forwarder holding no state: every method calls the blankj AppUtils method of the
 * same name and returns its result unchanged, so the app name, version name and version code come
 * from the library.
 */
package com.zenmerel.yidianyonggong.common.utilcode.util;

/**
 * App 相关，交给 com.blankj.utilcode.util.AppUtils
 */
public final class AppUtils {

    private AppUtils() {
    }

    // finishes every activity, then ends the process (System.exit)
    public static void exitApp() {
        com.blankj.utilcode.util.AppUtils.exitApp();
    }

    public static String getAppName() {
        return com.blankj.utilcode.util.AppUtils.getAppName();
    }

    public static String getAppVersionName() {
        return com.blankj.utilcode.util.AppUtils.getAppVersionName();
    }

    public static int getAppVersionCode() {
        return com.blankj.utilcode.util.AppUtils.getAppVersionCode();
    }

    public static void relaunchApp() {
        com.blankj.utilcode.util.AppUtils.relaunchApp();
    }
}
