/*
 * Holds company details together with the current user's role there and the company's headcount,
 * all read through getters.
 */
package com.zenmerel.yidianyonggong.bean.user;

/**
 * 公司信息（简介与详情共用）
 */
public class CompanyInfoBean {

    private String corpName;
    private String corpLogo;
    private String corpCode;
    private String address;
    private String linkMan;
    private String linkPhone;
    /**
     * Read through getRegisterDate; the date is a string and is not parsed here.
     */
    private String RegisterDate;
    //当前用户在公司的职位
    private String roleName;
    /**
     * Number of employees as an int; reads 0 when never set.
     */
    private int employeeNum;

    public String getCorpName() {
        return corpName;
    }

    public String getCorpLogo() {
        return corpLogo;
    }

    public String getCorpCode() {
        return corpCode;
    }

    public String getAddress() {
        return address;
    }

    public String getLinkMan() {
        return linkMan;
    }

    public String getLinkPhone() {
        return linkPhone;
    }

    public String getRegisterDate() {
        return RegisterDate;
    }

    public String getRoleName() {
        return roleName;
    }

    public int getEmployeeNum() {
        return employeeNum;
    }
}
