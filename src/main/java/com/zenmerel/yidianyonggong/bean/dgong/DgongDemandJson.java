package com.zenmerel.yidianyonggong.bean.dgong;

import java.util.List;

/**
 * 点工需求信息（整个响应体）
 */
public class DgongDemandJson {

    //新建时为空
    private DataBean data;
    private MapBean map;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public MapBean getMap() {
        return map;
    }

    public void setMap(MapBean map) {
        this.map = map;
    }

    public static class DataBean {

        private String aliasName;
        private String remark;
        //集合地点
        private String venue;
        //0男 1女 2不限
        private int gender;
        private String startDate;
        private String endDate;
        private String startTime;
        private String endTime;
        private String startTime2;
        private String endTime2;
        //"最小,最大"
        private String ageRange;
        //1自费 2接送
        private int trafficType;
        private int eatSleepType;
        private int days;
        private List<RecruitDetailListBean> recruitDetailList;

        public String getAliasName() {
            return aliasName;
        }

        public void setAliasName(String aliasName) {
            this.aliasName = aliasName;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getVenue() {
            return venue;
        }

        public void setVenue(String venue) {
            this.venue = venue;
        }

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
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

        public int getDays() {
            return days;
        }

        public void setDays(int days) {
            this.days = days;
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

    public static class MapBean {

        //生成的记录名称
        private String aliseName;
        private ServiceDataBean serviceData;

        public String getAliseName() {
            return aliseName;
        }

        public void setAliseName(String aliseName) {
            this.aliseName = aliseName;
        }

        public ServiceDataBean getServiceData() {
            return serviceData;
        }

        public void setServiceData(ServiceDataBean serviceData) {
            this.serviceData = serviceData;
        }

        public static class ServiceDataBean {

            private ServiceFeeBean serviceFee;
            private CarfareBean carfare;

            public ServiceFeeBean getServiceFee() {
                return serviceFee;
            }

            public void setServiceFee(ServiceFeeBean serviceFee) {
                this.serviceFee = serviceFee;
            }

            public CarfareBean getCarfare() {
                return carfare;
            }

            public void setCarfare(CarfareBean carfare) {
                this.carfare = carfare;
            }

            public static class ServiceFeeBean {

                //1按比例(%) 2按人(元)
                private String bak1;
                private String code;

                public String getBak1() {
                    return bak1;
                }

                public void setBak1(String bak1) {
                    this.bak1 = bak1;
                }

                public String getCode() {
                    return code;
                }

                public void setCode(String code) {
                    this.code = code;
                }
            }

            public static class CarfareBean {

                //元/人
                private String code;

                public String getCode() {
                    return code;
                }

                public void setCode(String code) {
                    this.code = code;
                }
            }
        }
    }
}
