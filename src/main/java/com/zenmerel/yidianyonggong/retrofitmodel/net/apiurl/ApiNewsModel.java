/*
 * Declares the GET calls for latest messages, paged notice messages and paged message details,
 * each emitting its response as a String for the caller to parse.
 */
package com.zenmerel.yidianyonggong.retrofitmodel.net.apiurl;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiNewsModel {
    //    最新消息
    @GET("message/lasted")
    Observable<String> getNewsListInfo();

    //    公告消息
    @GET("message/list/json")
    Observable<String> getNoticeNewsList(@Query("pageIndex") int pageIndex);

    //    消息列表详情
    @GET("messages/work/list")
    Observable<String> getNewsDetailsList(@Query("type") int type, @Query("pageIndex") int pageIndex);
}
