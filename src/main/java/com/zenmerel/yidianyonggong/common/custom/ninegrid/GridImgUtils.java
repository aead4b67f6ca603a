/*
 * Singleton helper that binds an image list to a NineGridLayout through a new NineGridImgAdapter.
 * It returns that adapter so the caller can later add or remove images through it.
 */
package com.zenmerel.yidianyonggong.common.custom.ninegrid;

import com.zenmerel.yidianyonggong.base.BaseActivity;
import com.zenmerel.yidianyonggong.common.utilcode.util.ToastUtils;

import java.util.List;

public class GridImgUtils {
    private GridImgUtils() {

    }

    /**
     * INSTANCE is created when getInstance first loads this holder class. Java class
     * initialisation runs that creation only once, across threads.
     */
    private static class SingletonHolder {
        private static final GridImgUtils INSTANCE = new GridImgUtils();
    }

    public static final GridImgUtils getInstance() {
        return GridImgUtils.SingletonHolder.INSTANCE;
    }

    /**
     * 默认可删
     * @param mActivity
     * @param mDatas
     * @param ngl_sceneimgs
     */
    public NineGridImgAdapter showGirdImg(BaseActivity mActivity,List mDatas,NineGridLayout ngl_sceneimgs) {
        // Remove buttons are shown by default.
        return showGirdImg(mActivity,mDatas,ngl_sceneimgs,true);
    }

    /**
     *
     * @param mActivity
     * @param mDatas
     * @param ngl_sceneimgs
     * @param showRemove 是否显示 移除按钮
     */
    public NineGridImgAdapter showGirdImg(BaseActivity mActivity,List mDatas,NineGridLayout ngl_sceneimgs,boolean showRemove) {
        // Any exception while building or attaching the adapter becomes a short toast and a null
        // return, so callers must handle null.
        try {
            NineGridImgAdapter nineGridImgAdapter = new NineGridImgAdapter(mActivity,mDatas,showRemove);
            ngl_sceneimgs.setAdapter(nineGridImgAdapter);
            return nineGridImgAdapter;
        }catch (Exception e){
            ToastUtils.showShort("显示九宫格错误");
        }
        return null;
    }
}
