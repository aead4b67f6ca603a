/*
 * Models what is known about an attendance point's sessions. The most recent session carries its
 * type, worker count and start time. The unfinished session carries its id, QR code text and
 * update time. haveNoFinshed and nofinshedRec are independent fields, so a true flag does not by
 * itself make the record non-null.
 */
package com.zenmerel.yidianyonggong.bean.project.kaoqin;

/**
 * 考勤点最近一次记录及未完成的记录（整个响应体，只读 map）
 */
public class LastAttendInfoBean {

    private MapBean map;

    public MapBean getMap() {
        return map;
    }

    public static class MapBean {

        private LastRecBean lastRec;
        /**
         * Reads false when never set.
         */
        private boolean haveNoFinshed;
        private NofinshedRecBean nofinshedRec;

        public LastRecBean getLastRec() {
            return lastRec;
        }

        public boolean isHaveNoFinshed() {
            return haveNoFinshed;
        }

        public NofinshedRecBean getNofinshedRec() {
            return nofinshedRec;
        }

        public static class LastRecBean {

            //1签到 2签退
            private int type;
            private int attendanceUserNum;
            private String startTime;

            public int getType() {
                return type;
            }

            public int getAttendanceUserNum() {
                return attendanceUserNum;
            }

            public String getStartTime() {
                return startTime;
            }
        }

        public static class NofinshedRecBean {

            private int id;
            /**
             * Held as a plain string; this class does not parse it.
             */
            private String qrCode;
            private String updateTime;

            public int getId() {
                return id;
            }

            public String getQrCode() {
                return qrCode;
            }

            public String getUpdateTime() {
                return updateTime;
            }
        }
    }
}
