/*
 * Reports through the utilcode library whether code runs in the app's main process.
 */
package com.zenmerel.yidianyonggong.common.utilcode.util;

/**
 * 进程相关，交给 com.blankj.utilcode.util.ProcessUtils
 */
public final class ProcessUtils {

    private ProcessUtils() {
    }

    public static boolean isMainProcess() {
        return com.blankj.utilcode.util.ProcessUtils.isMainProcess();
    }
}
