package com.zenmerel.yidianyonggong.bean.dgong;

import java.util.List;

/**
 * 查看点工需求及派工工人
 */
public class DgongCheckDemandJson {

    private RecruitBean recruit;
    private List<WorkerTeamListBean> workerTeamList;

    public RecruitBean getRecruit() {
        return recruit;
    }

    public void setRecruit(RecruitBean recruit) {
        this.recruit = recruit;
    }

    public List<WorkerTeamListBean> getWorkerTeamList() {
        return workerTeamList;
    }

    public void setWorkerTeamList(List<WorkerTeamListBean> workerTeamList) {
        this.workerTeamList = workerTeamList;
    }

    public static class RecruitBean {

        //1未发布 2已发布 3已派工 4已结束
        private int status;
        private String aliasName;
        private String startDate;
        private String endDate;
        private String venue;
        private String remark;
        private String startTime;
        private String endTime;
        private String startTime2;
        private String endTime2;
        private String ageRange;
        private int trafficType;
        private int eatSleepType;
        private int gender;
        private int days;
        private int totalUserNum;
        //分
        private int sumPrice;
        //分
        private int prePayAmount;
        //服务费，元
        private double servicePrice;
        private List<RecruitDetailListBean> recruitDetailList;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getAliasName() {
            return aliasName;
        }

        public void setAliasName(String aliasName) {
            this.aliasName = aliasName;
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

        public String getVenue() {
            return venue;
        }

        public void setVenue(String venue) {
            this.venue = venue;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getStartTime2() {
            return startTime2;
        }

        public void setStartTime2(String startTime2) {
            this.startTime2 = startTime2;
        }

        public String getEndTime2() {
            return endTime2;
        }

        public void setEndTime2(String endTime2) {
            this.endTime2 = endTime2;
        }

        public String getAgeRange() {
            return ageRange;
        }

        public void setAgeRange(String ageRange) {
            this.ageRange = ageRange;
        }

        public int getTrafficType() {
            return trafficType;
        }

        public void setTrafficType(int trafficType) {
            this.trafficType = trafficType;
        }

        public int getEatSleepType() {
            return eatSleepType;
        }

        public void setEatSleepType(int eatSleepType) {
            this.eatSleepType = eatSleepType;
        }

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public int getDays() {
            return days;
        }

        public void setDays(int days) {
            this.days = days;
        }

        public int getTotalUserNum() {
            return totalUserNum;
        }

        public void setTotalUserNum(int totalUserNum) {
            this.totalUserNum = totalUserNum;
        }

        public int getSumPrice() {
            return sumPrice;
        }

        public void setSumPrice(int sumPrice) {
            this.sumPrice = sumPrice;
        }

        public int getPrePayAmount() {
            return prePayAmount;
        }

        public void setPrePayAmount(int prePayAmount) {
            this.prePayAmount = prePayAmount;
        }

        public double getServicePrice() {
            return servicePrice;
        }

        public void setServicePrice(double servicePrice) {
            this.servicePrice = servicePrice;
        }

        public List<RecruitDetailListBean> getRecruitDetailList() {
            return recruitDetailList;
        }

        public void setRecruitDetailList(List<RecruitDetailListBean> recruitDetailList) {
            this.recruitDetailList = recruitDetailList;
        }

        public static class RecruitDetailListBean {

            private String workerType;
            private String workerTypeName;
            private String workerLevel;
            private int workingTime;
            private int overTime;
            //元/天
            private String price;
            private int workerNums;

            public String getWorkerType() {
                return workerType;
            }

            public void setWorkerType(String workerType) {
                this.workerType = workerType;
            }

            public String getWorkerTypeName() {
                return workerTypeName;
            }

            public void setWorkerTypeName(String workerTypeName) {
                this.workerTypeName = workerTypeName;
            }

            public String getWorkerLevel() {
                return workerLevel;
            }

            public void setWorkerLevel(String workerLevel) {
                this.workerLevel = workerLevel;
            }

            public int getWorkingTime() {
                return workingTime;
            }

            public void setWorkingTime(int workingTime) {
                this.workingTime = workingTime;
            }

            public int getOverTime() {
                return overTime;
            }

            public void setOverTime(int overTime) {
                this.overTime = overTime;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public int getWorkerNums() {
                return workerNums;
            }

            public void setWorkerNums(int workerNums) {
                this.workerNums = workerNums;
            }
        }
    }

    public static class WorkerTeamListBean {

        private String teamName;
        private List<DataBean> data;

        public String getTeamName() {
            return teamName;
        }

        public void setTeamName(String teamName) {
            this.teamName = teamName;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {

            private String name;
            private String officialHeadImage;
            private String workTypeName;
            //1组长
            private int leaderFlag;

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

            public String getWorkTypeName() {
                return workTypeName;
            }

            public void setWorkTypeName(String workTypeName) {
                this.workTypeName = workTypeName;
            }

            public int getLeaderFlag() {
                return leaderFlag;
            }

            public void setLeaderFlag(int leaderFlag) {
                this.leaderFlag = leaderFlag;
            }
        }
    }
}
