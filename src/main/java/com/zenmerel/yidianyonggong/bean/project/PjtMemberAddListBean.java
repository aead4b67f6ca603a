package com.zenmerel.yidianyonggong.bean.project;

/**
 * 公司成员（添加项目管理人员）
 */
public class PjtMemberAddListBean {

    private int id;
    private String name;
    private String portrait;
    private String roleName;
    //1已是/选为管理人员
    private int managerStatus;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public int getManagerStatus() {
        return managerStatus;
    }

    public void setManagerStatus(int managerStatus) {
        this.managerStatus = managerStatus;
    }
}
