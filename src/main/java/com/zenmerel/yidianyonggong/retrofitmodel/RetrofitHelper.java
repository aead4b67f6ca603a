/*
 * Hands out the app's Retrofit service objects, creating each on first request through
 * IdeaApi.getApiService and caching it in a static field, so later calls in the process return
 * that same object. The common-data service uses its own base URL, while the login, user, project,
 * worker and news services all share a second one but are still built as separate instances.
 * Callers only use the getters; there is no setup call or reset.
 */
package com.zenmerel.yidianyonggong.retrofitmodel;

import com.zenmerel.yidianyonggong.retrofitmodel.net.apiurl.ApiComonModel;
import com.zenmerel.yidianyonggong.retrofitmodel.net.apiurl.ApiLoginmodel;
import com.zenmerel.yidianyonggong.retrofitmodel.net.apiurl.ApiNewsModel;
import com.zenmerel.yidianyonggong.retrofitmodel.net.apiurl.ApiProjectModel;
import com.zenmerel.yidianyonggong.retrofitmodel.net.apiurl.ApiUserModel;
import com.zenmerel.yidianyonggong.retrofitmodel.net.apiurl.ApiWorkerModel;
import com.zenmerel.yidianyonggong.retrofitmodel.net.common.IdeaApi;

public class RetrofitHelper {

    /**
     * Cache for the ApiComonModel service, the only one of the six built against the common base
     * URL.
     */
    private static ApiComonModel mIdeaApiService;
    private static ApiLoginmodel apiLoginmodel;
    private static ApiUserModel apiUserModel;
    private static ApiProjectModel apiProjectModel;
    private static ApiWorkerModel apiWorkerModel;
    private static ApiNewsModel apiNewsModel;

    public static ApiComonModel getApiCommenService() {
        // A null field means the service is not built yet; the first call creates it and every
        // later call goes straight to the return.
        if (mIdeaApiService==null){
            mIdeaApiService = IdeaApi.getApiService(ApiComonModel.class,"https://backend.example/app/common/");
        }
        return mIdeaApiService;
    }

    public static ApiLoginmodel getApiLoginService() {
        if (apiLoginmodel==null){
            apiLoginmodel = IdeaApi.getApiService(ApiLoginmodel.class,"https://backend.example/app/androidyg/");
        }
        return apiLoginmodel;
    }

    public static ApiUserModel getApiUserService() {
        if (apiUserModel==null){
            apiUserModel = IdeaApi.getApiService(ApiUserModel.class,"https://backend.example/app/androidyg/");
        }
        return apiUserModel;
    }

    public static ApiProjectModel getApiProjectService() {
        if (apiProjectModel==null){
            apiProjectModel = IdeaApi.getApiService(ApiProjectModel.class,"https://backend.example/app/androidyg/");
        }
        return apiProjectModel;
    }

    public static ApiWorkerModel getApiWorkerService() {
        if (apiWorkerModel==null){
            apiWorkerModel = IdeaApi.getApiService(ApiWorkerModel.class,"https://backend.example/app/androidyg/");
        }
        return apiWorkerModel;
    }

    public static ApiNewsModel getApiNewsService() {
        if (apiNewsModel==null){
            apiNewsModel = IdeaApi.getApiService(ApiNewsModel.class,"https://backend.example/app/androidyg/");
        }
        return apiNewsModel;
    }

}
