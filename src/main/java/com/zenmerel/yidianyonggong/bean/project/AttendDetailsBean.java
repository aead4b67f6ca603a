package com.zenmerel.yidianyonggong.bean.project;

import com.zenmerel.yidianyonggong.bean.common.AttendMapBean;

/**
 * 工人某天的考勤详情
 */
public class AttendDetailsBean {

    private WorkerInfoBean workerInfo;
    private AttendMapBean attendMap;

    public WorkerInfoBean getWorkerInfo() {
        return workerInfo;
    }

    public void setWorkerInfo(WorkerInfoBean workerInfo) {
        this.workerInfo = workerInfo;
    }

    public AttendMapBean getAttendMap() {
        return attendMap;
    }

    public void setAttendMap(AttendMapBean attendMap) {
        this.attendMap = attendMap;
    }

    public static class WorkerInfoBean {

        private String name;
        private String officialHeadImage;
        private String cellPhone;
        //工时，0.1工
        private int manHour;
        private String workTypeCodeName;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getOfficialHeadImage() {
            return officialHeadImage;
        }

        public void setOfficialHeadImage(String officialHeadImage) {
            this.officialHeadImage = officialHeadImage;
        }

        public String getCellPhone() {
            return cellPhone;
        }

        public void setCellPhone(String cellPhone) {
            this.cellPhone = cellPhone;
        }

        public int getManHour() {
            return manHour;
        }

        public void setManHour(int manHour) {
            this.manHour = manHour;
        }

        public String getWorkTypeCodeName() {
            return workTypeCodeName;
        }

        public void setWorkTypeCodeName(String workTypeCodeName) {
            this.workTypeCodeName = workTypeCodeName;
        }
    }
}
