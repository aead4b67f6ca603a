/*
 * Asks the server for the latest version number and compares it with the installed app's version
 * code. A higher server number opens an update dialog with the description, force-update flag and
 * download URL. Otherwise, or when the server returns no data, a toast says the app is current,
 * but only if showTip is true.
 */
package com.zenmerel.yidianyonggong.common.utilcode.myutils;

import android.text.TextUtils;

import com.zenmerel.yidianyonggong.base.BaseActivity;
import com.zenmerel.yidianyonggong.bean.common.VersionBean;
import com.zenmerel.yidianyonggong.common.utilcode.util.AppUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.ToastUtils;
import com.zenmerel.yidianyonggong.dialogfragment.UpdateVersionDialog;
import com.zenmerel.yidianyonggong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidianyonggong.retrofitmodel.RxUtil;
import com.zenmerel.yidianyonggong.retrofitmodel.net.common.MyObserver;

public class UpdateVersionUtil {
    private static class LazyHolder {
        private static final UpdateVersionUtil INSTANCE = new UpdateVersionUtil();
    }

    private UpdateVersionUtil() {

    }

    public static UpdateVersionUtil getInstance() {
        return LazyHolder.INSTANCE;
    }

    /**
     * 查询最新版本，有新版本时弹出更新对话框
     *
     * @param showTip 已是最新版本时是否提示
     */
    public void askLastVersion(BaseActivity mBaseContext, final boolean showTip) {

        RetrofitHelper.getApiCommenService().checkVersionInfo(3)
                .compose(RxUtil.<VersionBean>rxSchedulerHelper(mBaseContext,true))
                .subscribe(new MyObserver<VersionBean>() {
                    @Override
                    public void onSuccess(VersionBean versionBean) {
                        // The server version must be a plain integer string, since parseInt throws
                        // NumberFormatException on a value such as 1.2.0.
                        final String currentVersion = versionBean.getVersion();
                        if (TextUtils.isEmpty(currentVersion)){
                            ToastUtils.showShort("获取版本号失败");
                            return;
                        }
                        // For example, server 12 against installed code 11 opens the dialog; a
                        // server value of 11 or lower shows the toast only when showTip is true.
                        if (Integer.parseInt(currentVersion)
                                > AppUtils.getAppVersionCode()) {
                            UpdateVersionDialog versionDialog = new UpdateVersionDialog();
                            versionDialog.setStrContent(versionBean.getDescription());
                            versionDialog.setForceUpdate(versionBean.getForcedUpgrade());
                            versionDialog.setUploadUrl(versionBean.getFileUrl());
                            versionDialog.show(mBaseContext.getSupportFragmentManager(), "updateVersionDialog");
                        } else if (showTip){
                            ToastUtils.showShort("当前已经是最新版本了");
                        }
                    }

                    @Override
                    public void onEmpty() {
                        // An empty result is treated as no newer version.
                        super.onEmpty();
                        if (showTip){
                            ToastUtils.showShort("当前已经是最新版本了");
                        }
                    }
                });
    }

}
