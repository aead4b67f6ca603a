/*
 * Describes one day of day-labour time recording: the current date, the recruitment, the dates
 * already confirmed, workers not yet recorded, and recorded workers grouped by team. The same
 * class also serves as a list row, where itemType tells header rows from team rows. The setters
 * let code build such rows by copying in the date, the recruitment and one of the worker lists.
 */
package com.zenmerel.yidianyonggong.bean.dgong;

import com.zenmerel.yidianyonggong.base.adapter.MultiItemEntity;

import java.util.List;

/**
 * 点工记工：某天未记工与已记工的工人；也作列表行（1头部 2班组）
 */
public class DgongConfirmtimeBean implements MultiItemEntity {

    /**
     * Returned through MultiItemEntity.getItemType, and 1 and 2 are the only row types named; set
     * it when building a row.
     */
    private int itemType;
    //当前日期 yyyy-MM-dd
    private String curDate;
    private RecruitBean recruit;
    //已确认的日期 yyyy-MM-dd
    private List<String> confirmDayList;
    /**
     * Workers still without recorded time, each with a checkStatus that can be changed through its
     * setter to mark selection.
     */
    private List<UnRecordManHourListBean> unRecordManHourList;
    /**
     * Recorded workers grouped per team, each group with its leader's name and mobile and its
     * workers in data.
     */
    private List<RecordManHourListBean> recordManHourList;

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getCurDate() {
        return curDate;
    }

    public void setCurDate(String curDate) {
        this.curDate = curDate;
    }

    public RecruitBean getRecruit() {
        return recruit;
    }

    public void setRecruit(RecruitBean recruit) {
        this.recruit = recruit;
    }

    public List<String> getConfirmDayList() {
        return confirmDayList;
    }

    public List<UnRecordManHourListBean> getUnRecordManHourList() {
        return unRecordManHourList;
    }

    public void setUnRecordManHourList(List<UnRecordManHourListBean> unRecordManHourList) {
        this.unRecordManHourList = unRecordManHourList;
    }

    public List<RecordManHourListBean> getRecordManHourList() {
        return recordManHourList;
    }

    public void setRecordManHourList(List<RecordManHourListBean> recordManHourList) {
        this.recordManHourList = recordManHourList;
    }

    public static class RecruitBean {

        private int id;
        private int projectId;
        private String aliasName;
        private String startDate;
        private String endDate;

        public int getId() {
            return id;
        }

        public int getProjectId() {
            return projectId;
        }

        public String getAliasName() {
            return aliasName;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getEndDate() {
            return endDate;
        }
    }

    public static class UnRecordManHourListBean {

        //工人id
        private int id;
        private String name;
        private String portrait;
        //1选中
        private int checkStatus;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPortrait() {
            return portrait;
        }

        public int getCheckStatus() {
            return checkStatus;
        }

        public void setCheckStatus(int checkStatus) {
            this.checkStatus = checkStatus;
        }
    }

    public static class RecordManHourListBean {

        //班组名称
        private String name;
        private String leaderName;
        private String leaderMobile;
        /**
         * The element type is shared with ConfrimTodaypointBean.confirmHourList, so changes to
         * DgongRecordWorkerBean affect both.
         */
        private List<DgongRecordWorkerBean> data;

        public String getName() {
            return name;
        }

        public String getLeaderName() {
            return leaderName;
        }

        public String getLeaderMobile() {
            return leaderMobile;
        }

        public List<DgongRecordWorkerBean> getData() {
            return data;
        }
    }
}
