/*
 * Holds a work type's reference price as a string, counted in yuan per day.
 */
package com.zenmerel.yidianyonggong.bean.dgong;

/**
 * 工种参考价
 */
public class WorktypePriceBean {

    //元/天
    private String price;

    public String getPrice() {
        return price;
    }
}
