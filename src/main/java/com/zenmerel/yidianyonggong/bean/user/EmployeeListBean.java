/*
 * Models one page of company employees. page gives the total page count, and data gives the rows,
 * each with a user id, name, mobile number, portrait, role and project name.
 */
package com.zenmerel.yidianyonggong.bean.user;

import java.util.List;

/**
 * 公司员工列表（分页，整个响应体）
 */
public class EmployeeListBean {

    private PageBean page;
    private List<DataBean> data;

    public PageBean getPage() {
        return page;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class PageBean {
        private int pageCount;

        public int getPageCount() {
            return pageCount;
        }
    }

    public static class DataBean {
        /**
         * Numeric user id; reads 0 when never set.
         */
        private int userId;
        private String workerName;
        private String mobile;
        private String portrait;
        private String roleName;
        private String projectName;

        public int getUserId() {
            return userId;
        }

        public String getWorkerName() {
            return workerName;
        }

        public String getMobile() {
            return mobile;
        }

        public String getPortrait() {
            return portrait;
        }

        public String getRoleName() {
            return roleName;
        }

        public String getProjectName() {
            return projectName;
        }
    }
}
