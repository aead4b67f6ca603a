/*
 * Settlement data for one contract. contractorInfo carries the base figures and a list of dated
 * records, and workerList carries the per-worker lines reused from ApplyrecordDetailsBean. Every
 * class in this tree implements Serializable, so the whole object can travel as one Serializable
 * extra in an Intent or Bundle. That holds only while every nested type, including the reused
 * worker type, keeps implementing it. Access is through getters only, and money and quantities use
 * the ×100 scale.
 */
package com.zenmerel.yidianyonggong.bean.bgong;

import java.io.Serializable;
import java.util.List;

/**
 * 包工结算信息；金额为分，数量乘以100
 */
public class BgDemandSettlementBean implements Serializable {

    private ContractorInfoBean contractorInfo;
    /**
     * Reuses ApplyrecordDetailsBean.WorkersInfoBean, so any change to that class also changes what
     * this list carries.
     */
    private List<ApplyrecordDetailsBean.WorkersInfoBean> workerList;

    public ContractorInfoBean getContractorInfo() {
        return contractorInfo;
    }

    public List<ApplyrecordDetailsBean.WorkersInfoBean> getWorkerList() {
        return workerList;
    }

    public static class ContractorInfoBean implements Serializable {

        private BaseInfoBean baseInfo;
        private List<RecListBean> recList;

        public BaseInfoBean getBaseInfo() {
            return baseInfo;
        }

        public List<RecListBean> getRecList() {
            return recList;
        }

        public static class BaseInfoBean implements Serializable {

            private int id;
            private int settlementId;
            private String projectName;
            private String contractorType;
            private String contractorLeafType;
            private String workTypes;
            private String unitName;
            /**
             * Scaled by 100: unitPrice 1500 and quantity 200 stand for 15.00 and 2.00. Their
             * product is 300000; dividing once by 100 gives 3000, which is 30.00.
             */
            private int unitPrice;
            private int quantity;
            //预算
            private int budGet;
            private int confirmWork;
            private int finalConfirmWork;
            private int finalConfirmMoney;
            /**
             * unSettlementAmount and applySettlementAmount are ints on the ×100 scale, so each one
             * caps at 21474836.47.
             */
            private int unSettlementAmount;
            private int applyWorkerNum;
            private int applySettlementAmount;
            private String applyRemark;
            //图片地址，逗号分隔
            private String applyImgs;
            private String applyUserName;
            private String applyTime;

            public int getId() {
                return id;
            }

            public int getSettlementId() {
                return settlementId;
            }

            public String getProjectName() {
                return projectName;
            }

            public String getContractorType() {
                return contractorType;
            }

            public String getContractorLeafType() {
                return contractorLeafType;
            }

            public String getWorkTypes() {
                return workTypes;
            }

            public String getUnitName() {
                return unitName;
            }

            public int getUnitPrice() {
                return unitPrice;
            }

            public int getQuantity() {
                return quantity;
            }

            public int getBudGet() {
                return budGet;
            }

            public int getConfirmWork() {
                return confirmWork;
            }

            public int getFinalConfirmWork() {
                return finalConfirmWork;
            }

            public int getFinalConfirmMoney() {
                return finalConfirmMoney;
            }

            public int getUnSettlementAmount() {
                return unSettlementAmount;
            }

            public int getApplyWorkerNum() {
                return applyWorkerNum;
            }

            public int getApplySettlementAmount() {
                return applySettlementAmount;
            }

            public String getApplyRemark() {
                return applyRemark;
            }

            public String getApplyImgs() {
                return applyImgs;
            }

            public String getApplyUserName() {
                return applyUserName;
            }

            public String getApplyTime() {
                return applyTime;
            }
        }

        /**
         * One dated record. Its type codes start at 1, unlike LiushuiTempBean.type, which starts
         * at 0. Summing the amounts of type 2 gives the net change: a reward of 5000 and a
         * deduction of -2000 total 3000, which is 30.00.
         */
        public static class RecListBean implements Serializable {

            //1确认工作量 2奖励/扣款 3结算工资
            private int type;
            //分，扣款为负
            private int amount;
            /**
             * Kept as a raw string; nothing here parses it into a date.
             */
            private String occTime;

            public int getType() {
                return type;
            }

            public int getAmount() {
                return amount;
            }

            public String getOccTime() {
                return occTime;
            }
        }
    }
}
