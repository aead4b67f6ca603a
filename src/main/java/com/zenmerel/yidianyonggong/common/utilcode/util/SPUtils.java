/*
 * Hands out the utilcode SharedPreferences instance for the default file, which other classes,
 * such as the push receiver, write flags into.
 */
package com.zenmerel.yidianyonggong.common.utilcode.util;

/**
 * SharedPreferences 相关，交给 com.blankj.utilcode.util.SPUtils（默认文件）
 */
public final class SPUtils {

    private SPUtils() {
    }

    public static com.blankj.utilcode.util.SPUtils getInstance() {
        return com.blankj.utilcode.util.SPUtils.getInstance();
    }
}
