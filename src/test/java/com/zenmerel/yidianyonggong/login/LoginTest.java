/*
 * Drives the login, registration, password reset and expired-session flows through the real
 * screens, checking toasts, the next started activity, the user stored in UserInfoUtils and the
 * rows in the test backend's db. openLaunch and openLogin reach the login screen the way the app
 * routes there. smsCode reads back the code the backend recorded for a mobile, so a test can type
 * it after tapping a send-code timer. assertLoggedIn bundles the three effects a successful login
 * must have. Tests that need an existing session use AppTest's login() and the seeded admin mobile
 * and password from Seed.
 */
package com.zenmerel.yidianyonggong.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zenmerel.yidianyonggong.AppTest;
import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.RouteUtil;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.UserInfoUtils;
import com.zenmerel.yidianyonggong.dialogfragment.AddressDialog;
import com.zenmerel.yidianyonggong.dialogfragment.ConfirmDialog;
import com.zenmerel.yidianyonggong.loginmodel.ui.LoginActivity;
import com.zenmerel.yidianyonggong.loginmodel.ui.LoginLaunchActivity;
import com.zenmerel.yidianyonggong.loginmodel.ui.RegisterActivity;
import com.zenmerel.yidianyonggong.mainmodel.ui.MainActivity;
import com.zenmerel.yidianyonggong.minemodel.ui.PerfectCompanyinfoActivity;
import com.zenmerel.yidianyonggong.minemodel.ui.ResetPswActivity;
import com.zenmerel.yidianyonggong.minemodel.ui.SettingActivity;
import com.zenmerel.yidianyonggong.retrofitmodel.RetrofitHelper;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import backend.AccountApi;
import backend.Db;
import backend.Seed;

/** Log in (password, SMS code), register, reset the password, session expiry. */
public class LoginTest extends AppTest {

    /** The login screens as forwardLogin opens them. */
    private LoginLaunchActivity openLaunch() throws Exception {
        // Goes through the app's own login route rather than starting the activity directly, so
        // the intent RouteUtil builds is what gets resolved; the cast fails the test if any other
        // screen opens.
        RouteUtil.forwardLogin();
        return (LoginLaunchActivity) next();
    }

    /**
     * Reaches the password login screen by tapping the launch screen's login button, as a person
     * would.
     */
    private LoginActivity openLogin() throws Exception {
        click(openLaunch(), R.id.btn_loginlaunch_login);
        return (LoginActivity) next();
    }

    /**
     * The backend keeps the last SMS code it issued for each mobile, so this must be called after
     * the code was requested; smsCodeLogin asserts it is non-null right after the timer tap.
     */
    private String smsCode(String mobile) {
        return server.area(AccountApi.class).lastSmsCode(mobile);
    }

    /** Logged in: MainActivity started, the login screens closed, the session known to the server. */
    private void assertLoggedIn(Activity login) {
        // Compared by class name, because the test only inspects the started intent and does not
        // run MainActivity.
        assertEquals(MainActivity.class.getName(), nextIntent().getComponent().getClassName());
        assertTrue(login.isFinishing());
        // The token the app stored must map to 1 in the backend's session table, the same user id
        // the tryLogin check in resetPassword expects; an empty or unknown token maps to null and
        // fails the equality.
        assertEquals(Integer.valueOf(1), db.sessions.get(UserInfoUtils.getInstance().getSession()));
    }

    @Test
    public void passwordLogin() throws Exception {
        LoginActivity login = openLogin();
        View go = login.findViewById(R.id.btn_pswlogin_login);
        type(login, R.id.edit_pswlogin_psw, Seed.PASSWORD);
        // Only the password is filled, yet the agreement toast comes first: the agreement check
        // runs before the empty-phone check.
        click(go);
        assertEquals("请先同意协议", toast());
        click(login, R.id.img_login_agree);
        click(go);
        assertEquals("请输入手机号码", toast());
        type(login, R.id.edit_pswlogin_phone, Seed.ADMIN_MOBILE);
        // A wrong password must give the server's error toast and leave the stored session empty,
        // so a failed attempt stores nothing.
        type(login, R.id.edit_pswlogin_psw, "654321");
        click(go);
        assertEquals("提示：手机号或密码错误", toast());
        assertEquals("", UserInfoUtils.getInstance().getSession());
        // Only the password is retyped; the phone typed earlier stays in its field.
        type(login, R.id.edit_pswlogin_psw, Seed.PASSWORD);
        click(go);
        assertLoggedIn(login);
        assertEquals("张建国", UserInfoUtils.getInstance().getName());
    }

    @Test
    public void smsCodeLogin() throws Exception {
        LoginActivity login = openLogin();
        click(login, R.id.ll_login_codelogin);
        click(login, R.id.img_login_agree);
        TextView timer = login.findViewById(R.id.timer_codelogin);
        // A ten-digit number that the timer's phone check rejects before any SMS is requested.
        type(login, R.id.edit_codelogin_phone, "1380000000");
        click(timer);
        assertEquals("请先填写正确的手机号码", toast());
        type(login, R.id.edit_codelogin_phone, Seed.ADMIN_MOBILE);
        click(timer);
        String sent = smsCode(Seed.ADMIN_MOBILE);
        assertNotNull(sent);
        assertEquals(app.getString(R.string.have_send), toast());
        // The timer text ends with " 秒" only while it counts down, so waitFor polls until the
        // countdown has started.
        waitFor("the countdown", () -> timer.getText().toString().endsWith(" 秒"));
        // a second tap during the countdown only toasts
        int toasts = ShadowToast.shownToastCount();
        click(timer);
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        // The code is unchanged, so the second tap during the countdown requested no new SMS.
        assertEquals(sent, smsCode(Seed.ADMIN_MOBILE));

        // Chooses whichever of 000000 and 111111 differs from the issued code, so the typed code
        // is always wrong.
        type(login, R.id.edit_codelogin_code, sent.equals("000000") ? "111111" : "000000");
        click(login, R.id.btn_codelogin_login);
        assertEquals("提示：验证码错误", toast());
        type(login, R.id.edit_codelogin_code, sent);
        click(login, R.id.btn_codelogin_login);
        assertLoggedIn(login);
    }

    @Test
    public void register() throws Exception {
        LoginLaunchActivity launch = openLaunch();
        click(launch, R.id.btn_loginlaunch_register);
        RegisterActivity register = (RegisterActivity) next();
        // A mobile not in the seed, so registering creates the employee that employeeByMobile
        // finds below.
        String mobile = "13900009999";
        type(register, R.id.edit_register_phone, mobile);
        type(register, R.id.edit_register_psw, "abc123");
        // Tapping register before agreeing stops at the agreement toast.
        click(register, R.id.btn_register_bind);
        assertEquals("请先同意相关协议", toast());
        click(register, R.id.img_register_agree);
        // The timer tap makes the backend issue a code, which is read back and typed on the next
        // line.
        click(register, R.id.timer_register_code);
        type(register, R.id.edit_register_code, smsCode(mobile));
        click(register, R.id.btn_register_bind);
        assertEquals("注册成功", toast());
        Intent perfect = nextIntent();
        assertEquals(PerfectCompanyinfoActivity.class.getName(), perfect.getComponent().getClassName());
        // Registration hands the company screen perfectcorpType 1 and finishes itself.
        assertEquals(1, perfect.getIntExtra("perfectcorpType", 0));
        assertTrue(register.isFinishing());
        Db.Employee fresh = db.employeeByMobile(mobile);
        // The backend holds the MD5 of the password, so the app must hash it before sending.
        assertEquals(md5("abc123"), fresh.password);

        // the company screen works with the login the registration kept
        PerfectCompanyinfoActivity company = start(PerfectCompanyinfoActivity.class, perfect);
        click(company, R.id.img_perfectcompany_logo);
        // Answers the image picker opened by the logo tap with one test image.
        pickImages(image("logo.png"));
        click(company, R.id.tv_perfectcompany_area);
        // Commits the address dialog with its default selection, which the following checks expect
        // to be the Zhengzhou Zhongyuan district, area code 410102.
        click(dialog(company, AddressDialog.class), R.id.tv_address_commit);
        assertTrue(texts(company).contains("河南省郑州市中原区"));
        type(company, R.id.edit_perfectcompany_name, "郑州新立建设有限公司");
        type(company, R.id.edit_perfectcompany_code, "91410100MA40000009");
        type(company, R.id.edit_perfectcompany_address, "中原路1号");
        type(company, R.id.edit_perfectcompany_linkman, "刘新");
        type(company, R.id.edit_perfectcompany_linkphone, mobile);
        click(company, R.id.tv_perfectcompany_registerdate);
        // Confirms the date wheels opened by the register-date tap.
        pickWheels(company);
        click(company, R.id.btn_perfectcompany_save);
        assertEquals("保存成功", toast());
        Db.Company c = db.company(fresh.corpId);
        // Three fields joined into one string, so a mismatch shows them all at once.
        assertEquals("郑州新立建设有限公司|410102|" + mobile, c.corpName + "|" + c.areaCode + "|" + c.linkPhone);
        // The logo must have been uploaded to the backend's files area rather than kept as a local
        // path; the assertion message shows the actual value.
        assertTrue(c.corpLogo, c.corpLogo.startsWith(server.baseUrl() + "/files/"));
        // After saving, the app goes back to the login launch screen.
        assertTrue(next() instanceof LoginLaunchActivity);
    }

    @Test
    public void resetPassword() throws Exception {
        login();
        SettingActivity setting = start(SettingActivity.class, (Bundle) null);
        click(setting, R.id.rel_setting_updatepsw);
        ResetPswActivity reset = (ResetPswActivity) next();
        // the phone comes from the stored user
        assertEquals(Seed.ADMIN_MOBILE, textOf(reset, R.id.edit_resetpsw_phone));
        // Requests a code for the stored phone; it is read back from the backend and typed on the
        // next line.
        click(reset, R.id.timer_resetpsw_code);
        type(reset, R.id.edit_resetpsw_code, smsCode(Seed.ADMIN_MOBILE));
        type(reset, R.id.edit_resetpsw_psw, "abc123");
        click(reset, R.id.btn_resetpsw_sure);
        assertEquals("密码修改成功", toast());
        assertTrue(reset.isFinishing());
        // The stored password is the MD5 of the new one.
        assertEquals(md5("abc123"), db.employeeByMobile(Seed.ADMIN_MOBILE).password);
        // the new password logs in
        assertEquals(1, RetrofitHelper.getApiLoginService()
                .tryLogin(1, Seed.ADMIN_MOBILE, md5("abc123"), "").blockingFirst().getUserId());
    }

    @Test
    public void expiredSessionAsksToLogInAgain() throws Exception {
        login();
        SettingActivity setting = start(SettingActivity.class, (Bundle) null);
        // Clearing the backend's sessions makes the app's stored token unknown to the server, so
        // the version check below comes back as an expired login.
        db.sessions.clear();
        click(setting, R.id.rel_setting_checkversion);
        ConfirmDialog relogin = dialog(setting, ConfirmDialog.class);
        assertTrue(texts(relogin).contains("登录已失效，请重新登录"));
        // Confirming clears the stored session and user id, opens the login launch screen and
        // dismisses the dialog.
        click(relogin, R.id.btn_confirm_sure);
        assertEquals("", UserInfoUtils.getInstance().getSession());
        assertEquals(0, UserInfoUtils.getInstance().getUserId());
        assertTrue(next() instanceof LoginLaunchActivity);
        assertNull(dialog(setting, ConfirmDialog.class));
    }
}
