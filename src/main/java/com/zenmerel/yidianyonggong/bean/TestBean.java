/*
 * Serves as one list row for a multi-item adapter: getItemType reports whatever setItemType
 * stored. The remaining fields are plain values whose getters return exactly what the setters
 * stored. They cover worker and payment figures, a titled entry with state and publish time, a
 * time with a list of ItemAttendpointBean points, member and project details, a project state and
 * a selection state, and the class links none of them to each other or to itemType. Nothing is
 * computed or validated: unset ints read 0, and unset strings and the list read null.
 */
package com.zenmerel.yidianyonggong.bean;

import com.zenmerel.yidianyonggong.base.adapter.MultiItemEntity;
import com.zenmerel.yidianyonggong.bean.project.ItemAttendpointBean;

import java.util.List;

public class TestBean implements MultiItemEntity {

    /**
     * Defaults to 0 until setItemType runs, so a row whose type is never set reports type 0
     * through getItemType.
     */
    private int itemType;

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    private String workerName;

    private String workType;

    private String unit;

    /**
     * workload, paymentStatus, accumWorkload, accumSalary and liushuiStatus are stored as ints
     * with no range check, while salary below is kept as a String.
     */
    private int workload;

    private int paymentStatus;

    private int accumWorkload;

    private int accumSalary;

    private int liushuiStatus;

    /**
     * Kept as text, unlike the int accumSalary, so any formatting in the value set here comes back
     * unchanged from getSalary.
     */
    private String salary;

    private String leader;

    /**
     * bgState, bgTittle and bgPublishtime form one group; the title and publish time stay plain
     * strings and are never parsed.
     */
    private int bgState;
    private String bgTittle;
    private String bgPublishtime;

    public String getWorkerName() {
        return workerName;
    }

    public void setWorkerName(String workerName) {
        this.workerName = workerName;
    }

    public String getWorkType() {
        return workType;
    }

    public void setWorkType(String workType) {
        this.workType = workType;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public int getWorkload() {
        return workload;
    }

    public void setWorkload(int workload) {
        this.workload = workload;
    }

    public int getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(int paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public int getAccumWorkload() {
        return accumWorkload;
    }

    public void setAccumWorkload(int accumWorkload) {
        this.accumWorkload = accumWorkload;
    }

    public int getAccumSalary() {
        return accumSalary;
    }

    public void setAccumSalary(int accumSalary) {
        this.accumSalary = accumSalary;
    }

    public int getLiushuiStatus() {
        return liushuiStatus;
    }

    public void setLiushuiStatus(int liushuiStatus) {
        this.liushuiStatus = liushuiStatus;
    }

    public String getSalary() {
        return salary;
    }

    public void setSalary(String salary) {
        this.salary = salary;
    }

    public String getLeader() {
        return leader;
    }

    public void setLeader(String leader) {
        this.leader = leader;
    }

    public int getBgState() {
        return bgState;
    }

    public void setBgState(int bgState) {
        this.bgState = bgState;
    }

    public String getBgTittle() {
        return bgTittle;
    }

    public void setBgTittle(String bgTittle) {
        this.bgTittle = bgTittle;
    }

    public String getBgPublishtime() {
        return bgPublishtime;
    }

    public void setBgPublishtime(String bgPublishtime) {
        this.bgPublishtime = bgPublishtime;
    }

    private String kaoqinTime;

    /**
     * setKaoqinPoints stores the caller's list reference and getKaoqinPoints hands that same
     * reference back, so a change made through either one shows in both; it stays null if never
     * set.
     */
    private List<ItemAttendpointBean> kaoqinPoints;

    public String getKaoqinTime() {
        return kaoqinTime;
    }

    public void setKaoqinTime(String kaoqinTime) {
        this.kaoqinTime = kaoqinTime;
    }

    public List<ItemAttendpointBean> getKaoqinPoints() {
        return kaoqinPoints;
    }

    public void setKaoqinPoints(List<ItemAttendpointBean> kaoqinPoints) {
        this.kaoqinPoints = kaoqinPoints;
    }

    /**
     * Accepts any int; the class gives no meaning to particular values.
     */
    private int selectState;

    public int getSelectState() {
        return selectState;
    }

    public void setSelectState(int selectState) {
        this.selectState = selectState;
    }

    /**
     * These six strings have no defaults or fallbacks, so null comes back for any that were never
     * set.
     */
    private String memberPosi;
    private String kaoqindianName;
    private String memberName;
    private String memberHead;
    private String projectName;
    private String projectLogo;

    public String getMemberPosi() {
        return memberPosi;
    }

    public void setMemberPosi(String memberPosi) {
        this.memberPosi = memberPosi;
    }

    public String getKaoqindianName() {
        return kaoqindianName;
    }

    public void setKaoqindianName(String kaoqindianName) {
        this.kaoqindianName = kaoqindianName;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getMemberHead() {
        return memberHead;
    }

    public void setMemberHead(String memberHead) {
        this.memberHead = memberHead;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getProjectLogo() {
        return projectLogo;
    }

    public void setProjectLogo(String projectLogo) {
        this.projectLogo = projectLogo;
    }

    /**
     * Stored and returned as a raw int with no mapping to named states.
     */
    private int projectState;

    public int getProjectState() {
        return projectState;
    }

    public void setProjectState(int projectState) {
        this.projectState = projectState;
    }
}
