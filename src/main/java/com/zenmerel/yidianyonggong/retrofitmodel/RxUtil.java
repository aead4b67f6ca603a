/*
 * Makes an Observable subscribe on the IO scheduler and deliver results on the Android main
 * thread. A second version can add the progress transformer from ProgressUtils on top.
 */
package com.zenmerel.yidianyonggong.retrofitmodel;

import com.zenmerel.yidianyonggong.base.BaseActivity;
import com.zenmerel.yidianyonggong.retrofitmodel.net.common.ProgressUtils;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 线程切换：子线程请求，主线程回调
 */
public class RxUtil {

    public static <T> ObservableTransformer<T, T> rxSchedulerHelper() {
        return observable -> observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * @param showLoading 是否显示加载框，请求结束后关闭
     */
    public static <T> ObservableTransformer<T, T> rxSchedulerHelper(BaseActivity activity, boolean showLoading) {
        if (!showLoading) {
            // Without the loading dialog, this is the plain helper above.
            return rxSchedulerHelper();
        }
        // Created once per call, outside the lambda, so every stream composed with the returned
        // transformer shares this one progress transformer.
        final ObservableTransformer<T, T> progress = ProgressUtils.applyProgressBar(activity);
        return observable -> observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(progress);
    }
}
