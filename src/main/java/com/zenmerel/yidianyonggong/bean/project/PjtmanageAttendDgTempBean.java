/*
 * Flattens PjtmanageAttendDgListBean into a single row type for a multi-type list. One class holds
 * the station record, the summary totals and every per-worker field, and getItemType reports which
 * kind of row an instance stands for. Each field is independent, so fields that belong to other
 * kinds stay at 0 or null unless set.
 */
package com.zenmerel.yidianyonggong.bean.project;

import com.zenmerel.yidianyonggong.base.adapter.MultiItemEntity;
import com.zenmerel.yidianyonggong.bean.common.StationRecMapBean;

public class PjtmanageAttendDgTempBean implements MultiItemEntity {

    //分组栏条和实体的标识符
    private int itemType;

    /**
     * Returns 0 until setItemType runs, so an unset row reports type 0 to the list.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    //条（按统计）



    private StationRecMapBean stationRecMapBean;

    /**
     * Returns the stored StationRecMapBean reference as is and reads null until set. Changes made
     * through it show in every holder of that same object.
     */
    public StationRecMapBean getStationRecMapBean() {
        return stationRecMapBean;
    }

    public void setStationRecMapBean(StationRecMapBean stationRecMapBean) {
        this.stationRecMapBean = stationRecMapBean;
    }

    //总人数
    private int totalWorkerCount;
    //总工时
    private int totalManHour;


    //个体

    private int workerId;
    /**
     * The fields from workerId through status repeat ManHourListBean's field list with identical
     * names and int or String types, so values move across without any conversion.
     */
    private int manHour;
    private String headImageUrl;
    /**
     * adjustManHour is kept beside manHour, and this class never combines or compares the two.
     */
    private int adjustManHour;
    private String workerTypeCodeLevel;
    private String workerTypeCodeName;
    /**
     * money and price are ints, so fractional amounts cannot be stored, and neither value is
     * derived from the other fields.
     */
    private int money;
    private String workerTypeCode;
    private String leaderName;
    private int price;
    private int teamId;
    private int recruitId;
    private String workerName;
    private int status;

    /**
     * totalWorkerCount and totalManHour match AdjustManHourListBean's totals. They are stored
     * values, not sums over worker rows.
     */
    public int getTotalWorkerCount() {
        return totalWorkerCount;
    }

    public void setTotalWorkerCount(int totalWorkerCount) {
        this.totalWorkerCount = totalWorkerCount;
    }

    public int getTotalManHour() {
        return totalManHour;
    }

    public void setTotalManHour(int totalManHour) {
        this.totalManHour = totalManHour;
    }

    public int getWorkerId() {
        return workerId;
    }

    public void setWorkerId(int workerId) {
        this.workerId = workerId;
    }

    public int getManHour() {
        return manHour;
    }

    public void setManHour(int manHour) {
        this.manHour = manHour;
    }

    public String getHeadImageUrl() {
        return headImageUrl;
    }

    public void setHeadImageUrl(String headImageUrl) {
        this.headImageUrl = headImageUrl;
    }

    public int getAdjustManHour() {
        return adjustManHour;
    }

    public void setAdjustManHour(int adjustManHour) {
        this.adjustManHour = adjustManHour;
    }

    public String getWorkerTypeCodeLevel() {
        return workerTypeCodeLevel;
    }

    public void setWorkerTypeCodeLevel(String workerTypeCodeLevel) {
        this.workerTypeCodeLevel = workerTypeCodeLevel;
    }

    public String getWorkerTypeCodeName() {
        return workerTypeCodeName;
    }

    public void setWorkerTypeCodeName(String workerTypeCodeName) {
        this.workerTypeCodeName = workerTypeCodeName;
    }

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public String getWorkerTypeCode() {
        return workerTypeCode;
    }

    public void setWorkerTypeCode(String workerTypeCode) {
        this.workerTypeCode = workerTypeCode;
    }

    public String getLeaderName() {
        return leaderName;
    }

    public void setLeaderName(String leaderName) {
        this.leaderName = leaderName;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getTeamId() {
        return teamId;
    }

    public void setTeamId(int teamId) {
        this.teamId = teamId;
    }

    public int getRecruitId() {
        return recruitId;
    }

    public void setRecruitId(int recruitId) {
        this.recruitId = recruitId;
    }

    public String getWorkerName() {
        return workerName;
    }

    public void setWorkerName(String workerName) {
        this.workerName = workerName;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Any int is stored as given; no range is checked.
     */
    public void setStatus(int status) {
        this.status = status;
    }
}
