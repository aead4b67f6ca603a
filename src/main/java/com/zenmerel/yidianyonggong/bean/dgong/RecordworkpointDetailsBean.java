/*
 * Describes one worker's earnings for a day: the project, the worker's team and rate, the base
 * money and work units, and two adjustment histories. One history covers work units and the other
 * covers money, and each has its own sum. The figures use mixed units and types, so check each
 * field's unit note before combining them.
 */
package com.zenmerel.yidianyonggong.bean.dgong;

import java.util.List;

/**
 * 工人某天的工分详情
 */
public class RecordworkpointDetailsBean {

    private ProjectBean project;
    private WorkerTeamBean workerTeam;
    //元
    private String money;
    //工
    private String manHours;
    //0.1工
    private int sumAdjustHour;
    //分
    private int sumAdjustMoney;
    /**
     * Each entry records who made the change, when, and why; the sums above are separate fields.
     */
    private List<AdjustHourListBean> adjustHourList;
    private List<AdjustMoneyListBean> adjustMoneyList;

    public ProjectBean getProject() {
        return project;
    }

    public WorkerTeamBean getWorkerTeam() {
        return workerTeam;
    }

    public String getMoney() {
        return money;
    }

    public String getManHours() {
        return manHours;
    }

    public int getSumAdjustHour() {
        return sumAdjustHour;
    }

    public int getSumAdjustMoney() {
        return sumAdjustMoney;
    }

    public List<AdjustHourListBean> getAdjustHourList() {
        return adjustHourList;
    }

    public List<AdjustMoneyListBean> getAdjustMoneyList() {
        return adjustMoneyList;
    }

    public static class ProjectBean {

        private String name;

        public String getName() {
            return name;
        }
    }

    public static class WorkerTeamBean {

        private String workerName;
        private String workerTypeName;
        private String workerTypeLevle;
        private String teamLeaderName;
        private int workingTime;
        //元
        private String price;

        public String getWorkerName() {
            return workerName;
        }

        public String getWorkerTypeName() {
            return workerTypeName;
        }

        public String getWorkerTypeLevle() {
            return workerTypeLevle;
        }

        public String getTeamLeaderName() {
            return teamLeaderName;
        }

        public int getWorkingTime() {
            return workingTime;
        }

        public String getPrice() {
            return price;
        }
    }

    public static class AdjustHourListBean {

        private String changeDate;
        private String createTime;
        private String remark;
        private String createUserName;
        //0.1工
        private int changeHour;

        public String getChangeDate() {
            return changeDate;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getRemark() {
            return remark;
        }

        public String getCreateUserName() {
            return createUserName;
        }

        public int getChangeHour() {
            return changeHour;
        }
    }

    public static class AdjustMoneyListBean {

        private String createTime;
        private String remark;
        private String createUserName;
        //分
        private int fineFee;
        //1扣款 2奖励
        private int fineType;

        public String getCreateTime() {
            return createTime;
        }

        public String getRemark() {
            return remark;
        }

        public String getCreateUserName() {
            return createUserName;
        }

        public int getFineFee() {
            return fineFee;
        }

        public int getFineType() {
            return fineType;
        }
    }
}
