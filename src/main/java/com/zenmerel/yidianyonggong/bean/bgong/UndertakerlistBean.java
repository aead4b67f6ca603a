package com.zenmerel.yidianyonggong.bean.bgong;

import java.util.List;

/**
 * 可承接的班组（分页，整个响应体）
 */
public class UndertakerlistBean {

    private PageBean page;
    private List<DataBean> data;

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class PageBean {

        private int pageCount;

        public int getPageCount() {
            return pageCount;
        }

        public void setPageCount(int pageCount) {
            this.pageCount = pageCount;
        }
    }

    public static class DataBean {

        //班组id
        private int id;
        private String groupName;
        private String logo;
        //班组长
        private String name;
        private String province;
        private String city;
        private String cellPhone;
        private String establishYear;
        //1选中
        private int checkState;
        private List<MemberListBean> memberList;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getCellPhone() {
            return cellPhone;
        }

        public void setCellPhone(String cellPhone) {
            this.cellPhone = cellPhone;
        }

        public String getEstablishYear() {
            return establishYear;
        }

        public void setEstablishYear(String establishYear) {
            this.establishYear = establishYear;
        }

        public int getCheckState() {
            return checkState;
        }

        public void setCheckState(int checkState) {
            this.checkState = checkState;
        }

        public List<MemberListBean> getMemberList() {
            return memberList;
        }

        public void setMemberList(List<MemberListBean> memberList) {
            this.memberList = memberList;
        }

        public static class MemberListBean {

            private String name;
            private String officialHeadImage;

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
        }
    }
}
