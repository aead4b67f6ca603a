/*
 * Accepting team of a contract demand: team id, leader name, logo, phone, assignment time,
 * verification status and a worker list, read through getters only.
 */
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
    /**
     * A raw string; nothing here parses it into a date.
     */
    private String assignDateTime;
    //0未认证 1审核中 2已认证 3驳回
    private int authStatus;
    /**
     * Declared as List<Object>, so its elements carry no declared type and callers must inspect or
     * cast each one.
     */
    private List<Object> workerList;

    public int getTeamId() {
        return teamId;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getCellPhone() {
        return cellPhone;
    }

    public String getAssignDateTime() {
        return assignDateTime;
    }

    public int getAuthStatus() {
        return authStatus;
    }

    public List<Object> getWorkerList() {
        return workerList;
    }
}
