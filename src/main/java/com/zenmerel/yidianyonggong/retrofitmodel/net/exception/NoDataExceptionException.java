/*
 * Thrown when a success reply lacks a data field; MyObserver treats it as an empty result.
 */
package com.zenmerel.yidianyonggong.retrofitmodel.net.exception;

/**
 * 描述：后台没有返回Data数据
 */
public class NoDataExceptionException extends RuntimeException {
    public NoDataExceptionException() {
        super("服务器没有返回对应的Data数据", new Throwable("Server error"));
    }
}
