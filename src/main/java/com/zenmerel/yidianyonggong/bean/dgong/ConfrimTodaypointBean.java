/*
 * Carries one confirmation of recorded work: the recruitment it belongs to and its date range, who
 * confirmed it, a remark and photos. It also holds the per-worker hours confirmed and per-date
 * totals broken down by work type. The outer class and every nested class here implement
 * Serializable, so the whole object can be passed as a serialized value.
 */
package com.zenmerel.yidianyonggong.bean.dgong;

import java.io.Serializable;
import java.util.List;

/**
 * 当日记工确认信息
 */
public class ConfrimTodaypointBean implements Serializable {

    private ProjectInfoBean projectInfo;
    private String confirmUserName;
    private String remark;
    //图片地址，逗号分隔
    private String confirmImg;
    /**
     * Java serialization of this object throws NotSerializableException if any non-null element in
     * this list is not Serializable, so DgongRecordWorkerBean has to keep supporting it.
     */
    private List<DgongRecordWorkerBean> confirmHourList;
    private List<TotalManHourListBean> totalManHourList;

    public ProjectInfoBean getProjectInfo() {
        return projectInfo;
    }

    public String getConfirmUserName() {
        return confirmUserName;
    }

    public String getRemark() {
        return remark;
    }

    public String getConfirmImg() {
        return confirmImg;
    }

    public List<DgongRecordWorkerBean> getConfirmHourList() {
        return confirmHourList;
    }

    public List<TotalManHourListBean> getTotalManHourList() {
        return totalManHourList;
    }

    public static class ProjectInfoBean implements Serializable {

        private int projectId;
        private int recruitId;
        private String recruitName;
        private String startDate;
        private String endDate;

        public int getProjectId() {
            return projectId;
        }

        public int getRecruitId() {
            return recruitId;
        }

        public String getRecruitName() {
            return recruitName;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getEndDate() {
            return endDate;
        }
    }

    public static class TotalManHourListBean implements Serializable {

        private String date;
        private List<DetailListBean> detailList;

        public String getDate() {
            return date;
        }

        public List<DetailListBean> getDetailList() {
            return detailList;
        }

        public static class DetailListBean implements Serializable {

            private String workerTypeName;
            private int workerNums;
            //工
            private double totalManHours;

            public String getWorkerTypeName() {
                return workerTypeName;
            }

            public int getWorkerNums() {
                return workerNums;
            }

            public double getTotalManHours() {
                return totalManHours;
            }
        }
    }
}
