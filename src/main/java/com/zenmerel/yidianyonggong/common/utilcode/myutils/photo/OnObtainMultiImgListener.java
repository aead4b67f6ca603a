/*
 * One callback that carries the whole list of chosen LocalMedia items in a single call.
 */
package com.zenmerel.yidianyonggong.common.utilcode.myutils.photo;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * 选择多张图片的回调
 */
public interface OnObtainMultiImgListener {
    void getNeedPath(List<LocalMedia> allLocalMedia);
}
