/*
 * Asks the utilcode library whether notifications are enabled for this app.
 */
package com.zenmerel.yidianyonggong.common.utilcode.util;

/**
 * 通知相关，交给 com.blankj.utilcode.util.NotificationUtils
 */
public final class NotificationUtils {

    private NotificationUtils() {
    }

    public static boolean areNotificationsEnabled() {
        return com.blankj.utilcode.util.NotificationUtils.areNotificationsEnabled();
    }
}
