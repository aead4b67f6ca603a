package com.zenmerel.yidianyonggong.bean.project;

import java.util.List;

/**
 * 一次签到/签退记录
 */
public class AttendrecordDetailsDgBean {

    //1签到 2签退
    private int type;
    //考勤点名称
    private String name;
    private String startTime;
    private int attendanceUserNum;
    private List<AttendRecListBean> attendRecList;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public int getAttendanceUserNum() {
        return attendanceUserNum;
    }

    public void setAttendanceUserNum(int attendanceUserNum) {
        this.attendanceUserNum = attendanceUserNum;
    }

    public List<AttendRecListBean> getAttendRecList() {
        return attendRecList;
    }

    public void setAttendRecList(List<AttendRecListBean> attendRecList) {
        this.attendRecList = attendRecList;
    }

    public static class AttendRecListBean {

        private String workerName;
        private String attendDateTime;
        private String officialHeadImage;

        public String getWorkerName() {
            return workerName;
        }

        public void setWorkerName(String workerName) {
            this.workerName = workerName;
        }

        public String getAttendDateTime() {
            return attendDateTime;
        }

        public void setAttendDateTime(String attendDateTime) {
            this.attendDateTime = attendDateTime;
        }

        public String getOfficialHeadImage() {
            return officialHeadImage;
        }

        public void setOfficialHeadImage(String officialHeadImage) {
            this.officialHeadImage = officialHeadImage;
        }
    }
}
