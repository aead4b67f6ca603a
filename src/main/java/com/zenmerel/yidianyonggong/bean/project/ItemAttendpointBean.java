/*
 * Holds one point's name and an int state with plain accessors; the state reads 0 until set, and
 * any int is accepted.
 */
package com.zenmerel.yidianyonggong.bean.project;

public class ItemAttendpointBean {
    private String pointName;
    private int pointState;

    public String getPointName() {
        return pointName;
    }

    public void setPointName(String pointName) {
        this.pointName = pointName;
    }

    public int getPointState() {
        return pointState;
    }

    public void setPointState(int pointState) {
        this.pointState = pointState;
    }
}
