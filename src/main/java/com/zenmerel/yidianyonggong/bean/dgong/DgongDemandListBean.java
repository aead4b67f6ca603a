/*
 * Holds one page of day-labour requirements: the total page count and, for each requirement, its
 * id, name, date range, status and the number of workers dispatched.
 */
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

    public List<DataBean> getData() {
        return data;
    }

    public static class PageBean {

        /**
         * Total pages, so loading can stop once the last loaded page equals it.
         */
        private int pageCount;

        public int getPageCount() {
            return pageCount;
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

        public String getName() {
            return name;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public int getStatus() {
            return status;
        }

        public int getAssignUserNum() {
            return assignUserNum;
        }
    }
}
