package com.zenmerel.yidianyonggong.bean.common;

/**
 * 用户基础信息：公司、员工、账号、客服电话
 */
public class BaseInfoBean {

    private CorpBean corp;
    private EmployeeBean employee;
    private UserBean user;
    private String servicePhone;

    public CorpBean getCorp() {
        return corp;
    }

    public void setCorp(CorpBean corp) {
        this.corp = corp;
    }

    public EmployeeBean getEmployee() {
        return employee;
    }

    public void setEmployee(EmployeeBean employee) {
        this.employee = employee;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public String getServicePhone() {
        return servicePhone;
    }

    public void setServicePhone(String servicePhone) {
        this.servicePhone = servicePhone;
    }

    public static class CorpBean {
        private int id;
        private String corpLogo;
        private String corpName;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCorpLogo() {
            return corpLogo;
        }

        public void setCorpLogo(String corpLogo) {
            this.corpLogo = corpLogo;
        }

        public String getCorpName() {
            return corpName;
        }

        public void setCorpName(String corpName) {
            this.corpName = corpName;
        }
    }

    public static class EmployeeBean {
        private String workerName;
        private String mobile;
        private String portrait;
        private int userId;

        public String getWorkerName() {
            return workerName;
        }

        public void setWorkerName(String workerName) {
            this.workerName = workerName;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getPortrait() {
            return portrait;
        }

        public void setPortrait(String portrait) {
            this.portrait = portrait;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }
    }

    public static class UserBean {
        private String mobile;

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }
    }
}
