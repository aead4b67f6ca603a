/*
 * Describes the latest release: a version to compare with the installed versionCode, release
 * notes, a forced-upgrade flag and a download file address.
 */
package com.zenmerel.yidianyonggong.bean.common;

/**
 * 最新版本信息
 */
public class VersionBean {

    //版本号（整数字符串，与 versionCode 比较）
    private String version;
    private String description;
    //是否强制更新 1是 0否
    private int forcedUpgrade;
    private String fileUrl;

    public String getVersion() {
        return version;
    }

    public String getDescription() {
        return description;
    }

    public int getForcedUpgrade() {
        return forcedUpgrade;
    }

    public String getFileUrl() {
        return fileUrl;
    }
}
