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

    public void setData(DataBean data) {
        this.data = data;
    }

    public MapBean getMap() {
        return map;
    }

    public void setMap(MapBean map) {
        this.map = map;
    }

    public static class DataBean {

        //考勤记录id
        private int id;
        private String qrCode;
        //1签到 2签退
        private int type;
        private int attendanceUserNum;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getQrCode() {
            return qrCode;
        }

        public void setQrCode(String qrCode) {
            this.qrCode = qrCode;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getAttendanceUserNum() {
            return attendanceUserNum;
        }

        public void setAttendanceUserNum(int attendanceUserNum) {
            this.attendanceUserNum = attendanceUserNum;
        }
    }

    public static class MapBean {

        private String projectName;
        //考勤点
        private String position;

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }
    }
}
