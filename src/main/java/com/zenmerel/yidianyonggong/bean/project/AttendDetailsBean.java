/*
 * Pairs one worker's profile with that worker's attendance data for a single day, as two nested
 * objects read through getters.
 */
package com.zenmerel.yidianyonggong.bean.project;

import com.zenmerel.yidianyonggong.bean.common.AttendMapBean;

/**
 * 工人某天的考勤详情
 */
public class AttendDetailsBean {

    private WorkerInfoBean workerInfo;
    /**
     * Its type comes from the shared common package; this class only carries it and returns it.
     */
    private AttendMapBean attendMap;

    public WorkerInfoBean getWorkerInfo() {
        return workerInfo;
    }

    public AttendMapBean getAttendMap() {
        return attendMap;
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

        public String getOfficialHeadImage() {
            return officialHeadImage;
        }

        public String getCellPhone() {
            return cellPhone;
        }

        public int getManHour() {
            return manHour;
        }

        public String getWorkTypeCodeName() {
            return workTypeCodeName;
        }
    }
}
