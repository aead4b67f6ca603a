package com.zenmerel.yidianyonggong.bean.bgong;

import java.io.Serializable;
import java.util.List;

/**
 * 工资结算申请详情；金额为分，数量乘以100
 */
public class ApplyrecordDetailsBean {

    private ContractorInfoBean contractorInfo;
    private SettlementInfoBean settlementInfo;
    private List<WorkersInfoBean> workersInfo;

    public ContractorInfoBean getContractorInfo() {
        return contractorInfo;
    }

    public void setContractorInfo(ContractorInfoBean contractorInfo) {
        this.contractorInfo = contractorInfo;
    }

    public SettlementInfoBean getSettlementInfo() {
        return settlementInfo;
    }

    public void setSettlementInfo(SettlementInfoBean settlementInfo) {
        this.settlementInfo = settlementInfo;
    }

    public List<WorkersInfoBean> getWorkersInfo() {
        return workersInfo;
    }

    public void setWorkersInfo(List<WorkersInfoBean> workersInfo) {
        this.workersInfo = workersInfo;
    }

    public static class ContractorInfoBean {

        private String name;
        private String serialNumber;
        private String projectName;
        private String contractTypeCode;
        private String contractLeafTypeCode;
        private String unitCode;
        private int unitPrice;
        private int quantity;
        private int totalAmount;
        private int confirmWork;
        private int confirmMoney;
        private int workerReceive;
        private int totalReward;
        private int totalReduce;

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

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public String getContractTypeCode() {
            return contractTypeCode;
        }

        public void setContractTypeCode(String contractTypeCode) {
            this.contractTypeCode = contractTypeCode;
        }

        public String getContractLeafTypeCode() {
            return contractLeafTypeCode;
        }

        public void setContractLeafTypeCode(String contractLeafTypeCode) {
            this.contractLeafTypeCode = contractLeafTypeCode;
        }

        public String getUnitCode() {
            return unitCode;
        }

        public void setUnitCode(String unitCode) {
            this.unitCode = unitCode;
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

        public int getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(int totalAmount) {
            this.totalAmount = totalAmount;
        }

        public int getConfirmWork() {
            return confirmWork;
        }

        public void setConfirmWork(int confirmWork) {
            this.confirmWork = confirmWork;
        }

        public int getConfirmMoney() {
            return confirmMoney;
        }

        public void setConfirmMoney(int confirmMoney) {
            this.confirmMoney = confirmMoney;
        }

        public int getWorkerReceive() {
            return workerReceive;
        }

        public void setWorkerReceive(int workerReceive) {
            this.workerReceive = workerReceive;
        }

        public int getTotalReward() {
            return totalReward;
        }

        public void setTotalReward(int totalReward) {
            this.totalReward = totalReward;
        }

        public int getTotalReduce() {
            return totalReduce;
        }

        public void setTotalReduce(int totalReduce) {
            this.totalReduce = totalReduce;
        }
    }

    public static class SettlementInfoBean {

        private String contractorName;
        private String contractorCode;
        private int applyWorkerNum;
        private int applyAmount;
        private String applyUserName;
        private String applyTime;
        private String applyRemark;
        //1待审批 2审批通过 3审批拒绝 4部分发放 5全部发放
        private int status;
        private String auditRemark;
        private String auditUserName;
        private String auditTime;

        public String getContractorName() {
            return contractorName;
        }

        public void setContractorName(String contractorName) {
            this.contractorName = contractorName;
        }

        public String getContractorCode() {
            return contractorCode;
        }

        public void setContractorCode(String contractorCode) {
            this.contractorCode = contractorCode;
        }

        public int getApplyWorkerNum() {
            return applyWorkerNum;
        }

        public void setApplyWorkerNum(int applyWorkerNum) {
            this.applyWorkerNum = applyWorkerNum;
        }

        public int getApplyAmount() {
            return applyAmount;
        }

        public void setApplyAmount(int applyAmount) {
            this.applyAmount = applyAmount;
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

        public String getApplyRemark() {
            return applyRemark;
        }

        public void setApplyRemark(String applyRemark) {
            this.applyRemark = applyRemark;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getAuditRemark() {
            return auditRemark;
        }

        public void setAuditRemark(String auditRemark) {
            this.auditRemark = auditRemark;
        }

        public String getAuditUserName() {
            return auditUserName;
        }

        public void setAuditUserName(String auditUserName) {
            this.auditUserName = auditUserName;
        }

        public String getAuditTime() {
            return auditTime;
        }

        public void setAuditTime(String auditTime) {
            this.auditTime = auditTime;
        }
    }

    public static class WorkersInfoBean implements Serializable {

        private String workerName;
        private String workType;
        private String unitCode;
        private int workload;
        private int accumWorkload;
        private int salary;
        private int accumSalary;
        //0未发放 1部分发放 2已发放
        private int paymentStatus;

        public String getWorkerName() {
            return workerName;
        }

        public void setWorkerName(String workerName) {
            this.workerName = workerName;
        }

        public String getWorkType() {
            return workType;
        }

        public void setWorkType(String workType) {
            this.workType = workType;
        }

        public String getUnitCode() {
            return unitCode;
        }

        public void setUnitCode(String unitCode) {
            this.unitCode = unitCode;
        }

        public int getWorkload() {
            return workload;
        }

        public void setWorkload(int workload) {
            this.workload = workload;
        }

        public int getAccumWorkload() {
            return accumWorkload;
        }

        public void setAccumWorkload(int accumWorkload) {
            this.accumWorkload = accumWorkload;
        }

        public int getSalary() {
            return salary;
        }

        public void setSalary(int salary) {
            this.salary = salary;
        }

        public int getAccumSalary() {
            return accumSalary;
        }

        public void setAccumSalary(int accumSalary) {
            this.accumSalary = accumSalary;
        }

        public int getPaymentStatus() {
            return paymentStatus;
        }

        public void setPaymentStatus(int paymentStatus) {
            this.paymentStatus = paymentStatus;
        }
    }
}
