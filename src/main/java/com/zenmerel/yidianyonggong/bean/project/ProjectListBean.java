/*
 * Models one page of projects for a list adapter. page gives the total page count, and data gives
 * the rows. Each row implements MultiItemEntity and returns its itemType, which tells what kind of
 * row it is. Because itemType has a setter, an extra row can be made in code as well as received.
 */
package com.zenmerel.yidianyonggong.bean.project;

import com.zenmerel.yidianyonggong.base.adapter.MultiItemEntity;

import java.util.List;

/**
 * 项目列表（分页，整个响应体）
 */
public class ProjectListBean {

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

    /**
     * Rows default to itemType 0, the project kind, unless it is set otherwise.
     */
    public static class DataBean implements MultiItemEntity {

        private int id;
        private String name;
        private String logo;
        //在建、筹备、停工、完工
        private String statusName;
        //0项目 1创建项目占位
        private int itemType;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getLogo() {
            return logo;
        }

        public String getStatusName() {
            return statusName;
        }

        @Override
        public int getItemType() {
            return itemType;
        }

        /**
         * For example, new DataBean() followed by setItemType(1) yields a placeholder row whose id
         * is 0 and whose name, logo and status name are null.
         */
        public void setItemType(int itemType) {
            this.itemType = itemType;
        }
    }
}
