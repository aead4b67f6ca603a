/*
 * Serializable record of one worker's pay and hours in which several values have two fields, a
 * primary one and an alternate one. Setters named after the alternate fields write into the
 * primary fields. The getters return the primary field but fall back to the alternate one when the
 * primary is 0 or empty. No setter writes the alternate fields, so the fallback only sees values
 * placed there without a setter, such as by Java deserialization. beforeHours is kept as text and
 * converted on read.
 */
package com.zenmerel.yidianyonggong.bean.dgong;

import android.text.TextUtils;

import com.zenmerel.yidianyonggong.common.utilcode.myutils.compute.ComputeUtils;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.compute.TransformUtils;

import java.io.Serializable;

public class DgongRecordWorkerBean implements Serializable {

    /**
     * name and workerName form one pair: setWorkerName writes name, and getName reads workerName
     * only when name is null or empty.
     */
    private String name;
    private String workerName;
    private String workerTypeName;
    private String workerTypeLevel;

    private String workTypeCodeName;
    private String workTypeCodeLevel;
    private int teamId;
    private String workTypeCode;
    private int price;
    private int sumAmount;
    private int salary;
    private int workingTime;
    private int overTime;
    private int deductAmount;

    /**
     * totalAdjustMoney, totalAdjustHours and totalHours back deductAmount, changeHours and hours,
     * and are read only in those getters' zero fallbacks.
     */
    private int totalAdjustMoney;
    private int changeHours;
    private int totalAdjustHours;
    private int hours;
    private int totalHours;
    private int id;
    private String beforeHours;

    private String officialHeadImage;

    private String cellPhone;

    private int workerId;
    private int checkStatus;

    public int getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(int checkStatus) {
        this.checkStatus = checkStatus;
    }

    public int getWorkerId() {
        return workerId;
    }

    public void setWorkerId(int workerId) {
        this.workerId = workerId;
    }

    public String getCellPhone() {
        return cellPhone;
    }

    public void setCellPhone(String cellPhone) {
        this.cellPhone = cellPhone;
    }

    public String getOfficialHeadImage() {
        return officialHeadImage;
    }

    public void setOfficialHeadImage(String officialHeadImage) {
        this.officialHeadImage = officialHeadImage;
    }

    /**
     * Null or empty text gives 0. Otherwise ComputeUtils.decimalDouble turns the string into a
     * number, and its double value passes through TransformUtils.chu10, so the result is not the
     * stored text.
     */
    public double getBeforeHours() {
        if (TextUtils.isEmpty(beforeHours)) return 0;
        return TransformUtils.chu10(ComputeUtils.decimalDouble(beforeHours).doubleValue());
    }

    public void setBeforeHours(String beforeHours) {
        this.beforeHours = beforeHours;
    }

    // Alternate field names are stored into the primary fields.
    public void setTotalAdjustHours(int totalAdjustHours) {
        this.changeHours = totalAdjustHours;
    }

    public void setTotalHours(int totalHours) {
        this.hours = totalHours;
    }

    /**
     * Writes sumAmount rather than the salary field, so getSumAmount returns this value and salary
     * keeps its prior value.
     */
    public void setSalary(int salary) {
        this.sumAmount = salary;
    }

    public void setTotalAdjustMoney(int totalAdjustMoney) {
        this.deductAmount = totalAdjustMoney;
    }

    public void setWorkerTypeName(String workerTypeName) {
        this.workTypeCodeName = workerTypeName;
    }

    public void setWorkerTypeLevel(String workerTypeLevel) {
        this.workTypeCodeLevel = workerTypeLevel;
    }

    public void setWorkerName(String workerName) {
        this.name = workerName;
    }


    public String getWorkTypeCodeLevel() {
        if (TextUtils.isEmpty(workTypeCodeLevel)) return workerTypeLevel;
        return workTypeCodeLevel;
    }

    public void setWorkTypeCodeLevel(String workTypeCodeLevel) {
        this.workTypeCodeLevel = workTypeCodeLevel;
    }


    /**
     * A stored 0 cannot be told from an unset value: with hours 0 and totalHours 80 the result is
     * 80, while hours 16 returns 16 whatever totalHours holds.
     */
    public int getHours() {
        if (hours == 0) return (totalHours);
        return hours;
    }

    public void setHours(int hours) {
        this.hours = hours;
    }


    public int getChangeHours() {
        if (changeHours == 0) return (totalAdjustHours);
        return (changeHours);
    }

    public void setChangeHours(int changeHours) {
        this.changeHours = changeHours;
    }


    /**
     * Same zero fallback as getHours, so a deliberate deduction of 0 reports totalAdjustMoney
     * instead.
     */
    public int getDeductAmount() {
        if (deductAmount == 0) return (totalAdjustMoney);
        return (deductAmount);
    }

    public void setDeductAmount(int deductAmount) {
        this.deductAmount = deductAmount;
    }


    public int getOverTime() {
        return overTime;
    }

    public void setOverTime(int overTime) {
        this.overTime = overTime;
    }

    public int getWorkingTime() {
        return workingTime;
    }

    public void setWorkingTime(int workingTime) {
        this.workingTime = workingTime;
    }

    /**
     * Returns the salary field only when sumAmount is 0.
     */
    public int getSumAmount() {
        if (sumAmount == 0) return (salary);
        return sumAmount;
    }

    public void setSumAmount(int sumAmount) {
        this.sumAmount = sumAmount;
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

    public String getWorkTypeCode() {
        return workTypeCode;
    }

    public void setWorkTypeCode(String workTypeCode) {
        this.workTypeCode = workTypeCode;
    }

    public String getName() {
        if (TextUtils.isEmpty(name)) return workerName;
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Falls back to workerTypeName on null or empty; since setWorkerTypeName also writes
     * workTypeCodeName, both setters feed the primary field.
     */
    public String getWorkTypeCodeName() {
        if (TextUtils.isEmpty(workTypeCodeName)) return workerTypeName;
        return workTypeCodeName;
    }

    public void setWorkTypeCodeName(String workTypeCodeName) {
        this.workTypeCodeName = workTypeCodeName;
    }
}
