package com.zenmerel.yidianyonggong.bean.bgong;

import java.util.List;

/**
 * 包工承接班组
 */
public class BgongTeaminfoBean {

    //0暂无承接人
    private int teamId;
    //班组长
    private String name;
    private String logo;
    private String cellPhone;
    private String assignDateTime;
    //0未认证 1审核中 2已认证 3驳回
    private int authStatus;
    private List<Object> workerList;

    public int getTeamId() {
        return teamId;
    }

    public void setTeamId(int teamId) {
        this.teamId = teamId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getCellPhone() {
        return cellPhone;
    }

    public void setCellPhone(String cellPhone) {
        this.cellPhone = cellPhone;
    }

    public String getAssignDateTime() {
        return assignDateTime;
    }

    public void setAssignDateTime(String assignDateTime) {
        this.assignDateTime = assignDateTime;
    }

    public int getAuthStatus() {
        return authStatus;
    }

    public void setAuthStatus(int authStatus) {
        this.authStatus = authStatus;
    }

    public List<Object> getWorkerList() {
        return workerList;
    }

    public void setWorkerList(List<Object> workerList) {
        this.workerList = workerList;
    }
}
