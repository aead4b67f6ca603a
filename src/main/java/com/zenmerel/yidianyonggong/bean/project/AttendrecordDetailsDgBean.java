/*
 * Describes one sign-in or sign-out session at an attendance point. It holds the session type,
 * point name, start time and a worker count, plus the list of individual check-ins with each
 * worker's name, time and head image.
 */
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
    /**
     * Kept apart from attendRecList, so this count and the list's size are separate values and may
     * differ.
     */
    private int attendanceUserNum;
    private List<AttendRecListBean> attendRecList;

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getAttendanceUserNum() {
        return attendanceUserNum;
    }

    public List<AttendRecListBean> getAttendRecList() {
        return attendRecList;
    }

    /**
     * One worker's check-in within this session.
     */
    public static class AttendRecListBean {

        private String workerName;
        private String attendDateTime;
        private String officialHeadImage;

        public String getWorkerName() {
            return workerName;
        }

        public String getAttendDateTime() {
            return attendDateTime;
        }

        public String getOfficialHeadImage() {
            return officialHeadImage;
        }
    }
}
