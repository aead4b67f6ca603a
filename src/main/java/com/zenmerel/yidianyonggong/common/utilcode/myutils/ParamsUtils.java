package com.zenmerel.yidianyonggong.common.utilcode.myutils;

import java.util.Map;
import java.util.TreeMap;

/**
 * 请求参数签名用
 */
public class ParamsUtils {

    // Format: "k1=v1&k2=v2" in key order (the TreeMap's order), no secret; sign = md5(md5(md5(this))).
    public static String sortParams(TreeMap<String, String> params) {
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (builder.length() > 0) {
                builder.append("&");
            }
            builder.append(entry.getKey()).append("=").append(entry.getValue());
        }
        return builder.toString();
    }
}
