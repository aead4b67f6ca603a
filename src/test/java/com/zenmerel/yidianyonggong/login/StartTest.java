/*
 * Follows the app from the launcher icon to its first real screen: the privacy dialog, the storage
 * permission request, the login check and the guide pages, plus the agreement web pages that
 * several screens link to. launch() resolves the launcher activity from the manifest, so every
 * test starts whatever activity the app declares. Tests that are not about privacy set SHOWYINSI
 * to true beforehand to skip that dialog. Flags written through SPUtils stay in place within a
 * test, which is how the second launch in the first test skips both the privacy dialog and the
 * guide.
 */
package com.zenmerel.yidianyonggong.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmerel.yidianyonggong.AppTest;
import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.RouteUtil;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.UserInfoUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.SPUtils;
import com.zenmerel.yidianyonggong.dialogfragment.SetPermissionDialog;
import com.zenmerel.yidianyonggong.dialogfragment.YinsiDialog;
import com.zenmerel.yidianyonggong.loginmodel.ui.GuideActivity;
import com.zenmerel.yidianyonggong.loginmodel.ui.LoginLaunchActivity;
import com.zenmerel.yidianyonggong.loginmodel.ui.SplashActivity;
import com.zenmerel.yidianyonggong.mainmodel.ui.MainActivity;
import com.zenmerel.yidianyonggong.minemodel.ui.SettingActivity;
import com.zenmerel.yidianyonggong.other.WebActivity;
import com.zenmerel.yidianyonggong.retrofitmodel.net.common.RetrofitConstant;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.Arrays;

/** The start: privacy, storage permission, login check, guide; the agreement pages. */
public class StartTest extends AppTest {

    /** Starts the app as the launcher does: ACTION_MAIN + CATEGORY_LAUNCHER resolved through the manifest. */
    @SuppressWarnings("unchecked")
    private SplashActivity launch() throws Exception {
        // setPackage limits resolution to this app, so no other launcher activity can be picked.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
        // resolveActivity yields only the class name; putting it on the intent makes the started
        // activity receive an explicit launcher intent.
        intent.setClassName(app, info.activityInfo.name);
        // Class.forName returns Class<?>, hence the unchecked cast; the SplashActivity cast fails
        // if the manifest names a different launcher.
        return (SplashActivity) start((Class<Activity>) Class.forName(info.activityInfo.name), intent);
    }

    @Test
    public void firstStartAsksPrivacyThenGuidesToLogin() throws Exception {
        SplashActivity splash = launch();
        YinsiDialog yinsi = dialog(splash, YinsiDialog.class);
        assertTrue(texts(yinsi).contains("用户协议与隐私政策"));
        click(yinsi, R.id.btn_yinsi_sure);
        // storage is granted; index/baseinfo without a session fails → first start → guide
        assertTrue(SPUtils.getInstance().getBoolean("SHOWYINSI"));
        assertTrue(splash.isFinishing());
        GuideActivity guide = (GuideActivity) next();
        RecyclerView pages = guide.findViewById(R.id.recy_guide);
        View enter = guide.findViewById(R.id.btn_guide_enter);
        // Three guide pages, with the enter button hidden until the last one is shown.
        assertEquals(3, pages.getAdapter().getItemCount());
        assertTrue(texts(guide).contains("多个项目同步管理"));
        assertEquals(View.GONE, enter.getVisibility());
        // Scrolls to the last of the three pages; idling the main looper for three seconds lets
        // the smooth scroll finish, after which the enter button appears.
        pages.smoothScrollToPosition(2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(texts(guide).contains("点工包工差异管理"));
        assertEquals(View.VISIBLE, enter.getVisibility());
        click(enter);
        assertTrue(next() instanceof LoginLaunchActivity);
        // The default passed is true, so this passes only if the guide stored false.
        assertFalse(SPUtils.getInstance().getBoolean("ISFIRSTENTER", true));

        // a later start: neither the privacy dialog nor the guide
        SplashActivity again = launch();
        assertNull(dialog(again, YinsiDialog.class));
        // Compared by action, since the login route is started by RouteUtil's action string.
        assertEquals(RouteUtil.INTENT_ACTION_LOGIN, nextIntent().getAction());
    }

    @Test
    public void decliningPrivacyExits() throws Exception {
        SplashActivity splash = launch();
        click(dialog(splash, YinsiDialog.class), R.id.btn_yinsi_cancel);
        assertTrue(splash.isFinishing());
        // Unset reads as false here, so declining leaves privacy unagreed and a later start would
        // ask again.
        assertFalse(SPUtils.getInstance().getBoolean("SHOWYINSI"));
        // Nothing was started: neither the guide nor the login screens.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void deniedStorageOffersSettingsAndCancelGoesOnToLoginCheck() throws Exception {
        // Both storage permissions are denied before launch, so the splash has to request them.
        shadowOf(app).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Privacy counts as already agreed, so the start goes straight to the permission request.
        SPUtils.getInstance().put("SHOWYINSI", true);
        SplashActivity splash = launch();
        // utilcode's PermissionUtils asks from its own transparent activity; the person denies
        Activity ask = next();
        assertEquals("com.blankj.utilcode.util.UtilsTransActivity", ask.getClass().getName());
        ShadowActivity.PermissionsRequest request = shadowOf(ask).getLastRequestedPermission();
        assertTrue(Arrays.asList(request.requestedPermissions).contains(Manifest.permission.WRITE_EXTERNAL_STORAGE));
        // Answers every requested permission with DENIED, whatever was requested, and delivers the
        // result straight to the asking activity, since Robolectric shows no system prompt.
        int[] denied = new int[request.requestedPermissions.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        ask.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
        settle();
        SetPermissionDialog permission = dialog(splash, SetPermissionDialog.class);
        assertTrue(texts(permission).contains("请先开启存储权限"));
        click(permission, R.id.btn_setpermission_cancel);
        // Cancel goes on with the login check; with no session and the first-start flag still
        // unset, that ends at the guide, as in the first test.
        assertTrue(next() instanceof GuideActivity);
    }

    @Test
    public void loggedInStartGoesToMain() throws Exception {
        login();
        SPUtils.getInstance().put("SHOWYINSI", true);
        SplashActivity splash = launch();
        // With a live session the splash goes straight to MainActivity and finishes itself.
        assertEquals(MainActivity.class.getName(), nextIntent().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // base info saved
        assertEquals(db.company(1).corpName, UserInfoUtils.getInstance().getCropName());
        assertEquals(1, UserInfoUtils.getInstance().getCorpId());
        assertEquals("张建国", UserInfoUtils.getInstance().getName());
        assertEquals(db.servicePhone, UserInfoUtils.getInstance().getServerPhone());
    }

    @Test
    public void agreementLinksOpenTheirPages() throws Exception {
        SplashActivity splash = launch();
        YinsiDialog yinsi = dialog(splash, YinsiDialog.class);
        // assertPage takes the opened page as the next activity, so each link is checked before
        // the next tap.
        click(yinsi, R.id.btn_yinsi_fuwuxieyi);
        assertPage("服务协议", RetrofitConstant.XIEYI);
        click(yinsi, R.id.btn_yinsi_yisizhengce);
        assertPage("隐私政策", RetrofitConstant.YINSI);

        // The launch screen kept in launch is reused for both its login and register buttons.
        RouteUtil.forwardLogin();
        Activity launch = next();
        click(launch, R.id.btn_loginlaunch_login);
        click(next(), R.id.btn_login_yinsi);
        assertPage("隐私政策", RetrofitConstant.YINSI);
        click(launch, R.id.btn_loginlaunch_register);
        click(next(), R.id.btn_register_xieyi);
        assertPage("服务协议", RetrofitConstant.XIEYI);

        click(start(SettingActivity.class, (Bundle) null), R.id.rel_setting_hetong);
        assertPage("劳务合同", RetrofitConstant.LAOWUHETONG);
        // a message's detail page (WorkNewsListActivity) brings its own address
        RouteUtil.forwardWebview(112, "https://h5.example/news/1");
        assertPage("详情", "https://h5.example/news/1");
    }

    /**
     * Checks that the next activity is a WebActivity showing title whose WebView last loaded url;
     * the URL is read from Robolectric's WebView shadow, which records loads without fetching
     * anything.
     */
    private void assertPage(String title, String url) throws Exception {
        WebActivity web = (WebActivity) next();
        assertTrue(texts(web).contains(title));
        WebView page = web.findViewById(R.id.webview_web);
        assertNotNull(page);
        assertEquals(url, shadowOf(page).getLastLoadedUrl());
    }
}
