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

        private String name;
        private String officialHeadImage;
        private String cellPhone;
        private String workTypeCodeName;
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

        public String getWorkTypeCodeLevel() {
            return workTypeCodeLevel;
        }

        public void setWorkTypeCodeLevel(String workTypeCodeLevel) {
            this.workTypeCodeLevel = workTypeCodeLevel;
        }

        public int getAuthStatus() {
            return authStatus;
        }

        public void setAuthStatus(int authStatus) {
            this.authStatus = authStatus;
        }

        public String getIcCard() {
            return icCard;
        }

        public void setIcCard(String icCard) {
            this.icCard = icCard;
        }

        public String getFaceNo() {
            return faceNo;
        }

        public void setFaceNo(String faceNo) {
            this.faceNo = faceNo;
        }
    }
}
