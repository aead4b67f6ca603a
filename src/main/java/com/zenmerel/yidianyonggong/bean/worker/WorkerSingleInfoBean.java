/*
 * Holds one employee's profile: name, gender, mobile number, portrait, role id and name, and
 * project id and name.
 */
package com.zenmerel.yidianyonggong.bean.worker;

/**
 * 员工个人信息
 */
public class WorkerSingleInfoBean {

    private String workerName;
    //0男 1女
    private int gender;
    private String mobile;
    private String portrait;
    /**
     * The role id is a String, matching the type of RoalListBean's id.
     */
    private String roleId;
    private String roleName;
    /**
     * Numeric project id; reads 0 when never set.
     */
    private int projectId;
    private String projectName;

    public String getWorkerName() {
        return workerName;
    }

    public int getGender() {
        return gender;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPortrait() {
        return portrait;
    }

    public String getRoleId() {
        return roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public int getProjectId() {
        return projectId;
    }

    public String getProjectName() {
        return projectName;
    }
}
