package com.zenmerel.yidianyonggong.common.listener;

/**
 * 位置相关回调监听
 */
public interface OnGetLocationListener {
    /**
     * 定位成功
     */
    void locationSuccess();

    /**
     * 定位失败
     *
     * @param errorCode
     * @param errorMsg
     */
    void locationFail(int errorCode, String errorMsg);

}
