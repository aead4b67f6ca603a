package com.zenmerel.yidianyonggong.bean.bgong;

/**
 * 项目奖惩（整个响应体）
 */
public class PjtRewardpublishBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private ProjectRecruitBean projectRecruit;
        private String leaderName;
        //当前调整人
        private String currUserName;
        private String fineUser;
        private String fineTime;
        //1奖励 2扣款
        private int type;
        //分
        private int amount;
        private String remark;
        //图片地址，逗号分隔
        private String imgs;

        public ProjectRecruitBean getProjectRecruit() {
            return projectRecruit;
        }

        public void setProjectRecruit(ProjectRecruitBean projectRecruit) {
            this.projectRecruit = projectRecruit;
        }

        public String getLeaderName() {
            return leaderName;
        }

        public void setLeaderName(String leaderName) {
            this.leaderName = leaderName;
        }

        public String getCurrUserName() {
            return currUserName;
        }

        public void setCurrUserName(String currUserName) {
            this.currUserName = currUserName;
        }

        public String getFineUser() {
            return fineUser;
        }

        public void setFineUser(String fineUser) {
            this.fineUser = fineUser;
        }

        public String getFineTime() {
            return fineTime;
        }

        public void setFineTime(String fineTime) {
            this.fineTime = fineTime;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getImgs() {
            return imgs;
        }

        public void setImgs(String imgs) {
            this.imgs = imgs;
        }

        public static class ProjectRecruitBean {

            private String name;
            private String serialNumber;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getSerialNumber() {
                return serialNumber;
            }

            public void setSerialNumber(String serialNumber) {
                this.serialNumber = serialNumber;
            }
        }
    }
}
