/*
 * Groups the signed-in user's company, employee record, account and a customer service phone
 * number into one object. Each part is a nested class with getters only, so values come from
 * outside the class and are read as received.
 */
package com.zenmerel.yidianyonggong.bean.common;

/**
 * 用户基础信息：公司、员工、账号、客服电话
 */
public class BaseInfoBean {

    private CorpBean corp;
    private EmployeeBean employee;
    private UserBean user;
    /**
     * A top-level field, not inside any nested part, so it is read straight from BaseInfoBean.
     */
    private String servicePhone;

    public CorpBean getCorp() {
        return corp;
    }

    public EmployeeBean getEmployee() {
        return employee;
    }

    public UserBean getUser() {
        return user;
    }

    public String getServicePhone() {
        return servicePhone;
    }

    public static class CorpBean {
        private int id;
        private String corpLogo;
        private String corpName;

        public int getId() {
            return id;
        }

        public String getCorpLogo() {
            return corpLogo;
        }

        public String getCorpName() {
            return corpName;
        }
    }

    public static class EmployeeBean {
        private String workerName;
        /**
         * The employee's own mobile, kept apart from UserBean.mobile; the two are separate fields
         * and nothing here links them.
         */
        private String mobile;
        private String portrait;
        private int userId;

        public String getWorkerName() {
            return workerName;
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

    public static class UserBean {
        private String mobile;

        public String getMobile() {
            return mobile;
        }
    }
}
