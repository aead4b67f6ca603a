/*
 * Exposes the utilcode logger's error call and its configuration to the app.
 */
package com.zenmerel.yidianyonggong.common.utilcode.util;

/**
 * 日志相关，交给 com.blankj.utilcode.util.LogUtils
 */
public final class LogUtils {

    /**
     * Re-exported so that level settings made through getConfig can name verbose without importing
     * the library.
     */
    public static final int V = com.blankj.utilcode.util.LogUtils.V;

    private LogUtils() {
    }

    public static com.blankj.utilcode.util.LogUtils.Config getConfig() {
        return com.blankj.utilcode.util.LogUtils.getConfig();
    }

    public static void e(Object... contents) {
        com.blankj.utilcode.util.LogUtils.e(contents);
    }
}
