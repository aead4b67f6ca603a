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
    private List<AdjustHourListBean> adjustHourList;
    private List<AdjustMoneyListBean> adjustMoneyList;

    public ProjectBean getProject() {
        return project;
    }

    public void setProject(ProjectBean project) {
        this.project = project;
    }

    public WorkerTeamBean getWorkerTeam() {
        return workerTeam;
    }

    public void setWorkerTeam(WorkerTeamBean workerTeam) {
        this.workerTeam = workerTeam;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getManHours() {
        return manHours;
    }

    public void setManHours(String manHours) {
        this.manHours = manHours;
    }

    public int getSumAdjustHour() {
        return sumAdjustHour;
    }

    public void setSumAdjustHour(int sumAdjustHour) {
        this.sumAdjustHour = sumAdjustHour;
    }

    public int getSumAdjustMoney() {
        return sumAdjustMoney;
    }

    public void setSumAdjustMoney(int sumAdjustMoney) {
        this.sumAdjustMoney = sumAdjustMoney;
    }

    public List<AdjustHourListBean> getAdjustHourList() {
        return adjustHourList;
    }

    public void setAdjustHourList(List<AdjustHourListBean> adjustHourList) {
        this.adjustHourList = adjustHourList;
    }

    public List<AdjustMoneyListBean> getAdjustMoneyList() {
        return adjustMoneyList;
    }

    public void setAdjustMoneyList(List<AdjustMoneyListBean> adjustMoneyList) {
        this.adjustMoneyList = adjustMoneyList;
    }

    public static class ProjectBean {

        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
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

        public void setWorkerName(String workerName) {
            this.workerName = workerName;
        }

        public String getWorkerTypeName() {
            return workerTypeName;
        }

        public void setWorkerTypeName(String workerTypeName) {
            this.workerTypeName = workerTypeName;
        }

        public String getWorkerTypeLevle() {
            return workerTypeLevle;
        }

        public void setWorkerTypeLevle(String workerTypeLevle) {
            this.workerTypeLevle = workerTypeLevle;
        }

        public String getTeamLeaderName() {
            return teamLeaderName;
        }

        public void setTeamLeaderName(String teamLeaderName) {
            this.teamLeaderName = teamLeaderName;
        }

        public int getWorkingTime() {
            return workingTime;
        }

        public void setWorkingTime(int workingTime) {
            this.workingTime = workingTime;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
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

        public void setChangeDate(String changeDate) {
            this.changeDate = changeDate;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getCreateUserName() {
            return createUserName;
        }

        public void setCreateUserName(String createUserName) {
            this.createUserName = createUserName;
        }

        public int getChangeHour() {
            return changeHour;
        }

        public void setChangeHour(int changeHour) {
            this.changeHour = changeHour;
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

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getCreateUserName() {
            return createUserName;
        }

        public void setCreateUserName(String createUserName) {
            this.createUserName = createUserName;
        }

        public int getFineFee() {
            return fineFee;
        }

        public void setFineFee(int fineFee) {
            this.fineFee = fineFee;
        }

        public int getFineType() {
            return fineType;
        }

        public void setFineType(int fineType) {
            this.fineType = fineType;
        }
    }
}
