package com.zenmerel.yidianyonggong.bean.bgong;

/**
 * 包工历史流水（整个响应体）；data 为按日分组的对象，另行解析
 */
public class HistoryLiushuiListBean {

    private MapBean map;
    private Object data;

    public MapBean getMap() {
        return map;
    }

    public void setMap(MapBean map) {
        this.map = map;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public static class MapBean {

        private String unitCodeText;
        private int confirmWorkLoad;
        private int confirmAmount;
        private int workerReceive;
        private int totalReward;
        private int totalReduce;

        public String getUnitCodeText() {
            return unitCodeText;
        }

        public void setUnitCodeText(String unitCodeText) {
            this.unitCodeText = unitCodeText;
        }

        public int getConfirmWorkLoad() {
            return confirmWorkLoad;
        }

        public void setConfirmWorkLoad(int confirmWorkLoad) {
            this.confirmWorkLoad = confirmWorkLoad;
        }

        public int getConfirmAmount() {
            return confirmAmount;
        }

        public void setConfirmAmount(int confirmAmount) {
            this.confirmAmount = confirmAmount;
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
}
