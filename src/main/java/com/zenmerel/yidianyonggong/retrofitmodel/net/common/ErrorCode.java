/*
 * Holds the status strings the converters compare against, and turns a server code into display
 * text; only code "1" gets a localized request-error prefix.
 */
package com.zenmerel.yidianyonggong.retrofitmodel.net.common;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.common.utilcode.util.Utils;

public class ErrorCode {

    public static final String SUCCESS           = "success";
    public static final String ERROR         = "error";  // 服务器返回code码标识失败


    public static final String RELOGIN      = "relogin";  // 重新登录的code

    public static String getErrorMessage(String code) {
        return getErrorMessage(code, "");
    }

    /**
     * For code "1" and message "timeout" this returns the request_error string followed by
     * "1,Error Message:timeout"; any other code returns the message unchanged.
     */
    public static String getErrorMessage(String code, String errorMessage) {
        switch (code) {
            case "1":
                errorMessage = getString(R.string.request_error) + code + ",Error Message:" + errorMessage;
                break;
        }
        return errorMessage;
    }

    private static String getString(int resId) {
        return Utils.getApp().getString(resId);
    }
}
