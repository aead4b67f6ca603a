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

    public void setMap(MapBean map) {
        this.map = map;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class MapBean {

        //承接班组，0无
        private int teamId;
        private int workerNums;

        public int getTeamId() {
            return teamId;
        }

        public void setTeamId(int teamId) {
            this.teamId = teamId;
        }

        public int getWorkerNums() {
            return workerNums;
        }

        public void setWorkerNums(int workerNums) {
            this.workerNums = workerNums;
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
        private int leaderId;
        private String leaderName;
        private String confirmUserName;
        private String confirmTime;
        private String workerContent;
        private String workImgs;
        private int nowWorkload;
        private int nowPrice;
        private int confirmWorkload;
        private int confirmPrice;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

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

        public String getStartDay() {
            return startDay;
        }

        public void setStartDay(String startDay) {
            this.startDay = startDay;
        }

        public String getEndDay() {
            return endDay;
        }

        public void setEndDay(String endDay) {
            this.endDay = endDay;
        }

        public String getWorkType() {
            return workType;
        }

        public void setWorkType(String workType) {
            this.workType = workType;
        }

        public String getWorkTypeName() {
            return workTypeName;
        }

        public void setWorkTypeName(String workTypeName) {
            this.workTypeName = workTypeName;
        }

        public String getContractTypeCode() {
            return contractTypeCode;
        }

        public void setContractTypeCode(String contractTypeCode) {
            this.contractTypeCode = contractTypeCode;
        }

        public String getContractTypeCodeName() {
            return contractTypeCodeName;
        }

        public void setContractTypeCodeName(String contractTypeCodeName) {
            this.contractTypeCodeName = contractTypeCodeName;
        }

        public String getContractLeafTypeCode() {
            return contractLeafTypeCode;
        }

        public void setContractLeafTypeCode(String contractLeafTypeCode) {
            this.contractLeafTypeCode = contractLeafTypeCode;
        }

        public String getContractLeafTypeCodeName() {
            return contractLeafTypeCodeName;
        }

        public void setContractLeafTypeCodeName(String contractLeafTypeCodeName) {
            this.contractLeafTypeCodeName = contractLeafTypeCodeName;
        }

        public String getUnitCode() {
            return unitCode;
        }

        public void setUnitCode(String unitCode) {
            this.unitCode = unitCode;
        }

        public String getUnitName() {
            return unitName;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        public String getUnitCodeName() {
            return unitCodeName;
        }

        public void setUnitCodeName(String unitCodeName) {
            this.unitCodeName = unitCodeName;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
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

        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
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

        public int getTotalChange() {
            return totalChange;
        }

        public void setTotalChange(int totalChange) {
            this.totalChange = totalChange;
        }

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

        public String getContractorTypeCodeName() {
            return contractorTypeCodeName;
        }

        public void setContractorTypeCodeName(String contractorTypeCodeName) {
            this.contractorTypeCodeName = contractorTypeCodeName;
        }

        public String getContractorLeafTypeCodeName() {
            return contractorLeafTypeCodeName;
        }

        public void setContractorLeafTypeCodeName(String contractorLeafTypeCodeName) {
            this.contractorLeafTypeCodeName = contractorLeafTypeCodeName;
        }

        public int getLeaderId() {
            return leaderId;
        }

        public void setLeaderId(int leaderId) {
            this.leaderId = leaderId;
        }

        public String getLeaderName() {
            return leaderName;
        }

        public void setLeaderName(String leaderName) {
            this.leaderName = leaderName;
        }

        public String getConfirmUserName() {
            return confirmUserName;
        }

        public void setConfirmUserName(String confirmUserName) {
            this.confirmUserName = confirmUserName;
        }

        public String getConfirmTime() {
            return confirmTime;
        }

        public void setConfirmTime(String confirmTime) {
            this.confirmTime = confirmTime;
        }

        public String getWorkerContent() {
            return workerContent;
        }

        public void setWorkerContent(String workerContent) {
            this.workerContent = workerContent;
        }

        public String getWorkImgs() {
            return workImgs;
        }

        public void setWorkImgs(String workImgs) {
            this.workImgs = workImgs;
        }

        public int getNowWorkload() {
            return nowWorkload;
        }

        public void setNowWorkload(int nowWorkload) {
            this.nowWorkload = nowWorkload;
        }

        public int getNowPrice() {
            return nowPrice;
        }

        public void setNowPrice(int nowPrice) {
            this.nowPrice = nowPrice;
        }

        public int getConfirmWorkload() {
            return confirmWorkload;
        }

        public void setConfirmWorkload(int confirmWorkload) {
            this.confirmWorkload = confirmWorkload;
        }

        public int getConfirmPrice() {
            return confirmPrice;
        }

        public void setConfirmPrice(int confirmPrice) {
            this.confirmPrice = confirmPrice;
        }
    }
}
