/*
 * Validates login and profile input, masks and slices strings, and converts between
 * comma-separated image paths and LocalMedia lists. Each isError method shows a toast for the
 * first problem it finds and returns true, so a caller can return at once with only one message
 * shown. The string conversions turn null or empty input into an empty result instead of throwing.
 */
package com.zenmerel.yidianyonggong.common.utilcode.util;

import android.text.TextUtils;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 字符串相关（自己添加）：输入校验、手机号脱敏、日期截取与拼接、图片路径与 LocalMedia 列表互转
 */
public final class StringUtils {

    private StringUtils() {
    }

    /**
     * 手机号不正确时提示并返回 true
     */
    public static boolean isErrorPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号码");
            return true;
        }
        if (!RegexUtils.isMobileExact(phone)) {
            ToastUtils.showShort("请输入正确的手机号码");
            return true;
        }
        return false;
    }

    /**
     * 验证码（4-6 位数字）不正确时提示并返回 true
     */
    public static boolean isErrorCode(String code) {
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort("请输入验证码");
            return true;
        }
        // matches needs the whole string to fit, so 12345 passes, while 123, 1234567 and 12a4
        // fail.
        if (!code.matches("\\d{4,6}")) {
            ToastUtils.showShort("请输入正确的验证码");
            return true;
        }
        return false;
    }

    /**
     * 姓名为空时提示并返回 true
     */
    public static boolean isErrorName(String name) {
        // The null check guards the trim call, and trimming makes input made only of spaces count
        // as missing.
        if (name == null || TextUtils.isEmpty(name.trim())) {
            ToastUtils.showShort("请输入姓名");
            return true;
        }
        return false;
    }

    /**
     * 密码（6-20 位）不正确时提示并返回 true
     */
    public static boolean isErrorPsw(String psw) {
        if (TextUtils.isEmpty(psw)) {
            ToastUtils.showShort("请输入密码");
            return true;
        }
        // Length counts UTF-16 chars, so 5 fails, 6 and 20 pass, and 21 fails.
        if (psw.length() < 6 || psw.length() > 20) {
            ToastUtils.showShort("密码长度为6-20位");
            return true;
        }
        return false;
    }

    /**
     * 手机号中间 4 位隐藏：138****0000；不是 11 位时原样返回
     */
    public static String encryptPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return "";
        }
        if (phone.length() != 11) {
            return phone;
        }
        // Keeps indexes 0 to 2 and 7 to 10, so 13800001234 becomes 138****1234.
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" 取日期部分
     */
    public static String subDateString(String dateTime) {
        if (TextUtils.isEmpty(dateTime)) {
            return "";
        }
        // Splits at the first space only. x y z gives x here and y z from subDateStringEnd; with
        // no space, the whole string comes back.
        int index = dateTime.indexOf(' ');
        return index == -1 ? dateTime : dateTime.substring(0, index);
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" 取时间部分
     */
    public static String subDateStringEnd(String dateTime) {
        if (TextUtils.isEmpty(dateTime)) {
            return "";
        }
        int index = dateTime.indexOf(' ');
        return index == -1 ? dateTime : dateTime.substring(index + 1);
    }

    /**
     * 年月日转 yyyy-MM-dd（月份从 1 开始）
     */
    public static String transformDate(int year, int month, int day) {
        // Zero-pads each field, so month 3 and day 9 print as 03 and 09. Locale.US keeps the
        // digits ASCII whatever the device locale is.
        return String.format(Locale.US, "%04d-%02d-%02d", year, month, day);
    }

    /**
     * 年月转 yyyy-MM
     */
    public static String transformMonth(int year, int month) {
        return String.format(Locale.US, "%04d-%02d", year, month);
    }

    /**
     * 数组转逗号分隔的字符串
     */
    public static String stringArrayToString(String[] array) {
        if (array == null) {
            return "";
        }
        // For example, {a, b} gives a,b, and an empty array gives an empty string.
        return TextUtils.join(",", array);
    }

    /**
     * 图片列表转逗号分隔的路径
     */
    public static String medialistToString(List<LocalMedia> list) {
        if (list == null) {
            return "";
        }
        List<String> paths = new ArrayList<>();
        // Only each item's path is kept, so other LocalMedia fields are lost in a round trip
        // through stringToLocalMedialist.
        for (LocalMedia media : list) {
            paths.add(media.getPath());
        }
        return TextUtils.join(",", paths);
    }

    /**
     * 逗号分隔的图片路径转图片列表
     */
    public static List<LocalMedia> stringToLocalMedialist(String str) {
        List<LocalMedia> list = new ArrayList<>();
        if (TextUtils.isEmpty(str)) {
            return list;
        }
        // split drops trailing empty pieces, and blank pieces are skipped below. So a.jpg, ,b.jpg,
        // yields two items, each with its path trimmed.
        for (String path : str.split(",")) {
            if (TextUtils.isEmpty(path.trim())) {
                continue;
            }
            LocalMedia media = new LocalMedia();
            media.setPath(path.trim());
            // Every path is tagged image/jpeg, whatever its extension.
            media.setMimeType("image/jpeg");
            list.add(media);
        }
        return list;
    }
}
