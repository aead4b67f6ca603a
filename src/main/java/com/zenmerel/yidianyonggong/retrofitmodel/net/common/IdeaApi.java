/*
 * Creates a Retrofit service proxy for an interface by building Retrofit from the builder that
 * RetrofitUtils returns for the given base URL.
 */
package com.zenmerel.yidianyonggong.retrofitmodel.net.common;

import retrofit2.Retrofit;

public class IdeaApi {

    public static <T> T getApiService(Class<T> apiService, String url) {

        Retrofit.Builder builder = RetrofitUtils.getRetrofitBuilder(url);
        Retrofit retrofit = builder.build();

        return retrofit.create(apiService);
    }



}
