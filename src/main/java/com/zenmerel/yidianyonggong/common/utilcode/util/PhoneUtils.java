/*
 * Opens the dialer with a given number, or shows a toast when there is no number.
 */
package com.zenmerel.yidianyonggong.common.utilcode.util;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 手机相关（自己添加）
 */
public final class PhoneUtils {

    private PhoneUtils() {
    }

    /**
     * 打电话：打开拨号界面并填好号码，由用户确认拨出
     */
    public static void dadianhua(String phone, AppCompatActivity activity) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("暂无联系电话");
            return;
        }
        // ACTION_DIAL only fills in the dialer, so no call permission is needed. A null or empty
        // number has already returned above.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        activity.startActivity(intent);
    }
}
