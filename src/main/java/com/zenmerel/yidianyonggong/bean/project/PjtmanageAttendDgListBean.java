/*
 * Describes a response envelope whose typed payload sits in map. Status fields and several untyped
 * slots sit at the top level, and MapBean holds an adjustment summary, project info and a
 * StationRecMapBean. AdjustManHourListBean holds two totals and a list of ManHourListBean rows,
 * each carrying a workerId. Every class consists of plain fields with accessors and nothing is
 * computed, so the totals are stored as given and never checked against the rows. The nested
 * classes are static, so each can be built without an outer instance.
 */
package com.zenmerel.yidianyonggong.bean.project;

import com.zenmerel.yidianyonggong.bean.common.StationRecMapBean;

import java.util.List;

public class PjtmanageAttendDgListBean {

    /**
     * status and statusCode are both Strings, so compare them with equals rather than ==; two
     * distinct String objects with the same text are not ==.
     */
    private String status;
    private String statusCode;
    /**
     * message, messageType, data, page and queryBean are typed Object, so a reader must null-check
     * and cast them. data stays untyped even though the typed content lives under map.
     */
    private Object message;
    private Object messageType;
    private Object data;
    /**
     * map is null until set. Reaching the adjustment list through getMap().getAdjustManHourList()
     * throws NullPointerException when map is null.
     */
    private MapBean map;
    private Object page;
    private Object queryBean;

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Object getMessage() {
        return message;
    }

    public void setMessage(Object message) {
        this.message = message;
    }

    public Object getMessageType() {
        return messageType;
    }

    public void setMessageType(Object messageType) {
        this.messageType = messageType;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public MapBean getMap() {
        return map;
    }

    public void setMap(MapBean map) {
        this.map = map;
    }

    public Object getPage() {
        return page;
    }

    public void setPage(Object page) {
        this.page = page;
    }

    public Object getQueryBean() {
        return queryBean;
    }

    public void setQueryBean(Object queryBean) {
        this.queryBean = queryBean;
    }

    /**
     * Groups the three payload parts; each part reads null until its setter runs.
     */
    public static class MapBean {

        private AdjustManHourListBean adjustManHourList;
        /**
         * projectInfo is typed Object, unlike its two typed sibling fields.
         */
        private Object projectInfo;
        /**
         * PjtmanageAttendDgTempBean holds a reference of this same StationRecMapBean type.
         */
        private StationRecMapBean stationRecMap;

        public Object getProjectInfo() {
            return projectInfo;
        }

        public void setProjectInfo(Object projectInfo) {
            this.projectInfo = projectInfo;
        }

        public AdjustManHourListBean getAdjustManHourList() {
            return adjustManHourList;
        }

        public void setAdjustManHourList(AdjustManHourListBean adjustManHourList) {
            this.adjustManHourList = adjustManHourList;
        }

        public StationRecMapBean getStationRecMap() {
            return stationRecMap;
        }

        public void setStationRecMap(StationRecMapBean stationRecMap) {
            this.stationRecMap = stationRecMap;
        }

        public static class AdjustManHourListBean {

            /**
             * Both totals are ints, so totalManHour cannot hold a fraction; a total such as 7.5
             * hours cannot be represented here.
             */
            private int totalManHour;
            private int totalWorkerCount;
            /**
             * manHourList is stored and returned by reference and is null until set, so changes
             * made through the returned list show in this bean.
             */
            private List<ManHourListBean> manHourList;

            public int getTotalWorkerCount() {
                return totalWorkerCount;
            }

            public void setTotalWorkerCount(int totalWorkerCount) {
                this.totalWorkerCount = totalWorkerCount;
            }

            public int getTotalManHour() {
                return totalManHour;
            }

            public void setTotalManHour(int totalManHour) {
                this.totalManHour = totalManHour;
            }

            public List<ManHourListBean> getManHourList() {
                return manHourList;
            }

            public void setManHourList(List<ManHourListBean> manHourList) {
                this.manHourList = manHourList;
            }

            /**
             * One worker's hour record. Every field matches a field of PjtmanageAttendDgTempBean
             * by name and type.
             */
            public static class ManHourListBean {

                /**
                 * workerId, teamId and recruitId are ints that read 0 when unset, so 0 cannot be
                 * told apart from a missing id.
                 */
                private int workerId;
                /**
                 * manHour and adjustManHour are separate ints; neither is computed from the other
                 * here.
                 */
                private int manHour;
                private String headImageUrl;
                private int adjustManHour;
                private String workerTypeCodeLevel;
                private String workerTypeCodeName;
                /**
                 * money and price are ints, so amounts with a fractional part cannot be held.
                 * Nothing here ties money to price times hours.
                 */
                private int money;
                /**
                 * workerTypeCode sits next to its name and level, and all three are set
                 * independently.
                 */
                private String workerTypeCode;
                private String leaderName;
                private int price;
                private int teamId;
                private int recruitId;
                private String workerName;
                /**
                 * status is an int with no set range; any value is stored as given.
                 */
                private int status;

                public int getWorkerId() {
                    return workerId;
                }

                public void setWorkerId(int workerId) {
                    this.workerId = workerId;
                }

                public int getManHour() {
                    return manHour;
                }

                public void setManHour(int manHour) {
                    this.manHour = manHour;
                }

                public String getHeadImageUrl() {
                    return headImageUrl;
                }

                public void setHeadImageUrl(String headImageUrl) {
                    this.headImageUrl = headImageUrl;
                }

                public int getAdjustManHour() {
                    return adjustManHour;
                }

                public void setAdjustManHour(int adjustManHour) {
                    this.adjustManHour = adjustManHour;
                }

                public String getWorkerTypeCodeLevel() {
                    return workerTypeCodeLevel;
                }

                public void setWorkerTypeCodeLevel(String workerTypeCodeLevel) {
                    this.workerTypeCodeLevel = workerTypeCodeLevel;
                }

                public String getWorkerTypeCodeName() {
                    return workerTypeCodeName;
                }

                public void setWorkerTypeCodeName(String workerTypeCodeName) {
                    this.workerTypeCodeName = workerTypeCodeName;
                }

                public int getMoney() {
                    return money;
                }

                public void setMoney(int money) {
                    this.money = money;
                }

                public String getWorkerTypeCode() {
                    return workerTypeCode;
                }

                public void setWorkerTypeCode(String workerTypeCode) {
                    this.workerTypeCode = workerTypeCode;
                }

                public String getLeaderName() {
                    return leaderName;
                }

                public void setLeaderName(String leaderName) {
                    this.leaderName = leaderName;
                }

                public int getPrice() {
                    return price;
                }

                public void setPrice(int price) {
                    this.price = price;
                }

                public int getTeamId() {
                    return teamId;
                }

                public void setTeamId(int teamId) {
                    this.teamId = teamId;
                }

                public int getRecruitId() {
                    return recruitId;
                }

                public void setRecruitId(int recruitId) {
                    this.recruitId = recruitId;
                }

                public String getWorkerName() {
                    return workerName;
                }

                public void setWorkerName(String workerName) {
                    this.workerName = workerName;
                }

                public int getStatus() {
                    return status;
                }

                public void setStatus(int status) {
                    this.status = status;
                }
            }
        }
    }
}
