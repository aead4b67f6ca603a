/*
 * Models one page of salary settlement requests. page gives the total page count, and data gives
 * the rows. Each row holds an id, name, applicant count, requested amount, creator, creation time
 * and status.
 */
package com.zenmerel.yidianyonggong.bean.project;

import java.util.List;

/**
 * 工资结算申请列表（分页，整个响应体）
 */
public class SettlesalaryRecordListBean {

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

        private int id;
        private String name;
        private int applyWorkerNum;
        //分
        private int applyAmount;
        private String createUserName;
        private String createTime;
        //1待审批 2审批通过 3审批拒绝 4部分发放 5全部发放
        private int status;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getApplyWorkerNum() {
            return applyWorkerNum;
        }

        /**
         * The amount is in fen as an int, so 12345 means 123.45 yuan, and the largest value it can
         * hold, 2147483647, is 21474836.47 yuan.
         */
        public int getApplyAmount() {
            return applyAmount;
        }

        public String getCreateUserName() {
            return createUserName;
        }

        public String getCreateTime() {
            return createTime;
        }

        /**
         * Stored as a plain int, so values outside 1 to 5 are not rejected here.
         */
        public int getStatus() {
            return status;
        }
    }
}
