/*
 * Single list of live activities in creation order, filled and emptied by the lifecycle callback.
 * currentActivity returns the last entry, and both finish methods walk a copy of the list, because
 * finishing leads to onActivityDestroyed removing entries, which must not disturb the loop.
 */
package com.zenmerel.yidianyonggong.common.utilcode.myutils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity 栈管理，由 AppLifecycleCallback 在创建/销毁时加入/移除
 */
public class FinishActivityManager {

    private final List<Activity> activityList = new ArrayList<>();

    private FinishActivityManager() {
    }

    private static class LazyHolder {
        private static final FinishActivityManager INSTANCE = new FinishActivityManager();
    }

    public static FinishActivityManager getManager() {
        return LazyHolder.INSTANCE;
    }

    public void addActivity(Activity activity) {
        // contains uses equals, so an activity that is reported twice is stored once.
        if (!activityList.contains(activity)) {
            activityList.add(activity);
        }
    }

    public void removeActivity(Activity activity) {
        activityList.remove(activity);
    }

    /**
     * 当前（最后创建的）Activity，没有时为 null
     */
    public Activity currentActivity() {
        if (activityList.isEmpty()) {
            return null;
        }
        return activityList.get(activityList.size() - 1);
    }

    /**
     * 结束该类的所有 Activity
     */
    public void finishActivity(Class<?> cls) {
        for (Activity activity : new ArrayList<>(activityList)) {
            // equals on the class matches only that exact class, not its subclasses; activities
            // that are already finishing are skipped.
            if (activity.getClass().equals(cls) && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * 退出应用：结束所有 Activity
     */
    public void exitApp() {
        for (Activity activity : new ArrayList<>(activityList)) {
            // Only finishes activities; the process itself keeps running.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
