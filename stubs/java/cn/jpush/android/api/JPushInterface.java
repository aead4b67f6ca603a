/*
 * Stand-in for the push service (its Android client is served by no registry); written from the
 * app's JPushUtils, not from any SDK. It keeps the service's state in its own SharedPreferences
 * file: initialised, a registration id (empty while unregistered) and running/stopped.
 * deliver() plays the push server: while the service is initialised, registered and running it
 * sends the app a broadcast (ACTION_MESSAGE, limited to the app's package).
 */
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.UUID;

public final class JPushInterface {

    public static final String ACTION_MESSAGE = "cn.jpush.android.intent.MESSAGE";
    public static final String EXTRA_KIND = "kind";
    public static final String EXTRA_TITLE = "title";
    /** kind: 1 work message, 2 notice */
    public static final int KIND_WORK = 1;
    public static final int KIND_NOTICE = 2;

    private static final String PREFS = "push_standin";
    private static final String KEY_INITED = "inited";
    private static final String KEY_REG_ID = "registrationId";
    private static final String KEY_RUNNING = "running";

    private JPushInterface() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        prefs(context).edit().putBoolean(KEY_INITED, true).apply();
    }

    /** Registers this device and returns its registration id ("" when not initialised). */
    public static String register(Context context) {
        SharedPreferences sp = prefs(context);
        if (!sp.getBoolean(KEY_INITED, false)) {
            return "";
        }
        String id = sp.getString(KEY_REG_ID, "");
        if (id.isEmpty()) {
            id = UUID.randomUUID().toString().replace("-", "").substring(0, 20);
            sp.edit().putString(KEY_REG_ID, id).apply();
        }
        return id;
    }

    public static void unregister(Context context) {
        prefs(context).edit().putString(KEY_REG_ID, "").apply();
    }

    public static void resume(Context context) {
        prefs(context).edit().putBoolean(KEY_RUNNING, true).apply();
    }

    public static void stop(Context context) {
        prefs(context).edit().putBoolean(KEY_RUNNING, false).apply();
    }

    public static boolean isRunning(Context context) {
        SharedPreferences sp = prefs(context);
        return sp.getBoolean(KEY_INITED, false) && !sp.getString(KEY_REG_ID, "").isEmpty()
                && sp.getBoolean(KEY_RUNNING, false);
    }

    /** Pushes a message to the app; returns false (nothing sent) unless the service is running. */
    public static boolean deliver(Context context, int kind, String title) {
        if (!isRunning(context)) {
            return false;
        }
        Intent intent = new Intent(ACTION_MESSAGE);
        intent.setPackage(context.getPackageName());
        intent.putExtra(EXTRA_KIND, kind);
        intent.putExtra(EXTRA_TITLE, title);
        context.sendBroadcast(intent);
        return true;
    }
}
