/*
 * Whole response for the workers of a team present on one day. map holds the group name and the
 * attendance count, and data lists each worker present with id, photo, phone, work type and hours.
 * Access is through getters only.
 */
package com.zenmerel.yidianyonggong.bean.bgong;

import java.util.List;

/**
 * 包工班组某天到场的工人（整个响应体）
 */
public class BgongAttendListTeamBean {

    private MapBean map;
    private List<DataBean> data;

    public MapBean getMap() {
        return map;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class MapBean {

        private String groupName;
        private int attendCount;

        public String getGroupName() {
            return groupName;
        }

        public int getAttendCount() {
            return attendCount;
        }
    }

    public static class DataBean {

        /**
         * An int here, while BgongAttendListBean keeps worker ids as strings, so matching the two
         * needs a conversion.
         */
        private int id;
        private String name;
        private String officialHeadImage;
        private String cellPhone;
        private String workTypeCodeName;
        //0.1工
        private double manHour;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getOfficialHeadImage() {
            return officialHeadImage;
        }

        public String getCellPhone() {
            return cellPhone;
        }

        public String getWorkTypeCodeName() {
            return workTypeCodeName;
        }

        public double getManHour() {
            return manHour;
        }
    }
}
