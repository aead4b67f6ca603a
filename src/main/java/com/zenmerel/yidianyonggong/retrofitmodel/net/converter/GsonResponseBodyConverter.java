/*
 * Converter that unwraps the server's JSON envelope. A success status yields only the data field.
 * Any other status becomes an exception, which MyObserver.onError routes to onFail, or to onEmpty
 * when data is missing.
 */
package com.zenmerel.yidianyonggong.retrofitmodel.net.converter;

import android.text.TextUtils;

import com.google.gson.TypeAdapter;
import com.zenmerel.yidianyonggong.retrofitmodel.net.common.BaseResponse;
import com.zenmerel.yidianyonggong.retrofitmodel.net.common.ErrorCode;
import com.zenmerel.yidianyonggong.retrofitmodel.net.exception.NoDataExceptionException;
import com.zenmerel.yidianyonggong.retrofitmodel.net.exception.ServerResponseException;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * Declared to return Object because it hands back the envelope's data field, not the adapter's
 * full type.
 */
final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, Object> {
    private final TypeAdapter<T> adapter;

    GsonResponseBodyConverter(TypeAdapter<T> adapter) {
        this.adapter = adapter;
    }

    @Override
    public Object convert(ResponseBody value) throws IOException {
        try {
            // 先用BaseResponse来读取一下基础信息
            String response = value.string();
            // The adapter must produce a BaseResponse. The body can only be read once, so it is
            // parsed from the string already read.
            BaseResponse baseResponse = (BaseResponse) adapter.fromJson(response);
            baseResponse.getStatus();
            baseResponse.getMessage();
            if (TextUtils.equals(ErrorCode.SUCCESS, baseResponse.getStatus())) {
                // A success status with null data throws NoDataExceptionException, which the
                // observer turns into onEmpty followed by onFinish.
                if (null == baseResponse.getData()) {
                    // 当正确请求时，后台没有返回Data数据，作为错误处理
                    throw new NoDataExceptionException();
                } else {
                    // 返回正确的结果：data 数据
                    return baseResponse.getData();
                }
            } else if (!TextUtils.equals(ErrorCode.SUCCESS,baseResponse.getStatus())){
                // 返回异常结果，走到Observer的onError中
                throw new ServerResponseException(baseResponse.getStatus(), baseResponse.getMessage());
            }
        } finally {
            // Closing in finally releases the body even when parsing or the status checks throw.
            value.close();
        }
        return null;
    }
}
