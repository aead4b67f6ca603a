/*
 * Callback signaling that image uploading finished, passing one URL string.
 */
package com.zenmerel.yidianyonggong.common.listener;

public interface OnAllimgUploadListnener {
    void uploadImgFinish(String allImgUrl);
}
