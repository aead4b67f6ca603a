/*
 * Carries one calendar item's counts, hours and worker id text as independent fields. Setters
 * store values unchecked and getters return them unchanged, so unset ints read 0, manHours reads
 * 0.0 and workerIds reads null.
 */
package com.zenmerel.yidianyonggong.bean.project;

public class PjtManageCalendarItemBean {

    private int attendCount;
    private int totalCount;
    /**
     * hasRec is an int rather than a boolean, so any int value is kept exactly as given.
     */
    private int hasRec;
    private int manCount;
    private double manHours;
    /**
     * workerIds is a single String rather than a list; its internal format is never parsed or
     * checked here.
     */
    private String workerIds;

    public int getAttendCount() {
        return attendCount;
    }

    public void setAttendCount(int attendCount) {
        this.attendCount = attendCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getHasRec() {
        return hasRec;
    }

    public void setHasRec(int hasRec) {
        this.hasRec = hasRec;
    }

    public int getManCount() {
        return manCount;
    }

    public void setManCount(int manCount) {
        this.manCount = manCount;
    }

    public double getManHours() {
        return manHours;
    }

    public void setManHours(double manHours) {
        this.manHours = manHours;
    }

    public String getWorkerIds() {
        return workerIds;
    }

    public void setWorkerIds(String workerIds) {
        this.workerIds = workerIds;
    }
}
