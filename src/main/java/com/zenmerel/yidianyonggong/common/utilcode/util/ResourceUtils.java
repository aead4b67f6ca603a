/*
 * Looks up drawables, colors, dimensions, integers and strings. The lookups outside the library
 * all go through the Application from Utils.getApp, so Utils.init must have run first.
 */
package com.zenmerel.yidianyonggong.common.utilcode.util;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * 资源相关：getDrawable / getDrawableIdByName 交给 com.blankj.utilcode.util.ResourceUtils，
 * 颜色、尺寸、整数、字符串为自己添加
 */
public final class ResourceUtils {

    private ResourceUtils() {
    }

    public static Drawable getDrawable(int id) {
        return com.blankj.utilcode.util.ResourceUtils.getDrawable(id);
    }

    public static int getDrawableIdByName(String name) {
        return com.blankj.utilcode.util.ResourceUtils.getDrawableIdByName(name);
    }

    public static int getColor(int id) {
        // ContextCompat uses the theme-aware color call on newer API levels and the older resource
        // call otherwise.
        return ContextCompat.getColor(Utils.getApp(), id);
    }

    // 像素值
    public static float getDimen(int id) {
        // The value is scaled by display density. For example, a 16dp dimension on a density-3
        // screen gives 48.0.
        return Utils.getApp().getResources().getDimension(id);
    }

    public static int getInteger(int id) {
        return Utils.getApp().getResources().getInteger(id);
    }

    public static String getString(int id) {
        return Utils.getApp().getString(id);
    }
}
