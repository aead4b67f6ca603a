package com.zenmerel.yidianyonggong.retrofitmodel.net.common;

import android.text.TextUtils;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.UserInfoUtils;
import com.zenmerel.yidianyonggong.retrofitmodel.net.converter.ResponseConverterFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;

/**
 * Retrofit 配置：超时、登录 session 请求头、数据解析、RxJava 回调
 */
public class RetrofitUtils {
    /**
     * 系统属性 backend.url（如 http://127.0.0.1:8080）替换所有接口地址的协议、主机和端口，路径不变；
     * 没有设置时用代码里的地址
     */
    private static final String BACKEND_URL = System.getProperty("backend.url");

    private static OkHttpClient okHttpClient;

    public static Retrofit.Builder getRetrofitBuilder(String baseUrl) {
        return new Retrofit.Builder()
                .client(getOkHttpClient())
                .baseUrl(replaceHost(baseUrl))
                .addConverterFactory(ResponseConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
    }

    private static synchronized OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(RetrofitConstant.DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS)
                    .readTimeout(RetrofitConstant.DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS)
                    .writeTimeout(RetrofitConstant.DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS)
                    .addInterceptor(chain -> {
                        // 登录后每个请求都带上 session
                        Request request = chain.request();
                        String session = UserInfoUtils.getInstance().getSession();
                        if (!TextUtils.isEmpty(session)) {
                            request = request.newBuilder().header("session", session).build();
                        }
                        return chain.proceed(request);
                    })
                    .build();
        }
        return okHttpClient;
    }

    private static String replaceHost(String baseUrl) {
        if (TextUtils.isEmpty(BACKEND_URL)) {
            return baseUrl;
        }
        HttpUrl backend = HttpUrl.get(BACKEND_URL);
        return HttpUrl.get(baseUrl).newBuilder()
                .scheme(backend.scheme())
                .host(backend.host())
                .port(backend.port())
                .build()
                .toString();
    }
}
