/*
 * Result of an image upload, carrying only the address returned for the image.
 */
package com.zenmerel.yidianyonggong.bean.common;

/**
 * 图片上传结果
 */
public class UploadImgBean {

    private String url;

    public String getUrl() {
        return url;
    }
}
