/*
 * Declares Retrofit GET and POST calls for shared reference data such as contractor categories,
 * work types, contract units and district lists, plus an image upload and a version check, each
 * returned as an RxJava Observable that emits the parsed body. Paths are relative to the common
 * base URL supplied when RetrofitHelper builds this interface.
 */
package com.zenmerel.yidianyonggong.retrofitmodel.net.apiurl;

import com.zenmerel.yidianyonggong.bean.common.AddressListBean;
import com.zenmerel.yidianyonggong.bean.common.PJtClassifyBean;
import com.zenmerel.yidianyonggong.bean.common.UnitListBean;
import com.zenmerel.yidianyonggong.bean.common.UploadImgBean;
import com.zenmerel.yidianyonggong.bean.common.VersionBean;
import com.zenmerel.yidianyonggong.bean.common.WorktypeListBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface ApiComonModel {
    /**
     * Takes no arguments, unlike getSmallClassify below, and requests the whole list.
     */
    @GET("dicdata/contractorType/list/json")
    Observable<List<PJtClassifyBean>> getBigClassify();

    /**
     * The pid argument is sent as a query parameter, so pid "5" requests
     * dicdata/contractorLeafType/pidlist/json?pid=5.
     */
    @GET("dicdata/contractorLeafType/pidlist/json")
    Observable<List<PJtClassifyBean>> getSmallClassify(@Query("pid") String pid);

    @GET("dicdata/worktype/list/json")
    Observable<List<WorktypeListBean>> getWorktypeList();

    @GET("dicdata/contractunit/list/json")
    Observable<List<UnitListBean>> getPjtUnit();

    //地址数据
    @GET("district/list/json")
    Observable<List<AddressListBean>> getAddress(@Query("pid") String pid, @Query("level") String level);

//    图片上传
    @Multipart
    @POST("tmp/file/upload")
    Observable<List<UploadImgBean>> uploadImg(@Part MultipartBody.Part image);

    //检查版本更新
    @GET("appsoft/last/json")
    Observable<VersionBean> checkVersionInfo(@Query("type") int type);
}
