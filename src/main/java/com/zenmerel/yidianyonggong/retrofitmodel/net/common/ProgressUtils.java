package com.zenmerel.yidianyonggong.retrofitmodel.net.common;

import android.app.Activity;

import com.zenmerel.yidianyonggong.retrofitmodel.dialog.DialogUtils;

import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Action;

import java.lang.ref.WeakReference;

public class ProgressUtils {

    /**
     * 配置进度条加载时候的 加载框
     */
    public static <T> ObservableTransformer<T, T>  applyProgressBar(Activity activity, String message) {
        // The dialog appears as soon as this method runs, before anything subscribes.
        final WeakReference<Activity> reference = new WeakReference<>(activity);

        final DialogUtils dialogUtils = new DialogUtils();
        dialogUtils.showProgress(reference.get());

        final Action dismiss = () -> {
            // The weak reference lets the activity be collected while a request is
            // pending. Dismissal is skipped if the activity is gone or finishing.
            final Activity activity1 = reference.get();
            if (activity1 != null && !activity1.isFinishing()) {
                dialogUtils.dismissProgress();
            }
        };
        // doOnTerminate fires on complete or error, doOnDispose when the request is cancelled.
        return (observable) -> (observable
                .doOnSubscribe(disposable -> {
                })
                .doOnTerminate(dismiss).doOnDispose(dismiss).doOnSubscribe(disposable -> {

        }));
    }

    public static <T> ObservableTransformer<T, T>  applyProgressBar(Activity activity) {
        return applyProgressBar(activity,"");
    }


}
