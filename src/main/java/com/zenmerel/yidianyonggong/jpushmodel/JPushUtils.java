/*
 * A process-wide singleton wrapping the push SDK calls, each of which receives the Application
 * from Utils.getApp, so Utils.init must have run first. init should come before the other calls,
 * and registerPush stores the returned id through UserInfoUtils.
 */
package com.zenmerel.yidianyonggong.jpushmodel;

import android.text.TextUtils;

import com.zenmerel.yidianyonggong.common.utilcode.myutils.UserInfoUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.Utils;

import cn.jpush.android.api.JPushInterface;

/**
 * 推送：初始化、注册/注销、开启/停止
 */
public class JPushUtils {

    private JPushUtils() {
    }

    /**
     * The holder class is loaded on the first getsInstance call, which gives lazy, thread-safe
     * creation without locks.
     */
    private static class LazyHolder {
        private static final JPushUtils INSTANCE = new JPushUtils();
    }

    public static JPushUtils getsInstance() {
        return LazyHolder.INSTANCE;
    }

    //初始化推送服务
    public void init() {
        JPushInterface.init(Utils.getApp());
    }

    //注册，并保存推送 id
    public void registerPush() {
        String registrationId = JPushInterface.register(Utils.getApp());
        // An empty or null id leaves any previously saved push id untouched.
        if (!TextUtils.isEmpty(registrationId)) {
            UserInfoUtils.getInstance().setmPushId(registrationId);
        }
    }

    //注销（本地保存的推送 id 保留）
    public void unRegisterPush() {
        JPushInterface.unregister(Utils.getApp());
    }

    //开始推送
    public void startJPush() {
        // resume and stop act on the same Application context, so push can be toggled repeatedly
        // after init.
        JPushInterface.resume(Utils.getApp());
    }

    //停止推送
    public void stopJPush() {
        JPushInterface.stop(Utils.getApp());
    }
}
