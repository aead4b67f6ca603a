/*
 * Holds one fixed screen-adaptation rule: a nonzero design size in dp, and whether sp sizes are
 * scaled along with dp.
 */
package com.zenmerel.yidianyonggong.common.utilcode.myutils.fitui;

/**
 * 适配规则
 */
public class AutoSize {
    public final float designSizeInDp;
    public final boolean isSupportSp;
    /**
     * 适配规则
     *
     * @param designSizeInDp 要适配的dp大小
     * @param isSupportSp    是否同时适配sp
     */
    public AutoSize(float designSizeInDp, boolean isSupportSp) {
        if (designSizeInDp == 0) {
            throw new IllegalArgumentException("designSizeInDp==0");
        }
        this.designSizeInDp = designSizeInDp;
        this.isSupportSp = isSupportSp;
    }
}
