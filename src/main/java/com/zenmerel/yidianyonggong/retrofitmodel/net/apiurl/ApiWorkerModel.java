/*
 * Declares Retrofit endpoints for listing employees and roles, and for reading and updating a
 * worker's profile, real-name identity, bank card and evaluations. Each method returns an RxJava
 * Observable that sends its request when subscribed and emits one decoded body or an error.
 * Results typed as String are left for the caller to parse, while the others are decoded into the
 * named beans. The interface keeps no state.
 */
package com.zenmerel.yidianyonggong.retrofitmodel.net.apiurl;

import com.zenmerel.yidianyonggong.bean.user.RoalListBean;
import com.zenmerel.yidianyonggong.bean.worker.WorkerBankInfoBean;
import com.zenmerel.yidianyonggong.bean.worker.WorkerDetailsInfoBean;
import com.zenmerel.yidianyonggong.bean.worker.WorkerRealnameInfoBean;
import com.zenmerel.yidianyonggong.bean.worker.WorkerSingleInfoBean;
import com.zenmerel.yidianyonggong.retrofitmodel.net.common.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiWorkerModel {

    @GET("employee/list/json")
    Observable<String> getPloyeeListJson(
            @Query("pageIndex") int pageIndex);

    @GET("employee/look/json")
    Observable<WorkerSingleInfoBean> getWorkerSingleInfoJson(
            @Query("userId") int userId);

    /**
     * This posts to profile/employee/update with five fields. The employee/update call below
     * repeats those five and adds roleId and projectId. A null userId is dropped, while gender is
     * primitive and always sent.
     */
    @FormUrlEncoded
    @POST("profile/employee/update")
    Observable<BaseResponse> updateSingleInfoJson(
            @Field("userId") Integer userId,
            @Field("workerName") String workerName,
            @Field("mobile") String mobile,
            @Field("gender") int gender,
            @Field("portrait") String portrait);

    @GET("employee/role/list/json")
    Observable<List<RoalListBean>> getRoalListJson();

    /**
     * projectId is a primitive and always included. roleId travels as a string and is skipped when
     * null.
     */
    @FormUrlEncoded
    @POST("employee/update")
    Observable<BaseResponse> updateWorkerSingleInfoJson(
            @Field("userId") Integer userId,
            @Field("workerName") String workerName,
            @Field("mobile") String mobile,
            @Field("gender") int gender,
            @Field("portrait") String portrait, @Field("roleId") String roleId, @Field("projectId") int projectId);

    /**
     * The read is keyed by workerId, while the matching update below posts the value as id.
     */
    @GET("workerinfo/auth/look")
    Observable<WorkerRealnameInfoBean> getWorkerRealnameInfo(
            @Query("workerId") int workerId);

    /**
     * Image fields are passed as strings. Any that are null are left out of the form, while id and
     * gender are always present.
     */
    @FormUrlEncoded
    @POST("workerinfo/saveauthenticity")
    Observable<BaseResponse> updateWorkerRealnameInfo(
            @Field("id") int id,
            @Field("name") String name,
            @Field("gender") int gender,
            @Field("IDCardNumber") String IDCardNumber,
            @Field("address") String address,
            @Field("positiveIDCardImageUrl") String positiveIDCardImageUrl,
            @Field("negativeIDCardImageUrl") String negativeIDCardImageUrl,
            @Field("officialHeadImage") String officialHeadImage);

    @GET("workerinfo/look/json")
    Observable<WorkerDetailsInfoBean> getWorkerAboutInfo(
            @Query("id") int id);

    /**
     * Each workTypeCode field is followed by its level field, and every one of them is an
     * independent optional string.
     */
    @FormUrlEncoded
    @POST("workerinfo/update")
    Observable<BaseResponse> updateWorkerAboutInfo(
            @Field("id") int id,
            @Field("headImageUrl") String headImageUrl,
            @Field("name") String name,
            @Field("gender") int gender,
            @Field("workTypeCode") String workTypeCode,
            @Field("workTypeCodeLevel") String workTypeCodeLevel,
            @Field("workTypeCode1") String workTypeCode1,
            @Field("workTypeCode1Level") String workTypeCode1Level,
            @Field("workTypeCode2") String workTypeCode2,
            @Field("workTypeCode2Level") String workTypeCode2Level,
            @Field("provinceCode") String provinceCode,
            @Field("cityCode") String cityCode);

    @GET("workerinfo/bankcard/look/json")
    Observable<WorkerBankInfoBean> getWorkerBankInfo(
            @Query("userId") int userId);

    /**
     * All three bank fields are strings, and a null value omits that field. userId is always sent.
     */
    @FormUrlEncoded
    @POST("workerinfo/updatebankcard")
    Observable<BaseResponse> saveWorkerBankInfo(
            @Field("userId") int userId,
            @Field("bank") String bank,
            @Field("bankNumber") String bankNumber,
            @Field("bankName") String bankName);

    /**
     * This shares WorkerDetailsInfoBean with getWorkerAboutInfo but calls the projectworker path
     * keyed by workerId, so that bean has to decode both replies.
     */
    @GET("projectworker/look/json")
    Observable<WorkerDetailsInfoBean> getWorkerDetailsinfo(
            @Query("workerId") int workerId);

    @GET("workercomment/look")
    Observable<String> getWorkerEvaluateJson(
            @Query("workerId") int workerId);

    @GET("workercomment/detail/list/json")
    Observable<String> getWorkerEvaluateList(
            @Query("workerId") int workerId,
            @Query("pageIndex") int pageIndex);

    /**
     * stars is a float formatted by its string form, so 4.5f is sent as stars=4.5 and 4f as
     * stars=4.0.
     */
    @FormUrlEncoded
    @POST("workercomment/detail/update")
    Observable<BaseResponse> submitEvaluate(
            @Field("workerId") int workerId,
            @Field("projectId") int projectId,
            @Field("stars") float stars,
            @Field("comment") String comment,
            @Field("images") String images);
}
