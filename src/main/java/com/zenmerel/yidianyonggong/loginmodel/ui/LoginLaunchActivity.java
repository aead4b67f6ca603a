/*
 * Shows an entry screen with two buttons: register starts RegisterActivity and login starts
 * LoginActivity, both through ActivityUtils. It needs no setup of its own in initView or initData.
 */
package com.zenmerel.yidianyonggong.loginmodel.ui;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.base.BaseActivity;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.utilcode.util.ActivityUtils;

public class LoginLaunchActivity extends BaseActivity {
	@BindView(R.id.btn_loginlaunch_register)
	MyTextView btnRegister;
	@BindView(R.id.btn_loginlaunch_login)
	MyTextView btnLogin;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_login_launch;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void initView() {

	}

	@Override
	protected void initData() {

	}

	/**
	 * Both ids route into one method, which branches on the id of the tapped view.
	 */
	@OnClick({R.id.btn_loginlaunch_register, R.id.btn_loginlaunch_login})
	public void onViewClicked(View view) {
		// Any other id matches no case and does nothing.
		switch (view.getId()) {
			case R.id.btn_loginlaunch_register:
				ActivityUtils.startActivity(RegisterActivity.class);
				break;
			case R.id.btn_loginlaunch_login:
				ActivityUtils.startActivity(LoginActivity.class);
				break;
		}
	}
}
