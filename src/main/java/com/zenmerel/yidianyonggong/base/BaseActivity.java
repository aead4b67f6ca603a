/*
 * Base for every screen. onCreate sets the layout, binds the views, styles the status bar, runs
 * the subclass hooks initView and then initData, and only then registers with the event bus.
 * onDestroy undoes the registration and the view binding. Subclasses supply the layout id and the
 * two hooks, and may restyle the status bar from initView through the protected helpers.
 * showLoginDialog is public so that code holding the activity can raise the expired-login prompt;
 * a flag keeps it to one dialog at a time.
 */
package com.zenmerel.yidianyonggong.base;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.EventBusUtils;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.RouteUtil;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.UserInfoUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.BarUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.ResourceUtils;
import com.zenmerel.yidianyonggong.dialogfragment.ConfirmDialog;

/**
 * 所有页面的基类：绑定布局和控件、状态栏，依次调用 initView、initData，然后注册 EventBus
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Assigned this in onCreate, so subclasses have a typed reference to the base activity.
     */
    protected BaseActivity mBaseContext;
    private Unbinder unbinder;
    //登录失效弹窗是否在显示，几个请求同时失效时只弹一次
    private boolean isShowLogin = false;

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind, because binding looks up the
        // annotated views inside it.
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        mBaseContext = this;
        //默认状态栏：白底深色文字，不盖住页面
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.WHITE);
        }
        // This runs after the white background is set, so the text starts out dark on it. A
        // subclass that calls setBarDarkModel or setImageBar from initView overrides this default,
        // because initView runs afterwards.
        BarUtils.setStatusBarLightMode(this, true);
        initView();
        initData();
        //有 @Subscribe 方法的页面才会真正注册；读完页面参数后再注册，粘性事件才不会早于参数到达
        EventBusUtils.getInstance().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBusUtils.getInstance().unregister(this);
        // The unbinder is set to null after unbinding, so a repeated destroy does not unbind it
        // twice.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroy();
    }

    /**
     * 透明状态栏
     */
    protected void setStatusBarAlpha() {
        BarUtils.transparentStatusBar(this);
    }

    /**
     * 状态栏文字颜色 true 深色文字，false 浅色文字
     */
    protected void setBarDarkModel(boolean isDark) {
        BarUtils.setStatusBarLightMode(this, isDark);
    }

    /**
     * 顶部是图片的页面：半透明状态栏盖在图片上
     */
    protected void setImageBar() {
        BarUtils.setStatusBarColor(this, ResourceUtils.getColor(R.color.fuzhu_alpha), true);
    }

    /**
     * 登录失效，提示重新登录
     */
    public void showLoginDialog() {
        // Several failing requests may each call this method; the flag lets only the first one
        // show a dialog until that dialog is dismissed.
        if (isShowLogin) {
            return;
        }
        isShowLogin = true;
        ConfirmDialog confirmDialog = new ConfirmDialog();
        confirmDialog.setStrContent("登录已失效，请重新登录");
        confirmDialog.setOnConfimrClickListener(new ConfirmDialog.OnConfimrClickListener() {
            @Override
            public void onConfirm() {
                UserInfoUtils.getInstance().clearUserBean();
                RouteUtil.forwardLogin();
            }
        });
        // Clearing the flag on dismiss lets a later login expiry show the dialog again.
        confirmDialog.setOnDismissListener(dialog -> isShowLogin = false);
        confirmDialog.show(getSupportFragmentManager(), "loginDialog");
    }
}
