/*
 * Exercises MainActivity after login: tab switching with fragment reuse, exiting on a second back
 * press, recreation, the home grid's project picker, the version check and notification prompt,
 * the message tab with its paged lists, and JPush arrival. Tests reach MainActivity through
 * loginToMain or the splash and read its mFragments array directly. They seed or change the
 * backend's db and NewsApi before the screen loads, because the data is fetched on start.
 * ShadowExitApp replaces utilcode's exitApp only in the test that declares it, recording the call
 * in a static flag that the test resets first.
 */
package com.zenmerel.yidianyonggong.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.zenmerel.yidianyonggong.AppTest;
import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.RouteUtil;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.UserInfoUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.ResourceUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.SPUtils;
import com.zenmerel.yidianyonggong.dialogfragment.CheckPublishTypeDialog;
import com.zenmerel.yidianyonggong.dialogfragment.ConfirmDialog;
import com.zenmerel.yidianyonggong.dialogfragment.UpdateVersionDialog;
import com.zenmerel.yidianyonggong.loginmodel.ui.SplashActivity;
import com.zenmerel.yidianyonggong.mainmodel.fragment.IndexFragment;
import com.zenmerel.yidianyonggong.mainmodel.fragment.MineFragment;
import com.zenmerel.yidianyonggong.mainmodel.fragment.NewsFragment;
import com.zenmerel.yidianyonggong.mainmodel.fragment.ProjectFragment;
import com.zenmerel.yidianyonggong.mainmodel.ui.MainActivity;
import com.zenmerel.yidianyonggong.minemodel.ui.SettingActivity;
import com.zenmerel.yidianyonggong.newsmodel.WorkNewsListActivity;
import com.zenmerel.yidianyonggong.other.WebActivity;
import com.zenmerel.yidianyonggong.projectmodel.manageproject.bgong.PublishBgongDemandActivity;
import com.zenmerel.yidianyonggong.projectmodel.manageproject.dgong.PublishDgongDemandActivity;
import com.zenmerel.yidianyonggong.projectmodel.manageproject.kaoqin.SelectAttendPointsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import backend.BackendServer;
import backend.Db;
import backend.NewsApi;
import cn.jpush.android.api.JPushInterface;

/** Main tabs, home grid and project picker, version check, messages, push arrival (all from MainActivity). */
public class MainTest extends AppTest {

    /** The process is this JVM: utilcode's exitApp finishes the activities, its System.exit is left out. */
    @Implements(com.blankj.utilcode.util.AppUtils.class)
    public static class ShadowExitApp {
        /**
         * Static, because the shadowed exitApp is static; nothing resets it between tests, so the
         * test sets it to false before relying on it.
         */
        static boolean exited;

        @Implementation
        protected static void exitApp() {
            exited = true;
            // Finishing the activities makes main.isFinishing() true, the visible effect the test
            // checks in place of a process exit.
            com.blankj.utilcode.util.ActivityUtils.finishAllActivities();
        }
    }

    @Test
    @Config(shadows = ShadowExitApp.class)
    public void tabsSwitchFragmentsAndBackTwiceExits() throws Exception {
        MainActivity main = loginToMain();
        assertTrue(main.mFragments[0] instanceof IndexFragment && main.mFragments[0].isVisible());
        assertNull("tabs are added on first show", main.mFragments[1]);

        // Showing a tab hides the previous fragment rather than removing it, as the isHidden
        // checks confirm.
        openTab(main, 1);
        assertTrue(main.mFragments[1] instanceof ProjectFragment && main.mFragments[1].isVisible());
        assertTrue(main.mFragments[0].isHidden());
        assertTrue("white bar, dark text", BarUtils.isStatusBarLightMode(main));
        openTab(main, 3);
        assertTrue(main.mFragments[3] instanceof MineFragment && main.mFragments[3].isVisible());
        assertFalse("bar over the header, light text", BarUtils.isStatusBarLightMode(main));
        // Kept to prove that returning to the home tab reuses the same fragment; count then checks
        // that no second IndexFragment was added.
        Fragment index = main.mFragments[0];
        openTab(main, 0);
        assertSame(index, main.mFragments[0]);
        assertTrue(index.isVisible() && main.mFragments[1].isHidden() && main.mFragments[3].isHidden());
        assertEquals(1, count(main, IndexFragment.class));
        // The selected tab's label is blue and the others are gray.
        assertEquals(ResourceUtils.getColor(R.color.blue_textcolor), tabText(main, 0).getCurrentTextColor());
        assertEquals(ResourceUtils.getColor(R.color.gray_textcolor), tabText(main, 3).getCurrentTextColor());

        // Reset first, since the static flag may still hold a value from an earlier test.
        ShadowExitApp.exited = false;
        back(main);
        assertTrue(toast().startsWith("再按一次退出程序"));
        assertFalse(ShadowExitApp.exited || main.isFinishing());
        // The second press follows right away, so it exits instead of toasting again.
        back(main);
        assertTrue(ShadowExitApp.exited && main.isFinishing());
    }

    @Test
    public void recreatedMainKeepsItsTab() throws Exception {
        login();
        RouteUtil.forwardMain();
        // Built with a controller rather than started, so recreate() can be called; it uses the
        // intent produced by the app's forwardMain.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, nextIntent()).setup();
        settle();
        openTab(c.get(), 3);
        // After recreation the Mine tab must still be selected, and there must still be only one
        // IndexFragment.
        c.recreate();
        settle();
        MainActivity main = c.get();
        assertEquals(1, count(main, IndexFragment.class));
        assertTrue(main.mFragments[3].isVisible() && main.mFragments[0].isHidden());
        assertEquals(ResourceUtils.getColor(R.color.blue_textcolor), tabText(main, 3).getCurrentTextColor());
        // Destroys the activity this test built with its own controller.
        c.pause().stop().destroy();
    }

    @Test
    public void homeGridPicksProjectForEachEntry() throws Exception {
        for (int i = 0; i < 21; i++) { // 23 projects: two pages in the picker
            Db.Project p = new Db.Project();
            // Ids from 500 keep clear of the seeded project 12, and corpId 1 puts these projects
            // in the logged-in company's list.
            p.id = 500 + i;
            p.corpId = 1;
            p.name = "测试项目" + i;
            p.prjStatus = "1";
            db.projects.add(p);
        }
        login();
        SPUtils.getInstance().put("SHOWYINSI", true); // privacy agreed at an earlier start
        // Started from the splash so base info, including the company name shown on the home page,
        // is fetched first.
        start(SplashActivity.class, (Bundle) null);
        MainActivity main = (MainActivity) next();
        String home = texts(main.mFragments[0].getView());
        assertTrue(home, home.contains("郑州恒泰建筑工程有限公司") && home.contains("劳务管理用易点，轻轻一点，用工无忧"));

        RecyclerView grid = main.findViewById(R.id.recy_index_grid);
        // In grid order: each of the first three entries, once a project is picked, opens one of
        // these screens.
        Class<?>[] targets = {PublishDgongDemandActivity.class, PublishBgongDemandActivity.class,
                SelectAttendPointsActivity.class};
        for (int i = 0; i < 3; i++) {
            click(grid.findViewHolderForAdapterPosition(i).itemView);
            CheckPublishTypeDialog picker = dialog(main, CheckPublishTypeDialog.class);
            LRecyclerView list = rootView(picker).findViewById(R.id.recy_only_list);
            // Paging is checked once: the first page holds 20, and loadMore fetches the remaining
            // 3 of 23.
            if (i == 0) {
                assertEquals(20, list.getAdapter().getItemCount());
                list.loadMore();
                settle();
                assertEquals(23, list.getAdapter().getItemCount());
            }
            // rowScrolledTo scrolls to the row with this text, so the seeded project is found
            // wherever it sorts.
            click(rowScrolledTo(list, "二七广场改造"));
            // Picking a project dismisses the picker before the target screen is started.
            assertNull(dialog(main, CheckPublishTypeDialog.class));
            Intent intent = nextIntent();
            assertEquals(targets[i].getName(), intent.getComponent().getClassName());
            assertEquals(12, intent.getIntExtra("pjtId", 0));
            assertEquals("二七广场改造", intent.getStringExtra("pjtName"));
            // A new demand carries id 0; the package-work entry also sends demandtype 1, checked
            // as one joined string.
            if (i == 0) assertEquals(0, intent.getIntExtra("DGDEMANDID", -1));
            if (i == 1) assertEquals("0 1", intent.getIntExtra("BGDEMANDID", -1) + " " + intent.getIntExtra("demandtype", -1));
        }
    }

    @Test
    public void notificationsOffPromptsInsteadOfVersionCheck() throws Exception {
        // With notifications disabled, main asks for them and skips the update dialog, even though
        // version 2 is on offer.
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        db.lastVersion = version("2", 0);
        MainActivity main = loginToMain();
        assertNull(dialog(main, UpdateVersionDialog.class));
        ConfirmDialog prompt = dialog(main, ConfirmDialog.class);
        assertTrue(texts(prompt).contains("请开启通知栏权限"));
        click(prompt, R.id.btn_confirm_sure);
        Intent intent = nextIntent();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, intent.getAction());
        assertEquals(app.getPackageName(), intent.getStringExtra(Settings.EXTRA_APP_PACKAGE));
    }

    @Test
    public void newerVersionOffersUpdateForcedOneStays() throws Exception {
        // Version 2 is newer than the app's versionCode 1, so the update offer appears on start.
        db.lastVersion = version("2", 0);
        MainActivity main = loginToMain();
        UpdateVersionDialog offer = dialog(main, UpdateVersionDialog.class);
        assertTrue(texts(offer).contains("新增扫码考勤"));
        click(offer, R.id.btn_updateversion_update);
        // Update opens the version's fileUrl.
        assertEquals(db.lastVersion.get("fileUrl"), nextIntent().getDataString());
        assertNull(dialog(main, UpdateVersionDialog.class));

        // from Settings, with a tip: the same version as the app's versionCode (1)
        openTab(main, 3);
        click(main, R.id.ll_mine_setting);
        SettingActivity setting = (SettingActivity) next();
        db.lastVersion = version("1", 0);
        click(setting, R.id.rel_setting_checkversion);
        assertTrue(toast().startsWith("当前已经是最新版本了"));
        assertNull(dialog(setting, UpdateVersionDialog.class));

        // forcedUpgrade 1 hides the close button and must ignore the back key.
        db.lastVersion = version("3", 1);
        click(setting, R.id.rel_setting_checkversion);
        UpdateVersionDialog forced = dialog(setting, UpdateVersionDialog.class);
        assertEquals(View.GONE, forced.getView().findViewById(R.id.btn_updateversion_close).getVisibility());
        // A full down and up pair makes a complete back press; the dialog must still be the same
        // one afterwards.
        forced.getDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        forced.getDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        settle();
        assertSame(forced, dialog(setting, UpdateVersionDialog.class));
    }

    @Test
    public void messagesShowLatestAndPagedLists() throws Exception {
        NewsApi news = server.area(NewsApi.class);
        // The seeded messages are set aside so the first load shows both empty placeholders, and
        // are restored further on.
        List<NewsApi.Message> seeded = new ArrayList<>(news.messages);
        news.messages.clear();
        MainActivity main = loginToMain();
        openTab(main, 2);
        View page = main.mFragments[2].getView();
        assertTrue(texts(page), texts(page).contains("暂无工作消息|") && texts(page).contains("暂无通知消息|"));

        news.messages.addAll(seeded);
        // With the seeded messages restored, these 22 work messages bring the work total to the 24
        // checked below.
        for (int i = 1; i <= 21; i++) {
            news.send(1, NewsApi.WORK, 11, "考勤提醒" + i, "今日考勤已汇总", "2024-05-08 18:00:00", "项目", "金水花园二期");
        }
        news.send(1, NewsApi.WORK, 16, "有工人报名", "李铁柱报名了您发布的点工需求", "2024-05-09 08:00:00",
                "工人", "李铁柱", "联系电话", "13900000102", "地址", "二七区大学路88号");
        // Pull-to-refresh reloads the tab, which must then head each section with its latest
        // message.
        pull(page.findViewById(R.id.swipe_newslist));
        assertTrue(texts(page), texts(page).contains("有工人报名|2024-05-09 08:00:00|")
                && texts(page).contains("实名制管理通知|2024-05-05 10:00:00|"));

        click(page, R.id.ll_newswork_container);
        WorkNewsListActivity work = (WorkNewsListActivity) next();
        // The leading "|" makes the match require the whole title text rather than the tail of a
        // longer one.
        assertTrue(("|" + texts(work)).contains("|工作消息|"));
        LRecyclerView list = work.findViewById(R.id.recy_only_list);
        assertEquals(20, list.getAdapter().getItemCount());
        list.loadMore();
        settle();
        assertEquals("the 24 work messages alone", 24, list.getAdapter().getItemCount());
        View signUp = rowScrolledTo(list, "李铁柱报名了您发布的点工需求");
        assertTrue(texts(signUp).contains("工人|李铁柱|联系电话|13900000102|地址|二七区大学路88号|"));
        // Tapping the phone number dials it, tapping the address only toasts, and tapping the row
        // gives a no-detail toast.
        clickText(signUp, "13900000102");
        assertEquals("tel:13900000102", nextIntent().getDataString());
        clickText(signUp, "二七区大学路88号");
        assertTrue(toast().startsWith("地图功能暂未开启"));
        click(signUp);
        assertTrue(toast().startsWith("暂无详情"));

        work.finish();
        click(page, R.id.ll_newsnotific_container);
        WorkNewsListActivity notices = (WorkNewsListActivity) next();
        assertTrue(texts(notices).contains("通知消息|"));
        LRecyclerView noticeList = notices.findViewById(R.id.recy_only_list);
        // Notices share the store with work messages but are listed apart, so only 2 appear here.
        assertEquals("the 2 notices alone", 2, noticeList.getAdapter().getItemCount());
        assertTrue(texts(noticeList).contains("五一假期安排|"));
        View notice = rowScrolledTo(noticeList, "实名制管理通知");
        assertTrue(texts(notice).contains("实名制管理通知|进场工人须完成实名认证后方可考勤|"));
        click(notice);
        Intent web = nextIntent();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // Notices open WebActivity with type 112, the same type as the message detail route in
        // StartTest, pointing at the notice page in the backend's files area.
        assertEquals(112, web.getIntExtra("WEBTYPE", 0));
        assertEquals(server.baseUrl() + "/files/notice-1.html", web.getStringExtra("WEBURL"));
    }

    @Test
    public void pushArrivalOpensMessagesAndRefetches() throws Exception {
        MainActivity main = loginToMain();
        // The push service starts asynchronously after main opens, so this polls until it runs.
        waitFor("push service started", () -> JPushInterface.isRunning(app));
        String pushId = UserInfoUtils.getInstance().getmPushId();
        assertFalse(pushId.isEmpty());
        // The push registration id is kept both in UserInfoUtils and under JPUSHID in SPUtils.
        assertEquals(pushId, SPUtils.getInstance().getString("JPUSHID"));

        NewsApi news = server.area(NewsApi.class);
        news.send(0, NewsApi.NOTICE, 0, "安全生产检查通知", "本周五全面检查", "2024-05-10 09:00:00");
        // deliver reports whether the push reached the app; on arrival, main shows the message tab
        // and refetches its lists.
        assertTrue(JPushInterface.deliver(app, JPushInterface.KIND_NOTICE, "安全生产检查通知"));
        settle();
        assertTrue(main.mFragments[2] instanceof NewsFragment && main.mFragments[2].isVisible());
        assertTrue(texts(main.mFragments[2].getView()).contains("安全生产检查通知|"));

        openTab(main, 0); // a work message arrives while another tab is shown
        news.send(1, NewsApi.WORK, 11, "包工结算待审批", "二七广场改造结算单待审批", "2024-05-10 10:00:00");
        assertTrue(JPushInterface.deliver(app, JPushInterface.KIND_WORK, "包工结算待审批"));
        settle();
        assertTrue(main.mFragments[2].isVisible() && main.mFragments[0].isHidden());
        assertTrue(texts(main.mFragments[2].getView()).contains("包工结算待审批|"));
        // The default passed is true, so this passes only if the arrival flag was stored as false
        // once the push was handled.
        assertFalse(SPUtils.getInstance().getBoolean("JPUSHMSGARRIVE", true));
    }

    @Test
    public void pushSwitchedOffStopsTheService() throws Exception {
        JPushInterface.init(app); // registered and running from an earlier session
        JPushInterface.register(app);
        JPushInterface.resume(app);
        // Push is switched off in the stored settings before main opens, so main has to stop the
        // service that is already running.
        UserInfoUtils.getInstance().setOpenPush(false);
        loginToMain();
        waitFor("push service stopped", () -> !JPushInterface.isRunning(app));
        // With the service stopped, delivery is refused.
        assertFalse(JPushInterface.deliver(app, JPushInterface.KIND_WORK, "x"));
    }

    // ---- helpers ----

    private Map<String, Object> version(String code, int forced) {
        // Builds the version-check response; fileUrl points into the backend's files area, so the
        // update intent can be compared with it.
        return BackendServer.obj("version", code, "description", "新增扫码考勤", "forcedUpgrade", forced,
                "fileUrl", server.baseUrl() + "/files/yidian-" + code + ".apk");
    }

    private static TextView tabText(MainActivity main, int i) {
        RecyclerView tabs = main.findViewById(R.id.recy_main_tab);
        // Needs position i to be laid out, since findViewHolderForAdapterPosition returns null for
        // a position that has no view holder.
        return tabs.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_maintab);
    }

    private static int count(MainActivity main, Class<?> cls) {
        int n = 0;
        // Counts across the activity's fragment manager, so a duplicate fragment that mFragments
        // would hide is still caught.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (cls.isInstance(f)) n++;
        return n;
    }

    private void back(MainActivity main) {
        // Sends only the key-down of back, then settles so the toast or the exit takes effect
        // before the caller checks it.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        settle();
    }

    /** A finger drags the view down and lets go. */
    private void pull(View v) throws Exception {
        // All events share one down time t, and their event times rise, so the drag forms one
        // gesture from y 10 to 1200.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 10, 0));
        // Moves at y 40, 100, … 1180: twenty steps of 60 pixels.
        for (int y = 40; y <= 1200; y += 60) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 50, y, 0));
        }
        // The release comes after the last move, at t + 1300, still at y 1200.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 1300, MotionEvent.ACTION_UP, 50, 1200, 0));
        // Robolectric draws no frames, so the spinner's move into place never ends: end it as the screen would
        ViewGroup g = (ViewGroup) v;
        for (int k = 0; k < g.getChildCount(); k++) {
            // Calls the hidden View.onAnimationEnd by reflection on each child that is still
            // animating, so the spinner settles and the refresh goes on.
            if (g.getChildAt(k).getAnimation() != null) {
                Method end = View.class.getDeclaredMethod("onAnimationEnd");
                end.setAccessible(true);
                end.invoke(g.getChildAt(k));
            }
        }
        settle();
    }
}
