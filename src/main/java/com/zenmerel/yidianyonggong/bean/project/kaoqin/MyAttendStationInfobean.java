/*
 * Lists attendance points, each with a selection flag, and carries the project's name in map. Each
 * DataBean row has a writable checkStatus, so the list from getData can hold the selection state
 * directly.
 */
package com.zenmerel.yidianyonggong.bean.project.kaoqin;

import java.util.List;

/**
 * 我管理的考勤点（整个响应体）
 */
public class MyAttendStationInfobean {

    private List<DataBean> data;
    private MapBean map;

    public List<DataBean> getData() {
        return data;
    }

    public MapBean getMap() {
        return map;
    }

    public static class DataBean {

        private int id;
        private String name;
        //1选中
        private int checkStatus;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getCheckStatus() {
            return checkStatus;
        }

        /**
         * Changes this row only; because getData returns the held list, the change is seen through
         * the same response object.
         */
        public void setCheckStatus(int checkStatus) {
            this.checkStatus = checkStatus;
        }
    }

    public static class MapBean {

        private ProjectInfoBean projectInfo;

        public ProjectInfoBean getProjectInfo() {
            return projectInfo;
        }

        public static class ProjectInfoBean {

            private String name;

            public String getName() {
                return name;
            }
        }
    }
}
