/*
 * Models a three-level attendance tree: overall totalWorker and attendWorker counts, a list of
 * recruit groups, and a list of workers under each group. The nested classes are static, so each
 * level can be created without an enclosing instance. Lists are stored and returned by reference,
 * so a caller that changes a returned list changes this bean. An unset list is null rather than
 * empty.
 */
package com.zenmerel.yidianyonggong.bean.project;

import java.util.List;

public class PjtmanageAttendBgListBean {

    private int totalWorker;
    private int attendWorker;
    /**
     * recruitList is null until set, so check it before iterating. Its order is whatever order the
     * list was given in.
     */
    private List<RecruitListBean> recruitList;

    public int getTotalWorker() {
        return totalWorker;
    }

    public void setTotalWorker(int totalWorker) {
        this.totalWorker = totalWorker;
    }

    public int getAttendWorker() {
        return attendWorker;
    }

    public void setAttendWorker(int attendWorker) {
        this.attendWorker = attendWorker;
    }

    public List<RecruitListBean> getRecruitList() {
        return recruitList;
    }

    public void setRecruitList(List<RecruitListBean> recruitList) {
        this.recruitList = recruitList;
    }

    /**
     * One group in recruitList. workerCount and workerIds are stored alongside workerList but are
     * not computed from it, so they can disagree with workerList.size().
     */
    public static class RecruitListBean {

        private int recruitId;
        private String name;
        private int workerCount;
        private int teamId;
        /**
         * workerIds is a single String, not a list; nothing here splits or checks it.
         */
        private String workerIds;
        /**
         * actualStartDay and actualEndDay are typed Object, so either may arrive as any type or as
         * null and must be checked before use.
         */
        private Object actualStartDay;
        private Object actualEndDay;
        private List<WorkerListBean> workerList;

        public int getRecruitId() {
            return recruitId;
        }

        public void setRecruitId(int recruitId) {
            this.recruitId = recruitId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getWorkerCount() {
            return workerCount;
        }

        public void setWorkerCount(int workerCount) {
            this.workerCount = workerCount;
        }

        public int getTeamId() {
            return teamId;
        }

        public void setTeamId(int teamId) {
            this.teamId = teamId;
        }

        public String getWorkerIds() {
            return workerIds;
        }

        public void setWorkerIds(String workerIds) {
            this.workerIds = workerIds;
        }

        public Object getActualStartDay() {
            return actualStartDay;
        }

        public void setActualStartDay(Object actualStartDay) {
            this.actualStartDay = actualStartDay;
        }

        public Object getActualEndDay() {
            return actualEndDay;
        }

        public void setActualEndDay(Object actualEndDay) {
            this.actualEndDay = actualEndDay;
        }

        public List<WorkerListBean> getWorkerList() {
            return workerList;
        }

        public void setWorkerList(List<WorkerListBean> workerList) {
            this.workerList = workerList;
        }

        /**
         * One worker inside a group. Its recruitId is not linked to the enclosing
         * RecruitListBean's recruitId, so the two match only if they were set that way.
         */
        public static class WorkerListBean {

            private int recruitId;
            private int id;
            /**
             * This field holds the worker's own name and shares the field name with the group's
             * name. A flat row that holds both needs two fields, as PjtmanageAttendBgTempBean does
             * with name and workerName.
             */
            private String name;
            private String cellPhone;
            private String workTypeCodeName;
            private String workTypeCodeLevel;
            private String officialHeadImage;
            /**
             * manHour is an int here, while PjtmanageAttendBgTempBean keeps it as a double.
             * Copying 8 across widens it to 8.0 with no loss, but going the other way needs a cast
             * that drops any fraction, so 7.5 becomes 7.
             */
            private int manHour;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getCellPhone() {
                return cellPhone;
            }

            public void setCellPhone(String cellPhone) {
                this.cellPhone = cellPhone;
            }

            public String getWorkTypeCodeName() {
                return workTypeCodeName;
            }

            public void setWorkTypeCodeName(String workTypeCodeName) {
                this.workTypeCodeName = workTypeCodeName;
            }

            public String getWorkTypeCodeLevel() {
                return workTypeCodeLevel;
            }

            public void setWorkTypeCodeLevel(String workTypeCodeLevel) {
                this.workTypeCodeLevel = workTypeCodeLevel;
            }

            public String getOfficialHeadImage() {
                return officialHeadImage;
            }

            public void setOfficialHeadImage(String officialHeadImage) {
                this.officialHeadImage = officialHeadImage;
            }

            public int getRecruitId() {
                return recruitId;
            }

            public void setRecruitId(int recruitId) {
                this.recruitId = recruitId;
            }

            public int getManHour() {
                return manHour;
            }

            public void setManHour(int manHour) {
                this.manHour = manHour;
            }
        }
    }
}
