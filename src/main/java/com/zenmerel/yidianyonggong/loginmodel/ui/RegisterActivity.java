/*
 * Runs phone sign-up: the user types a phone number, SMS code and password, ticks an agreement
 * toggle, and submits. onViewClicked sends each bound view's tap to the right action by its view
 * id. bindPhone checks the toggle and the fields, hashes the password, and sends the register
 * request. It then saves the returned user data and opens the company-info screen. The isAgree
 * flag is the only state shared between the toggle and the submit path.
 */
package com.zenmerel.yidianyonggong.loginmodel.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.base.BaseActivity;
import com.zenmerel.yidianyonggong.bean.user.UserInfoBean;
import com.zenmerel.yidianyonggong.common.custom.MyEditText;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.custom.TimerTextView;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.MD5Util;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.RouteUtil;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.UserInfoUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.ActivityUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.StringUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.ToastUtils;
import com.zenmerel.yidianyonggong.minemodel.ui.PerfectCompanyinfoActivity;
import com.zenmerel.yidianyonggong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidianyonggong.retrofitmodel.RxUtil;
import com.zenmerel.yidianyonggong.retrofitmodel.net.common.BaseResponse;
import com.zenmerel.yidianyonggong.retrofitmodel.net.common.MyObserver;

public class RegisterActivity extends BaseActivity {

    @BindView(R.id.edit_register_phone)
    MyEditText editPhone;
    @BindView(R.id.timer_register_code)
    TimerTextView timerCode;
    @BindView(R.id.edit_register_code)
    MyEditText editCode;
    @BindView(R.id.edit_register_psw)
    MyEditText editPsw;
    @BindView(R.id.btn_register_bind)
    MyTextView btnBind;
    @BindView(R.id.btn_register_tiaokuan)
    MyTextView btnRegisterTiaokuan;
    @BindView(R.id.btn_register_xieyi)
    MyTextView btnRegisterXieyi;
    @BindView(R.id.btn_register_yinsi)
    MyTextView btnRegisterYinsi;
    @BindView(R.id.img_register_agree)
    ImageView imgRegisterAgree;
    /**
     * Starts false, so a submit is rejected until the agree image has been tapped an odd number of
     * times.
     */
    private boolean isAgree = false;//是否同意协议

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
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

    }


    /**
     * One handler serves five view ids. btnRegisterTiaokuan is bound but not listed here, so taps
     * on it reach no case below.
     */
    @OnClick({R.id.btn_register_xieyi, R.id.btn_register_bind, R.id.btn_register_yinsi, R.id.img_register_agree, R.id.timer_register_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //注册协议
            case R.id.btn_register_xieyi:
                RouteUtil.forwardWebview(8);
                break;
            //提交
            case R.id.btn_register_bind:
                bindPhone();
                break;
            //隐私
            case R.id.btn_register_yinsi:
                RouteUtil.forwardWebview(7);
                break;
            // Flips the flag and swaps the icon in the same branch, so the icon always shows the
            // current flag value.
            case R.id.img_register_agree:
                if (isAgree) {
                    isAgree = false;
                    imgRegisterAgree.setImageResource(R.drawable.icon_unselect_circle_white);
                } else {
                    isAgree = true;
                    imgRegisterAgree.setImageResource(R.drawable.icon_select_circle);
                }
                break;
            case R.id.timer_register_code:
                // Passes whatever text is in the phone field at tap time, even an empty string.
                // Any check on it is left to askPhoneCode.
                timerCode.askPhoneCode(mBaseContext, editPhone.getText().toString());
                break;
            default:
                break;
        }
    }

    /**
     * 手机注册
     */
    private void bindPhone() {

        // The agreement is checked before any field is read, so an unticked toggle gives this
        // toast even when every field is empty.
        if (!isAgree) {
            ToastUtils.showShort("请先同意相关协议");
            return;
        }

        String phone = editPhone.getText().toString();
        String code = editCode.getText().toString();
        String psw = editPsw.getText().toString();

        // The checks run in order: phone, then code, then password. The first one that fails stops
        // the submit, and this method shows nothing itself when a check fails.
        if (StringUtils.isErrorPhone(phone)) {
            return;
        }
        if (StringUtils.isErrorCode(code)) {
            return;
        }
        if (StringUtils.isErrorPsw(psw)) {
            return;
        }

        // Only the MD5 hash of the password goes into the request. The plain text never leaves
        // this method.
        String pswMd5 = MD5Util.md5(psw);
        RetrofitHelper.getApiLoginService()
                .beginRegister(phone, code, pswMd5)
                .compose(RxUtil.rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<String>() {
                    @Override
                    public void onSuccess(String result) {
                        ToastUtils.showShort("注册成功");
                        //保存注册返回的登录信息，完善企业信息要用
                        BaseResponse<UserInfoBean> response = new Gson().fromJson(result, new TypeToken<BaseResponse<UserInfoBean>>() {}.getType());
                        // The completion callback is empty, so nothing here waits for the save to
                        // finish.
                        UserInfoUtils.getInstance().saveUserBean(response.getData(), () -> { });
                    }

                    @Override
                    public void onFinish() {
                        // Navigation lives in onFinish, not in onSuccess. It always passes
                        // perfectcorpType 1 and then calls finish(), which removes this screen
                        // from the back stack.
                        super.onFinish();
                        Bundle bundle = new Bundle();
                        bundle.putInt("perfectcorpType", 1);//去完善企业信息
                        ActivityUtils.startActivity(bundle, PerfectCompanyinfoActivity.class);
                        finish();
                    }
                });

    }

}
