/*
 * Startup screen that decides where the app goes next. initView calls initImgbg, which reads the
 * SHOWYINSI preference; if it is not set, a privacy dialog is shown, and agreeing to it continues
 * the flow. askPermission then checks storage access and requests it if needed. A grant leads to
 * verifyLogin, while a denial shows an explanation dialog whose cancel or failure also leads to
 * verifyLogin. verifyLogin fetches the user's base info and hands off to jumpToOther, which opens
 * the main, guide or login screen and finishes this activity.
 */
package com.zenmerel.yidianyonggong.loginmodel.ui;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.base.BaseActivity;
import com.zenmerel.yidianyonggong.bean.common.BaseInfoBean;
import com.zenmerel.yidianyonggong.common.custom.MyImageView;
import com.zenmerel.yidianyonggong.common.listener.OnSaveUserinfoListener;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.RouteUtil;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.UserInfoUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.ActivityUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.BarUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.LogUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.PermissionUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.SPUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.ToastUtils;
import com.zenmerel.yidianyonggong.dialogfragment.SetPermissionDialog;
import com.zenmerel.yidianyonggong.dialogfragment.YinsiDialog;
import com.zenmerel.yidianyonggong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidianyonggong.retrofitmodel.RxUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 启动界面
 */
public class SplashActivity extends BaseActivity {

    private static final long SCHEDULE_TIME = 0;

    @BindView(R.id.img_splash_top)
    MyImageView imgSplashTop;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        setStatusBarAlpha();
        initImgbg();
    }


    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * 初始化背景，并按隐私协议的同意情况继续
     */
    private void initImgbg() {
        //状态栏透明
        BarUtils.transparentStatusBar(this);

        // The default is false, so a first launch shows the privacy dialog. This class only reads
        // the key and never writes it.
        boolean isshowyinsi = SPUtils.getInstance().getBoolean("SHOWYINSI", false);

        if (isshowyinsi) {
            //已经同意隐私了，就直接检查权限
            askPermission();

        } else {
            //展示隐私对话框
            YinsiDialog yinsiDialog = new YinsiDialog();
            yinsiDialog.show(getSupportFragmentManager(), "yinsiDialog");
            yinsiDialog.setOnYinsiAgreeListener(new YinsiDialog.OnYinsiAgreeListener() {
                @Override
                public void agreeYinsi() {
                    //这里只代表点了同意，权限还是要询问的
                    askPermission();
                }
            });
        }
    }

    /**
     * Both outcomes of the request continue the flow: a grant calls verifyLogin, and a denial
     * first shows the explanation dialog.
     */
    private void askPermission() {
        //检查权限，没有权限就弹出权限授权对话框
        if (PermissionUtils.isGranted(Manifest.permission_group.STORAGE)) {
            //已经拥有权限
            verifyLogin();
        } else {
            //获取文件读写权限
            PermissionUtils.permission(Manifest.permission_group.STORAGE)
                    .callback(new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            verifyLogin();
                        }

                        @Override
                        public void onDenied() {
                            showPermisssDialog();
                        }
                    }).request();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returned result re-runs the login check, whatever its requestCode or resultCode.
        verifyLogin();
    }

    /**
     * 验证是否登陆中
     */
    private void verifyLogin() {

        // Uses the no-argument scheduler helper and a plain Observer, so onSubscribe and
        // onComplete are left empty.
        RetrofitHelper.getApiUserService()
                .userBaseInfo()
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Observer<BaseInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseInfoBean baseInfoBean) {
                        // The jump waits for the save to report completion, so the next screen can
                        // read the stored info.
                        UserInfoUtils.getInstance().saveBaseinfoBean(baseInfoBean, new OnSaveUserinfoListener() {
                            @Override
                            public void saveComplete() {
                                //保存完成就打开其它页面
                                jumpToOther(1);
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        //获取用户信息失败，按未登录处理
                        LogUtils.e(e.getMessage());
                        // Every error is treated as logged out, type 0, whatever its cause.
                        jumpToOther(0);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 显示自定义提示权限解释弹窗
     */
    private void showPermisssDialog() {
        // Wrapping the dialog setup means a failure to show it still reaches verifyLogin, after a
        // toast, so startup is not left waiting.
        try {
            SetPermissionDialog setPermissionDialog = new SetPermissionDialog();
            setPermissionDialog.setStrContent("请先开启存储权限");
            setPermissionDialog.setClickDismiss(true);
            setPermissionDialog.setToLocation(false);
            setPermissionDialog.show(getSupportFragmentManager(), "permissionDialog");

            setPermissionDialog.setOnPermissionCancelListener(new SetPermissionDialog.OnPermissionCancelListener() {
                @Override
                public void cancelPermiss() {
                    // Cancelling does not block startup; the flow goes on without the permission.
                    verifyLogin();
                }
            });
        } catch (Exception e) {
            ToastUtils.showShort("请自行前往设置里面开启权限");
            verifyLogin();
        }
    }


    /**
     * 跳转其它页面
     *
     */
    private void jumpToOther(int type) {

        // Type 0 means not logged in. Any other value opens the main screen.
        if (type == 0) {
            //判断是否是首次进入
            boolean isFirstEnter = SPUtils.getInstance().getBoolean("ISFIRSTENTER", true);
            if (isFirstEnter) {
                ActivityUtils.startActivity(GuideActivity.class);
                finish();
            } else {
                //false = 已经不是第一次使用了
                RouteUtil.forwardLogin();
            }
        } else {
            RouteUtil.forwardMain();
        }
        // Runs on every branch, so the splash screen is not left on the back stack.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
