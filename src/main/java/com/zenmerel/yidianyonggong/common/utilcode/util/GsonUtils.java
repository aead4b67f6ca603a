/*
 * A thin static gateway to the utilcode Gson helpers, plus one method that turns a JSON array into
 * a list the caller can modify.
 */
package com.zenmerel.yidianyonggong.common.utilcode.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Gson 相关，交给 com.blankj.utilcode.util.GsonUtils；parseList 为自己添加
 */
public final class GsonUtils {

    private GsonUtils() {
    }

    public static String toJson(Object object) {
        return com.blankj.utilcode.util.GsonUtils.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return com.blankj.utilcode.util.GsonUtils.fromJson(json, type);
    }

    /**
     * json 数组转 List，如 parseList(json, Bean[].class)；返回的列表可以增删
     */
    public static <T> List<T> parseList(String json, Class<T[]> clazz) {
        // Parsing into an array type avoids generic type erasure. For example, a two-element JSON
        // array with Bean[].class yields two Bean objects.
        T[] array = com.blankj.utilcode.util.GsonUtils.fromJson(json, clazz);
        // When parsing yields null, for example for the JSON literal null, the caller gets an
        // empty list rather than null.
        if (array == null) {
            return new ArrayList<>();
        }
        // Arrays.asList alone returns a fixed-size list, so copying it into an ArrayList is what
        // allows add and remove.
        return new ArrayList<>(Arrays.asList(array));
    }
}
