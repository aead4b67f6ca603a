package com.zenmerel.yidianyonggong.common.utilcode.myutils.photo;

/**
 * 选择单张图片的回调
 */
public interface OnObtainImgListener {
    /**
     * 上传成功
     *
     * @param serverUrl 服务器地址
     * @param localPath 本地路径
     */
    void uploadSuccess(String serverUrl, String localPath);

    void uploadFail();

    /**
     * 不上传时，返回选中图片的本地路径
     */
    void getNeedPath(String localPath, String mimeType);
}
