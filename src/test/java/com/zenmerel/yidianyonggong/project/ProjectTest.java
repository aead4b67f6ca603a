/*
 * Drives the 项目 (projects) tab and the screens it opens: paging and reloading the project list,
 * creating and editing a project, managing a project's managers and attendance points, and the
 * per-project dashboard with its calendar and daily attendance overview. The tests rely on the
 * seeded data described in the class comment and add more rows to `db` or the ProjectApi/AttendApi
 * areas where needed. They then assert on displayed text, intents and server-side state. Private
 * helpers reach the list tab, a project's settings screen via the more-button dialog, or a
 * fragment of the overview activity, and they build extra projects with fixed fields.
 */
package com.zenmerel.yidianyonggong.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.haibin.calendarview.CalendarView;
import com.zenmerel.yidianyonggong.AppTest;
import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.bean.EventInfo;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.EventBusUtils;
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
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import backend.AttendApi;
import backend.Db;
import backend.ProjectApi;

/**
 * 项目: from MainActivity → 项目 against the backend stand-in. Seed: projects 11 (在建) and 12 (筹备),
 * point 301 of project 11; on project 11 today 王大力 came with his piece-work team 201, and two days ago three
 * day-labour workers have confirmed hours.
 */
public class ProjectTest extends AppTest {
    /**
     * The date is fixed once per test instance, so every check in a test uses the same "today"
     * even when run near midnight.
     */
    private final LocalDate today = LocalDate.now();
    /**
     * Two days back can fall in the previous month; the calendar test steps back a month in that
     * case.
     */
    private final LocalDate d1 = today.minusDays(2);

    @Test
    public void listPagesFlagsOpensAndReloads() throws Exception {
        // Projects 500–519 are newer than the two seeded ones, so 测试项目19 is on the first page and
        // the seeded projects are only reached by `loadMore()`.
        for (int i = 0; i < 20; i++) addProject(500 + i, "测试项目" + i); // 22 projects: two pages, newest first
        MainActivity main = projectTab();
        LRecyclerView list = main.findViewById(R.id.recy_project);
        assertEquals(20, list.getAdapter().getItemCount());
        // `addProject` sets status "3", which the row shows as 停工.
        assertTrue(texts(projectRow(main, "测试项目19")).contains("停工"));
        list.loadMore();
        settle();
        assertEquals(22, list.getAdapter().getItemCount());
        assertTrue(texts(projectRow(main, "金水花园二期")).contains("在建"));
        assertTrue(texts(projectRow(main, "二七广场改造")).contains("筹备"));

        click(projectRow(main, "金水花园二期"));
        // Tapping the row body opens the project's management screen with its id and name.
        assertManage(nextIntent(), 11, "金水花园二期");
        // The more-button opens a dialog whose two buttons open either the settings screen or the
        // management screen.
        click(projectRow(main, "二七广场改造").findViewById(R.id.img_projectitem_more));
        click(dialog(main, SetManagerProjectDialog.class), R.id.btn_setmanagerproject_setting);
        Intent setup = nextIntent();
        assertEquals(SetupProjectActivity.class.getName(), setup.getComponent().getClassName());
        assertEquals(12, setup.getIntExtra("pjtId", 0));
        click(projectRow(main, "二七广场改造").findViewById(R.id.img_projectitem_more));
        click(dialog(main, SetManagerProjectDialog.class), R.id.btn_setmanagerproject_manage);
        assertManage(nextIntent(), 12, "二七广场改造");

        // Status "4" is shown as 完工; it only appears after a refresh.
        db.project(519).prjStatus = "4";
        list.refresh();
        settle();
        // A refresh reloads only the first page, so the list drops back from 22 rows to 20.
        assertEquals(20, list.getAdapter().getItemCount());
        assertTrue(texts(projectRow(main, "测试项目19")).contains("完工"));
        db.project(518).prjStatus = "4";
        // Posting a sticky EventInfo with code 101 makes the list reload on its own, with no
        // pull-to-refresh, as the 完工 on project 518 shows.
        EventBusUtils.getInstance().postSticky(new EventInfo(101));
        settle();
        assertTrue(texts(projectRow(main, "测试项目18")).contains("完工"));
    }

    @Test
    public void createChecksInOrderAndSaves() throws Exception {
        MainActivity main = projectTab();
        click(main, R.id.btn_projectitem_creat);
        CreatProjectActivity creat = (CreatProjectActivity) next();
        // The builder unit field is prefilled with the user's company name.
        assertEquals("郑州恒泰建筑工程有限公司", textOf(creat, R.id.tv_creatproject_jianshedanwei));
        click(creat, R.id.btn_creatproject_save);
        // The save checks run in a fixed order: name, then location, then the phone format, then
        // status. Each failing tap shows only the first missing item.
        assertEquals("请输入项目名称", toast());
        type(creat, R.id.edit_creatproject_projectname, "北区商业综合体");
        click(creat, R.id.btn_creatproject_save);
        assertEquals("请选择项目所在地", toast());

        click(creat, R.id.img_creatproject_logo);
        pickImages(image("logo.png"));
        click(creat, R.id.tv_creatproject_projectlocation);
        // The wheel indexes 0, 0, 2 give 河南省郑州市金水区, which is stored as area code 410105.
        pickWheels(dialog(creat, AddressDialog.class), 0, 0, 2);
        assertEquals("河南省郑州市金水区", textOf(creat, R.id.tv_creatproject_projectlocation));
        type(creat, R.id.edit_creatproject_projectaddress, "北三环与文化路交叉口");
        click(creat, R.id.tv_creatproject_projectclassify);
        // Classify wheel index 1 shows 市政工程 and is saved as category "2", one more than the index.
        pickWheels(creat, 1);
        assertEquals("市政工程", textOf(creat, R.id.tv_creatproject_projectclassify));
        type(creat, R.id.edit_creatproject_licensenum, "410105202101010001");
        type(creat, R.id.edit_creatproject_linkman, "李卫东");
        type(creat, R.id.edit_creatproject_linkphone, "1380000");
        click(creat, R.id.btn_creatproject_save);
        // A seven-digit number fails the phone check.
        assertEquals("请输入正确的联系人电话", toast());
        type(creat, R.id.edit_creatproject_linkphone, "13800000002");
        click(creat, R.id.btn_creatproject_save);
        assertEquals("请选择项目状态", toast());
        click(creat, R.id.tv_creatproject_projectstate);
        // State wheel index 1 is saved as prjStatus "2", which the list shows as 筹备.
        pickWheels(creat, 1);
        click(creat, R.id.btn_creatproject_save);

        assertEquals("项目创建成功", toast());
        assertTrue(creat.isFinishing());
        Db.Project p = db.projects.get(db.projects.size() - 1);
        // The creator, user 1, is the project's only manager at first.
        assertEquals("北区商业综合体|410105|北三环与文化路交叉口|2|410105202101010001|李卫东|13800000002|2|[1]",
                p.name + "|" + p.areaCode + "|" + p.address + "|" + p.category + "|" + p.permitNo + "|" + p.linkMan
                        + "|" + p.linkPhone + "|" + p.prjStatus + "|" + p.managerIds);
        assertTrue(p.logo, p.logo.startsWith(server.baseUrl() + "/files/"));
        assertTrue(texts(projectRow(main, "北区商业综合体")).contains("筹备"));
    }

    @Test
    public void editFromSettingsIsPrefilledAndSavedWithId() throws Exception {
        SetupProjectActivity setup = setup(11);
        click(setup, R.id.tv_setupproject_projectname);
        Intent intent = nextIntent();
        assertEquals(11, intent.getIntExtra("pjtId", 0));
        // The intent from the settings screen is restarted by hand with its extras; carrying a
        // pjtId puts CreatProjectActivity in edit mode.
        CreatProjectActivity edit = (CreatProjectActivity) start(CreatProjectActivity.class, intent.getExtras());
        assertEquals("金水花园二期", textOf(edit, R.id.edit_creatproject_projectname));
        assertEquals("河南省郑州市金水区|房屋建筑|在建|410105201905080101|13800000001",
                textOf(edit, R.id.tv_creatproject_projectlocation) + "|" + textOf(edit, R.id.tv_creatproject_projectclassify)
                        + "|" + textOf(edit, R.id.tv_creatproject_projectstate) + "|"
                        + textOf(edit, R.id.edit_creatproject_licensenum) + "|" + textOf(edit, R.id.edit_creatproject_linkphone));
        // The project count is recorded so the test can show that the edit updated project 11 in
        // place instead of adding a project.
        int count = db.projects.size();
        type(edit, R.id.edit_creatproject_projectname, "金水花园二期（东区）");
        click(edit, R.id.tv_creatproject_projectstate);
        // State wheel index 2 is saved as prjStatus "3".
        pickWheels(edit, 2);
        click(edit, R.id.btn_creatproject_save);

        assertEquals("修改成功", toast());
        assertEquals(count, db.projects.size());
        assertEquals("金水花园二期（东区）|3|410105|1", db.project(11).name + "|" + db.project(11).prjStatus + "|"
                + db.project(11).areaCode + "|" + db.project(11).category);
        // The settings screen that is still open shows the new name after the save.
        assertEquals("金水花园二期（东区）", textOf(setup, R.id.tv_setupproject_projectname));
    }

    @Test
    public void settingsAddAndRemoveManagers() throws Exception {
        SetupProjectActivity setup = setup(11);
        RecyclerView grid = setup.findViewById(R.id.recy_setupproject_jisuyuan);
        // The manager grid lists the managers first, then an add tile and a remove tile.
        assertEquals("张建国|李卫东|添加|删除|", texts(grid));
        assertEquals("共2人", textOf(setup, R.id.tv_setupproject_chekall));
        assertTrue(texts(setup.findViewById(R.id.recy_setupproject_kaoqindian)).contains("1号门岗"));

        click(rowScrolledTo(grid, "添加"));
        Activity add = next();
        View wang = rowWithText(add, "王晓梅");
        assertTrue(texts(wang).contains("财务"));
        click(wang, R.id.img_memberexchange_check);
        click(rowWithText(add, "赵志强").findViewById(R.id.img_memberexchange_check));
        // refused while 赵志强 is out of the company: the reason shows and the screen stays
        db.employee(4).corpId = -1;
        click(add, R.id.btn_projectmanager_add);
        assertEquals("提示：人员不存在", toast());
        assertFalse(add.isFinishing());
        db.employee(4).corpId = db.employee(1).corpId;
        click(add, R.id.btn_projectmanager_add);
        assertEquals("添加成功", toast());
        assertTrue(add.isFinishing());
        // The two selected employees, 3 and 4, are added after the existing managers 1 and 2.
        assertEquals("[1, 2, 3, 4]", db.project(11).managerIds.toString());
        // The grid refreshes after the add screen closes, so pending work is settled before
        // reading it.
        settle();
        assertEquals("张建国|李卫东|王晓梅|赵志强|添加|删除|", texts(grid));
        assertEquals("共4人", textOf(setup, R.id.tv_setupproject_chekall));

        click(rowScrolledTo(grid, "删除"));
        Activity remove = next();
        click(remove, R.id.btn_projectmanager_remove);
        // Removing with nothing selected is refused with a toast.
        assertEquals("请先选择要移除的管理人员", toast());
        click(rowWithText(remove, "李卫东").findViewById(R.id.img_memberexchange_check));
        click(rowWithText(remove, "王晓梅").findViewById(R.id.img_memberexchange_check));
        click(remove, R.id.btn_projectmanager_remove);
        assertEquals("移除成功", toast());
        assertEquals("[1, 4]", db.project(11).managerIds.toString());
        // Removing a project manager also removes them from the managers of the project's
        // attendance point 301.
        assertEquals("[1]", area().station(301).managerIds.toString()); // 李卫东 no longer runs the point
        settle();
        assertEquals("张建国|赵志强|添加|删除|", texts(grid));

        // later settings screens read their project before the sticky refresh arrives
        ShadowToast.reset();
        Activity again = openProjectTile("管理人员");
        assertNull(toast());
        assertEquals("张建国|赵志强|添加|删除|", texts(again.findViewById(R.id.recy_setupproject_jisuyuan)));
    }

    @Test
    public void attendancePointAddedAndEdited() throws Exception {
        SetupProjectActivity setup = setup(11);
        click(setup, R.id.btn_setupproject_addkaoqindian);
        AddAttendpointActivity add = (AddAttendpointActivity) next();
        RecyclerView managers = add.findViewById(R.id.recy_attendpoint_manager);
        // Only the project's current managers are offered for the new point.
        assertEquals("张建国|李卫东|", texts(managers));
        click(add, R.id.btn_attendpoint_save);
        assertEquals("请输入考勤点名称", toast());
        type(add, R.id.edit_attendpoint_pointname, "2号门岗");
        type(add, R.id.edit_attendpoint_pointaddress, "农业路北门");
        clickText(managers, "李卫东");
        click(add, R.id.btn_attendpoint_save);
        assertEquals("添加考勤点成功", toast());
        assertTrue(add.isFinishing());
        ProjectApi.Station st = area().stations.get(area().stations.size() - 1);
        // A new point starts with status 1 and only the selected manager, 2 (李卫东).
        assertEquals("11|2号门岗|农业路北门|1|[2]", st.projectId + "|" + st.name + "|" + st.position + "|" + st.status
                + "|" + st.managerIds);
        settle();

        clickText(setup.findViewById(R.id.recy_setupproject_kaoqindian), "2号门岗");
        AddAttendpointActivity edit = (AddAttendpointActivity) next();
        assertEquals("农业路北门", textOf(edit, R.id.edit_attendpoint_pointaddress));
        // Opening an existing point reuses the same screen, prefilled, with the save button
        // labelled 修改.
        assertEquals("修改", textOf(edit, R.id.btn_attendpoint_save));
        click(edit, R.id.img_attendpoint_status);
        // The manager rows toggle: this tap selects 张建国 and the next one deselects 李卫东, which
        // leaves [1].
        clickText(edit.findViewById(R.id.recy_attendpoint_manager), "张建国");
        clickText(edit.findViewById(R.id.recy_attendpoint_manager), "李卫东");
        click(edit, R.id.btn_attendpoint_save);
        assertEquals("修改考勤点成功", toast());
        // The same `st` object is read again, so the edit must have updated that station in place;
        // the status icon tap switched it to 0.
        assertEquals("11|2号门岗|0|[1]", st.projectId + "|" + st.name + "|" + st.status + "|" + st.managerIds);
    }

    @Test
    public void manageProjectShowsOverviewCalendarAndTiles() throws Exception {
        MainActivity main = projectTab();
        click(projectRow(main, "金水花园二期"));
        ManagementProjectActivity manage = (ManagementProjectActivity) next();
        assertNotNull(viewWithText(manage, "金水花园二期"));
        // today: 王大力 came with his piece-work team; teams 201, 202 hold 4 workers, day-labour demands 5
        assertEquals("1|1|0|4|1|5|1", textOf(manage, R.id.tv_pjtmanage_useworker_changnei) + "|"
                + textOf(manage, R.id.tv_pjtmanage_useworker_allchangnei) + "|"
                + textOf(manage, R.id.tv_pjtmanage_useworker_changnei_guanli) + "|"
                + textOf(manage, R.id.tv_pjtmanage_useworker_bgnum) + "|" + textOf(manage, R.id.tv_pjtmanage_useworker_bgdao)
                + "|" + textOf(manage, R.id.tv_pjtmanage_useworker_dgnum) + "|"
                + textOf(manage, R.id.tv_pjtmanage_useworker_dgdao));
        // The flexbox lists each trade with its worker count as "name: n".
        assertEquals("木工: 2|钢筋工: 2|瓦工: 2|电工: 1|水暖工: 1|",
                texts(manage.findViewById(R.id.flexbox_pjtmanage_useworker)));
        RecyclerView tiles = manage.findViewById(R.id.recy_managementproject_option);
        // The tile texts include their counts (8 workers, 2 managers) before their labels, which
        // is why the loop below indexes tiles by adapter position.
        assertEquals("8|工人管理|2|管理人员|点工管理|包工管理|扫码考勤|", texts(tiles));

        String[] screens = {"workermanage.PjtWorkermanageActivity", "SetupProjectActivity", "dgong.ManageDgongActivity",
                "bgong.ManageBgongActivity", "kaoqin.SelectAttendPointsActivity"};
        // Each of the first five tiles opens its screen with the same project id and name.
        for (int i = 0; i < screens.length; i++) {
            click(tiles.findViewHolderForAdapterPosition(i).itemView);
            Intent intent = nextIntent();
            assertTrue(intent.getComponent().getClassName(), intent.getComponent().getClassName().endsWith(screens[i]));
            assertEquals(11 + " 金水花园二期", intent.getIntExtra("pjtId", 0) + " " + intent.getStringExtra("pjtName"));
        }

        CalendarView cal = manage.findViewById(R.id.calendar_mamnagementproject);
        // A calendar day's scheme joins three values with "&"; for today it is 1, 0.0 and 0.
        assertEquals("1&0.0&0", shownDay(cal, today).getScheme());
        String month = textOf(manage, R.id.tv_mamnagementproject_calendar_monthtext);
        click(manage, R.id.img_mamnagementproject_calendar_nextmonth);
        click(manage, R.id.btn_mamnagementproject_calendar_today);
        // Moving to the next month and then tapping 今天 brings the month label back to the current
        // month.
        assertEquals(month, textOf(manage, R.id.tv_mamnagementproject_calendar_monthtext));
        // If d1 falls in the previous month, the calendar is stepped back so that its day cell is
        // shown before it is tapped.
        if (d1.getMonthValue() != today.getMonthValue()) click(manage, R.id.img_mamnagementproject_calendar_premonth);
        assertNull("paging and 今天 open nothing", shadowOf(app).getNextStartedActivity());
        assertEquals("1&3.5&3", shownDay(cal, d1).getScheme()); // confirmed 1 + 1 + 1.5 工 of 3 day-labour workers

        tapDay(cal, d1);
        Intent overview = nextIntent();
        assertEquals(AttendOverviewActivity.class.getName(), overview.getComponent().getClassName());
        // The day goes out as separate year, month and day extras; zero-padding them rebuilds the
        // ISO form of `d1` for comparison.
        assertEquals(d1 + " 11 金水花园二期", String.format("%d-%02d-%02d", overview.getIntExtra("checkyear", 0),
                overview.getIntExtra("checkmonth", 0), overview.getIntExtra("checkday", 0)) + " "
                + overview.getIntExtra("pjtId", 0) + " " + overview.getStringExtra("pjtName"));
    }

    @Test
    public void dayOverviewShowsBothKindsFromTheFirstDay() throws Exception {
        // A finished sign-in session at point 301 with one 08:05 punch by worker 101 gives the
        // day-labour tab a record for today.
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

        login();
        // The management screen is started directly from the project extras, skipping the list.
        ManagementProjectActivity manage = start(ManagementProjectActivity.class, projectExtras());
        tapDay(manage, today);
        AttendOverviewActivity overview = (AttendOverviewActivity) next();

        CalendarView week = overview.findViewById(R.id.calendar_attendoverview);
        assertEquals("1人", shownDay(week, today).getScheme()); // piece-work workers who came
        View bao = fragment(overview, AttendoverviewBaogongFragment.class);
        // The piece-work tab shows the 4 entered, 1 working and 3 absent, then each team with
        // arrivals over size and its members.
        assertEquals("4|已入场|1|上班|3|未到|王大力木工班|1/2人|王大力|木工|13900000101|1.0|个工|李铁柱钢筋班|0/2人|", texts(bao));
        click(rowWithText(bao, "王大力"));
        Intent bg = nextIntent();
        // A piece-work detail is type 1 and is keyed by worker, team and day.
        assertEquals("1 101 201 " + today, bg.getIntExtra("attendtailsType", 0) + " " + bg.getIntExtra("workerId", 0)
                + " " + bg.getIntExtra("teamId", 0) + " " + bg.getStringExtra("attendDay"));
        String details = texts(start(AttendDetailsActivity.class, bg.getExtras()));
        assertTrue(details, details.contains("王大力") && details.contains("1.0") && details.contains("1号门岗 08:05"));

        click(overview, R.id.btn_attendoverview_dian);
        View dian = fragment(overview, AttendoverviewDiangongFragment.class);
        String day = texts(dian);
        // The session's header shows its start time and headcount, while the worker count is 0
        // because no day-labour hours are confirmed today.
        assertTrue(day, day.contains("1号门岗 08:00:00 人数:1") && day.contains("点工工人(0)"));
        clickText(dian, "1号门岗 08:00:00 人数:1");
        String record = texts(start(AttendrecordDgdetailsActivity.class, nextIntent().getExtras()));
        assertTrue(record, record.contains("1号门岗") && record.contains("王大力"));

        // Tapping another day in the week calendar reloads the fragments that are already shown,
        // so `dian` is read again without being looked up anew.
        tapDay(week, d1);
        assertEquals("3人", shownDay(week, d1).getScheme()); // day-labour workers with hours
        day = texts(dian);
        // The day total of 3.5 matches the 1 + 1 + 1.5 behind the dashboard's "1&3.5&3".
        assertTrue(day, day.contains("点工工人(3)") && day.contains("当日已确认工时共计：3.5d"));
        RecyclerView dianList = dian.findViewById(R.id.recy_projectoverview_baogong);
        assertTrue(texts(rowScrolledTo(dianList, "孙海")).contains("¥330.0")); // 380 less a 50 deduction
        String li = texts(rowScrolledTo(dianList, "李铁柱"));
        // 李铁柱 has 1.0 个工 of regular work plus a 0.5 adjustment.
        assertTrue(li, li.contains("上班：1.0个工") && li.contains("调整：0.5个工") && li.contains("¥540.0"));
        click(rowScrolledTo(dianList, "孙海"));
        Intent dg = nextIntent();
        // A day-labour detail is type 2 and is keyed by worker, project and day, with no team.
        assertEquals("2 106 11 " + d1, dg.getIntExtra("attendtailsType", 0) + " " + dg.getIntExtra("workerId", 0)
                + " " + dg.getIntExtra("pjtId", 0) + " " + dg.getStringExtra("attendDay"));
        details = texts(start(AttendDetailsActivity.class, dg.getExtras()));
        assertTrue(details, details.contains("孙海") && details.contains("1.0"));
    }

    // ---- helpers ----

    private static View fragment(AttendOverviewActivity a, Class<?> cls) {
        // This returns the view of the first fragment of the given class and fails the test if
        // none is attached.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (cls.isInstance(f)) return f.getView();
        throw new AssertionError("no " + cls);
    }

    private ProjectApi area() {
        return server.area(ProjectApi.class);
    }

    /**
     * Added projects belong to company 1 and share category "1", status "3" (停工) and area code
     * 410105, so only their id and name differ.
     */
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
        MainActivity main = loginToMain();
        // Tab index 1 is 项目.
        openTab(main, 1);
        return main;
    }

    /** The settings screen of the project, from its list row's more-button. */
    private SetupProjectActivity setup(int id) throws Exception {
        MainActivity main = projectTab();
        // The more-button on the project's row opens the dialog whose setting button leads to
        // SetupProjectActivity.
        click(projectRow(main, db.project(id).name).findViewById(R.id.img_projectitem_more));
        click(dialog(main, SetManagerProjectDialog.class), R.id.btn_setmanagerproject_setting);
        return (SetupProjectActivity) next();
    }

    private static void assertManage(Intent intent, int id, String name) {
        assertEquals(ManagementProjectActivity.class.getName(), intent.getComponent().getClassName());
        // The id and name are compared as one string, so a failure shows both values.
        assertEquals(id + " " + name, intent.getIntExtra("pjtId", 0) + " " + intent.getStringExtra("pjtName"));
    }

    /** The project list's row showing the name, scrolled into view. */
    private View projectRow(MainActivity main, String name) {
        // `recy_project` is the project list on the 项目 tab, so the tab must be shown first.
        return rowScrolledTo(main.findViewById(R.id.recy_project), name);
    }
}
