/*
 * Whole response for record history. map holds summary ints and the unit text, while data stays
 * untyped for the caller to walk. Access is through getters only.
 */
package com.zenmerel.yidianyonggong.bean.bgong;

/**
 * 包工历史流水（整个响应体）；data 为按日分组的对象，另行解析
 */
public class HistoryLiushuiListBean {

    private MapBean map;
    /**
     * Declared as Object, so it keeps whatever shape the deserializer builds, and the caller must
     * cast and walk it.
     */
    private Object data;

    public MapBean getMap() {
        return map;
    }

    public Object getData() {
        return data;
    }

    public static class MapBean {

        private String unitCodeText;
        private int confirmWorkLoad;
        private int confirmAmount;
        private int workerReceive;
        /**
         * Rewards and deductions are kept as two ints here, whereas BgDemandDetailsBean keeps a
         * single totalChange.
         */
        private int totalReward;
        private int totalReduce;

        public String getUnitCodeText() {
            return unitCodeText;
        }

        public int getConfirmWorkLoad() {
            return confirmWorkLoad;
        }

        public int getConfirmAmount() {
            return confirmAmount;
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
}
