/*
 * Groups a set of project-level counts with an untyped typeMap. Every member is a plain field with
 * a getter and setter, and no value is derived from another. Nothing links the totals to the ...In
 * counts, so keeping them consistent rests with whoever sets them.
 */
package com.zenmerel.yidianyonggong.bean.project;

public class PjtManageInfoBean {

    /**
     * Setters accept any int, including negatives. An unset count reads 0, which cannot be told
     * apart from a real zero.
     */
    private int workerCount;
    private int allSingle;
    private int singleIn;
    private int allIn;
    private int empCount;
    private int workerIn;
    /**
     * typeMap is typed Object, so a reader must check it for null and cast it to whatever type was
     * stored; the compiler gives no help here.
     */
    private Object typeMap;
    private int allCtr;
    private int empIn;
    private int ctrIn;

    public int getWorkerCount() {
        return workerCount;
    }

    public void setWorkerCount(int workerCount) {
        this.workerCount = workerCount;
    }

    public int getAllSingle() {
        return allSingle;
    }

    public void setAllSingle(int allSingle) {
        this.allSingle = allSingle;
    }

    public Object getTypeMap() {
        return typeMap;
    }

    public void setTypeMap(Object typeMap) {
        this.typeMap = typeMap;
    }

    public int getSingleIn() {
        return singleIn;
    }

    public void setSingleIn(int singleIn) {
        this.singleIn = singleIn;
    }

    public int getEmpCount() {
        return empCount;
    }

    public void setEmpCount(int empCount) {
        this.empCount = empCount;
    }

    public int getWorkerIn() {
        return workerIn;
    }

    public void setWorkerIn(int workerIn) {
        this.workerIn = workerIn;
    }

    public int getAllCtr() {
        return allCtr;
    }

    public void setAllCtr(int allCtr) {
        this.allCtr = allCtr;
    }

    public int getAllIn() {
        return allIn;
    }

    public void setAllIn(int allIn) {
        this.allIn = allIn;
    }

    public int getEmpIn() {
        return empIn;
    }

    public void setEmpIn(int empIn) {
        this.empIn = empIn;
    }

    public int getCtrIn() {
        return ctrIn;
    }

    public void setCtrIn(int ctrIn) {
        this.ctrIn = ctrIn;
    }
}
