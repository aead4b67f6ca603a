/*
 * Models one page of worker evaluations. page gives the page count, data gives the evaluation
 * rows, and map gives the total number of evaluations. The rows use EvaluateListTempBean, which
 * can also serve as a header row carrying a count set through setTotalCount.
 */
package com.zenmerel.yidianyonggong.bean.worker;

import java.util.List;

/**
 * 工人评价列表（分页，整个响应体）
 */
public class EvaluateListBean {

    private PageBean page;
    private List<EvaluateListTempBean> data;
    private MapBean map;

    public PageBean getPage() {
        return page;
    }

    public List<EvaluateListTempBean> getData() {
        return data;
    }

    public MapBean getMap() {
        return map;
    }

    public static class PageBean {

        /**
         * Total number of pages; reads 0 when never set.
         */
        private int pageCount;

        public int getPageCount() {
            return pageCount;
        }
    }

    public static class MapBean {
        //评价总数
        private int commentCount;

        public int getCommentCount() {
            return commentCount;
        }
    }
}
