package com.zenmerel.yidianyonggong.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.zenmerel.yidianyonggong.AppTest;
import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.bean.EventInfo;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.EventBusUtils;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.RouteUtil;
import com.zenmerel.yidianyonggong.dialogfragment.AddressDialog;
import com.zenmerel.yidianyonggong.dialogfragment.SetManagerProjectDialog;
import com.zenmerel.yidianyonggong.mainmodel.ui.MainActivity;
import com.zenmerel.yidianyonggong.projectmodel.fragment.AttendoverviewBaogongFragment;
import com.zenmerel.yidianyonggong.projectmodel.fragment.AttendoverviewDiangongFragment;
import com.zenmerel.yidianyonggong.projectmodel.manageproject.ManagementProjectActivity;
import com.zenmerel.yidianyonggong.projectmodel.manageproject.calendar.AttendOverviewActivity;
import com.zenmerel.yidianyonggong.projectmodel.manageproject.calendar.AttendrecordDgdetailsActivity;
import com.zenmerel.yidianyonggong.projectmodel.manageproject.kaoqin.AttendDetailsActivity;
import com.zenmerel.yidianyonggong.projectmodel.ui.AddAttendpointActivity;
import com.zenmerel.yidianyonggong.projectmodel.ui.CreatProjectActivity;
import com.zenmerel.yidianyonggong.projectmodel.ui.SetupProjectActivity;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import backend.AttendApi;
import backend.Db;
import backend.ProjectApi;

/**
 * 项目 (issue 7): from MainActivity → 项目 against the backend stand-in. Seed: projects 11 (在建) and 12 (筹备),
 * point 301 of project 11; on project 11 today 王大力 came with his piece-work team 201, and two days ago three
 * day-labour workers have confirmed hours.
 */
public class ProjectTest extends AppTest {
    private final LocalDate today = LocalDate.now();
    private final LocalDate d1 = today.minusDays(2);

    @Test
    public void listPagesFlagsOpensAndReloads() throws Exception {
        for (int i = 0; i < 20; i++) addProject(500 + i, "测试项目" + i); // 22 projects: two pages, newest first
        MainActivity main = projectTab();
        LRecyclerView list = main.findViewById(R.id.recy_project);
        assertEquals(20, list.getAdapter().getItemCount());
        assertTrue(texts(row(main, "测试项目19")).contains("停工"));
        list.loadMore();
        settle();
        assertEquals(22, list.getAdapter().getItemCount());
        assertTrue(texts(row(main, "金水花园二期")).contains("在建"));
        assertTrue(texts(row(main, "二七广场改造")).contains("筹备"));

        click(row(main, "金水花园二期"));
        assertManage(nextIntent(), 11, "金水花园二期");
        click(row(main, "二七广场改造").findViewById(R.id.img_projectitem_more));
        click(root(dialog(main, SetManagerProjectDialog.class)).findViewById(R.id.btn_setmanagerproject_setting));
        Intent setup = nextIntent();
        assertEquals(SetupProjectActivity.class.getName(), setup.getComponent().getClassName());
        assertEquals(12, setup.getIntExtra("pjtId", 0));
        click(row(main, "二七广场改造").findViewById(R.id.img_projectitem_more));
        click(root(dialog(main, SetManagerProjectDialog.class)).findViewById(R.id.btn_setmanagerproject_manage));
        assertManage(nextIntent(), 12, "二七广场改造");

        db.project(519).prjStatus = "4";
        list.refresh();
        settle();
        assertEquals(20, list.getAdapter().getItemCount());
        assertTrue(texts(row(main, "测试项目19")).contains("完工"));
        db.projects.remove(db.project(519));
        EventBusUtils.getInstance().postSticky(new EventInfo(101));
        settle();
        assertNull(row(main, "测试项目19"));
        assertTrue(texts(row(main, "测试项目18")).contains("停工"));
    }

    @Test
    public void createNeedsCompanyChecksInOrderAndSaves() throws Exception {
        db.employee(1).corpId = 0; // no company yet
        MainActivity main = projectTab();
        click(main, R.id.btn_projectitem_creat);
        assertEquals("请先完善公司信息", toast());
        assertNull(shadowNext());
        db.employee(1).corpId = 1;
        main = projectTab();

        click(main, R.id.btn_projectitem_creat);
        CreatProjectActivity creat = (CreatProjectActivity) next();
        assertEquals("郑州恒泰建筑工程有限公司", text(creat, R.id.tv_creatproject_jianshedanwei));
        click(creat, R.id.btn_creatproject_save);
        assertEquals("请输入项目名称", toast());
        setText(creat, R.id.edit_creatproject_projectname, "北区商业综合体");
        click(creat, R.id.btn_creatproject_save);
        assertEquals("请选择项目所在地", toast());

        click(creat, R.id.img_creatproject_logo);
        pickPhoto("logo.png");
        click(creat, R.id.tv_creatproject_projectlocation);
        pick(dialog(creat, AddressDialog.class), 0, 0, 2);
        assertEquals("河南省郑州市金水区", text(creat, R.id.tv_creatproject_projectlocation));
        setText(creat, R.id.edit_creatproject_projectaddress, "北三环与文化路交叉口");
        click(creat, R.id.tv_creatproject_projectclassify);
        pick(creat, 1);
        assertEquals("市政工程", text(creat, R.id.tv_creatproject_projectclassify));
        setText(creat, R.id.edit_creatproject_licensenum, "410105202101010001");
        setText(creat, R.id.edit_creatproject_linkman, "李卫东");
        setText(creat, R.id.edit_creatproject_linkphone, "1380000");
        click(creat, R.id.btn_creatproject_save);
        assertEquals("请输入正确的联系人电话", toast());
        setText(creat, R.id.edit_creatproject_linkphone, "13800000002");
        click(creat, R.id.btn_creatproject_save);
        assertEquals("请选择项目状态", toast());
        click(creat, R.id.tv_creatproject_projectstate);
        pick(creat, 1);
        click(creat, R.id.btn_creatproject_save);

        assertEquals("项目创建成功", toast());
        assertTrue(creat.isFinishing());
        Db.Project p = db.projects.get(db.projects.size() - 1);
        assertEquals("北区商业综合体|410105|北三环与文化路交叉口|2|410105202101010001|李卫东|13800000002|2|[1]",
                p.name + "|" + p.areaCode + "|" + p.address + "|" + p.category + "|" + p.permitNo + "|" + p.linkMan
                        + "|" + p.linkPhone + "|" + p.prjStatus + "|" + p.managerIds);
        assertTrue(p.logo, p.logo.startsWith(server.baseUrl() + "/files/"));
        assertTrue(texts(row(main, "北区商业综合体")).contains("筹备"));
    }

    @Test
    public void editFromSettingsIsPrefilledAndSavedWithId() throws Exception {
        SetupProjectActivity setup = setup(11);
        click(setup, R.id.tv_setupproject_projectname);
        Intent intent = nextIntent();
        assertEquals(11, intent.getIntExtra("pjtId", 0));
        CreatProjectActivity edit = (CreatProjectActivity) start(CreatProjectActivity.class, intent.getExtras());
        assertEquals("金水花园二期", text(edit, R.id.edit_creatproject_projectname));
        assertEquals("河南省郑州市金水区|房屋建筑|在建|410105201905080101|13800000001",
                text(edit, R.id.tv_creatproject_projectlocation) + "|" + text(edit, R.id.tv_creatproject_projectclassify)
                        + "|" + text(edit, R.id.tv_creatproject_projectstate) + "|"
                        + text(edit, R.id.edit_creatproject_licensenum) + "|" + text(edit, R.id.edit_creatproject_linkphone));
        int count = db.projects.size();
        setText(edit, R.id.edit_creatproject_projectname, "金水花园二期（东区）");
        click(edit, R.id.tv_creatproject_projectstate);
        pick(edit, 2);
        click(edit, R.id.btn_creatproject_save);

        assertEquals("修改成功", toast());
        assertEquals(count, db.projects.size());
        assertEquals("金水花园二期（东区）|3|410105|1", db.project(11).name + "|" + db.project(11).prjStatus + "|"
                + db.project(11).areaCode + "|" + db.project(11).category);
        assertEquals("金水花园二期（东区）", text(setup, R.id.tv_setupproject_projectname));
    }

    @Test
    public void settingsAddAndRemoveManagers() throws Exception {
        SetupProjectActivity setup = setup(11);
        RecyclerView grid = setup.findViewById(R.id.recy_setupproject_jisuyuan);
        assertEquals("张建国|李卫东|添加|删除|", texts(grid));
        assertEquals("共2人", text(setup, R.id.tv_setupproject_chekall));
        assertTrue(texts(setup.findViewById(R.id.recy_setupproject_kaoqindian)).contains("1号门岗"));

        click(row(grid, "添加"));
        Activity add = next();
        View wang = row(add, "王晓梅");
        assertTrue(texts(wang).contains("财务"));
        click(wang.findViewById(R.id.img_memberexchange_check));
        click(row(add, "赵志强").findViewById(R.id.img_memberexchange_check));
        click(add, R.id.btn_projectmanager_add);
        assertEquals("添加成功", toast());
        assertTrue(add.isFinishing());
        assertEquals("[1, 2, 3, 4]", db.project(11).managerIds.toString());
        settle();
        assertEquals("张建国|李卫东|王晓梅|赵志强|添加|删除|", texts(grid));
        assertEquals("共4人", text(setup, R.id.tv_setupproject_chekall));

        click(row(grid, "删除"));
        Activity remove = next();
        click(remove, R.id.btn_projectmanager_remove);
        assertEquals("请先选择要移除的管理人员", toast());
        click(row(remove, "李卫东").findViewById(R.id.img_memberexchange_check));
        click(row(remove, "王晓梅").findViewById(R.id.img_memberexchange_check));
        click(remove, R.id.btn_projectmanager_remove);
        assertEquals("移除成功", toast());
        assertEquals("[1, 4]", db.project(11).managerIds.toString());
        assertEquals("[1]", area().station(301).managerIds.toString()); // 李卫东 no longer runs the point
        settle();
        assertEquals("张建国|赵志强|添加|删除|", texts(grid));
    }

    @Test
    public void attendancePointAddedAndEdited() throws Exception {
        SetupProjectActivity setup = setup(11);
        click(setup, R.id.btn_setupproject_addkaoqindian);
        AddAttendpointActivity add = (AddAttendpointActivity) next();
        RecyclerView managers = add.findViewById(R.id.recy_attendpoint_manager);
        assertEquals("张建国|李卫东|", texts(managers));
        click(add, R.id.btn_attendpoint_save);
        assertEquals("请输入考勤点名称", toast());
        setText(add, R.id.edit_attendpoint_pointname, "2号门岗");
        setText(add, R.id.edit_attendpoint_pointaddress, "农业路北门");
        click(clickable(find(managers, "李卫东")));
        click(add, R.id.btn_attendpoint_save);
        assertEquals("添加考勤点成功", toast());
        assertTrue(add.isFinishing());
        ProjectApi.Station st = area().stations.get(area().stations.size() - 1);
        assertEquals("11|2号门岗|农业路北门|1|[2]", st.projectId + "|" + st.name + "|" + st.position + "|" + st.status
                + "|" + st.managerIds);
        settle();

        click(find(setup.findViewById(R.id.recy_setupproject_kaoqindian), "2号门岗"));
        AddAttendpointActivity edit = (AddAttendpointActivity) next();
        assertEquals("农业路北门", text(edit, R.id.edit_attendpoint_pointaddress));
        assertEquals("修改", text(edit, R.id.btn_attendpoint_save));
        click(edit, R.id.img_attendpoint_status);
        click(clickable(find(edit.findViewById(R.id.recy_attendpoint_manager), "张建国")));
        click(clickable(find(edit.findViewById(R.id.recy_attendpoint_manager), "李卫东")));
        click(edit, R.id.btn_attendpoint_save);
        assertEquals("修改考勤点成功", toast());
        assertEquals("11|2号门岗|0|[1]", st.projectId + "|" + st.name + "|" + st.status + "|" + st.managerIds);
    }

    @Test
    public void manageProjectShowsOverviewCalendarAndTiles() throws Exception {
        MainActivity main = projectTab();
        click(row(main, "金水花园二期"));
        ManagementProjectActivity manage = (ManagementProjectActivity) next();
        assertNotNull(find(manage, "金水花园二期"));
        // today: 王大力 came with his piece-work team; teams 201, 202 hold 4 workers, day-labour demands 5
        assertEquals("1|1|0|4|1|5|1", text(manage, R.id.tv_pjtmanage_useworker_changnei) + "|"
                + text(manage, R.id.tv_pjtmanage_useworker_allchangnei) + "|"
                + text(manage, R.id.tv_pjtmanage_useworker_changnei_guanli) + "|"
                + text(manage, R.id.tv_pjtmanage_useworker_bgnum) + "|" + text(manage, R.id.tv_pjtmanage_useworker_bgdao)
                + "|" + text(manage, R.id.tv_pjtmanage_useworker_dgnum) + "|"
                + text(manage, R.id.tv_pjtmanage_useworker_dgdao));
        assertEquals("木工: 2|钢筋工: 2|瓦工: 2|电工: 1|水暖工: 1|",
                texts(manage.findViewById(R.id.flexbox_pjtmanage_useworker)));
        RecyclerView tiles = manage.findViewById(R.id.recy_managementproject_option);
        assertEquals("8|工人管理|2|管理人员|点工管理|包工管理|扫码考勤|", texts(tiles));

        String[] screens = {"workermanage.PjtWorkermanageActivity", "SetupProjectActivity", "dgong.ManageDgongActivity",
                "bgong.ManageBgongActivity", "kaoqin.SelectAttendPointsActivity"};
        for (int i = 0; i < screens.length; i++) {
            click(tiles.findViewHolderForAdapterPosition(i).itemView);
            Intent intent = nextIntent();
            assertTrue(intent.getComponent().getClassName(), intent.getComponent().getClassName().endsWith(screens[i]));
            assertEquals(11 + " 金水花园二期", intent.getIntExtra("pjtId", 0) + " " + intent.getStringExtra("pjtName"));
        }

        CalendarView cal = manage.findViewById(R.id.calendar_mamnagementproject);
        assertEquals("1&0.0&0", day(cal, today).getScheme());
        String month = text(manage, R.id.tv_mamnagementproject_calendar_monthtext);
        click(manage, R.id.img_mamnagementproject_calendar_nextmonth);
        click(manage, R.id.btn_mamnagementproject_calendar_today);
        assertEquals(month, text(manage, R.id.tv_mamnagementproject_calendar_monthtext));
        if (d1.getMonthValue() != today.getMonthValue()) click(manage, R.id.img_mamnagementproject_calendar_premonth);
        assertNull("paging and 今天 open nothing", shadowNext());
        assertEquals("1&3.5&3", day(cal, d1).getScheme()); // confirmed 1 + 1 + 1.5 工 of 3 day-labour workers

        cal.performDayClick(d1.getYear(), d1.getMonthValue(), d1.getDayOfMonth());
        settle();
        Intent overview = nextIntent();
        assertEquals(AttendOverviewActivity.class.getName(), overview.getComponent().getClassName());
        assertEquals(d1 + " 11 金水花园二期", String.format("%d-%02d-%02d", overview.getIntExtra("checkyear", 0),
                overview.getIntExtra("checkmonth", 0), overview.getIntExtra("checkday", 0)) + " "
                + overview.getIntExtra("pjtId", 0) + " " + overview.getStringExtra("pjtName"));
    }

    @Test
    public void dayOverviewShowsBothKindsFromTheFirstDay() throws Exception {
        AttendApi.StationRec rec = new AttendApi.StationRec(); // a sign-in session at 1号门岗 this morning
        rec.id = 901;
        rec.stationId = 301;
        rec.projectId = 11;
        rec.type = 1;
        rec.stationName = "1号门岗";
        rec.startTime = today + " 08:00:00";
        rec.finished = true;
        AttendApi.Punch punch = new AttendApi.Punch();
        punch.workerId = 101;
        punch.type = 1;
        punch.time = today + " 08:05:00";
        rec.punches.add(punch);
        server.area(AttendApi.class).recs.add(rec);

        Bundle extras = new Bundle();
        extras.putInt("pjtId", 11);
        extras.putString("pjtName", "金水花园二期");
        login();
        ManagementProjectActivity manage = start(ManagementProjectActivity.class, extras);
        ((CalendarView) manage.findViewById(R.id.calendar_mamnagementproject))
                .performDayClick(today.getYear(), today.getMonthValue(), today.getDayOfMonth());
        settle();
        AttendOverviewActivity overview = (AttendOverviewActivity) next();

        CalendarView week = overview.findViewById(R.id.calendar_attendoverview);
        assertEquals("1人", day(week, today).getScheme()); // piece-work workers who came
        View bao = fragment(overview, AttendoverviewBaogongFragment.class);
        assertEquals("4|已入场|1|上班|3|未到|王大力木工班|1/2人|王大力|木工|13900000101|1.0|个工|李铁柱钢筋班|0/2人|", texts(bao));
        click(row(bao, "王大力"));
        Intent bg = nextIntent();
        assertEquals("1 101 201 " + today, bg.getIntExtra("attendtailsType", 0) + " " + bg.getIntExtra("workerId", 0)
                + " " + bg.getIntExtra("teamId", 0) + " " + bg.getStringExtra("attendDay"));
        String details = texts(start(AttendDetailsActivity.class, bg.getExtras()));
        assertTrue(details, details.contains("王大力") && details.contains("1.0") && details.contains("1号门岗 08:05"));

        click(overview, R.id.btn_attendoverview_dian);
        View dian = fragment(overview, AttendoverviewDiangongFragment.class);
        String day = texts(dian);
        assertTrue(day, day.contains("1号门岗 08:00:00 人数:1") && day.contains("点工工人(0)"));
        click(clickable(find(dian, "1号门岗 08:00:00 人数:1")));
        String record = texts(start(AttendrecordDgdetailsActivity.class, nextIntent().getExtras()));
        assertTrue(record, record.contains("1号门岗") && record.contains("王大力"));

        week.performDayClick(d1.getYear(), d1.getMonthValue(), d1.getDayOfMonth());
        settle();
        assertEquals("3人", day(week, d1).getScheme()); // day-labour workers with hours
        day = texts(dian);
        assertTrue(day, day.contains("点工工人(3)") && day.contains("当日已确认工时共计：3.5d"));
        RecyclerView dianList = dian.findViewById(R.id.recy_projectoverview_baogong);
        assertTrue(texts(row(dianList, "孙海")).contains("¥330.0")); // 380 less a 50 deduction
        String li = texts(row(dianList, "李铁柱"));
        assertTrue(li, li.contains("上班：1.0个工") && li.contains("调整：0.5个工") && li.contains("¥540.0"));
        click(row(dianList, "孙海"));
        Intent dg = nextIntent();
        assertEquals("2 106 11 " + d1, dg.getIntExtra("attendtailsType", 0) + " " + dg.getIntExtra("workerId", 0)
                + " " + dg.getIntExtra("pjtId", 0) + " " + dg.getStringExtra("attendDay"));
        details = texts(start(AttendDetailsActivity.class, dg.getExtras()));
        assertTrue(details, details.contains("孙海") && details.contains("1.0"));
    }

    // ---- helpers ----

    private static Calendar day(CalendarView cal, LocalDate day) {
        for (Calendar c : cal.getShownCalendars()) {
            if (c.getYear() == day.getYear() && c.getMonth() == day.getMonthValue() && c.getDay() == day.getDayOfMonth()) {
                return c;
            }
        }
        throw new AssertionError(day + " not shown");
    }

    private static View fragment(AttendOverviewActivity a, Class<?> cls) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (cls.isInstance(f)) return f.getView();
        throw new AssertionError("no " + cls);
    }

    private ProjectApi area() {
        return server.area(ProjectApi.class);
    }

    private void addProject(int id, String name) {
        Db.Project p = new Db.Project();
        p.id = id;
        p.corpId = 1;
        p.name = name;
        p.category = "1";
        p.prjStatus = "3";
        p.areaCode = "410105";
        db.projects.add(p);
    }

    /** Logged in, MainActivity on the 项目 tab. */
    private MainActivity projectTab() throws Exception {
        login();
        RouteUtil.forwardMain();
        MainActivity main = (MainActivity) next();
        RecyclerView tabs = main.findViewById(R.id.recy_main_tab);
        click(tabs.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_maintab));
        return main;
    }

    /** The settings screen of the project, from its list row's more-button. */
    private SetupProjectActivity setup(int id) throws Exception {
        MainActivity main = projectTab();
        click(row(main, db.project(id).name).findViewById(R.id.img_projectitem_more));
        click(root(dialog(main, SetManagerProjectDialog.class)).findViewById(R.id.btn_setmanagerproject_setting));
        return (SetupProjectActivity) next();
    }

    private static void assertManage(Intent intent, int id, String name) {
        assertEquals(ManagementProjectActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(id + " " + name, intent.getIntExtra("pjtId", 0) + " " + intent.getStringExtra("pjtName"));
    }

    private Intent shadowNext() {
        return shadowOf(app).getNextStartedActivity();
    }

    /** The person picks an image the test wrote (PictureSelector's result callback). */
    private void pickPhoto(String name) throws Exception {
        File photo = new File(app.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        media.setMimeType("image/png");
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        settle();
    }

    /** Turns the wheels of the picker shown under where to the items and confirms. */
    private void pick(Object where, int... items) {
        List<WheelView> wheels = new ArrayList<>();
        wheels(root(where), wheels);
        assertFalse("no picker shown", wheels.isEmpty());
        for (int i = 0; i < items.length; i++) {
            wheels.get(i).selectItem(items[i]);
            settle();
        }
        View panel = (View) wheels.get(0).getParent().getParent();
        View ok = panel.findViewById(R.id.tv_option_commit);
        click(ok != null ? ok : panel.getRootView().findViewById(R.id.tv_address_commit));
    }

    private static void wheels(View v, List<WheelView> out) {
        if (!v.isShown()) return;
        if (v instanceof WheelView) out.add((WheelView) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) wheels(((ViewGroup) v).getChildAt(i), out);
        }
    }

    private static View root(Object where) {
        if (where instanceof Activity) return ((Activity) where).getWindow().getDecorView();
        if (where instanceof DialogFragment) return ((DialogFragment) where).getDialog().getWindow().getDecorView();
        assertNotNull("not shown", where);
        return (View) where;
    }

    /** The shown TextView under where whose text is s, or null. */
    private static TextView find(Object where, String s) {
        View v = root(where);
        if (!v.isShown()) return null;
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(s)) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((ViewGroup) v).getChildAt(i), s);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** The project list's row holding the name, scrolled into view. */
    private View row(MainActivity main, String name) {
        return row((RecyclerView) main.findViewById(R.id.recy_project), name);
    }

    /** The list's row holding the text, scrolled into view, or null. */
    private View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            settle();
            RecyclerView.ViewHolder vh = list.findViewHolderForAdapterPosition(i);
            if (vh != null && find(vh.itemView, name) != null) return vh.itemView;
        }
        return null;
    }

    /** The list item holding the text. */
    private static View row(Object where, String s) {
        View v = find(where, s);
        assertNotNull("no row " + s, v);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    private static View clickable(View v) {
        assertNotNull(v);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        return v;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void setText(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }
}
