/*
 * Converter that checks the JSON envelope's status but returns the whole raw body string on
 * success, so it suits calls declared to return String.
 */
package com.zenmerel.yidianyonggong.retrofitmodel.net.converter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.zenmerel.yidianyonggong.retrofitmodel.net.common.BaseResponse;
import com.zenmerel.yidianyonggong.retrofitmodel.net.common.ErrorCode;
import com.zenmerel.yidianyonggong.retrofitmodel.net.exception.ServerResponseException;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * ResponseBody 转string
 */
public class StringResponseConverter<T> implements Converter<ResponseBody, T> {
    private final com.google.gson.Gson gson;

    StringResponseConverter( Gson gson) {
        this.gson = gson;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        String baseMessage = value.string();
        // These defaults are used when the body cannot be parsed, so the thrown exception still
        // carries a code and a message.
        String code = "-102";
        String message = "错误SS";
        try {
            BaseResponse baseResponse =gson.fromJson(baseMessage,BaseResponse.class);
            code = baseResponse.getStatus();
            message =  baseResponse.getMessage();
            if (TextUtils.equals(ErrorCode.SUCCESS,code)){
                // The cast is unchecked, and the raw JSON is returned whole, not just the data
                // field.
                return (T) baseMessage;
            } else if (!TextUtils.equals(ErrorCode.SUCCESS,code)){
                // 返回异常结果，走到Observer的onError中
                throw new ServerResponseException(code, message);
            }
        } catch (Exception e){
            // Any exception in the block, including the ServerResponseException above, is rethrown
            // as a ServerResponseException with the code and message read so far, for example
            // "-102" when parsing failed.
            throw new ServerResponseException(code, message);
        } finally {
            value.close();
        }
        return null;
    }
}
