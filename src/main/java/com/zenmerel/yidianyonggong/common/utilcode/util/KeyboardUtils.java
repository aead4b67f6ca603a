/*
 * Static pass-throughs for showing and hiding the soft keyboard and for watching its visibility,
 * so callers work only with types from this package.
 */
package com.zenmerel.yidianyonggong.common.utilcode.util;

import android.app.Activity;
import android.view.View;

/**
 * 软键盘相关，交给 com.blankj.utilcode.util.KeyboardUtils；
 * unregisterSoftInputChangedListener 仍按 Activity 注销（库里按 Window）
 */
public final class KeyboardUtils {

    private KeyboardUtils() {
    }

    public static void showSoftInput(View view) {
        com.blankj.utilcode.util.KeyboardUtils.showSoftInput(view);
    }

    public static void hideSoftInput(Activity activity) {
        com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(activity);
    }

    public static void hideSoftInput(View view) {
        com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(view);
    }

    public static void registerSoftInputChangedListener(Activity activity, OnSoftInputChangedListener listener) {
        com.blankj.utilcode.util.KeyboardUtils.registerSoftInputChangedListener(activity, listener);
    }

    /**
     * Register takes the Activity and this method derives its Window, so both calls can be made
     * with the same Activity reference.
     */
    public static void unregisterSoftInputChangedListener(Activity activity) {
        com.blankj.utilcode.util.KeyboardUtils.unregisterSoftInputChangedListener(activity.getWindow());
    }

    /**
     * An empty subinterface that callers implement as a local type; because it extends the library
     * listener, register can hand it straight on.
     */
    public interface OnSoftInputChangedListener extends com.blankj.utilcode.util.KeyboardUtils.OnSoftInputChangedListener {
    }
}
