/*
 * Holds one worker who has already checked in during the current attendance session: their name,
 * head image and check-in time, all as strings.
 */
package com.zenmerel.yidianyonggong.bean.project.kaoqin;

/**
 * 本次考勤已打卡的工人
 */
public class HaveAttendDgListBean {

    private String name;
    private String officialHeadImage;
    private String createTime;

    public String getName() {
        return name;
    }

    public String getOfficialHeadImage() {
        return officialHeadImage;
    }

    public String getCreateTime() {
        return createTime;
    }
}
