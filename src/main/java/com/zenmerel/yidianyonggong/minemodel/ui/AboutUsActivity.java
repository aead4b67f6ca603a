/*
 * Shows the installed app's name and its version name in two text views; initData fills both once
 * from AppUtils, and the screen takes no input.
 */
package com.zenmerel.yidianyonggong.minemodel.ui;

import butterknife.BindView;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.base.BaseActivity;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.utilcode.util.AppUtils;

/**
 * Describe: 关于我们，显示应用名称和版本号
 */
public class AboutUsActivity extends BaseActivity {

    @BindView(R.id.tv_aboutus_appname)
    MyTextView tvAppname;
    @BindView(R.id.tv_aboutus_version)
    MyTextView tvVersion;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        tvAppname.setTextObject(AppUtils.getAppName());
        // The version line gets the literal prefix 版本 plus a space, so a version name of 2.1.0
        // shows as 版本 2.1.0.
        tvVersion.setTextObject("版本 " + AppUtils.getAppVersionName());
    }
}
