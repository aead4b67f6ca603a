package com.zenmerel.yidianyonggong.bean.dgong;

import java.util.List;

/**
 * 点工需求列表（分页，整个响应体）
 */
public class DgongDemandListBean {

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
        //yyyy-MM-dd
        private String startDate;
        private String endDate;
        //1未发布 2已发布 3已派工 4已结束
        private int status;
        //派工人数
        private int assignUserNum;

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

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getAssignUserNum() {
            return assignUserNum;
        }

        public void setAssignUserNum(int assignUserNum) {
            this.assignUserNum = assignUserNum;
        }
    }
}
