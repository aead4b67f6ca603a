package com.zenmerel.yidianyonggong.retrofitmodel.net.exception;

/**
 * 描述：服务器返回了非 success 的状态，带着状态和提示交给 Observer 的 onError
 */
public class ServerResponseException extends RuntimeException {
    private String errorCode;
    private String errorMsg;

    public ServerResponseException(String errorCode, String errorMsg) {
        super(errorMsg);
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
