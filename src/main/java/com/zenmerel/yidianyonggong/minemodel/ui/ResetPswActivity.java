/*
 * Resets the account password using a phone number, an SMS code and a new password. The phone
 * field is prefilled from the stored mobile only when that is a valid number. The timer view
 * requests the code, and the confirm button validates all three inputs before sending the password
 * as an MD5 hash together with the phone and code.
 */
package com.zenmerel.yidianyonggong.minemodel.ui;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.base.BaseActivity;
import com.zenmerel.yidianyonggong.common.custom.MyEditText;
import com.zenmerel.yidianyonggong.common.custom.TimerTextView;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.MD5Util;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.UserInfoUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.RegexUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.StringUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.ToastUtils;
import com.zenmerel.yidianyonggong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidianyonggong.retrofitmodel.RxUtil;
import com.zenmerel.yidianyonggong.retrofitmodel.net.common.BaseResponse;
import com.zenmerel.yidianyonggong.retrofitmodel.net.common.MyObserver;

/**
 * 修改密码：手机号 + 验证码 + 新密码
 */
public class ResetPswActivity extends BaseActivity {

    @BindView(R.id.edit_resetpsw_phone)
    MyEditText editPhone;
    @BindView(R.id.timer_resetpsw_code)
    TimerTextView timerCode;
    @BindView(R.id.edit_resetpsw_code)
    MyEditText editCode;
    @BindView(R.id.edit_resetpsw_psw)
    MyEditText editPsw;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reset_psw;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        String mobile = UserInfoUtils.getInstance().getMobile();
        // A stored value that is not an exact mobile number is not shown, so the user types the
        // phone instead.
        if (RegexUtils.isMobileExact(mobile)) {
            editPhone.setTextObject(mobile);
        }
    }

    @OnClick({R.id.timer_resetpsw_code, R.id.btn_resetpsw_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.timer_resetpsw_code:
                // The phone is read at click time and passed to askPhoneCode unvalidated by this
                // method.
                timerCode.askPhoneCode(mBaseContext, editPhone.getText().toString());
                break;
            case R.id.btn_resetpsw_sure:
                resetPsw();
                break;
        }
    }

    /**
     * 重置密码
     */
    private void resetPsw() {
        String phone = editPhone.getText().toString();
        String code = editCode.getText().toString();
        String psw = editPsw.getText().toString();

        // Checks run in the order phone, code, password, and the first failure returns without any
        // request.
        if (StringUtils.isErrorPhone(phone)) {
            return;
        }
        if (StringUtils.isErrorCode(code)) {
            return;
        }
        if (StringUtils.isErrorPsw(psw)) {
            return;
        }

        // Only the hash from MD5Util.md5 is passed for the password, in the argument order phone,
        // hash, code.
        RetrofitHelper.getApiLoginService()
                .resetPsw(phone, MD5Util.md5(psw), code)
                .compose(RxUtil.rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {

                    }

                    @Override
                    public void onFinish() {
                        // The toast and finish are in onFinish; onSuccess is empty.
                        super.onFinish();
                        ToastUtils.showShort("密码修改成功");
                        finish();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // stopRun halts the code countdown when the screen is destroyed; the null check skips it
        // if the field is not bound.
        if (timerCode != null) {
            timerCode.stopRun();
        }
        super.onDestroy();
    }
}
