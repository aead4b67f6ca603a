package com.zenmerel.yidianyonggong.bean.bgong;

import java.io.Serializable;
import java.util.List;

/**
 * 包工结算信息；金额为分，数量乘以100
 */
public class BgDemandSettlementBean implements Serializable {

    private ContractorInfoBean contractorInfo;
    private List<ApplyrecordDetailsBean.WorkersInfoBean> workerList;

    public ContractorInfoBean getContractorInfo() {
        return contractorInfo;
    }

    public void setContractorInfo(ContractorInfoBean contractorInfo) {
        this.contractorInfo = contractorInfo;
    }

    public List<ApplyrecordDetailsBean.WorkersInfoBean> getWorkerList() {
        return workerList;
    }

    public void setWorkerList(List<ApplyrecordDetailsBean.WorkersInfoBean> workerList) {
        this.workerList = workerList;
    }

    public static class ContractorInfoBean implements Serializable {

        private BaseInfoBean baseInfo;
        private List<RecListBean> recList;

        public BaseInfoBean getBaseInfo() {
            return baseInfo;
        }

        public void setBaseInfo(BaseInfoBean baseInfo) {
            this.baseInfo = baseInfo;
        }

        public List<RecListBean> getRecList() {
            return recList;
        }

        public void setRecList(List<RecListBean> recList) {
            this.recList = recList;
        }

        public static class BaseInfoBean implements Serializable {

            private int id;
            private int settlementId;
            private String projectName;
            private String contractorType;
            private String contractorLeafType;
            private String workTypes;
            private String unitName;
            private int unitPrice;
            private int quantity;
            //预算
            private int budGet;
            private int confirmWork;
            private int finalConfirmWork;
            private int finalConfirmMoney;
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

            public void setId(int id) {
                this.id = id;
            }

            public int getSettlementId() {
                return settlementId;
            }

            public void setSettlementId(int settlementId) {
                this.settlementId = settlementId;
            }

            public String getProjectName() {
                return projectName;
            }

            public void setProjectName(String projectName) {
                this.projectName = projectName;
            }

            public String getContractorType() {
                return contractorType;
            }

            public void setContractorType(String contractorType) {
                this.contractorType = contractorType;
            }

            public String getContractorLeafType() {
                return contractorLeafType;
            }

            public void setContractorLeafType(String contractorLeafType) {
                this.contractorLeafType = contractorLeafType;
            }

            public String getWorkTypes() {
                return workTypes;
            }

            public void setWorkTypes(String workTypes) {
                this.workTypes = workTypes;
            }

            public String getUnitName() {
                return unitName;
            }

            public void setUnitName(String unitName) {
                this.unitName = unitName;
            }

            public int getUnitPrice() {
                return unitPrice;
            }

            public void setUnitPrice(int unitPrice) {
                this.unitPrice = unitPrice;
            }

            public int getQuantity() {
                return quantity;
            }

            public void setQuantity(int quantity) {
                this.quantity = quantity;
            }

            public int getBudGet() {
                return budGet;
            }

            public void setBudGet(int budGet) {
                this.budGet = budGet;
            }

            public int getConfirmWork() {
                return confirmWork;
            }

            public void setConfirmWork(int confirmWork) {
                this.confirmWork = confirmWork;
            }

            public int getFinalConfirmWork() {
                return finalConfirmWork;
            }

            public void setFinalConfirmWork(int finalConfirmWork) {
                this.finalConfirmWork = finalConfirmWork;
            }

            public int getFinalConfirmMoney() {
                return finalConfirmMoney;
            }

            public void setFinalConfirmMoney(int finalConfirmMoney) {
                this.finalConfirmMoney = finalConfirmMoney;
            }

            public int getUnSettlementAmount() {
                return unSettlementAmount;
            }

            public void setUnSettlementAmount(int unSettlementAmount) {
                this.unSettlementAmount = unSettlementAmount;
            }

            public int getApplyWorkerNum() {
                return applyWorkerNum;
            }

            public void setApplyWorkerNum(int applyWorkerNum) {
                this.applyWorkerNum = applyWorkerNum;
            }

            public int getApplySettlementAmount() {
                return applySettlementAmount;
            }

            public void setApplySettlementAmount(int applySettlementAmount) {
                this.applySettlementAmount = applySettlementAmount;
            }

            public String getApplyRemark() {
                return applyRemark;
            }

            public void setApplyRemark(String applyRemark) {
                this.applyRemark = applyRemark;
            }

            public String getApplyImgs() {
                return applyImgs;
            }

            public void setApplyImgs(String applyImgs) {
                this.applyImgs = applyImgs;
            }

            public String getApplyUserName() {
                return applyUserName;
            }

            public void setApplyUserName(String applyUserName) {
                this.applyUserName = applyUserName;
            }

            public String getApplyTime() {
                return applyTime;
            }

            public void setApplyTime(String applyTime) {
                this.applyTime = applyTime;
            }
        }

        public static class RecListBean implements Serializable {

            //1确认工作量 2奖励/扣款 3结算工资
            private int type;
            //分，扣款为负
            private int amount;
            private String occTime;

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

            public String getOccTime() {
                return occTime;
            }

            public void setOccTime(String occTime) {
                this.occTime = occTime;
            }
        }
    }
}
