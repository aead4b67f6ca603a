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

    public void setPage(PageBean page) {
        this.page = page;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class PageBean {

        private int pageCount;

        public int getPageCount() {
            return pageCount;
        }

        public void setPageCount(int pageCount) {
            this.pageCount = pageCount;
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

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getApplyWorkerNum() {
            return applyWorkerNum;
        }

        public void setApplyWorkerNum(int applyWorkerNum) {
            this.applyWorkerNum = applyWorkerNum;
        }

        public int getApplyAmount() {
            return applyAmount;
        }

        public void setApplyAmount(int applyAmount) {
            this.applyAmount = applyAmount;
        }

        public String getCreateUserName() {
            return createUserName;
        }

        public void setCreateUserName(String createUserName) {
            this.createUserName = createUserName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
