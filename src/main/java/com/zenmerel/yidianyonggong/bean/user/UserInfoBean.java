/*
 * Holds the user data returned at login: a session string, company id, name, mobile number,
 * portrait and user id.
 */
package com.zenmerel.yidianyonggong.bean.user;

/**
 * 登录返回的用户信息
 */
public class UserInfoBean {

    /**
     * Kept as a plain string and returned unchanged by getSession.
     */
    private String session;
    private int corpId;
    private String name;
    private String mobile;
    private String portrait;
    private int userId;

    public String getSession() {
        return session;
    }

    public int getCorpId() {
        return corpId;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPortrait() {
        return portrait;
    }

    public int getUserId() {
        return userId;
    }
}
