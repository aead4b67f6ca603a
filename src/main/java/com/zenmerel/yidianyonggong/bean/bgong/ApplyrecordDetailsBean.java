/*
 * Read-only model of one wage settlement application, in three parts: the contract figures, the
 * application with its review, and the per-worker lines. There are no setters, so callers only
 * read the fields through getters. The money and quantity ints are scaled by 100. One such int
 * holds at most 21474836.47 real units, and multiplying two of them gives a value scaled by 10000.
 */
package com.zenmerel.yidianyonggong.bean.bgong;

import java.io.Serializable;
import java.util.List;

/**
 * 工资结算申请详情；金额为分，数量乘以100
 */
public class ApplyrecordDetailsBean {

    /**
     * This outer class and its first two nested types do not implement Serializable; only
     * WorkersInfoBean does.
     */
    private ContractorInfoBean contractorInfo;
    private SettlementInfoBean settlementInfo;
    /**
     * The same worker type is reused by BgDemandSettlementBean for its worker list.
     */
    private List<WorkersInfoBean> workersInfo;

    public ContractorInfoBean getContractorInfo() {
        return contractorInfo;
    }

    public SettlementInfoBean getSettlementInfo() {
        return settlementInfo;
    }

    public List<WorkersInfoBean> getWorkersInfo() {
        return workersInfo;
    }

    public static class ContractorInfoBean {

        private String name;
        private String serialNumber;
        private String projectName;
        private String contractTypeCode;
        private String contractLeafTypeCode;
        private String unitCode;
        /**
         * Scaled by 100: unitPrice 1250 means 12.50 per unit and quantity 350 means 3.50 units.
         * Their product is 437500; dividing once by 100 gives 4375, which is 43.75.
         */
        private int unitPrice;
        private int quantity;
        private int totalAmount;
        private int confirmWork;
        private int confirmMoney;
        private int workerReceive;
        /**
         * totalReward and totalReduce are kept as two separate ints, on the class's ×100 scale.
         */
        private int totalReward;
        private int totalReduce;

        public String getName() {
            return name;
        }

        public String getSerialNumber() {
            return serialNumber;
        }

        public String getProjectName() {
            return projectName;
        }

        public String getContractTypeCode() {
            return contractTypeCode;
        }

        public String getContractLeafTypeCode() {
            return contractLeafTypeCode;
        }

        public String getUnitCode() {
            return unitCode;
        }

        public int getUnitPrice() {
            return unitPrice;
        }

        public int getQuantity() {
            return quantity;
        }

        public int getTotalAmount() {
            return totalAmount;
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

        public int getTotalReward() {
            return totalReward;
        }

        public int getTotalReduce() {
            return totalReduce;
        }
    }

    public static class SettlementInfoBean {

        private String contractorName;
        private String contractorCode;
        private int applyWorkerNum;
        /**
         * applyAmount is a money value on the class's ×100 scale; the time and remark fields are
         * plain strings, left unparsed.
         */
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

        public String getContractorCode() {
            return contractorCode;
        }

        public int getApplyWorkerNum() {
            return applyWorkerNum;
        }

        public int getApplyAmount() {
            return applyAmount;
        }

        public String getApplyUserName() {
            return applyUserName;
        }

        public String getApplyTime() {
            return applyTime;
        }

        public String getApplyRemark() {
            return applyRemark;
        }

        public int getStatus() {
            return status;
        }

        public String getAuditRemark() {
            return auditRemark;
        }

        public String getAuditUserName() {
            return auditUserName;
        }

        public String getAuditTime() {
            return auditTime;
        }
    }

    /**
     * Must stay Serializable, because BgDemandSettlementBean, which is Serializable, holds a list
     * of this type. Serializing that bean fails if this class stops implementing the interface.
     */
    public static class WorkersInfoBean implements Serializable {

        private String workerName;
        private String workType;
        private String unitCode;
        /**
         * workload and salary sit beside accumWorkload and accumSalary; all four use the class's
         * ×100 scale.
         */
        private int workload;
        private int accumWorkload;
        private int salary;
        private int accumSalary;
        //0未发放 1部分发放 2已发放
        private int paymentStatus;

        public String getWorkerName() {
            return workerName;
        }

        public String getWorkType() {
            return workType;
        }

        public String getUnitCode() {
            return unitCode;
        }

        public int getWorkload() {
            return workload;
        }

        public int getAccumWorkload() {
            return accumWorkload;
        }

        public int getSalary() {
            return salary;
        }

        public int getAccumSalary() {
            return accumSalary;
        }

        public int getPaymentStatus() {
            return paymentStatus;
        }
    }
}
