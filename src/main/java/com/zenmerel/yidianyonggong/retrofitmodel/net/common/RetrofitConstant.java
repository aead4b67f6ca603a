/*
 * Network constants: a timeout, base URLs built by appending paths to one root, the IP the
 * hostname verifier accepts, and H5 page addresses.
 */
package com.zenmerel.yidianyonggong.retrofitmodel.net.common;

public interface RetrofitConstant {
    int DEFAULT_TIMEOUT = 20000;    //默认超时
    String URL = "https://api.example/ydtg";
    String IMG_URL = URL ;

    //请求域名
    String BASE_URL = IMG_URL+"/";
    //公共网络请求域名
    String BASE_COMMON_URL = BASE_URL+"common/";
    /**
     * Each base URL ends in "/", which Retrofit requires of a base URL.
     */
    String BASE_ANDROID_URL = BASE_URL+"androidyg/";

    String IP = "203.0.113.10";
    //服务协议
    String XIEYI = "https://h5.example/yd/android/nofilter/h5/service-yg";
    //隐私政策
    String YINSI = "https://h5.example/yd/android/nofilter/h5/privacypolicy-yg";
    //劳务合同
    String LAOWUHETONG = "https://h5.example/yd/android/nofilter/h5/contract-yg";

    //H5页面地址
    String BASE_H5 = "https://h5.example/yd/android/nofilter/h5/";
}
