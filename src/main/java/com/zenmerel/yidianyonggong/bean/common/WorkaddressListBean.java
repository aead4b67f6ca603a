/*
 * Declares only an empty nested city type; neither class has fields or methods.
 */
package com.zenmerel.yidianyonggong.bean.common;

/**
 * 接工地点：省，及其城市
 */
public class WorkaddressListBean {

    public static class CityListBean {
    }
}
