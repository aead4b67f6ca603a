package com.zenmerel.yidianyonggong.common.listener;

/**
 * 保存图片到系统相册回调监听
 */
public interface OnSavebitmapGalleryListener {

    /**
     * 保存成功
     */
    void saveSuccess();

    /**
     * 保存失败
     */
    void saveFail();
}
