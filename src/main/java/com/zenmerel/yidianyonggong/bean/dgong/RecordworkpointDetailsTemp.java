/*
 * Acts as a list row for a multi-item adapter and stores a record's amounts as ints, converting
 * some of them on read. tempPrice and fineFee go through TransformUtils.chu100, and tempHour and
 * changeHour through TransformUtils.chu10. As a result, those getters return doubles while their
 * setters take ints. The other fields come back as stored, and itemType is the row type reported
 * by getItemType.
 */
package com.zenmerel.yidianyonggong.bean.dgong;

import com.zenmerel.yidianyonggong.base.adapter.MultiItemEntity;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.compute.TransformUtils;

public class RecordworkpointDetailsTemp implements MultiItemEntity {


    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * Starts at 0 and changes only through setItemType.
     */
    private int itemType;

    @Override
    public int getItemType() {
        return itemType;
    }

    private int tempType;
    private int tempPrice;
    private int tempHour;
    private int changeHour;
    private String createUserName;
    private String remark;
    private String changeDate;
    private int fineFee;
    private String createTime;
    private int fineType;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getTempType() {
        return tempType;
    }

    public void setTempType(int tempType) {
        this.tempType = tempType;
    }

    /**
     * The getter returns a converted double while setTempPrice takes an int, so a value read here
     * cannot be passed straight back to the setter; a caller must keep the raw int to store it
     * again.
     */
    public double getTempPrice() {
        return TransformUtils.chu100(tempPrice);
    }

    public void setTempPrice(int tempPrice) {
        this.tempPrice = tempPrice;
    }

    public double getTempHour() {
        return TransformUtils.chu10(tempHour);
    }

    public void setTempHour(int tempHour) {
        this.tempHour = tempHour;
    }

    public double getChangeHour() {
        return TransformUtils.chu10(changeHour);
    }

    public void setChangeHour(int changeHour) {
        this.changeHour = changeHour;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getChangeDate() {
        return changeDate;
    }

    public void setChangeDate(String changeDate) {
        this.changeDate = changeDate;
    }

    /**
     * Converted the same way as tempPrice, while fineType comes back raw with no mapping.
     */
    public double getFineFee() {
        return TransformUtils.chu100(fineFee);
    }

    public void setFineFee(int fineFee) {
        this.fineFee = fineFee;
    }

    public int getFineType() {
        return fineType;
    }

    public void setFineType(int fineType) {
        this.fineType = fineType;
    }
}
