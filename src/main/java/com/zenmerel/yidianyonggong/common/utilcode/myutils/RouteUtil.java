/*
 * Static navigation helpers. Most methods put the values a target screen expects into a Bundle
 * under fixed string keys and start that activity through ActivityUtils, so each key here must
 * match the one the receiving screen reads. The launcher and login routes instead start by action
 * string from the application context and clear the current task, and the login and main routes
 * first store false under ISFIRSTENTER in shared preferences. The picture route refuses an empty
 * URL, and the scan route makes sure camera and storage permissions are granted before opening the
 * scanner.
 */
package com.zenmerel.yidianyonggong.common.utilcode.myutils;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.zenmerel.yidianyonggong.common.applicate.MyApplication;
import com.zenmerel.yidianyonggong.common.utilcode.util.ActivityUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.PermissionUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.SPUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.ToastUtils;
import com.zenmerel.yidianyonggong.loginmodel.ui.LoginActivity;
import com.zenmerel.yidianyonggong.loginmodel.ui.LoginLaunchActivity;
import com.zenmerel.yidianyonggong.mainmodel.ui.MainActivity;
import com.zenmerel.yidianyonggong.other.LookPictureActivity;
import com.zenmerel.yidianyonggong.other.ScanQrcodeActivity;
import com.zenmerel.yidianyonggong.other.WebActivity;
import com.zenmerel.yidianyonggong.projectmodel.manageproject.ManagementProjectActivity;
import com.zenmerel.yidianyonggong.projectmodel.manageproject.bgong.PublishBgongDemandActivity;
import com.zenmerel.yidianyonggong.projectmodel.manageproject.dgong.CheckDgongDemandActivity;
import com.zenmerel.yidianyonggong.projectmodel.manageproject.dgong.DgConfirmhistoryrecordActivity;
import com.zenmerel.yidianyonggong.projectmodel.manageproject.dgong.DgongConfirmtimeActivity;
import com.zenmerel.yidianyonggong.projectmodel.manageproject.dgong.PublishDgongDemandActivity;
import com.zenmerel.yidianyonggong.projectmodel.manageproject.kaoqin.AttendDetailsActivity;
import com.zenmerel.yidianyonggong.projectmodel.ui.AddAttendpointActivity;

/**
 * 路由工具类
 */
public class RouteUtil {

    //闪屏界面
    public static final String INTENT_ACTION_LAUNCHER = "com.zenmerel.yidianyonggong.loginmodel.ui.SplashActivity";
    //登录界面
    public static final String INTENT_ACTION_LOGIN = "com.zenmerel.yidianyonggong.loginmodel.ui.LoginLaunchActivity";


/********************** 主Activity页面 **********************/

    /**
     * 闪屏页面
     */
    public static void forwardLauncher() {
        // The intent is built from an action string rather than a class, so it resolves only if
        // some activity declares that action in an intent filter.
        Intent intent = new Intent(INTENT_ACTION_LAUNCHER);
        // NEW_TASK is required when starting from the application context, which is not an
        // Activity; CLEAR_TASK removes every activity in the existing task, so back cannot return
        // to earlier screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        MyApplication.getInstance().startActivity(intent);
    }

    /**
     * 去登录页面
     */
    public static void forwardLogin() {
        // Same preference write as forwardMain, done before the task is cleared.
        SPUtils.getInstance().put("ISFIRSTENTER", false);
        Intent intent = new Intent(INTENT_ACTION_LOGIN);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        MyApplication.getInstance().startActivity(intent);
    }

    /**
     * 去首页
     */
    public static void forwardMain() {
        SPUtils.getInstance().put("ISFIRSTENTER", false);
        // The main screen is started first, then the two login screens are closed by class through
        // FinishActivityManager.
        ActivityUtils.startActivity(MainActivity.class);
        FinishActivityManager.getManager().finishActivity(LoginActivity.class);
        FinishActivityManager.getManager().finishActivity(LoginLaunchActivity.class);
    }

    /**************** 其他页面 ****************/
    /**
     * 查看大图
     *
     * @param imageurl 图片地址
     */
    public static void forwardLookPicture(String imageurl) {
        // TextUtils.isEmpty is true for both null and zero length, so either case shows a toast
        // and starts nothing; a string of spaces still passes.
        if (TextUtils.isEmpty(imageurl)) {
            ToastUtils.showShort("打开大图失败");
            return;
        }
        Bundle mBundle = new Bundle();
        mBundle.putString("lookpictureurl", imageurl);
        ActivityUtils.startActivity(mBundle, LookPictureActivity.class);
    }

    /**
     * 打开网页   带网址
     *
     * @param webtype 网页类型
     * @param webUrl  网址
     */
    public static void forwardWebview(int webtype, String webUrl) {
        Bundle mBundle = new Bundle();
        mBundle.putInt("WEBTYPE", webtype);
        mBundle.putString("WEBURL", webUrl);
        ActivityUtils.startActivity(mBundle, WebActivity.class);
    }


    /**
     * 打开网页   没有网址
     *
     * @param webtype 网页类型
     */
    public static void forwardWebview(int webtype) {
        // Delegates with an empty URL, so WEBURL is always present in the bundle.
        forwardWebview(webtype, "");
    }

    /**
     * 修改和新添加考勤点
     */
    public static void forwardAttendpoint(int attendpointtype, int pjtId, String pjtName) {
        Bundle mBundle = new Bundle();
        mBundle.putInt("pjtId", pjtId);
        // The type argument is stored under the attendpointId key.
        mBundle.putInt("attendpointId", attendpointtype);
        mBundle.putString("pjtName", pjtName);
        ActivityUtils.startActivity(mBundle, AddAttendpointActivity.class);
    }

    /**
     * 管理项目
     */
    public static void forwardManagepjt(int pjtId, String name) {
        Bundle mBundle = new Bundle();
        mBundle.putInt("pjtId", pjtId);
        mBundle.putString("pjtName", name);
        ActivityUtils.startActivity(mBundle, ManagementProjectActivity.class);
    }

    /**
     * 编辑包工需求
     */
    public static void forwardBgDemandetails(int pjtId, String name, int bgDemandId, int demandtype) {
        Bundle mBundle = new Bundle();
        mBundle.putInt("pjtId", pjtId);
        mBundle.putString("pjtName", name);
        mBundle.putInt("BGDEMANDID", bgDemandId);
        mBundle.putInt("demandtype", demandtype);
        ActivityUtils.startActivity(mBundle, PublishBgongDemandActivity.class);
    }

    /**
     * 去包工详细考勤
     */
    public static void forwardBgAttendDetails(int aTeamId, int projectId, String attendanceDate) {
        Bundle mBundle = new Bundle();
        // AttendDetailsActivity gets type 1 here and type 2 from forwardDgAttendDetails. Here
        // aTeamId goes under workerId and the second id under teamId, while the other route puts
        // its second id under pjtId.
        mBundle.putInt("attendtailsType", 1);
        mBundle.putInt("workerId", aTeamId);
        mBundle.putInt("teamId", projectId);
        mBundle.putString("attendDay", attendanceDate);
        ActivityUtils.startActivity(mBundle, AttendDetailsActivity.class);
    }

    /**
     * 跳转到点工详细考勤
     */
    public static void forwardDgAttendDetails(int workerId, int ecId, String attendDay) {
        Bundle mBundle = new Bundle();
        mBundle.putInt("attendtailsType", 2);
        mBundle.putInt("workerId", workerId);
        mBundle.putInt("pjtId", ecId);
        mBundle.putString("attendDay", attendDay);
        ActivityUtils.startActivity(mBundle, AttendDetailsActivity.class);
    }

    /**
     * 新增或者修改滴工需求
     */
    public static void forwardDgpublish(int pjtId, int dgDemandId, String name) {
        Bundle mBundle = new Bundle();
        mBundle.putInt("pjtId", pjtId);
        mBundle.putString("pjtName", name);
        mBundle.putInt("DGDEMANDID", dgDemandId);
        ActivityUtils.startActivity(mBundle, PublishDgongDemandActivity.class);
    }

    /**
     * 滴工查看滴工需求
     */
    public static void forwardCheckDgpublish(int demandId, String name) {
        // Unlike forwardDgpublish, this bundle carries no project id, only the name and demand id.
        Bundle mBundle = new Bundle();
        mBundle.putString("pjtName", name);
        mBundle.putInt("DGDEMANDID", demandId);
        ActivityUtils.startActivity(mBundle, CheckDgongDemandActivity.class);
    }


    /**
     * 跳转到确认记录
     */
    public static void forwardDgConfirmrecord(int dgDemandId, String ecName) {
        Bundle mBundle = new Bundle();
        mBundle.putInt("DGDEMANDID", dgDemandId);
        mBundle.putString("DGDEMANDNAME", ecName);
        ActivityUtils.startActivity(mBundle, DgConfirmhistoryrecordActivity.class);
    }

    /**
     * 确认工时跳转
     */
    public static void forwardDgConfirmWorkhour(int dgDemandId, String workHourId) {
        Bundle mBundle = new Bundle();
        mBundle.putInt("DGDEMANDID", dgDemandId);
        // workHourId travels under the dgrangetime1 key.
        mBundle.putString("dgrangetime1", workHourId);
        ActivityUtils.startActivity(mBundle, DgongConfirmtimeActivity.class);
    }


    /**
     * 扫描二维码页面，缺少权限时先申请
     *
     * @param scanType 扫描类型
     */
    public static void forwardScancode(int scanType) {
        Bundle mBundle = new Bundle();
        mBundle.putInt("scanType", scanType);
        // If both groups are already granted, the scanner opens at once. Otherwise a request is
        // made: a grant opens the scanner with the same bundle, and a denial only shows a toast.
        if (PermissionUtils.isGranted("android.permission-group.CAMERA",
                "android.permission-group.STORAGE")) {
            ActivityUtils.startActivity(mBundle, ScanQrcodeActivity.class);
        } else {
            PermissionUtils.permission("android.permission-group.CAMERA",
                    "android.permission-group.STORAGE")
                    .callback(new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            ActivityUtils.startActivity(mBundle, ScanQrcodeActivity.class);
                        }

                        @Override
                        public void onDenied() {
                            ToastUtils.showShort("扫描二维码需要打开相机和散光灯的权限");
                        }
                    })
                    .request();
        }
    }
}
