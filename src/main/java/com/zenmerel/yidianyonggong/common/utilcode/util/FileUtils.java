/*
 * Forwards a single existence check for a File to the utilcode library, so app code needs only
 * this package.
 */
package com.zenmerel.yidianyonggong.common.utilcode.util;

import java.io.File;

/**
 * 文件相关，交给 com.blankj.utilcode.util.FileUtils
 */
public final class FileUtils {

    private FileUtils() {
    }

    public static boolean isFileExists(File file) {
        return com.blankj.utilcode.util.FileUtils.isFileExists(file);
    }
}
