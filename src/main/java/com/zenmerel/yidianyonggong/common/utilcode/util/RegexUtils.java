/*
 * Checks a phone number against the utilcode library's exact mobile pattern.
 */
package com.zenmerel.yidianyonggong.common.utilcode.util;

/**
 * 正则相关，交给 com.blankj.utilcode.util.RegexUtils
 */
public final class RegexUtils {

    private RegexUtils() {
    }

    public static boolean isMobileExact(CharSequence input) {
        return com.blankj.utilcode.util.RegexUtils.isMobileExact(input);
    }
}
