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

    public void setMap(MapBean map) {
        this.map = map;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class MapBean {

        private String groupName;
        private int attendCount;

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public int getAttendCount() {
            return attendCount;
        }

        public void setAttendCount(int attendCount) {
            this.attendCount = attendCount;
        }
    }

    public static class DataBean {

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

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getOfficialHeadImage() {
            return officialHeadImage;
        }

        public void setOfficialHeadImage(String officialHeadImage) {
            this.officialHeadImage = officialHeadImage;
        }

        public String getCellPhone() {
            return cellPhone;
        }

        public void setCellPhone(String cellPhone) {
            this.cellPhone = cellPhone;
        }

        public String getWorkTypeCodeName() {
            return workTypeCodeName;
        }

        public void setWorkTypeCodeName(String workTypeCodeName) {
            this.workTypeCodeName = workTypeCodeName;
        }

        public double getManHour() {
            return manHour;
        }

        public void setManHour(double manHour) {
            this.manHour = manHour;
        }
    }
}
