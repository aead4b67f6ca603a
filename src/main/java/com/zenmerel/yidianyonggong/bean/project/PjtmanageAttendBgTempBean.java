/*
 * Flattens the three levels of PjtmanageAttendBgListBean into one row type for a multi-type list.
 * The same class carries the totals, the group fields and the worker fields, and getItemType
 * reports which kind of row an instance is. Fields that belong to other kinds stay at 0, 0.0 or
 * null unless set.
 */
package com.zenmerel.yidianyonggong.bean.project;

import com.zenmerel.yidianyonggong.base.adapter.MultiItemEntity;

public class PjtmanageAttendBgTempBean implements MultiItemEntity {

    //分组栏条和实体的标识符
    private int itemType;

    /**
     * This is read through MultiItemEntity. It returns 0 until setItemType is called, so a row
     * whose type was never set reports type 0.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    //应到人数
    private int totalWorker;
    //实到人数
    private int attendWorker;
    /**
     * The fields from recruitId through actualEndDay match RecruitListBean's fields by name and
     * type.
     */
    private int recruitId;
    /**
     * name holds the group name. The worker's own name is kept separately in workerName, because
     * the two cannot share one field.
     */
    private String name;
    //人员数量
    private int workerCount;
    private int teamId;
    private String workerIds;
    /**
     * These are typed Object, as in RecruitListBean, so check each for null and for its type
     * before use.
     */
    private Object actualStartDay;
    private Object actualEndDay;
    //组下层每个人的id
    private int id;

    private String workerName;
    private String cellPhone;
    private String workTypeCodeName;
    private String workTypeCodeLevel;
    private String officialHeadImage;
    /**
     * manHour is a double here, unlike the int manHour in WorkerListBean, so an int such as 8
     * stored here reads back as 8.0.
     */
    private double manHour;

    public String getWorkerName() {
        return workerName;
    }

    public void setWorkerName(String workerName) {
        this.workerName = workerName;
    }

    /**
     * workerDaoCount is declared among the accessors and has no counterpart in
     * PjtmanageAttendBgListBean, so nothing there supplies it.
     */
    private int workerDaoCount;

    public int getWorkerDaoCount() {
        return workerDaoCount;
    }

    public void setWorkerDaoCount(int workerDaoCount) {
        this.workerDaoCount = workerDaoCount;
    }

    public int getTotalWorker() {
        return totalWorker;
    }

    public void setTotalWorker(int totalWorker) {
        this.totalWorker = totalWorker;
    }

    public int getAttendWorker() {
        return attendWorker;
    }

    public void setAttendWorker(int attendWorker) {
        this.attendWorker = attendWorker;
    }

    public int getRecruitId() {
        return recruitId;
    }

    public void setRecruitId(int recruitId) {
        this.recruitId = recruitId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getWorkerCount() {
        return workerCount;
    }

    public void setWorkerCount(int workerCount) {
        this.workerCount = workerCount;
    }

    public int getTeamId() {
        return teamId;
    }

    public void setTeamId(int teamId) {
        this.teamId = teamId;
    }

    public String getWorkerIds() {
        return workerIds;
    }

    public void setWorkerIds(String workerIds) {
        this.workerIds = workerIds;
    }

    public Object getActualStartDay() {
        return actualStartDay;
    }

    public void setActualStartDay(Object actualStartDay) {
        this.actualStartDay = actualStartDay;
    }

    public Object getActualEndDay() {
        return actualEndDay;
    }

    public void setActualEndDay(Object actualEndDay) {
        this.actualEndDay = actualEndDay;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCellPhone() {
        return cellPhone;
    }

    public void setCellPhone(String cellPhone) {
        this.cellPhone = cellPhone;
    }

    public String getWorkTypeCodeName() {
        return workTypeCodeName;
    }

    public void setWorkTypeCodeName(String workTypeCodeName) {
        this.workTypeCodeName = workTypeCodeName;
    }

    public String getWorkTypeCodeLevel() {
        return workTypeCodeLevel;
    }

    public void setWorkTypeCodeLevel(String workTypeCodeLevel) {
        this.workTypeCodeLevel = workTypeCodeLevel;
    }

    public String getOfficialHeadImage() {
        return officialHeadImage;
    }

    public void setOfficialHeadImage(String officialHeadImage) {
        this.officialHeadImage = officialHeadImage;
    }

    public double getManHour() {
        return manHour;
    }

    public void setManHour(double manHour) {
        this.manHour = manHour;
    }

}
