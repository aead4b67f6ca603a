/*
 * Settings screen that routes each tapped row or button through one click handler to another
 * screen, a web page, a version check, logout, or the push-notification switch. It overrides
 * BaseActivity's hooks getLayoutId, initView and initData; initData paints the push switch from
 * the flag stored in UserInfoUtils. The toggle reads and writes that same flag, and changes the
 * switch image alongside it, so the picture and the stored state stay in step.
 * SettingActivity_ViewBinding fills the fields below and forwards every click to onViewClicked.
 */
package com.zenmerel.yidianyonggong.minemodel.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.base.BaseActivity;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.DoubleUtils;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.RouteUtil;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.UpdateVersionUtil;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.UserInfoUtils;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.glide.GlideImageLoader;
import com.zenmerel.yidianyonggong.common.utilcode.util.ActivityUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.NotificationUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.PermissionUtils;
import com.zenmerel.yidianyonggong.dialogfragment.ConfirmDialog;
import com.zenmerel.yidianyonggong.jpushmodel.JPushUtils;

/**
 * Describe: 设置界面
 */
public class SettingActivity extends BaseActivity {

    /**
     * These fields are set and cleared by SettingActivity_ViewBinding; of them, the code here
     * draws only into switchTuisong.
     */
    @BindView(R.id.rel_setting_updatepsw)
    RelativeLayout relUpdatepsw;
    @BindView(R.id.rel_setting_hetong)
    RelativeLayout relHetong;
    @BindView(R.id.switch_setting_tuisong)
    ImageView switchTuisong;
    @BindView(R.id.rel_setting_aboutus)
    RelativeLayout relAboutus;
    @BindView(R.id.rel_setting_checkversion)
    RelativeLayout relCheckversion;
    @BindView(R.id.btn_setting_exit)
    MyTextView btnSettingExit;
    @BindView(R.id.btn_setting_fuwuxieyi)
    MyTextView btnFuwuxieyi;
    @BindView(R.id.btn_setting_yinsi)
    MyTextView btnYinsi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // The switch is an ImageView, not a toggle widget, so its on/off look is only the blue or
        // gray image chosen from the stored flag.
        if (UserInfoUtils.getInstance().isOpenPush()) {
            GlideImageLoader.getInstance().display(switchTuisong, R.drawable.icon_switch_blue);
        } else {
            GlideImageLoader.getInstance().display(switchTuisong, R.drawable.icon_switch_gray);
        }
    }

    @OnClick({R.id.rel_setting_updatepsw, R.id.rel_setting_hetong, R.id.switch_setting_tuisong, R.id.rel_setting_aboutus,
            R.id.rel_setting_checkversion, R.id.btn_setting_exit, R.id.btn_setting_fuwuxieyi, R.id.btn_setting_yinsi})
    public void onViewClicked(View view) {
        // Rapid repeat taps are dropped before any branch runs, on top of the debouncing listener
        // the binding class attaches.
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        // Every id listed in @OnClick has a case here; a new id added to the annotation without a
        // case is silently ignored.
        switch (view.getId()) {
            case R.id.rel_setting_updatepsw:
                //修改密码
                ActivityUtils.startActivity(ResetPswActivity.class);
                break;
            case R.id.rel_setting_hetong:
                //合同
                RouteUtil.forwardWebview(4);
                // The three web pages in this switch differ only in the integer passed to
                // RouteUtil.forwardWebview: 4 here, 8 and 7 below.
                break;
            case R.id.switch_setting_tuisong:
                //推送
                if (UserInfoUtils.getInstance().isOpenPush()) {
                    //若已经打开则关闭
                    UserInfoUtils.getInstance().setOpenPush(false);
                    // The flag and the image change together here and in the enable path, because
                    // initData reads only the flag to redraw the switch the next time the screen
                    // opens.
                    GlideImageLoader.getInstance().display(switchTuisong, R.drawable.icon_switch_gray);
                    //注销极光推送
                    JPushUtils.getsInstance().unRegisterPush();
                    //停止推送
                    JPushUtils.getsInstance().stopJPush();
                } else {
                    //若没打开
                    if (!NotificationUtils.areNotificationsEnabled()) {
                        //若通知栏权限未打开
                        ConfirmDialog dialog = new ConfirmDialog();
                        // The dialog only offers to open the app's notification settings;
                        // confirming does not change the flag or the image.
                        dialog.setStrContent("请开启通知栏权限");
                        dialog.show(getSupportFragmentManager(), "confirmDialog");
                        dialog.setOnConfimrClickListener(new ConfirmDialog.OnConfimrClickListener() {
                            @Override
                            public void onConfirm() {
                                //进入应用通知设置界面
                                PermissionUtils.launchAppNotificSettings();
                            }
                        });
                        // Returning here leaves the flag false and the switch gray, so after
                        // granting permission the user must tap the switch again to turn push on.
                        return;
                    }
                    //若通知栏权限已打开
                    UserInfoUtils.getInstance().setOpenPush(true);
                    //恢复极光推送
                    JPushUtils.getsInstance().registerPush();
                    //开始推送
                    JPushUtils.getsInstance().startJPush();
                    // The image turns blue only after the flag is saved and JPush is registered
                    // and started.
                    GlideImageLoader.getInstance().display(switchTuisong, R.drawable.icon_switch_blue);
                }
                break;
            case R.id.rel_setting_aboutus:
                //关于我们
                ActivityUtils.startActivity(AboutUsActivity.class);
                break;
            case R.id.rel_setting_checkversion:
                //检查更新
                UpdateVersionUtil.getInstance().askLastVersion(mBaseContext, true);
                break;
            case R.id.btn_setting_exit:
                //退出登录
                UserInfoUtils.getInstance().clearUserBean();
                // Stored user data is cleared before the login route is taken.
                RouteUtil.forwardLogin();
                break;
            case R.id.btn_setting_fuwuxieyi:
                //服务协议
                RouteUtil.forwardWebview(8);
                break;
            case R.id.btn_setting_yinsi:
                //隐私权条款
                RouteUtil.forwardWebview(7);
                break;
        }
    }

}
