/*
 * Models the response to starting a sign-in or sign-out. data holds the new attendance record's
 * id, QR code, type and worker count. map holds the project name and the attendance point name.
 */
package com.zenmerel.yidianyonggong.bean.project.kaoqin;

/**
 * 开始签到/签退（整个响应体）
 */
public class OnoffdutyJsonBean {

    private DataBean data;
    private MapBean map;

    public DataBean getData() {
        return data;
    }

    public MapBean getMap() {
        return map;
    }

    public static class DataBean {

        //考勤记录id
        private int id;
        private String qrCode;
        //1签到 2签退
        private int type;
        /**
         * Count of workers in this record; reads 0 when never set.
         */
        private int attendanceUserNum;

        public int getId() {
            return id;
        }

        public String getQrCode() {
            return qrCode;
        }

        public int getType() {
            return type;
        }

        public int getAttendanceUserNum() {
            return attendanceUserNum;
        }
    }

    public static class MapBean {

        private String projectName;
        //考勤点
        private String position;

        public String getProjectName() {
            return projectName;
        }

        public String getPosition() {
            return position;
        }
    }
}
