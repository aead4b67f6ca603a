/*
 * Declares the form-encoded POST calls for login, registration, password reset and SMS code
 * requests, each argument sent under the name in its @Field annotation; RetrofitHelper builds it
 * against the shared app base URL.
 */
package com.zenmerel.yidianyonggong.retrofitmodel.net.apiurl;

import com.zenmerel.yidianyonggong.bean.user.UserInfoBean;
import com.zenmerel.yidianyonggong.retrofitmodel.net.common.BaseResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Results differ by call: tryLogin parses a UserInfoBean, beginRegister yields the body as a
 * String, and the reset and code calls parse a BaseResponse.
 */
public interface ApiLoginmodel {
    /*
     * 登录
     * */
    @FormUrlEncoded
    @POST("nofilter/login")
    Observable<UserInfoBean> tryLogin(@Field("type") int type, @Field("mobile") String mobile, @Field("password") String password, @Field("smsCode") String smsCode);

//    注册
    @FormUrlEncoded
    @POST("nofilter/register")
    Observable<String> beginRegister(@Field("mobile") String mobile, @Field("smsCode") String smsCode, @Field("password") String password);

//  重置
    @FormUrlEncoded
    @POST("nofilter/reset")
    Observable<BaseResponse> resetPsw(@Field("mobile") String mobile, @Field("password") String password, @Field("smsCode") String smsCode);

//  验证码
    @FormUrlEncoded
    @POST("nofilter/sendsms")
    Observable<BaseResponse> getCode(@Field("mobile") String mobile, @Field("timestamp") String timeStamp, @Field("signature") String signature);
}
