/*
 * It has no setters and no constructor that takes values, so its fields can only be filled by
 * reflection, for example by a JSON parser.
 */
package com.zenmerel.yidianyonggong.retrofitmodel.net.common;

/**
 * 后台返回的统一结构：status 为 success / error / relogin，data 为数据
 */
public class BaseResponse<T> {
    private String status;
    private String message;
    private T data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
