/*
 * Declares Retrofit endpoints for base info, company profile reading and updating, and feedback
 * submission. Each call returns an RxJava Observable that sends its request only when subscribed.
 * The three GET methods take no parameters, so nothing identifying the user or company is passed
 * through these signatures.
 */
package com.zenmerel.yidianyonggong.retrofitmodel.net.apiurl;

import com.zenmerel.yidianyonggong.bean.common.BaseInfoBean;
import com.zenmerel.yidianyonggong.bean.user.CompanyInfoBean;
import com.zenmerel.yidianyonggong.retrofitmodel.net.common.BaseResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface ApiUserModel {
    @GET("index/baseinfo")
    Observable<BaseInfoBean> userBaseInfo();

    @GET("corpinfo/look/json")
    Observable<CompanyInfoBean> getCompanyDetailsInfo();

    @GET("corpinfo/intro/look/json")
    Observable<CompanyInfoBean> getCompanySimpleInfo();

    /**
     * Field names are sent exactly as written, including the capitalised RegisterDate. A null id,
     * being boxed, is omitted from the form body.
     */
    @FormUrlEncoded
    @POST("corpinfo/update")
    Observable<BaseResponse> updateCompanyDetailsInfo(
            @Field("id") Integer id,
            @Field("corpName") String corpName,
            @Field("corpLogo") String corpLogo,
            @Field("corpCode") String corpCode,
            @Field("areaCode") String areaCode,
            @Field("address") String address,
            @Field("linkMan") String linkMan,
            @Field("linkPhone") String linkPhone,
            @Field("RegisterDate") String RegisterDate);

    @FormUrlEncoded
    @POST("advice/update")
    Observable<BaseResponse> feedbackhh(
            @Field("id") Integer id,
            @Field("content") String content,
            @Field("phone") String phone,
            @Field("images") String images);

}
