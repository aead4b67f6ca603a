/*
 * Login screen that uses a phone number and a password, following the same flow as code login.
 * initData prefills the phone field from the stored mobile number. Once setCurAgree(true) has been
 * called, the login button validates phone and password, hashes the password with MD5Util and
 * calls the login service with mode 1. The returned user bean is held until onFinish, which saves
 * it through UserInfoUtils and routes to the main screen from the save callback.
 */
package com.zenmerel.yidianyonggong.loginmodel.fragment;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.base.BaseFragment;
import com.zenmerel.yidianyonggong.bean.user.UserInfoBean;
import com.zenmerel.yidianyonggong.common.custom.MyEditText;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.listener.OnSaveUserinfoListener;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.DoubleUtils;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.MD5Util;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.RouteUtil;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.UserInfoUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.RegexUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.StringUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.ToastUtils;
import com.zenmerel.yidianyonggong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidianyonggong.retrofitmodel.RxUtil;
import com.zenmerel.yidianyonggong.retrofitmodel.net.common.MyObserver;

public class LoginPswFragment extends BaseFragment {


    @BindView(R.id.edit_pswlogin_phone)
    MyEditText editPhone;
    @BindView(R.id.edit_pswlogin_psw)
    MyEditText editPsw;
    @BindView(R.id.btn_pswlogin_login)
    MyTextView btnPswloginLogin;

    public static LoginPswFragment newInstance() {

        Bundle bundle = new Bundle();
        LoginPswFragment fragment = new LoginPswFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private UserInfoBean userInfoBean;
    /**
     * False until setCurAgree(true) is called; every login attempt checks it first.
     */
    private boolean curAgree = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_login_psw;
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initData() {

        String mobile = UserInfoUtils.getInstance().getMobile();
        // The field is prefilled only when the stored number passes the exact mobile check.
        if (RegexUtils.isMobileExact(mobile)) {
            editPhone.setTextObject(mobile);
        }
    }


    public void setCurAgree(boolean curAgree) {
        this.curAgree = curAgree;
    }


    @OnClick(R.id.btn_pswlogin_login)
    public void onViewClicked(View view) {

        // Taps that DoubleUtils flags as too fast are dropped before the agreement check.
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }

        // Only the login button is bound to this handler, so the switch has a single case.
        switch (view.getId()) {

            case R.id.btn_pswlogin_login:

                if (curAgree) {
                    beginLogin();
                } else {
                    ToastUtils.showShort("请先同意协议");
                }
                break;
        }
    }

    private void beginLogin() {

        String phone = editPhone.getText().toString();
        String psw = editPsw.getText().toString();

        // The early returns mean no request goes out unless both phone and password pass their
        // checks.
        if (StringUtils.isErrorPhone(phone)) {
            return;
        }

        if (StringUtils.isErrorPsw(psw)) {
            return;
        }

        // The password is replaced by its MD5Util.md5 result, so the service receives the hash
        // rather than the typed text; validation above ran on the plain text.
        psw = MD5Util.md5(psw);
        // Mode 1 carries the hashed password and an empty code.
        RetrofitHelper.getApiLoginService()
                .tryLogin(1, phone, psw, "")
                .compose(RxUtil.rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<UserInfoBean>() {
                    @Override
                    public void onSuccess(UserInfoBean bean) {
                        // Stored for onFinish, where saving and navigation happen.
                        userInfoBean = bean;
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();

                        //保存用户信息
                        UserInfoUtils.getInstance().saveUserBean(userInfoBean, new OnSaveUserinfoListener() {
                            @Override
                            public void saveComplete() {
                                RouteUtil.forwardMain();
                            }
                        });
                    }
                });
    }


}
