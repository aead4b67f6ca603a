/*
 * Holds one approval-flow step: an integer type and a list of image references, both readable and
 * writable.
 */
package com.zenmerel.yidianyonggong.bean.project;

import java.util.List;

/**
 * 审批流程节点
 */
public class ApprovalTurnListBean {

    private int turnType;
    private List<String> imgList;

    public int getTurnType() {
        return turnType;
    }

    public void setTurnType(int turnType) {
        this.turnType = turnType;
    }

    public List<String> getImgList() {
        return imgList;
    }

    /**
     * Stores the given list itself rather than a copy, so later changes to that list show up
     * through getImgList.
     */
    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }
}
