/*
 * Holds nothing itself. init hands the Application to the utilcode library, and getApp reads it
 * back for the helpers in this package that need a Context, so init has to run before them.
 */
package com.zenmerel.yidianyonggong.common.utilcode.util;

import android.app.Application;

/**
 * 初始化与全局 Application，交给 com.blankj.utilcode.util.Utils
 */
public final class Utils {

    private Utils() {
    }

    public static void init(Application app) {
        com.blankj.utilcode.util.Utils.init(app);
    }

    public static Application getApp() {
        return com.blankj.utilcode.util.Utils.getApp();
    }
}
