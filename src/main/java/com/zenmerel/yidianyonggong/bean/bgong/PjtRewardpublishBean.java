/*
 * Carries one project reward-or-deduction record under a single data object, with the project's
 * name and serial number nested inside it. The classes expose only getters, so every value comes
 * from outside their own code and callers read it as received.
 */
package com.zenmerel.yidianyonggong.bean.bgong;

/**
 * 项目奖惩（整个响应体）
 */
public class PjtRewardpublishBean {

    private DataBean data;

    public DataBean getData() {
        return data;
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

        public String getLeaderName() {
            return leaderName;
        }

        public String getCurrUserName() {
            return currUserName;
        }

        public String getFineUser() {
            return fineUser;
        }

        public String getFineTime() {
            return fineTime;
        }

        public int getType() {
            return type;
        }

        public int getAmount() {
            return amount;
        }

        public String getRemark() {
            return remark;
        }

        public String getImgs() {
            return imgs;
        }

        public static class ProjectRecruitBean {

            private String name;
            private String serialNumber;

            public String getName() {
                return name;
            }

            public String getSerialNumber() {
                return serialNumber;
            }
        }
    }
}
