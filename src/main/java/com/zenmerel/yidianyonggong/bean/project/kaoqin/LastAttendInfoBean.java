package com.zenmerel.yidianyonggong.bean.project.kaoqin;

/**
 * 考勤点最近一次记录及未完成的记录（整个响应体，只读 map）
 */
public class LastAttendInfoBean {

    private MapBean map;

    public MapBean getMap() {
        return map;
    }

    public void setMap(MapBean map) {
        this.map = map;
    }

    public static class MapBean {

        private LastRecBean lastRec;
        private boolean haveNoFinshed;
        private NofinshedRecBean nofinshedRec;

        public LastRecBean getLastRec() {
            return lastRec;
        }

        public void setLastRec(LastRecBean lastRec) {
            this.lastRec = lastRec;
        }

        public boolean isHaveNoFinshed() {
            return haveNoFinshed;
        }

        public void setHaveNoFinshed(boolean haveNoFinshed) {
            this.haveNoFinshed = haveNoFinshed;
        }

        public NofinshedRecBean getNofinshedRec() {
            return nofinshedRec;
        }

        public void setNofinshedRec(NofinshedRecBean nofinshedRec) {
            this.nofinshedRec = nofinshedRec;
        }

        public static class LastRecBean {

            //1签到 2签退
            private int type;
            private int attendanceUserNum;
            private String startTime;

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

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }
        }

        public static class NofinshedRecBean {

            private int id;
            private String qrCode;
            private String updateTime;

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

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }
        }
    }
}
