/*
 * Turns a caught exception into a log entry and a short toast for the user. toastExceptionInfo
 * logs the full stack trace and classifies the exception by type into an ExceptionReason.
 * onException then maps each reason to a fixed message, while unclassified exceptions show their
 * own message instead. The single instance is created lazily through LazyHolder.
 */
package com.zenmerel.yidianyonggong.common.utilcode.myutils;

import com.google.gson.JsonParseException;
import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.common.utilcode.util.LogUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.ThrowableUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.ToastUtils;

import java.text.ParseException;

import org.json.JSONException;

/**
 * 异常捕获
 */
public class MyExceptionUtils {

    private MyExceptionUtils() {
    }

    /**
     * 异常原因
     */
    public enum ExceptionReason {
        /**
         * 解析异常
         */
        PARSE_ERROR,
        /**
         * 格式化异常
         */
        FORMAT_ERROR,
        /**
         * 空指针异常
         */
        NULL_POINT,
        /**
         * 下标越界异常
         */
        OUTOF_BOUND,
        /**
         * 类型转换异常
         */
        CAST_ERROR
    }

    /**
     * Loading this holder on the first getInstance call creates the single instance.
     */
    private static class LazyHolder {
        private static final MyExceptionUtils INSTANCE = new MyExceptionUtils();
    }

    public static MyExceptionUtils getInstance() {
        return LazyHolder.INSTANCE;
    }

    /**
     * 异常提示信息
     *
     * @param e
     */
    public void toastExceptionInfo(Exception e) {
        //打印异常信息
        LogUtils.e("exception", ThrowableUtils.getFullStackTrace(e));
        // Checked in order, and the first match wins. ArrayIndexOutOfBounds and
        // StringIndexOutOfBounds are subclasses of IndexOutOfBoundsException, so the first test in
        // that group already catches them.
        if (e instanceof NullPointerException) {//空指针异常
            onException(ExceptionReason.NULL_POINT);
        } else if (e instanceof JsonParseException || e instanceof JSONException || e instanceof ParseException) {//数据解析异常
            onException(ExceptionReason.PARSE_ERROR);
        } else if (e instanceof IndexOutOfBoundsException || e instanceof ArrayIndexOutOfBoundsException || e instanceof StringIndexOutOfBoundsException) {//下标越界异常
            onException(ExceptionReason.OUTOF_BOUND);
        } else if (e instanceof NumberFormatException) {//数字格式化异常
            onException(ExceptionReason.FORMAT_ERROR);
        } else if (e instanceof ClassCastException) {//类型转换异常
            onException(ExceptionReason.CAST_ERROR);
        } else {
            // Any other type, checked exceptions included, shows its raw message in the toast.
            ToastUtils.showShort(e.getMessage());
        }
    }


    /**
     * 异常提示语
     *
     * @param reason
     */
    private void onException(ExceptionReason reason) {
        // Each reason maps to one fixed message. The default case, which uses the unknown_error
        // resource, applies only to a constant without its own case.
        switch (reason) {
            case NULL_POINT:
                ToastUtils.showShort("空指针异常");
                break;
            case PARSE_ERROR:
                ToastUtils.showShort("解析数据异常");
                break;
            case OUTOF_BOUND:
                ToastUtils.showShort("下标越界异常");
                break;
            case FORMAT_ERROR:
                ToastUtils.showShort("数字格式化异常");
                break;
            case CAST_ERROR:
                ToastUtils.showShort("类型转换异常");
                break;
            default:
                ToastUtils.showShort(R.string.unknown_error);
                break;
        }
    }
}
