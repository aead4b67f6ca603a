/*
 * Drives the 点工 management screens of project 11 through their UI: the demand list and its row
 * menu, the publish form and pay dialog, the per-day hours calendar with its record, adjust and
 * batch screens, and the daily confirmation. After acting, tests read DgongApi's recruits, day
 * records and confirms to check what was saved. Hours are held in tenths of a 工, so 1.0 工 is 10,
 * and money in hundredths. Dates derive from today: d1 is the seeded, confirmed first day of
 * demand 311 and d2 its recorded but unconfirmed second day.
 */
package com.zenmerel.yidianyonggong.dgong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.zenmerel.yidianyonggong.AppTest;
import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.bean.EventInfo;
import com.zenmerel.yidianyonggong.dialogfragment.DemandsPayDialog;
import com.zenmerel.yidianyonggong.dialogfragment.ManageDgongDialog;
import com.zenmerel.yidianyonggong.projectmodel.manageproject.dgong.CheckDgongDemandActivity;
import com.zenmerel.yidianyonggong.projectmodel.manageproject.dgong.DgConfirmTodaypointActivity;
import com.zenmerel.yidianyonggong.projectmodel.manageproject.dgong.DgConfirmhistoryrecordActivity;
import com.zenmerel.yidianyonggong.projectmodel.manageproject.dgong.DgPiliangChangehourActivity;
import com.zenmerel.yidianyonggong.projectmodel.manageproject.dgong.DgongConfirmtimeActivity;
import com.zenmerel.yidianyonggong.projectmodel.manageproject.dgong.JobsummaryActivity;
import com.zenmerel.yidianyonggong.projectmodel.manageproject.dgong.ManageDgongActivity;
import com.zenmerel.yidianyonggong.projectmodel.manageproject.dgong.PublishDgongDemandActivity;
import com.zenmerel.yidianyonggong.projectmodel.manageproject.dgong.RecordworkpoitDetailsActivity;
import com.zenmerel.yidianyonggong.projectmodel.manageproject.dgong.dialog.DgAdjustHourMoneyDialog;
import com.zenmerel.yidianyonggong.projectmodel.manageproject.dgong.dialog.DgHaverecordMoreDialog;
import com.zenmerel.yidianyonggong.projectmodel.manageproject.dgong.dialog.DgJigongshiDialog;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import backend.DgongApi;

/**
 * 点工: from a project's management screen against the backend stand-in. Seed demand 311 runs from two
 * days ago (first day recorded and confirmed, second day recorded), 312 is not published, 313 has ended.
 */
public class DgongTest extends AppTest {
    /**
     * Reference date for list ranges, default names and the year arithmetic.
     */
    private final LocalDate today = LocalDate.now();
    /**
     * Demand 311's first day, already recorded and confirmed.
     */
    private final LocalDate d1 = today.minusDays(2);
    /**
     * The second day, recorded but not confirmed, so it can still change.
     */
    private final LocalDate d2 = today.minusDays(1);
    private DgongApi dg;

    @Before
    public void area() {
        // Looked up again before each test from the server that AppTest provides.
        dg = server.area(DgongApi.class);
    }

    @Test
    public void demandListOpensByStatus() throws Exception {
        ManageDgongActivity list = manage();
        String running = texts(rowWithText(list, "主体木工支模点工"));
        // 311 runs from d1 to two days after today, five days inclusive, with three workers.
        assertTrue(running, running.contains(d1 + "--" + today.plusDays(2)) && running.contains("3人")
                && running.contains("已派工"));
        assertTrue(texts(rowWithText(list, "钢筋绑扎补工")).contains("未发布"));
        assertTrue(texts(rowWithText(list, "场地清理点工")).contains("已结束"));

        // An ended demand only toasts 需求结束 and opens nothing.
        click(rowWithText(list, "场地清理点工"));
        assertEquals("需求结束", toast());
        click(rowWithText(list, "主体木工支模点工"));
        Intent i = nextIntent();
        assertEquals(DgongConfirmtimeActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(311, i.getIntExtra("DGDEMANDID", 0));
        // The calendar learns its first day through dgrangetime1.
        assertEquals(d1.toString(), i.getStringExtra("dgrangetime1"));
        click(rowWithText(list, "钢筋绑扎补工"));
        i = nextIntent();
        assertEquals(PublishDgongDemandActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(312, i.getIntExtra("DGDEMANDID", 0));

        // the row menu offers what the status allows
        View menu = menu(list, "钢筋绑扎补工");
        // An unpublished demand may be updated but has no hours to confirm and nothing to check.
        assertEquals(View.VISIBLE, menu.findViewById(R.id.btn_managedgong_update).getVisibility());
        assertEquals(View.GONE, menu.findViewById(R.id.btn_managedgong_confirmworkhour).getVisibility());
        assertEquals(View.GONE, menu.findViewById(R.id.btn_managedgong_checkdemand).getVisibility());
        click(menu, R.id.btn_managedgong_cancel);
        menu = menu(list, "主体木工支模点工");
        // A running demand can no longer be updated; its confirm entry opens the same calendar as
        // tapping the row.
        assertEquals(View.GONE, menu.findViewById(R.id.btn_managedgong_update).getVisibility());
        click(menu, R.id.btn_managedgong_confirmworkhour);
        assertEquals(DgongConfirmtimeActivity.class.getName(), nextIntent().getComponent().getClassName());

        click(list, R.id.btn_managedgong_fabu);
        i = nextIntent();
        assertEquals(PublishDgongDemandActivity.class.getName(), i.getComponent().getClassName());
        // The fallback -1 tells a missing extra apart from the 0 that marks a new demand.
        assertEquals(0, i.getIntExtra("DGDEMANDID", -1));
        assertEquals(11, i.getIntExtra("pjtId", 0));

        dg.recruit(312).aliasName = "钢筋绑扎补工二期";
        // The posted event makes the list reload and show the renamed 312.
        EventBus.getDefault().post(new EventInfo(301));
        settle();
        assertNotNull(viewWithText(list, "钢筋绑扎补工二期"));
    }

    @Test
    public void publishNewDemandSavesTypedName() throws Exception {
        ManageDgongActivity list = manage();
        click(list, R.id.btn_managedgong_fabu);
        Activity pub = next();
        EditText name = pub.findViewById(R.id.edit_publishdgongdemand_recordname);
        // Default name is 点工, today's date as yyyyMMdd, then -4; the form also states a 5.0%
        // service fee.
        assertEquals("点工" + today.format(DateTimeFormatter.BASIC_ISO_DATE) + "-4", name.getText().toString());
        assertTrue(texts(pub).contains("服务费(总工价*5.0%)"));
        name.setText("东区木工点工");
        // Adding needs before picking dates is refused with a toast, so dates must come first.
        click(pub, R.id.btn_publishdgongdemand_addneeds);
        assertEquals("请先选择用工时间", toast());
        // Same rule as in the 包工 form: one past tomorrow's year, so on 31 December two past
        // today's.
        int year = today.plusDays(1).getYear() + 1;
        click(pub, R.id.btn_publishdgongdemand_startdate);
        pickWheels(pub, 1, 0, 0); // next year's 1 January
        click(pub, R.id.btn_publishdgongdemand_enddate);
        pickWheels(pub, 1, 0, 2); // 3 January

        click(pub, R.id.btn_publishdgongdemand_addneeds);
        Activity add = next();
        click(add, R.id.tv_dgaddemandinfo_worktype);
        pickWheels(add, 0); // 木工
        click(add, R.id.tv_dgaddemandinfo_worklevel);
        pickWheels(add, 0); // A: the reference wage fills the wage box
        // Grade A's reference wage of 380 fills the wage box.
        assertEquals("380", textOf(add, R.id.edit_dgaddemandinfo_standardamount));
        assertTrue(texts(add).contains("380元/天"));
        type(add, R.id.edit_dgaddemandinfo_usenum, "2");
        click(add, R.id.btn_add_dgongdemandinfo_insert);
        assertTrue(add.isFinishing());

        String shown = texts(pub);
        // 380 × 3 days × 2 people = 2280.0; the 5% fee is 114.0; 2280.0 + 114.0 = 2394.0.
        for (String s : new String[]{"木工", "3天", "2人", "2280.0元", "114.0元", "40.0元", "2394.0元"}) {
            assertTrue(s + " in " + shown, shown.contains(s));
        }
        type(pub, R.id.edit_publishdgongdemand_remark, "自带工具");
        type(pub, R.id.edit_range_option1, "20");
        type(pub, R.id.edit_range_option2, "50");
        click(pub, R.id.btn_publishdgongdemand_save);

        // The new recruit is appended last; sumPrice 228000 is 2280.0 in hundredths while
        // servicePrice stays a plain 114.0, and status 1 means unpublished.
        DgongApi.Recruit r = dg.recruits.get(dg.recruits.size() - 1);
        assertEquals("东区木工点工", r.aliasName);
        assertEquals(year + "-01-01", r.startDate);
        assertEquals(year + "-01-03", r.endDate);
        assertEquals(228000, r.sumPrice);
        assertEquals(114.0, r.servicePrice, 0);
        assertEquals("1001", r.needs.get(0).workerType);
        assertEquals(1, DgongApi.status(r));
        assertTrue(pub.isFinishing());
        assertTrue(texts(rowWithText(list, "东区木工点工")).contains("未发布"));
    }

    @Test
    public void payOfflinePublishesAndAssigns() throws Exception {
        ManageDgongActivity list = manage();
        click(rowWithText(list, "钢筋绑扎补工"));
        FragmentActivity pub = (FragmentActivity) next();
        assertEquals("钢筋绑扎补工", textOf(pub, R.id.edit_publishdgongdemand_recordname));
        // 312's seeded total is 1920.0元.
        assertTrue(texts(pub).contains("1920.0元"));
        click(pub, R.id.btn_publishdgongdemand_saverelease);
        View pay = rootView(dialog(pub, DemandsPayDialog.class));
        assertTrue(texts(pay).contains("总金额：1920.0"));
        // WeChat pay only toasts that it is not open and changes nothing; committing then
        // publishes.
        click(pay, R.id.rich_bgdemandpay_wechatpay);
        assertEquals("暂未开放", toast());
        click(pay, R.id.btn_bgdemandpay_commit);

        assertEquals("发布成功", toast());
        assertTrue(pub.isFinishing());
        DgongApi.Recruit r = dg.recruit(312);
        assertEquals(2, DgongApi.status(r));
        // Publishing assigns workers at once, in the order checked here.
        assertEquals(107, r.assigns.get(0).workerId); // same level first
        assertEquals(102, r.assigns.get(1).workerId);
        String row = texts(rowWithText(list, "钢筋绑扎补工"));
        assertTrue(row, row.contains("已发布") && row.contains("2人"));
    }

    @Test
    public void checkDemandShowsAssignedTeams() throws Exception {
        ManageDgongActivity list = manage();
        click(menu(list, "主体木工支模点工").findViewById(R.id.btn_managedgong_checkdemand));
        CheckDgongDemandActivity check = (CheckDgongDemandActivity) next();
        String shown = texts(check);
        // The summary lists the record and its needs; 5880.0 is the 5600.0 total plus the 5% fee.
        for (String s : new String[]{"已派工", "金水花园二期", "主体木工支模点工", d1.toString(), "项目部大门", "5天",
                "3人", "5600.0元", "5880.0元", "钢筋工", "王大力木工班", "李铁柱钢筋班", "孙海"}) {
            assertTrue(s + " in " + shown, shown.contains(s));
        }
        // Only the leader's row shows the lead flag; other rows keep it INVISIBLE rather than
        // GONE.
        assertEquals(View.VISIBLE, rowWithText(check, "王大力").findViewById(R.id.tv_paigongworker_leadflag).getVisibility());
        assertEquals(View.INVISIBLE, rowWithText(check, "孙海").findViewById(R.id.tv_paigongworker_leadflag).getVisibility());
    }

    @Test
    public void hoursCalendarRecordsAndAdjusts() throws Exception {
        DgongConfirmtimeActivity cal = calendar(null);
        assertTrue(texts(cal).contains("用工记录编号：311"));
        // The confirmed d1 carries a calendar scheme mark, the unconfirmed d2 does not.
        assertTrue(shownDay(cal, d1).hasScheme());
        assertFalse(shownDay(cal, d2).hasScheme());
        // On d2, one of the three workers has no record yet.
        tapDay(cal, d2);
        assertTrue(texts(cal).contains("未记工工人（1）"));
        assertTrue(texts(cal).contains("已记工工人（2）"));

        clickText(cal, "孙海");
        click(cal, R.id.btn_dgongconfirmtime_jigongshi);
        View jgs = rootView(dialog(cal, DgJigongshiDialog.class));
        click(jgs, R.id.tv_jigongshi_adjusthour);
        // Index 10 is 1.0 工, saved as changeHours 10.
        pickWheels(jgs, 10); // 1.0 工
        click(jgs, R.id.btn_jigongshi_commit);
        assertEquals(10, dg.day(311, 106, d2.toString()).changeHours);
        assertTrue(texts(cal).contains("未记工工人（0）"));
        assertTrue(texts(cal).contains("已记工工人（3）"));

        // 李铁柱 shows 0.8 工 on d2; adding 0.2 gives changeHours 10 and one adjust of 2 tenths.
        View adjust = adjust(cal, "李铁柱\n钢筋工");
        assertTrue(texts(adjust).contains("0.8个工"));
        click(adjust, R.id.tv_adjust_adjusthour);
        pickWheels(adjust, 18); // +0.2 工
        click(adjust, R.id.btn_adjust_commit);
        DgongApi.DayRecord d = dg.day(311, 102, d2.toString());
        assertEquals(10, d.changeHours);
        assertEquals(2, d.hourAdjusts.get(0).changeHour);

        adjust = adjust(cal, "李铁柱\n钢筋工");
        // A reduce of 20 is saved as fines of -2000 hundredths; the row reads 0.8 recorded, 1.0
        // adjusted, -20.0 and pay 340.0, that is 1.0 × 360.0 - 20.0.
        click(adjust, R.id.btn_adjust_changeprice);
        click(adjust, R.id.rich_adjust_reduce);
        type(adjust, R.id.edit_adjustgz_adjustprice, "20");
        click(adjust, R.id.btn_adjust_commit);
        assertEquals(-2000, DgongApi.fines(d));
        String row = texts(rowWithText(cal, "李铁柱\n钢筋工"));
        assertTrue(row, row.contains("0.8工|1.0工|-20.0元|340.0元"));
    }

    @Test
    public void batchChangeSetsTickedWorkers() throws Exception {
        DgongConfirmtimeActivity cal = calendar(d2);
        click(cal, R.id.btn_dgongconfirmtime_piliangjigongshi);
        DgPiliangChangehourActivity batch = (DgPiliangChangehourActivity) next();
        assertTrue(texts(rowWithText(batch, "王大力")).contains("当前工时：1.0"));
        assertTrue(texts(rowWithText(batch, "李铁柱")).contains("当前工时：0.8"));
        assertTrue(texts(rowWithText(batch, "孙海")).contains("当前工时：0.0"));
        // Tick all, then untick 孙海, so only 王大力 and 李铁柱 change.
        click(batch, R.id.img_piliang_checkall);
        click(rowWithText(batch, "孙海").findViewById(R.id.img_dgpiliang_change_check));
        click(batch, R.id.btn_piliang_adjust);
        // Index 5 is 1.5 工, saved as 15.
        pickWheels(batch, 5); // 1.5 工
        type(batch, R.id.edit_piliang_remark, "赶工");
        click(batch, R.id.btn_piliang_confirm);

        assertEquals("修改成功", toast());
        assertTrue(batch.isFinishing());
        assertEquals(15, dg.day(311, 101, d2.toString()).changeHours);
        assertEquals(15, dg.day(311, 102, d2.toString()).changeHours);
        // 孙海 was unticked and had no d2 record, so none is created for him.
        assertNull(dg.day(311, 106, d2.toString()));
        assertTrue(texts(rowWithText(cal, "王大力\n木工")).contains("1.5工"));
    }

    @Test
    public void confirmDayWithPhotoMarksCalendar() throws Exception {
        DgongConfirmtimeActivity cal = calendar(d2);
        click(cal, R.id.btn_dgongconfirmtime_commit);
        DgConfirmTodaypointActivity confirm = (DgConfirmTodaypointActivity) next();
        String shown = texts(confirm);
        for (String s : new String[]{"确认当日记工", "主体木工支模点工", "用工记录编号:311", "确认人:张建国", "王大力\n木工",
                "李铁柱\n钢筋工"}) {
            assertTrue(s + " in " + shown, shown.contains(s));
        }
        // The top bar's right action opens a summary per work type: 木工 one worker at 1.0, 钢筋工 one
        // at 0.8.
        click(confirm, R.id.rich_commontopbar_right);
        JobsummaryActivity summary = (JobsummaryActivity) next();
        assertTrue(texts(summary).contains("木工：共1人，共记工时1.0d\n钢筋工：共1人，共记工时0.8d"));

        click(confirm, R.id.img_slectimg_big);
        pickImages(image("work.png"));
        type(confirm, R.id.edit_counteditext_content, "两人到岗");
        // Submitting uploads the photo first, so the test waits for the toast instead of checking
        // straight away.
        click(confirm, R.id.btn_dgconfirmtoday_submint);

        waitFor("confirmed", () -> "工时已确认".equals(toast()));
        assertTrue(confirm.isFinishing());
        DgongApi.Confirm c = dg.confirms.get(dg.confirms.size() - 1);
        assertEquals(d2.toString(), c.date);
        assertEquals("两人到岗", c.remark);
        assertEquals(2, c.workerNum);
        // 18 tenths is 10 + 8, the two recorded workers' hours.
        assertEquals(18, c.totalWorkerHours);
        // The confirm image URL must end in the name of a stored file.
        assertNotNull(db.files.get(c.confirmImg.substring(c.confirmImg.lastIndexOf('/') + 1)));
        // Once confirmed, d2 gets its calendar mark.
        assertTrue(shownDay(cal, d2).hasScheme());
    }

    @Test
    public void workerDetailsShowPayAndAdjustments() throws Exception {
        DgongConfirmtimeActivity cal = calendar(null);
        click(rowWithText(cal, "李铁柱\n钢筋工").findViewById(R.id.img_confirmtime_record_moreoption));
        click(dialog(cal, DgHaverecordMoreDialog.class), R.id.btn_dghaverecord_checkdetails);
        RecordworkpoitDetailsActivity detail = (RecordworkpoitDetailsActivity) next();
        String shown = texts(detail);
        // On d1, 李铁柱 has 1.5 工 at 360.0 per 工, giving ¥540.0, made up of a 0.5 adjust with its
        // remark.
        for (String s : new String[]{"金水花园二期", d1.toString(), "¥540.0", "李铁柱--钢筋工A级", "班组长：李铁柱",
                "上班8小时1工,1工360.0元", "1.5个工", "0.5个工", "调整工时数：0.5", "备注：加班半天", "处理人：张建国",
                "0.0元"}) {
            assertTrue(s + " in " + shown, shown.contains(s));
        }
    }

    @Test
    public void confirmHistoryOpensRecordReadOnly() throws Exception {
        ManageDgongActivity list = manage();
        click(menu(list, "主体木工支模点工").findViewById(R.id.btn_managedgong_historyrecord));
        DgConfirmhistoryrecordActivity history = (DgConfirmhistoryrecordActivity) next();
        String shown = texts(history);
        // The month line sums d1: three workers and 3.5d in all.
        assertTrue(shown, shown.contains(d1.toString().substring(0, 7) + "|3人 3.5d|主体木工支模点工"));
        click(history, R.id.img_dgconfirmhistory_more);
        DgConfirmTodaypointActivity rec = (DgConfirmTodaypointActivity) next();
        shown = texts(rec);
        for (String s : new String[]{"查看确认记录", "当日工时无误", "王大力\n木工", "孙海\n木工", "李铁柱\n钢筋工"}) {
            assertTrue(s + " in " + shown, shown.contains(s));
        }
        // Opened from history, the record is read-only, so its submit button is hidden.
        assertEquals(View.GONE, rec.findViewById(R.id.btn_dgconfirmtoday_submint).getVisibility());
    }

    @Test
    public void confirmedDayIsLocked() throws Exception {
        DgongConfirmtimeActivity cal = calendar(d2);
        // Confirm is enabled on the unconfirmed d2 and disabled after moving to d1.
        assertTrue(cal.findViewById(R.id.btn_dgongconfirmtime_commit).isEnabled());
        tapDay(cal, d1);
        assertFalse(cal.findViewById(R.id.btn_dgongconfirmtime_commit).isEnabled());
        View adjust = adjust(cal, "李铁柱\n钢筋工");
        click(adjust, R.id.tv_adjust_adjusthour);
        pickWheels(adjust, 20); // ±0
        // A change on a confirmed day is refused with a toast; the dialog stays open and d1 keeps
        // its 15 tenths and its single adjust.
        click(adjust, R.id.btn_adjust_commit);
        assertEquals("提示：当日工时已确认，不能修改", toast());
        assertNotNull(dialog(cal, DgAdjustHourMoneyDialog.class));
        assertEquals(15, dg.day(311, 102, d1.toString()).changeHours);
        assertEquals(1, dg.day(311, 102, d1.toString()).hourAdjusts.size());
    }

    // ---- helpers ----

    /** The project's management screen (as the project list starts it) → its 点工管理 tile. */
    private ManageDgongActivity manage() throws Exception {
        // Logs in on every call, so each path starts from the project page.
        login();
        return (ManageDgongActivity) openProjectTile("点工管理");
    }

    /** Demand 311's hours calendar from its list row (it opens on the first day), then the day tapped. */
    private DgongConfirmtimeActivity calendar(LocalDate day) throws Exception {
        // Passing null leaves the calendar on its opening day, d1.
        ManageDgongActivity list = manage();
        click(rowWithText(list, "主体木工支模点工"));
        DgongConfirmtimeActivity cal = (DgongConfirmtimeActivity) next();
        if (day != null) tapDay(cal, day);
        return cal;
    }

    /** The row menu of a demand list row. */
    private View menu(ManageDgongActivity list, String name) {
        // The menu opens from the row's ll_managedgong_more view, and the ManageDgongDialog's root
        // view is returned for button lookups.
        click(rowWithText(list, name).findViewById(R.id.ll_managedgong_more));
        return rootView(dialog(list, ManageDgongDialog.class));
    }

    /** A recorded row's "more" → 调整: the adjust dialog's view. */
    private View adjust(FragmentActivity cal, String row) {
        // Rows are found by their name and work-type text, such as 李铁柱\n钢筋工.
        click(rowWithText(cal, row).findViewById(R.id.img_confirmtime_record_moreoption));
        click(dialog(cal, DgHaverecordMoreDialog.class), R.id.btn_dghaverecord_adjust);
        return rootView(dialog(cal, DgAdjustHourMoneyDialog.class));
    }
}
