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
    private List<DgongRecordWorkerBean> confirmHourList;
    private List<TotalManHourListBean> totalManHourList;

    public ProjectInfoBean getProjectInfo() {
        return projectInfo;
    }

    public void setProjectInfo(ProjectInfoBean projectInfo) {
        this.projectInfo = projectInfo;
    }

    public String getConfirmUserName() {
        return confirmUserName;
    }

    public void setConfirmUserName(String confirmUserName) {
        this.confirmUserName = confirmUserName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getConfirmImg() {
        return confirmImg;
    }

    public void setConfirmImg(String confirmImg) {
        this.confirmImg = confirmImg;
    }

    public List<DgongRecordWorkerBean> getConfirmHourList() {
        return confirmHourList;
    }

    public void setConfirmHourList(List<DgongRecordWorkerBean> confirmHourList) {
        this.confirmHourList = confirmHourList;
    }

    public List<TotalManHourListBean> getTotalManHourList() {
        return totalManHourList;
    }

    public void setTotalManHourList(List<TotalManHourListBean> totalManHourList) {
        this.totalManHourList = totalManHourList;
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

        public void setProjectId(int projectId) {
            this.projectId = projectId;
        }

        public int getRecruitId() {
            return recruitId;
        }

        public void setRecruitId(int recruitId) {
            this.recruitId = recruitId;
        }

        public String getRecruitName() {
            return recruitName;
        }

        public void setRecruitName(String recruitName) {
            this.recruitName = recruitName;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }
    }

    public static class TotalManHourListBean implements Serializable {

        private String date;
        private List<DetailListBean> detailList;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public List<DetailListBean> getDetailList() {
            return detailList;
        }

        public void setDetailList(List<DetailListBean> detailList) {
            this.detailList = detailList;
        }

        public static class DetailListBean implements Serializable {

            private String workerTypeName;
            private int workerNums;
            //工
            private double totalManHours;

            public String getWorkerTypeName() {
                return workerTypeName;
            }

            public void setWorkerTypeName(String workerTypeName) {
                this.workerTypeName = workerTypeName;
            }

            public int getWorkerNums() {
                return workerNums;
            }

            public void setWorkerNums(int workerNums) {
                this.workerNums = workerNums;
            }

            public double getTotalManHours() {
                return totalManHours;
            }

            public void setTotalManHours(double totalManHours) {
                this.totalManHours = totalManHours;
            }
        }
    }
}
