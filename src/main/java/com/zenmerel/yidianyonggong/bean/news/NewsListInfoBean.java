/*
 * Wraps a response whose map holds the latest work message and the latest notice, each reduced to
 * a title and a creation time. Reading goes from the response to getMap and then to one of the two
 * entries, and any link in that chain is null if it was never set.
 */
package com.zenmerel.yidianyonggong.bean.news;

/**
 * 消息中心：最新一条工作消息和通知消息（整个响应体，只读 map）
 */
public class NewsListInfoBean {

    private MapBean map;

    public MapBean getMap() {
        return map;
    }

    public static class MapBean {
        /**
         * Returned as held, so a missing latest message reaches the caller as null.
         */
        private LastedMessageBean lastedMessage;
        private LastedNoticeBean lastedNotice;

        public LastedMessageBean getLastedMessage() {
            return lastedMessage;
        }

        public LastedNoticeBean getLastedNotice() {
            return lastedNotice;
        }

        /**
         * Has the same fields as LastedNoticeBean but is a distinct type, so the two are not
         * interchangeable in code.
         */
        public static class LastedMessageBean {
            private String title;
            private String createTime;

            public String getTitle() {
                return title;
            }

            public String getCreateTime() {
                return createTime;
            }
        }

        public static class LastedNoticeBean {
            private String title;
            private String createTime;

            public String getTitle() {
                return title;
            }

            public String getCreateTime() {
                return createTime;
            }
        }
    }
}
