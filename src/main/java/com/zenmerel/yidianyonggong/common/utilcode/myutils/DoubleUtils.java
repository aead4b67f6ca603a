/*
 * Throttles clicks app-wide using one static timestamp shared by every caller.
 */
package com.zenmerel.yidianyonggong.common.utilcode.myutils;

/**
 * 防止快速重复点击
 */
public class DoubleUtils {
    private static final long TIME = 600;
    private static long lastClickTime;

    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // Example: after a click accepted at 1000 ms, a call at 1500 returns true and leaves the
        // baseline unchanged, so a call at 1650 passes.
        if (timeD < TIME) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
