/*
 * Models one page of current project managers. page gives the total page count, and data gives the
 * rows, each with an id, name, portrait, role and selection flag. Only selectStatus has a setter,
 * so rows can be marked for removal in place while everything else stays as received.
 */
package com.zenmerel.yidianyonggong.bean.project;

import java.util.List;

/**
 * 项目管理人员（分页，整个响应体）
 */
public class PjtMemberRemoveListBean {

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
         * Total number of pages; reads 0 when never set.
         */
        private int pageCount;

        public int getPageCount() {
            return pageCount;
        }
    }

    public static class DataBean {

        private int id;
        private String name;
        private String portrait;
        private String roleName;
        //1选中待移除
        private int selectStatus;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPortrait() {
            return portrait;
        }

        public String getRoleName() {
            return roleName;
        }

        public int getSelectStatus() {
            return selectStatus;
        }

        /**
         * Changes the flag on this row only; setting 1 marks the row as picked for removal.
         */
        public void setSelectStatus(int selectStatus) {
            this.selectStatus = selectStatus;
        }
    }
}
