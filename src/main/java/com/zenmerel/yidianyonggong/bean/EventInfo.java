/*
 * Carries an int code that the only constructor requires, plus a project name, a worker code
 * string, a DgongDemandInfoBean and worktype name and code strings that stay null until their
 * setters run. Each getter returns the stored value unchanged, and setCode can replace the code
 * given at construction.
 */
package com.zenmerel.yidianyonggong.bean;

import com.zenmerel.yidianyonggong.bean.dgong.DgongDemandInfoBean;

public class EventInfo {

    private int code;
    private String projectName;
    private String workerQcode;

    private DgongDemandInfoBean dgongDemandInfoBean;
    private String worktypeNames;
    private String worktypeCodes;

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getWorkerQcode() {
        return workerQcode;
    }

    public void setWorkerQcode(String workerQcode) {
        this.workerQcode = workerQcode;
    }

    public DgongDemandInfoBean getDgongDemandInfoBean() {
        return dgongDemandInfoBean;
    }

    public void setDgongDemandInfoBean(DgongDemandInfoBean dgongDemandInfoBean) {
        this.dgongDemandInfoBean = dgongDemandInfoBean;
    }

    public String getWorktypeNames() {
        return worktypeNames;
    }

    public void setWorktypeNames(String worktypeNames) {
        this.worktypeNames = worktypeNames;
    }

    public String getWorktypeCodes() {
        return worktypeCodes;
    }

    public void setWorktypeCodes(String worktypeCodes) {
        this.worktypeCodes = worktypeCodes;
    }

    /**
     * No no-argument constructor exists, so every instance starts with a code chosen by the
     * caller.
     */
    public EventInfo(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
