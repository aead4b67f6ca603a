/*
 * Static-only forwarder: each startActivity overload passes its arguments unchanged to the blankj
 * ActivityUtils method of the same name, and the private constructor stops instantiation.
 */
package com.zenmerel.yidianyonggong.common.utilcode.util;

import android.app.Activity;
import android.os.Bundle;

/**
 * Activity 相关，交给 com.blankj.utilcode.util.ActivityUtils
 */
public final class ActivityUtils {

    private ActivityUtils() {
    }

    public static void startActivity(Class<? extends Activity> clz) {
        com.blankj.utilcode.util.ActivityUtils.startActivity(clz);
    }

    public static void startActivity(Bundle extras, Class<? extends Activity> clz) {
        com.blankj.utilcode.util.ActivityUtils.startActivity(extras, clz);
    }
}
