/*
 * Single static forwarder; isEmpty uses the blankj check, which also counts a null collection as
 * empty.
 */
package com.zenmerel.yidianyonggong.common.utilcode.util;

import java.util.Collection;

/**
 * 集合相关，交给 com.blankj.utilcode.util.CollectionUtils
 */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    public static boolean isEmpty(Collection collection) {
        return com.blankj.utilcode.util.CollectionUtils.isEmpty(collection);
    }
}
