/*
 * Feeds FinishActivityManager's activity list from the framework's lifecycle events: each activity
 * is added when created and removed when destroyed, and the other five callbacks do nothing. It
 * only sees activities created after it is registered through
 * Application.registerActivityLifecycleCallbacks.
 */
package com.zenmerel.yidianyonggong.common.applicate;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.zenmerel.yidianyonggong.common.utilcode.myutils.FinishActivityManager;

/**
 * Activity 生命周期回调：维护 FinishActivityManager 的 Activity 栈
 */
public class AppLifecycleCallback implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Adding at creation makes the list order the creation order, so currentActivity is the
        // newest created activity, not necessarily the one in front.
        FinishActivityManager.getManager().addActivity(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        FinishActivityManager.getManager().removeActivity(activity);
    }
}
