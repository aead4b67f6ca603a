/*
 * Holds one page of teams that can take on a job: a page object with the total page count, and a
 * list of teams. Each team carries its leader, location, phone, founding year and members.
 * checkState is the only value with a setter, so a selection screen can flip it on the entries it
 * holds while everything else stays as received.
 */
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

    public List<DataBean> getData() {
        return data;
    }

    public static class PageBean {

        /**
         * Number of pages in the full result; compare it with the page just loaded to tell whether
         * more remain.
         */
        private int pageCount;

        public int getPageCount() {
            return pageCount;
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
        /**
         * Members shown for the team, each a name plus an official head image address.
         */
        private List<MemberListBean> memberList;

        public int getId() {
            return id;
        }

        public String getGroupName() {
            return groupName;
        }

        public String getLogo() {
            return logo;
        }

        public String getName() {
            return name;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getCellPhone() {
            return cellPhone;
        }

        public String getEstablishYear() {
            return establishYear;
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

        public static class MemberListBean {

            private String name;
            private String officialHeadImage;

            public String getName() {
                return name;
            }

            public String getOfficialHeadImage() {
                return officialHeadImage;
            }
        }
    }
}
