/*
 * Holds a project's setup: a list of managers, each with a name and portrait, and a list of
 * attendance points, each with its own id, name and owning project id. Both lists are returned as
 * held, and either is null if it was never set.
 */
package com.zenmerel.yidianyonggong.bean.project;

import java.util.List;

/**
 * 项目设置：管理人员与考勤点
 */
public class ProjectSetupBean {

    private List<UserListBean> userList;
    private List<StationListBean> stationList;

    public List<UserListBean> getUserList() {
        return userList;
    }

    public List<StationListBean> getStationList() {
        return stationList;
    }

    public static class UserListBean {

        private String name;
        private String portrait;

        public String getName() {
            return name;
        }

        public String getPortrait() {
            return portrait;
        }
    }

    public static class StationListBean {

        private int id;
        private String name;
        /**
         * Carries the owning project's id, so a point can be tied back to its project without the
         * outer object.
         */
        private int projectId;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getProjectId() {
            return projectId;
        }
    }
}
