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

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public float getStars() {
        return stars;
    }

    public void setStars(float stars) {
        this.stars = stars;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }
}
