/*
 * Whole paged response for the demand list. page carries the page count, and data holds the rows
 * of the current page, each with an id, name, date range and status. Access is through getters
 * only.
 */
package com.zenmerel.yidianyonggong.bean.bgong;

import java.util.List;

/**
 * 包工需求列表（分页，整个响应体）
 */
public class BgDemandListBean {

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
         * Counts pages, not rows; 0 is also the value an unfilled int keeps.
         */
        private int pageCount;

        public int getPageCount() {
            return pageCount;
        }
    }

    public static class DataBean {

        private int id;
        private String name;
        /**
         * startDay and endDay are raw strings; nothing here parses them.
         */
        private String startDay;
        private String endDay;
        //1未发布 2已发布 3已派工 4结算中 5已结算 6已结束
        private int status;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getStartDay() {
            return startDay;
        }

        public String getEndDay() {
            return endDay;
        }

        public int getStatus() {
            return status;
        }
    }
}
