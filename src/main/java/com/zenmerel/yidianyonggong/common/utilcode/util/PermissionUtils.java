/*
 * Checks and requests runtime permissions through the utilcode library after rewriting group names
 * into concrete permissions. It also opens the screen where the user can turn notifications back
 * on. isGranted and permission both pass their arguments through expand first, so either a group
 * string or a single permission can be given. permission returns the library's request builder,
 * and callers attach callbacks such as SimpleCallback to it.
 */
package com.zenmerel.yidianyonggong.common.utilcode.util;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.List;

/**
 * 权限相关，交给 com.blankj.utilcode.util.PermissionUtils。
 * The code passes permission groups ("android.permission-group.STORAGE" / "...CAMERA"); they are
 * expanded into their permissions here before handing on.
 */
public final class PermissionUtils {

    private PermissionUtils() {
    }

    public static boolean isGranted(String... permissions) {
        return com.blankj.utilcode.util.PermissionUtils.isGranted(expand(permissions));
    }

    public static com.blankj.utilcode.util.PermissionUtils permission(String... permissions) {
        return com.blankj.utilcode.util.PermissionUtils.permission(expand(permissions));
    }

    /**
     * 打开本应用的通知设置界面
     */
    public static void launchAppNotificSettings() {
        String packageName = Utils.getApp().getPackageName();
        Intent intent = new Intent();
        // From API 26 there is an app-specific notification page that takes the package as an
        // extra. Older releases fall back to the app details page, addressed by a package: URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName);
        } else {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", packageName, null));
        }
        // Required because the activity is started from the Application context rather than from
        // an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Utils.getApp().startActivity(intent);
    }

    // 权限组展开为具体权限
    private static String[] expand(String... permissions) {
        // Output keeps the input order. For example, the STORAGE group, the CAMERA group and
        // RECORD_AUDIO expand to four entries. Duplicates are kept, and an empty input gives an
        // empty array.
        List<String> list = new ArrayList<>();
        for (String permission : permissions) {
            if ("android.permission-group.STORAGE".equals(permission)) {
                list.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            } else if ("android.permission-group.CAMERA".equals(permission)) {
                list.add(Manifest.permission.CAMERA);
            } else {
                list.add(permission);
            }
        }
        return list.toArray(new String[0]);
    }

    public interface SimpleCallback extends com.blankj.utilcode.util.PermissionUtils.SimpleCallback {
    }
}
