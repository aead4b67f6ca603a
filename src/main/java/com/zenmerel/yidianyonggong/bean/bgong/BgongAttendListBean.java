/*
 * Holds one day's attendance figures for a team: the worker ids as a string array, plus
 * attendCount and totalCount, read through getters only.
 */
package com.zenmerel.yidianyonggong.bean.bgong;

/**
 * 包工班组某天的考勤统计
 */
public class BgongAttendListBean {

    private String[] workerIds;
    private int attendCount;
    private int totalCount;

    public String[] getWorkerIds() {
        return workerIds;
    }

    public int getAttendCount() {
        return attendCount;
    }

    public int getTotalCount() {
        return totalCount;
    }
}
