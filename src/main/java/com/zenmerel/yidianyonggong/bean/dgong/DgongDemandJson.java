/*
 * Carries a day-labour requirement for editing. data holds the stored form values, or is empty for
 * a new one, and map holds a generated record name plus service-fee and travel-fee settings. The
 * requirement's worker-type lines sit in recruitDetailList, with the same fields that
 * DgongDemandInfoBean uses to submit them. Only getters exist, so values are read as received.
 */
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

    public MapBean getMap() {
        return map;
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
        /**
         * startTime and endTime, and startTime2 and endTime2, are two separate time pairs, all
         * stored as strings.
         */
        private String startTime;
        private String endTime;
        private String startTime2;
        private String endTime2;
        //"最小,最大"
        private String ageRange;
        //1自费 2接送
        private int trafficType;
        /**
         * No code list is given here for eatSleepType, unlike gender and trafficType.
         */
        private int eatSleepType;
        private int days;
        /**
         * Worker-type lines. workerNums is an int here but a String in DgongDemandInfoBean, so
         * converting between them needs a parse or toString.
         */
        private List<RecruitDetailListBean> recruitDetailList;

        public String getAliasName() {
            return aliasName;
        }

        public String getRemark() {
            return remark;
        }

        public String getVenue() {
            return venue;
        }

        public int getGender() {
            return gender;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getStartTime2() {
            return startTime2;
        }

        public String getEndTime2() {
            return endTime2;
        }

        public String getAgeRange() {
            return ageRange;
        }

        public int getTrafficType() {
            return trafficType;
        }

        public int getEatSleepType() {
            return eatSleepType;
        }

        public int getDays() {
            return days;
        }

        public List<RecruitDetailListBean> getRecruitDetailList() {
            return recruitDetailList;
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

            public String getWorkerTypeName() {
                return workerTypeName;
            }

            public String getWorkerLevel() {
                return workerLevel;
            }

            public int getWorkingTime() {
                return workingTime;
            }

            public int getOverTime() {
                return overTime;
            }

            public String getPrice() {
                return price;
            }

            public int getWorkerNums() {
                return workerNums;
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

        public ServiceDataBean getServiceData() {
            return serviceData;
        }

        public static class ServiceDataBean {

            private ServiceFeeBean serviceFee;
            private CarfareBean carfare;

            public ServiceFeeBean getServiceFee() {
                return serviceFee;
            }

            public CarfareBean getCarfare() {
                return carfare;
            }

            public static class ServiceFeeBean {

                //1按比例(%) 2按人(元)
                private String bak1;
                private String code;

                public String getBak1() {
                    return bak1;
                }

                public String getCode() {
                    return code;
                }
            }

            public static class CarfareBean {

                //元/人
                private String code;

                public String getCode() {
                    return code;
                }
            }
        }
    }
}
