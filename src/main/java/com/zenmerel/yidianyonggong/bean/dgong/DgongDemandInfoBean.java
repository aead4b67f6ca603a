/*
 * Holds one worker-type line of a day-labour requirement as the form builds it. Every field has a
 * setter, and every field except workerType has a getter.
 */
package com.zenmerel.yidianyonggong.bean.dgong;

/**
 * 点工需求明细，按此字段名转成 json 提交（recruitDetailListStr）
 */
public class DgongDemandInfoBean {

    private String workerType;
    private String workerTypeName;
    private String workerLevel;
    //几小时一个工
    private int workingTime;
    private int overTime;
    //元/天
    private String price;
    /**
     * A String here, while DgongDemandJson and DgongCheckDemandJson declare workerNums as int.
     */
    private String workerNums;

    public void setWorkerType(String workerType) {
        this.workerType = workerType;
    }

    public String getWorkerTypeName() {
        return workerTypeName;
    }

    public void setWorkerTypeName(String workerTypeName) {
        this.workerTypeName = workerTypeName;
    }

    public String getWorkerLevel() {
        return workerLevel;
    }

    public void setWorkerLevel(String workerLevel) {
        this.workerLevel = workerLevel;
    }

    public int getWorkingTime() {
        return workingTime;
    }

    public void setWorkingTime(int workingTime) {
        this.workingTime = workingTime;
    }

    public int getOverTime() {
        return overTime;
    }

    public void setOverTime(int overTime) {
        this.overTime = overTime;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getWorkerNums() {
        return workerNums;
    }

    public void setWorkerNums(String workerNums) {
        this.workerNums = workerNums;
    }
}
