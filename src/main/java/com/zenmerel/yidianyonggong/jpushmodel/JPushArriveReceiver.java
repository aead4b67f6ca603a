/*
 * Reacts only to the push message broadcast. It records in the default preferences that a message
 * arrived, then posts an EventInfo through EventBusUtils telling the home screen which message tab
 * to switch to.
 */
package com.zenmerel.yidianyonggong.jpushmodel;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zenmerel.yidianyonggong.bean.EventInfo;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.EventBusUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.SPUtils;

import cn.jpush.android.api.JPushInterface;

/**
 * 推送消息到达：标记有新消息（消息页显示时刷新），通知首页切到消息页（55 工作消息，56 通知）
 */
public class JPushArriveReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!JPushInterface.ACTION_MESSAGE.equals(intent.getAction())) {
            return;
        }
        // A boolean flag in the default preferences file, stored under the key JPUSHMSGARRIVE.
        SPUtils.getInstance().put("JPUSHMSGARRIVE", true);
        // A missing kind extra defaults to KIND_WORK, so only KIND_NOTICE produces 56 and
        // everything else produces 55.
        int kind = intent.getIntExtra(JPushInterface.EXTRA_KIND, JPushInterface.KIND_WORK);
        EventBusUtils.getInstance().post(new EventInfo(kind == JPushInterface.KIND_NOTICE ? 56 : 55));
    }
}
