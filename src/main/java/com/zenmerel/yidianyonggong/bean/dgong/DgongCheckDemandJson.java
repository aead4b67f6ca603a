/*
 * Holds a day-labour requirement as viewed after creation, together with the teams and workers
 * dispatched to it. recruit carries the status, schedule, meeting place, age range, transport,
 * board and gender settings, money totals, and one line per worker type. workerTeamList groups
 * dispatched workers under their team name. All classes expose getters only, so values are read as
 * received.
 */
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

    public List<WorkerTeamListBean> getWorkerTeamList() {
        return workerTeamList;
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
        /**
         * A second start and end pair next to startTime and endTime, all kept as strings.
         */
        private String startTime2;
        private String endTime2;
        /**
         * A String, not a number pair. DgongDemandJson.DataBean notes its field of this name as
         * "min,max".
         */
        private String ageRange;
        /**
         * These field names match DgongDemandJson.DataBean, which documents the trafficType and
         * gender codes. eatSleepType has no code list in these beans.
         */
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

        public String getAliasName() {
            return aliasName;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public String getVenue() {
            return venue;
        }

        public String getRemark() {
            return remark;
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

        public int getGender() {
            return gender;
        }

        public int getDays() {
            return days;
        }

        public int getTotalUserNum() {
            return totalUserNum;
        }

        public int getSumPrice() {
            return sumPrice;
        }

        public int getPrePayAmount() {
            return prePayAmount;
        }

        public double getServicePrice() {
            return servicePrice;
        }

        public List<RecruitDetailListBean> getRecruitDetailList() {
            return recruitDetailList;
        }

        public static class RecruitDetailListBean {

            private String workerType;
            private String workerTypeName;
            private String workerLevel;
            /**
             * DgongDemandInfoBean notes the field of this name as hours per work unit; at 8, four
             * hours counts as half a unit.
             */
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

    public static class WorkerTeamListBean {

        private String teamName;
        /**
         * Workers dispatched under teamName, each with a name, head image, work type and leader
         * flag.
         */
        private List<DataBean> data;

        public String getTeamName() {
            return teamName;
        }

        public List<DataBean> getData() {
            return data;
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

            public String getOfficialHeadImage() {
                return officialHeadImage;
            }

            public String getWorkTypeName() {
                return workTypeName;
            }

            public int getLeaderFlag() {
                return leaderFlag;
            }
        }
    }
}
