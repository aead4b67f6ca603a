/*
 * Single shared wrapper over EventBus.getDefault(). register subscribes an object only when it is
 * not yet registered and its class chain declares an @Subscribe method; unregister acts only on
 * registered objects, so repeated calls to either are harmless.
 */
package com.zenmerel.yidianyonggong.common.utilcode.myutils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

/**
 * EventBus 封装：基类注册/注销，页面发送 EventInfo
 */
public class EventBusUtils {

    private EventBusUtils() {
    }

    /**
     * The JVM's class initialisation creates the one instance the first time getInstance is
     * called.
     */
    private static class LazyHolder {
        private static final EventBusUtils INSTANCE = new EventBusUtils();
    }

    public static EventBusUtils getInstance() {
        return LazyHolder.INSTANCE;
    }

    /**
     * 注册；只有带 @Subscribe 方法的类才注册（EventBus 对没有订阅方法的类会抛异常）
     */
    public void register(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber) && hasSubscribeMethod(subscriber.getClass())) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public void unregister(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    public void post(Object event) {
        EventBus.getDefault().post(event);
    }

    public void postSticky(Object event) {
        EventBus.getDefault().postSticky(event);
    }

    /**
     * 移除所有粘性事件
     */
    public void removeSticky() {
        // Drops the stored sticky event of every event type at once.
        EventBus.getDefault().removeAllStickyEvents();
    }

    // 本类及父类（系统类除外）是否声明了 @Subscribe 方法
    private boolean hasSubscribeMethod(Class<?> clazz) {
        // Walks from the subscriber's class up through its superclasses and stops at the first
        // java, javax, android or androidx class. For MyActivity extends AppCompatActivity, only
        // MyActivity is checked, so an @Subscribe method declared above that point is not found.
        while (clazz != null) {
            String name = clazz.getName();
            if (name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.")
                    || name.startsWith("androidx.")) {
                return false;
            }
            for (Method method : clazz.getDeclaredMethods()) {
                if (method.isAnnotationPresent(Subscribe.class)) {
                    return true;
                }
            }
            clazz = clazz.getSuperclass();
        }
        return false;
    }
}
