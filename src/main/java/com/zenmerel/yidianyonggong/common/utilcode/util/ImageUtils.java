/*
 * Forwards bitmap scaling to the utilcode library with the same width, height and source
 * arguments.
 */
package com.zenmerel.yidianyonggong.common.utilcode.util;

import android.graphics.Bitmap;

/**
 * 图片相关，交给 com.blankj.utilcode.util.ImageUtils
 */
public final class ImageUtils {

    private ImageUtils() {
    }

    public static Bitmap scale(Bitmap src, int newWidth, int newHeight) {
        return com.blankj.utilcode.util.ImageUtils.scale(src, newWidth, newHeight);
    }
}
