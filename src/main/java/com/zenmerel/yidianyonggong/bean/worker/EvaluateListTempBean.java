/*
 * Serves as one row of an evaluation list, either an evaluation or a header, told apart by
 * itemType through MultiItemEntity. A header row uses totalCount, while an evaluation row carries
 * the project, author, star rating, time, text and image addresses. itemType and totalCount have
 * setters, so header rows can be built in code.
 */
package com.zenmerel.yidianyonggong.bean.worker;

import com.zenmerel.yidianyonggong.base.adapter.MultiItemEntity;

/**
 * 评价列表行：0评价 1头部（评价数）
 */
public class EvaluateListTempBean implements MultiItemEntity {

    private int itemType;
    //头部：评价数
    private int totalCount;
    private String projectName;
    private String createUserName;
    /**
     * Star rating as a float, so fractional ratings such as 4.5 fit.
     */
    private float stars;
    private String createTime;
    private String comment;
    //图片地址，逗号分隔
    private String images;

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public float getStars() {
        return stars;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getComment() {
        return comment;
    }

    /**
     * Returns the raw comma-separated string; for example, "a.jpg,b.jpg" has to be split on commas
     * to get its two addresses.
     */
    public String getImages() {
        return images;
    }
}
