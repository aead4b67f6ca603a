/*
 * Paged response listing a team's workers. page holds the page count, and data holds the workers
 * of the current page. Each worker has contact details, work type and level, verification status,
 * and card and face identifiers. Access is through getters only.
 */
package com.zenmerel.yidianyonggong.bean.bgong;

import java.util.List;

/**
 * 包工班组工人（分页，整个响应体）
 */
public class BgongTeamMemeberListBean {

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
         * Counts pages, not workers.
         */
        private int pageCount;

        public int getPageCount() {
            return pageCount;
        }
    }

    /**
     * Unlike BgongAttendListTeamBean.DataBean, this row type has no id field.
     */
    public static class DataBean {

        private String name;
        private String officialHeadImage;
        private String cellPhone;
        private String workTypeCodeName;
        /**
         * The level is held as a String, not an int.
         */
        private String workTypeCodeLevel;
        //0未认证 1审核中 2已认证 3驳回
        private int authStatus;
        //IC卡，无则为空
        private String icCard;
        //人脸编号
        private String faceNo;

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

        public String getWorkTypeCodeLevel() {
            return workTypeCodeLevel;
        }

        public int getAuthStatus() {
            return authStatus;
        }

        public String getIcCard() {
            return icCard;
        }

        public String getFaceNo() {
            return faceNo;
        }
    }
}
