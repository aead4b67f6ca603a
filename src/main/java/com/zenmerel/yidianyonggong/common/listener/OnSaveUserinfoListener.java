/*
 * Callback without data, signaling that saving user info completed.
 */
package com.zenmerel.yidianyonggong.common.listener;

public interface OnSaveUserinfoListener {
    void saveComplete();
}
