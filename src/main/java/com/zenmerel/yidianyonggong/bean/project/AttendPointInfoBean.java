/*
 * Models the response for one attendance point. data carries the point's name, position and on/off
 * status. map carries a list of people, each with a manager flag. Rows can be changed through
 * setManagerFlag, so the list returned by getManagerList can be edited in place.
 */
package com.zenmerel.yidianyonggong.bean.project;

import java.util.List;

/**
 * 考勤点信息（整个响应体）
 */
public class AttendPointInfoBean {

    //新建时为空
    private DataBean data;
    private MapBean map;

    public DataBean getData() {
        return data;
    }

    public MapBean getMap() {
        return map;
    }

    public static class DataBean {

        private String name;
        private String position;
        //1开启 0关闭
        private int status;

        public String getName() {
            return name;
        }

        public String getPosition() {
            return position;
        }

        public int getStatus() {
            return status;
        }
    }

    public static class MapBean {

        private List<ManagerListBean> managerList;

        public List<ManagerListBean> getManagerList() {
            return managerList;
        }

        public static class ManagerListBean {

            private int id;
            private String workerName;
            private String portrait;
            //1为该考勤点管理员
            private int managerFlag;

            public int getId() {
                return id;
            }

            public String getWorkerName() {
                return workerName;
            }

            public String getPortrait() {
                return portrait;
            }

            public int getManagerFlag() {
                return managerFlag;
            }

            /**
             * Changes this row only; because getManagerList returns the held list itself, the
             * change is visible to anyone reading the same MapBean.
             */
            public void setManagerFlag(int managerFlag) {
                this.managerFlag = managerFlag;
            }
        }
    }
}
