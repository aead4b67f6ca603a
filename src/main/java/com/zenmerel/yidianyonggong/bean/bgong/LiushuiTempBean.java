/*
 * One row of a mixed record list for BaseMultiAdapter. itemType chooses between a record row and a
 * date header row. Only itemType and date have setters, so a header row can be built in code while
 * the record fields stay read-only.
 */
package com.zenmerel.yidianyonggong.bean.bgong;

import com.zenmerel.yidianyonggong.base.adapter.MultiItemEntity;

/**
 * 流水列表行：0流水 1日期
 */
public class LiushuiTempBean implements MultiItemEntity {

    /**
     * Both values 0 and 1 must be registered with addItemType in any adapter that shows these
     * rows.
     */
    private int itemType;
    private String date;
    private int id;
    //0确认工程量 1奖励扣款 2结算发放
    private int type;
    private String name;
    private String projectName;
    private String leaderName;
    //分
    private int money;
    private int status;

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getLeaderName() {
        return leaderName;
    }

    public int getMoney() {
        return money;
    }

    public int getStatus() {
        return status;
    }
}
