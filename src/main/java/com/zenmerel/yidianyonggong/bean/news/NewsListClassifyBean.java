/*
 * Models one page of a message list response. page gives the total page count, and data gives the
 * message rows. Each row has a title, send time, text, integer type, cover, link and an untyped
 * content value. The class has no setters, so its fields are only read through getters. Object
 * fields that were never set read as null, and numbers read as 0.
 */
package com.zenmerel.yidianyonggong.bean.news;

import java.util.List;

/**
 * 消息列表（分页，整个响应体）
 */
public class NewsListClassifyBean {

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
         * Total number of pages, not the index of this page; it reads 0 when never set.
         */
        private int pageCount;

        public int getPageCount() {
            return pageCount;
        }
    }

    public static class DataBean {
        private String title;
        private String sendDateTime;
        private String text;
        private int msgType;
        //工作消息的键值内容，按原顺序逐行显示
        private Object contentMap;
        private String cover;
        private String skipUrl;

        public String getTitle() {
            return title;
        }

        public String getSendDateTime() {
            return sendDateTime;
        }

        public String getText() {
            return text;
        }

        public int getMsgType() {
            return msgType;
        }

        public Object getContentMap() {
            return contentMap;
        }

        public String getCover() {
            return cover;
        }

        public String getSkipUrl() {
            return skipUrl;
        }
    }
}
