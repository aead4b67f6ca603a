package com.zenmerel.yidianyonggong.bean.worker;

import java.util.List;

/**
 * 工人详情
 */
public class WorkerDetailsInfoBean {

    private String name;
    private String cellPhone;
    private String officialHeadImage;
    private int gender;
    private String provinceCode;
    private String provinceName;
    private String cityCode;
    private String cityName;
    private String workTypeCode;
    private String workTypeCodeName;
    private String workTypeCodeLevel;
    private String workTypeCode1;
    private String workTypeCode1Name;
    private String workTypeCode2;
    private String workTypeCode2Name;
    private String workTypeCode1Level;
    private String workTypeCode2Level;
    private String workNo;
    private String address;
    //0未认证 1审核中 2已认证 3驳回
    private int authStatus;
    //班组长
    private String belongUserName;
    //使用标准，元/天
    private String price;
    private WorkerCommentBean workerComment;
    private List<NearlyRecruitListBean> nearlyRecruitList;
    private List<Object> workerBankCardList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCellPhone() {
        return cellPhone;
    }

    public void setCellPhone(String cellPhone) {
        this.cellPhone = cellPhone;
    }

    public String getOfficialHeadImage() {
        return officialHeadImage;
    }

    public void setOfficialHeadImage(String officialHeadImage) {
        this.officialHeadImage = officialHeadImage;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getWorkTypeCode() {
        return workTypeCode;
    }

    public void setWorkTypeCode(String workTypeCode) {
        this.workTypeCode = workTypeCode;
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

    public String getWorkTypeCode1() {
        return workTypeCode1;
    }

    public void setWorkTypeCode1(String workTypeCode1) {
        this.workTypeCode1 = workTypeCode1;
    }

    public String getWorkTypeCode1Name() {
        return workTypeCode1Name;
    }

    public void setWorkTypeCode1Name(String workTypeCode1Name) {
        this.workTypeCode1Name = workTypeCode1Name;
    }

    public String getWorkTypeCode2() {
        return workTypeCode2;
    }

    public void setWorkTypeCode2(String workTypeCode2) {
        this.workTypeCode2 = workTypeCode2;
    }

    public String getWorkTypeCode2Name() {
        return workTypeCode2Name;
    }

    public void setWorkTypeCode2Name(String workTypeCode2Name) {
        this.workTypeCode2Name = workTypeCode2Name;
    }

    public String getWorkTypeCode1Level() {
        return workTypeCode1Level;
    }

    public String getWorkTypeCode2Level() {
        return workTypeCode2Level;
    }

    public String getWorkNo() {
        return workNo;
    }

    public void setWorkNo(String workNo) {
        this.workNo = workNo;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getAuthStatus() {
        return authStatus;
    }

    public void setAuthStatus(int authStatus) {
        this.authStatus = authStatus;
    }

    public String getBelongUserName() {
        return belongUserName;
    }

    public void setBelongUserName(String belongUserName) {
        this.belongUserName = belongUserName;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public WorkerCommentBean getWorkerComment() {
        return workerComment;
    }

    public void setWorkerComment(WorkerCommentBean workerComment) {
        this.workerComment = workerComment;
    }

    public List<NearlyRecruitListBean> getNearlyRecruitList() {
        return nearlyRecruitList;
    }

    public void setNearlyRecruitList(List<NearlyRecruitListBean> nearlyRecruitList) {
        this.nearlyRecruitList = nearlyRecruitList;
    }

    public List<Object> getWorkerBankCardList() {
        return workerBankCardList;
    }

    public void setWorkerBankCardList(List<Object> workerBankCardList) {
        this.workerBankCardList = workerBankCardList;
    }

    public static class WorkerCommentBean {

        private int commentCount;
        private float stars;

        public int getCommentCount() {
            return commentCount;
        }

        public void setCommentCount(int commentCount) {
            this.commentCount = commentCount;
        }

        public float getStars() {
            return stars;
        }

        public void setStars(float stars) {
            this.stars = stars;
        }
    }

    public static class NearlyRecruitListBean {

        private String recruitName;
        private String projectName;
        private String startDate;
        private String endDate;

        public String getRecruitName() {
            return recruitName;
        }

        public void setRecruitName(String recruitName) {
            this.recruitName = recruitName;
        }

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }
    }
}
