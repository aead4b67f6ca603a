/*
 * Describes one company member in a pick list for adding project managers; managerStatus is the
 * only writable field, so a list of these can be marked in place.
 */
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

    public String getName() {
        return name;
    }

    public String getPortrait() {
        return portrait;
    }

    public String getRoleName() {
        return roleName;
    }

    public int getManagerStatus() {
        return managerStatus;
    }

    /**
     * Sets the flag on this object only; for example, setting 1 marks the member as chosen, while
     * any other value leaves them unmarked.
     */
    public void setManagerStatus(int managerStatus) {
        this.managerStatus = managerStatus;
    }
}
