/*
 * Enables or disables a view through the utilcode library.
 */
package com.zenmerel.yidianyonggong.common.utilcode.util;

import android.view.View;

/**
 * View 相关，交给 com.blankj.utilcode.util.ViewUtils
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    public static void setViewEnabled(View view, boolean enabled) {
        com.blankj.utilcode.util.ViewUtils.setViewEnabled(view, enabled);
    }
}
