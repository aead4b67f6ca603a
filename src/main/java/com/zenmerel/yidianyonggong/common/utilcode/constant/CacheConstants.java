/*
 * Time units expressed in seconds, e.g. DAY = 24 × 3600.
 */
package com.zenmerel.yidianyonggong.common.utilcode.constant;

public interface CacheConstants {
    int SEC = 1;
    int MIN = 60;
    int HOUR = 3600;
    int DAY = 86400;
}
