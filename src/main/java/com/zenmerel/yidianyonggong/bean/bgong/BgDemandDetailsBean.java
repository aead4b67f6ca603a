/*
 * Whole response for one contract demand, in two parts. map holds the accepting team id and a
 * worker count; data holds the demand itself, followed by the confirm-workload fields. One class
 * serves three screens, so a field left unfilled keeps Java's default: null for strings, 0 for
 * ints. That makes 0 indistinguishable from a missing value. Access is through getters only, and
 * the money and quantity ints use the ×100 scale.
 */
package com.zenmerel.yidianyonggong.bean.bgong;

/**
 * 包工需求详情、确认工作量信息、流水（确认工作量）详情（整个响应体）；金额为分，数量乘以100
 */
public class BgDemandDetailsBean {

    private MapBean map;
    private DataBean data;

    public MapBean getMap() {
        return map;
    }

    public DataBean getData() {
        return data;
    }

    public static class MapBean {

        //承接班组，0无
        private int teamId;
        /**
         * A plain worker count, unlike the scaled quantities in DataBean.
         */
        private int workerNums;

        public int getTeamId() {
            return teamId;
        }

        public int getWorkerNums() {
            return workerNums;
        }
    }

    public static class DataBean {

        //1未发布 2已发布 3已派工 4结算中 5已结算 6已结束
        private int status;
        private String name;
        private String serialNumber;
        private String projectName;
        private String startDay;
        private String endDay;
        //工种编码，逗号分隔
        private String workType;
        private String workTypeName;
        private String contractTypeCode;
        private String contractTypeCodeName;
        private String contractLeafTypeCode;
        private String contractLeafTypeCodeName;
        private String unitCode;
        private String unitName;
        private String unitCodeName;
        private String description;
        //图片地址，逗号分隔
        private String imageUrl;
        /**
         * unitPrice, quantity and amount are all scaled by 100: unitPrice 800 with quantity 250
         * stands for 8.00 per unit over 2.50 units.
         */
        private int unitPrice;
        private int quantity;
        private int amount;
        private int confirmWork;
        private int confirmMoney;
        private int workerReceive;
        //奖励减扣款
        private int totalChange;
        //确认工作量
        private String contractorName;
        private String contractorCode;
        private String contractorTypeCodeName;
        private String contractorLeafTypeCodeName;
        /**
         * An int id, so a value of 0 can also mean the field was not filled.
         */
        private int leaderId;
        private String leaderName;
        private String confirmUserName;
        private String confirmTime;
        private String workerContent;
        private String workImgs;
        /**
         * nowWorkload and nowPrice sit beside confirmWorkload and confirmPrice; all four use the
         * ×100 scale.
         */
        private int nowWorkload;
        private int nowPrice;
        private int confirmWorkload;
        private int confirmPrice;

        public int getStatus() {
            return status;
        }

        public String getName() {
            return name;
        }

        public String getSerialNumber() {
            return serialNumber;
        }

        public String getProjectName() {
            return projectName;
        }

        public String getStartDay() {
            return startDay;
        }

        public String getEndDay() {
            return endDay;
        }

        public String getWorkType() {
            return workType;
        }

        public String getWorkTypeName() {
            return workTypeName;
        }

        public String getContractTypeCode() {
            return contractTypeCode;
        }

        public String getContractTypeCodeName() {
            return contractTypeCodeName;
        }

        public String getContractLeafTypeCode() {
            return contractLeafTypeCode;
        }

        public String getContractLeafTypeCodeName() {
            return contractLeafTypeCodeName;
        }

        public String getUnitCode() {
            return unitCode;
        }

        public String getUnitName() {
            return unitName;
        }

        public String getUnitCodeName() {
            return unitCodeName;
        }

        public String getDescription() {
            return description;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public int getUnitPrice() {
            return unitPrice;
        }

        public int getQuantity() {
            return quantity;
        }

        public int getAmount() {
            return amount;
        }

        public int getConfirmWork() {
            return confirmWork;
        }

        public int getConfirmMoney() {
            return confirmMoney;
        }

        public int getWorkerReceive() {
            return workerReceive;
        }

        public int getTotalChange() {
            return totalChange;
        }

        public String getContractorName() {
            return contractorName;
        }

        public String getContractorCode() {
            return contractorCode;
        }

        public String getContractorTypeCodeName() {
            return contractorTypeCodeName;
        }

        public String getContractorLeafTypeCodeName() {
            return contractorLeafTypeCodeName;
        }

        public int getLeaderId() {
            return leaderId;
        }

        public String getLeaderName() {
            return leaderName;
        }

        public String getConfirmUserName() {
            return confirmUserName;
        }

        public String getConfirmTime() {
            return confirmTime;
        }

        public String getWorkerContent() {
            return workerContent;
        }

        public String getWorkImgs() {
            return workImgs;
        }

        public int getNowWorkload() {
            return nowWorkload;
        }

        public int getNowPrice() {
            return nowPrice;
        }

        public int getConfirmWorkload() {
            return confirmWorkload;
        }

        public int getConfirmPrice() {
            return confirmPrice;
        }
    }
}
