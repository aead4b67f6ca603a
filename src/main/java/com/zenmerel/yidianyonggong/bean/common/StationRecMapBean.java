/*
 * Splits one day's attendance-point records into a morning list and an afternoon list. Each entry
 * names the attendance point, its start time, whether it is a sign-in or a sign-out, and how many
 * workers attended. AmBean and PmBean declare the same fields but are separate classes, so code
 * that handles both cannot take one type for either.
 */
package com.zenmerel.yidianyonggong.bean.common;

import java.util.List;

/**
 * 某天各考勤点的签到/签退记录，按上午、下午分开
 */
public class StationRecMapBean {

    private List<AmBean> am;
    private List<PmBean> pm;

    public List<AmBean> getAm() {
        return am;
    }

    public List<PmBean> getPm() {
        return pm;
    }

    public static class AmBean {
        private int stationRecId;
        //考勤点名称
        private String name;
        private String startTime;
        //1签到 2签退
        private int type;
        /**
         * Count of workers attending at this point and time.
         */
        private int attendWorkerCount;

        public int getStationRecId() {
            return stationRecId;
        }

        public String getName() {
            return name;
        }

        public String getStartTime() {
            return startTime;
        }

        public int getType() {
            return type;
        }

        public int getAttendWorkerCount() {
            return attendWorkerCount;
        }
    }

    public static class PmBean {
        private int stationRecId;
        private String name;
        private String startTime;
        private int type;
        private int attendWorkerCount;

        public int getStationRecId() {
            return stationRecId;
        }

        public String getName() {
            return name;
        }

        public String getStartTime() {
            return startTime;
        }

        public int getType() {
            return type;
        }

        public int getAttendWorkerCount() {
            return attendWorkerCount;
        }
    }
}
