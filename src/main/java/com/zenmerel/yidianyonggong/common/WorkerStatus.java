/*
 * Declares an enum with no constants, so no value of it exists.
 */
package com.zenmerel.yidianyonggong.common;

/**
 * @desc: 工人加入平台状态(目前弃用)
 **/
public enum WorkerStatus {
       ;

}
