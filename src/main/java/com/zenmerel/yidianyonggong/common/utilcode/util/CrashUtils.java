package com.zenmerel.yidianyonggong.common.utilcode.util;

/**
 * 崩溃相关，交给 com.blankj.utilcode.util.CrashUtils。
 * The listener keeps the old shape onCrash(String, Throwable); the library's CrashInfo is turned
 * into its text and its throwable.
 */
public final class CrashUtils {

    private CrashUtils() {
    }

    public static void init(final OnCrashListener onCrashListener) {
        com.blankj.utilcode.util.CrashUtils.init(new com.blankj.utilcode.util.CrashUtils.OnCrashListener() {
            @Override
            public void onCrash(com.blankj.utilcode.util.CrashUtils.CrashInfo crashInfo) {
                if (onCrashListener != null) {
                    onCrashListener.onCrash(crashInfo.toString(), crashInfo.getThrowable());
                }
            }
        });
    }

    public interface OnCrashListener {
        void onCrash(String crashInfo, Throwable e);
    }
}
