/*
 * One row of the confirmation history list, where itemType chooses the layout. Month rows use
 * monthDate; record rows use id, worker count and total hours.
 */
package com.zenmerel.yidianyonggong.bean.dgong;

import com.zenmerel.yidianyonggong.base.adapter.MultiItemEntity;

/**
 * 确认记录列表行：0记录 1月份
 */
public class DgConfirmHistoryrecordTempBean implements MultiItemEntity {

    private int itemType;
    private String monthDate;
    //确认记录id
    private int id;
    private int workerNum;
    //0.1工
    private int totalWorkerHours;

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getMonthDate() {
        return monthDate;
    }

    public void setMonthDate(String monthDate) {
        this.monthDate = monthDate;
    }

    public int getId() {
        return id;
    }

    public int getWorkerNum() {
        return workerNum;
    }

    public int getTotalWorkerHours() {
        return totalWorkerHours;
    }
}
