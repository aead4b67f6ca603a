/*
 * Holds two lists, pm and am, of nested record types that share the same four string fields: a
 * date-time, a project name, a station name and a type. The two nested classes are separate types
 * of identical shape, so code that fills or reads a list must use its matching type. Every getter
 * returns its field unchanged except getStationName, which substitutes a fixed string.
 */
package com.zenmerel.yidianyonggong.bean.common;

import android.text.TextUtils;

import java.util.List;

public class AttendMapBean {


    /**
     * Both lists stay null until set, and the getters return the stored reference rather than an
     * empty list.
     */
    private List<PmBean> pm;
    private List<AmBean> am;

    public List<PmBean> getPm() {
        return pm;
    }

    public void setPm(List<PmBean> pm) {
        this.pm = pm;
    }

    public List<AmBean> getAm() {
        return am;
    }

    public void setAm(List<AmBean> am) {
        this.am = am;
    }

    public static class PmBean {

        private String attendDateTime;

        private String projecetName;
        private String stationName;

        private String attendType;

        public String getAttendType() {
            return attendType;
        }

        public void setAttendType(String attendType) {
            this.attendType = attendType;
        }

        public String getAttendDateTime() {
            return attendDateTime;
        }

        public void setAttendDateTime(String attendDateTime) {
            this.attendDateTime = attendDateTime;
        }

        /**
         * TextUtils.isEmpty is true for both null and a zero-length string, so either case returns
         * the fixed string "无"; a string of spaces is not empty and comes back as is.
         */
        public String getStationName() {
            if (TextUtils.isEmpty(stationName)) {
                return "无";
            }
            return stationName;
        }

        public void setStationName(String stationName) {
            this.stationName = stationName;
        }

        public String getProjecetName() {
            return projecetName;
        }

        public void setProjecetName(String projecetName) {
            this.projecetName = projecetName;
        }
    }

    public static class AmBean {


        private String attendDateTime;

        private String projecetName;
        private String stationName;
        private String attendType;

        public String getAttendType() {
            return attendType;
        }

        public void setAttendType(String attendType) {
            this.attendType = attendType;
        }


        public String getAttendDateTime() {
            return attendDateTime;
        }

        public void setAttendDateTime(String attendDateTime) {
            this.attendDateTime = attendDateTime;
        }

        /**
         * Same fallback as in PmBean, so this getter never returns null.
         */
        public String getStationName() {
            if (TextUtils.isEmpty(stationName)) {
                return "无";
            }
            return stationName;
        }

        public void setStationName(String stationName) {
            this.stationName = stationName;
        }

        public String getProjecetName() {
            return projecetName;
        }

        public void setProjecetName(String projecetName) {
            this.projecetName = projecetName;
        }
    }
}
