/*
 * Base RxJava observer that turns a request's outcome into callbacks. Values go to onSuccess or
 * onEmpty, and completion calls onFinish. Thrown errors are sorted into network, parse,
 * server-reply and no-data cases. A failing server status reaches this observer as a
 * ServerResponseException from the converters and ends in onFail, which either asks the current
 * activity to show its login dialog or shows a toast. Subclasses must implement onSuccess and may
 * override the other hooks.
 */
package com.zenmerel.yidianyonggong.retrofitmodel.net.common;

import android.text.TextUtils;

import com.google.gson.JsonParseException;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.base.BaseActivity;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.FinishActivityManager;
import com.zenmerel.yidianyonggong.common.utilcode.util.LogUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.ToastUtils;
import com.zenmerel.yidianyonggong.retrofitmodel.net.exception.NoDataExceptionException;
import com.zenmerel.yidianyonggong.retrofitmodel.net.exception.ServerResponseException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

/**
 * 描述：用于分发请求结果的Observer
 */
public abstract class MyObserver<T> implements Observer<T> {
    public enum ExceptionReason{
        /** 解析数据失败 */
        PARSE_ERROR,
        /** 网络问题 */
        BAD_NETWORK,
        /** 连接错误 */
        CONNECT_ERROR,
        /** 连接超时 */
        CONNECT_TIMEOUT,
        /** 未知错误 */
        UNKNOWN_ERROR,
        /** 没有后台返回对应的Data字段 */
        NO_DATA
    }

    /**
     * 请求成功
     */
    public abstract void onSuccess(T response);

    /**
     * 请求结束
     */
    public void onFinish(){}

    /**
     * 请求后台没有data数据
     */
    public void onEmpty() {}

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T response) {
        // A null value is treated like a reply without data, so it goes to onEmpty rather than to
        // onSuccess.
        if(response == null){
            onEmpty();
        } else{
            onSuccess(response);
        }
    }

    /**
     * Each branch picks exactly one handler. SocketTimeoutException extends
     * InterruptedIOException, so socket timeouts reach CONNECT_TIMEOUT. A non-empty message is
     * logged first.
     */
    @Override
    public void onError(Throwable e) {
        if(!TextUtils.isEmpty(e.getMessage())){
            LogUtils.e(e.getMessage());
        }

        //网络请求结果错误异常类型分类
        if(e instanceof HttpException){
            //均视为网络错误
            onException(ExceptionReason.BAD_NETWORK);
        } else if(e instanceof ConnectException
                || e instanceof UnknownHostException){
            //均视为网络错误
            onException(ExceptionReason.CONNECT_ERROR);
        } else if(e instanceof InterruptedIOException){
            //连接超时/SocketTimeoutException
            onException(ExceptionReason.CONNECT_TIMEOUT);
        } else if(e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException){
            //解析错误
            onException(ExceptionReason.PARSE_ERROR);
        } else if (e instanceof ServerResponseException){
            //服务器返回的http码沒有错误，只是提示错
            ServerResponseException responseException = (ServerResponseException) e;
            // Passes the server's status and message through, so a status equal to
            // ErrorCode.RELOGIN triggers the login dialog instead of a toast.
            onFail(responseException.getErrorCode(),responseException.getErrorMsg());
        } else if( e instanceof NoDataExceptionException){
            //后台没有返回Data数据字段
             onEmpty();
             // RxJava delivers no onComplete after onError, so onFinish is called here to end the
             // request the way a completed one does.
             onFinish();
        } else {
            onException(ExceptionReason.UNKNOWN_ERROR);
        }

    }

    @Override
    public void onComplete() {
        // Runs once the stream completes without error.
        onFinish();
    }

    /**
     * 请求服务器失败
     */
    public void onFail(String errorCode, String errorMessage){
        // TextUtils.equals handles null, so a null code is not treated as relogin and falls
        // through to the toast.
        if (TextUtils.equals(ErrorCode.RELOGIN,errorCode)){
            BaseActivity currentActivity = (BaseActivity) FinishActivityManager.getManager().currentActivity();
            if (currentActivity != null){
                // The dialog is only shown on a live activity. When there is no current activity,
                // or it is finishing, the relogin reply produces nothing.
                if (!currentActivity.isFinishing()){
                    //重新登录
                    currentActivity.showLoginDialog();
                }
            }
        } else {
            // Shows the server's message after a "提示：" label; a null message is printed as the
            // text "null".
            ToastUtils.showShort("提示："+errorMessage);
        }

    }

    /**
     * 处理错误异常
     */
    public void onException(ExceptionReason reason) {
        // Each reason shows one short toast from string resources; UNKNOWN_ERROR shares the
        // default branch.
        switch (reason){
            case CONNECT_ERROR:
                ToastUtils.showShort(R.string.connect_error);
                break;
            case CONNECT_TIMEOUT:
                ToastUtils.showShort(R.string.connect_timeout);
                break;
            case BAD_NETWORK:
                ToastUtils.showShort(R.string.bad_network);
                break;
            case PARSE_ERROR:
                ToastUtils.showShort(R.string.parse_error);
                break;
            case NO_DATA:
                ToastUtils.showShort(R.string.response_nodata);
                break;
            case UNKNOWN_ERROR:
            default:
                ToastUtils.showShort(R.string.unknown_error);
                break;
        }
    }
}
