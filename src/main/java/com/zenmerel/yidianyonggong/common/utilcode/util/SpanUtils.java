/*
 * Starts a utilcode SpanUtils builder bound to the given TextView.
 */
package com.zenmerel.yidianyonggong.common.utilcode.util;

import android.widget.TextView;

/**
 * 富文本相关，交给 com.blankj.utilcode.util.SpanUtils
 */
public final class SpanUtils {

    private SpanUtils() {
    }

    public static com.blankj.utilcode.util.SpanUtils with(TextView textView) {
        return com.blankj.utilcode.util.SpanUtils.with(textView);
    }
}
