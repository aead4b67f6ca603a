package com.zenmerel.yidianyonggong.dgong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.zenmerel.yidianyonggong.AppTest;
import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.bean.EventInfo;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.DoubleUtils;
import com.zenmerel.yidianyonggong.dialogfragment.DemandsPayDialog;
import com.zenmerel.yidianyonggong.dialogfragment.ManageDgongDialog;
import com.zenmerel.yidianyonggong.projectmodel.manageproject.ManagementProjectActivity;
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

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import backend.DgongApi;

/**
 * 点工 (issue 10): from a project's management screen against the backend stand-in. Seed demand 311 runs from two
 * days ago (first day recorded and confirmed, second day recorded), 312 is not published, 313 has ended.
 */
public class DgongTest extends AppTest {
    private final LocalDate today = LocalDate.now();
    private final LocalDate d1 = today.minusDays(2);
    private final LocalDate d2 = today.minusDays(1);
    private DgongApi dg;

    @Before
    public void area() {
        dg = server.area(DgongApi.class);
    }

    @Test
    public void demandListOpensByStatus() throws Exception {
        ManageDgongActivity list = manage();
        String running = texts(row(list, "主体木工支模点工"));
        assertTrue(running, running.contains(d1 + "--" + today.plusDays(2)) && running.contains("3人")
                && running.contains("已派工"));
        assertTrue(texts(row(list, "钢筋绑扎补工")).contains("未发布"));
        assertTrue(texts(row(list, "场地清理点工")).contains("已结束"));

        click(row(list, "场地清理点工"));
        assertEquals("需求结束", toasted());
        click(row(list, "主体木工支模点工"));
        Intent i = nextIntent();
        assertEquals(DgongConfirmtimeActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(311, i.getIntExtra("DGDEMANDID", 0));
        assertEquals(d1.toString(), i.getStringExtra("dgrangetime1"));
        click(row(list, "钢筋绑扎补工"));
        i = nextIntent();
        assertEquals(PublishDgongDemandActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(312, i.getIntExtra("DGDEMANDID", 0));

        // the row menu offers what the status allows
        View menu = menu(list, "钢筋绑扎补工");
        assertEquals(View.VISIBLE, menu.findViewById(R.id.btn_managedgong_update).getVisibility());
        assertEquals(View.GONE, menu.findViewById(R.id.btn_managedgong_confirmworkhour).getVisibility());
        assertEquals(View.GONE, menu.findViewById(R.id.btn_managedgong_checkdemand).getVisibility());
        click(menu.findViewById(R.id.btn_managedgong_cancel));
        menu = menu(list, "主体木工支模点工");
        assertEquals(View.GONE, menu.findViewById(R.id.btn_managedgong_update).getVisibility());
        click(menu.findViewById(R.id.btn_managedgong_confirmworkhour));
        assertEquals(DgongConfirmtimeActivity.class.getName(), nextIntent().getComponent().getClassName());

        click(list, R.id.btn_managedgong_fabu);
        i = nextIntent();
        assertEquals(PublishDgongDemandActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(0, i.getIntExtra("DGDEMANDID", -1));
        assertEquals(11, i.getIntExtra("pjtId", 0));

        dg.recruit(312).aliasName = "钢筋绑扎补工二期";
        EventBus.getDefault().post(new EventInfo(301));
        settle();
        assertNotNull(find(list, "钢筋绑扎补工二期"));
    }

    @Test
    public void publishNewDemandSavesTypedName() throws Exception {
        ManageDgongActivity list = manage();
        click(list, R.id.btn_managedgong_fabu);
        Activity pub = next();
        EditText name = pub.findViewById(R.id.edit_publishdgongdemand_recordname);
        assertEquals("点工" + today.format(DateTimeFormatter.BASIC_ISO_DATE) + "-4", name.getText().toString());
        assertTrue(texts(pub).contains("服务费(总工价*5.0%)"));
        name.setText("东区木工点工");
        click(pub, R.id.btn_publishdgongdemand_addneeds);
        assertEquals("请先选择用工时间", toasted());
        int year = today.plusDays(1).getYear() + 1;
        click(pub, R.id.btn_publishdgongdemand_startdate);
        pick(pub, 1, 0, 0); // next year's 1 January
        click(pub, R.id.btn_publishdgongdemand_enddate);
        pick(pub, 1, 0, 2); // 3 January

        click(pub, R.id.btn_publishdgongdemand_addneeds);
        Activity add = next();
        click(add, R.id.tv_dgaddemandinfo_worktype);
        pick(add, 0); // 木工
        click(add, R.id.tv_dgaddemandinfo_worklevel);
        pick(add, 0); // A: the reference wage fills the wage box
        assertEquals("380", text(add, R.id.edit_dgaddemandinfo_standardamount));
        assertTrue(texts(add).contains("380元/天"));
        ((EditText) add.findViewById(R.id.edit_dgaddemandinfo_usenum)).setText("2");
        click(add, R.id.btn_add_dgongdemandinfo_insert);
        assertTrue(add.isFinishing());

        String shown = texts(pub);
        for (String s : new String[]{"木工", "3天", "2人", "2280.0元", "114.0元", "40.0元", "2394.0元"}) {
            assertTrue(s + " in " + shown, shown.contains(s));
        }
        ((EditText) pub.findViewById(R.id.edit_publishdgongdemand_remark)).setText("自带工具");
        ((EditText) pub.findViewById(R.id.edit_range_option1)).setText("20");
        ((EditText) pub.findViewById(R.id.edit_range_option2)).setText("50");
        click(pub, R.id.btn_publishdgongdemand_save);

        DgongApi.Recruit r = dg.recruits.get(dg.recruits.size() - 1);
        assertEquals("东区木工点工", r.aliasName);
        assertEquals(year + "-01-01", r.startDate);
        assertEquals(year + "-01-03", r.endDate);
        assertEquals(228000, r.sumPrice);
        assertEquals(114.0, r.servicePrice, 0);
        assertEquals("1001", r.needs.get(0).workerType);
        assertEquals(1, DgongApi.status(r));
        assertTrue(pub.isFinishing());
        assertTrue(texts(row(list, "东区木工点工")).contains("未发布"));
    }

    @Test
    public void payOfflinePublishesAndAssigns() throws Exception {
        ManageDgongActivity list = manage();
        click(row(list, "钢筋绑扎补工"));
        FragmentActivity pub = (FragmentActivity) next();
        assertEquals("钢筋绑扎补工", text(pub, R.id.edit_publishdgongdemand_recordname));
        assertTrue(texts(pub).contains("1920.0元"));
        click(pub, R.id.btn_publishdgongdemand_saverelease);
        View pay = root(dialog(pub, DemandsPayDialog.class));
        assertTrue(texts(pay).contains("总金额：1920.0"));
        click(pay.findViewById(R.id.rich_bgdemandpay_wechatpay));
        assertEquals("暂未开放", toasted());
        click(pay.findViewById(R.id.btn_bgdemandpay_commit));

        assertEquals("发布成功", toasted());
        assertTrue(pub.isFinishing());
        DgongApi.Recruit r = dg.recruit(312);
        assertEquals(2, DgongApi.status(r));
        assertEquals(107, r.assigns.get(0).workerId); // same level first
        assertEquals(102, r.assigns.get(1).workerId);
        String row = texts(row(list, "钢筋绑扎补工"));
        assertTrue(row, row.contains("已发布") && row.contains("2人"));
    }

    @Test
    public void checkDemandShowsAssignedTeams() throws Exception {
        ManageDgongActivity list = manage();
        click(menu(list, "主体木工支模点工").findViewById(R.id.btn_managedgong_checkdemand));
        CheckDgongDemandActivity check = (CheckDgongDemandActivity) next();
        String shown = texts(check);
        for (String s : new String[]{"已派工", "金水花园二期", "主体木工支模点工", d1.toString(), "项目部大门", "5天",
                "3人", "5600.0元", "5880.0元", "钢筋工", "王大力木工班", "李铁柱钢筋班", "孙海"}) {
            assertTrue(s + " in " + shown, shown.contains(s));
        }
        assertEquals(View.VISIBLE, row(check, "王大力").findViewById(R.id.tv_paigongworker_leadflag).getVisibility());
        assertEquals(View.INVISIBLE, row(check, "孙海").findViewById(R.id.tv_paigongworker_leadflag).getVisibility());
    }

    @Test
    public void hoursCalendarRecordsAndAdjusts() throws Exception {
        DgongConfirmtimeActivity cal = calendar(null);
        assertTrue(texts(cal).contains("用工记录编号：311"));
        assertTrue(day(cal, d1).hasScheme());
        assertFalse(day(cal, d2).hasScheme());
        pickDay(cal, d2);
        assertTrue(texts(cal).contains("未记工工人（1）"));
        assertTrue(texts(cal).contains("已记工工人（2）"));

        click(clickable(find(cal, "孙海")));
        click(cal, R.id.btn_dgongconfirmtime_jigongshi);
        View jgs = root(dialog(cal, DgJigongshiDialog.class));
        click(jgs.findViewById(R.id.tv_jigongshi_adjusthour));
        pick(jgs, 10); // 1.0 工
        click(jgs.findViewById(R.id.btn_jigongshi_commit));
        assertEquals(10, dg.day(311, 106, d2.toString()).changeHours);
        assertTrue(texts(cal).contains("未记工工人（0）"));
        assertTrue(texts(cal).contains("已记工工人（3）"));

        View adjust = adjust(cal, "李铁柱\n钢筋工");
        assertTrue(texts(adjust).contains("0.8个工"));
        click(adjust.findViewById(R.id.tv_adjust_adjusthour));
        pick(adjust, 18); // +0.2 工
        click(adjust.findViewById(R.id.btn_adjust_commit));
        DgongApi.DayRecord d = dg.day(311, 102, d2.toString());
        assertEquals(10, d.changeHours);
        assertEquals(2, d.hourAdjusts.get(0).changeHour);

        adjust = adjust(cal, "李铁柱\n钢筋工");
        click(adjust.findViewById(R.id.btn_adjust_changeprice));
        click(adjust.findViewById(R.id.rich_adjust_reduce));
        ((EditText) adjust.findViewById(R.id.edit_adjustgz_adjustprice)).setText("20");
        click(adjust.findViewById(R.id.btn_adjust_commit));
        assertEquals(-2000, DgongApi.fines(d));
        String row = texts(row(cal, "李铁柱\n钢筋工"));
        assertTrue(row, row.contains("0.8工|1.0工|-20.0元|340.0元"));
    }

    @Test
    public void batchChangeSetsTickedWorkers() throws Exception {
        DgongConfirmtimeActivity cal = calendar(d2);
        click(cal, R.id.btn_dgongconfirmtime_piliangjigongshi);
        DgPiliangChangehourActivity batch = (DgPiliangChangehourActivity) next();
        assertTrue(texts(row(batch, "王大力")).contains("当前工时：1.0"));
        assertTrue(texts(row(batch, "李铁柱")).contains("当前工时：0.8"));
        assertTrue(texts(row(batch, "孙海")).contains("当前工时：0.0"));
        click(batch, R.id.img_piliang_checkall);
        click(row(batch, "孙海").findViewById(R.id.img_dgpiliang_change_check));
        click(batch, R.id.btn_piliang_adjust);
        pick(batch, 5); // 1.5 工
        ((EditText) batch.findViewById(R.id.edit_piliang_remark)).setText("赶工");
        click(batch, R.id.btn_piliang_confirm);

        assertEquals("修改成功", toasted());
        assertTrue(batch.isFinishing());
        assertEquals(15, dg.day(311, 101, d2.toString()).changeHours);
        assertEquals(15, dg.day(311, 102, d2.toString()).changeHours);
        assertNull(dg.day(311, 106, d2.toString()));
        assertTrue(texts(row(cal, "王大力\n木工")).contains("1.5工"));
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
        click(confirm, R.id.rich_commontopbar_right);
        JobsummaryActivity summary = (JobsummaryActivity) next();
        assertTrue(texts(summary).contains("木工：共1人，共记工时1.0d\n钢筋工：共1人，共记工时0.8d"));

        click(confirm, R.id.img_slectimg_big);
        File photo = new File(app.getCacheDir(), "work.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        media.setMimeType("image/png");
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        settle();
        ((EditText) confirm.findViewById(R.id.edit_counteditext_content)).setText("两人到岗");
        click(confirm, R.id.btn_dgconfirmtoday_submint);

        waitFor("confirmed", () -> "工时已确认".equals(toasted()));
        assertTrue(confirm.isFinishing());
        DgongApi.Confirm c = dg.confirms.get(dg.confirms.size() - 1);
        assertEquals(d2.toString(), c.date);
        assertEquals("两人到岗", c.remark);
        assertEquals(2, c.workerNum);
        assertEquals(18, c.totalWorkerHours);
        assertNotNull(db.files.get(c.confirmImg.substring(c.confirmImg.lastIndexOf('/') + 1)));
        assertTrue(day(cal, d2).hasScheme());
    }

    @Test
    public void workerDetailsShowPayAndAdjustments() throws Exception {
        DgongConfirmtimeActivity cal = calendar(null);
        click(row(cal, "李铁柱\n钢筋工").findViewById(R.id.img_confirmtime_record_moreoption));
        click(root(dialog(cal, DgHaverecordMoreDialog.class)).findViewById(R.id.btn_dghaverecord_checkdetails));
        RecordworkpoitDetailsActivity detail = (RecordworkpoitDetailsActivity) next();
        String shown = texts(detail);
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
        assertTrue(shown, shown.contains(d1.toString().substring(0, 7) + "|3人 3.5d|主体木工支模点工"));
        click(history, R.id.img_dgconfirmhistory_more);
        DgConfirmTodaypointActivity rec = (DgConfirmTodaypointActivity) next();
        shown = texts(rec);
        for (String s : new String[]{"查看确认记录", "当日工时无误", "王大力\n木工", "孙海\n木工", "李铁柱\n钢筋工"}) {
            assertTrue(s + " in " + shown, shown.contains(s));
        }
        assertEquals(View.GONE, rec.findViewById(R.id.btn_dgconfirmtoday_submint).getVisibility());
    }

    @Test
    public void confirmedDayIsLocked() throws Exception {
        DgongConfirmtimeActivity cal = calendar(d2);
        assertTrue(cal.findViewById(R.id.btn_dgongconfirmtime_commit).isEnabled());
        pickDay(cal, d1);
        assertFalse(cal.findViewById(R.id.btn_dgongconfirmtime_commit).isEnabled());
        View adjust = adjust(cal, "李铁柱\n钢筋工");
        click(adjust.findViewById(R.id.tv_adjust_adjusthour));
        pick(adjust, 20); // ±0
        click(adjust.findViewById(R.id.btn_adjust_commit));
        assertEquals("提示：当日工时已确认，不能修改", toasted());
        assertNotNull(dialog(cal, DgAdjustHourMoneyDialog.class));
        assertEquals(15, dg.day(311, 102, d1.toString()).changeHours);
        assertEquals(1, dg.day(311, 102, d1.toString()).hourAdjusts.size());
    }

    // ---- helpers ----

    /** The project's management screen (as the project list starts it) → its 点工管理 tile. */
    private ManageDgongActivity manage() throws Exception {
        login();
        Bundle b = new Bundle();
        b.putInt("pjtId", 11);
        b.putString("pjtName", "金水花园二期");
        Activity project = start(ManagementProjectActivity.class, b);
        click(clickable(find(project, "点工管理")));
        return (ManageDgongActivity) next();
    }

    /** Demand 311's hours calendar from its list row (it opens on the first day), then the day tapped. */
    private DgongConfirmtimeActivity calendar(LocalDate day) throws Exception {
        ManageDgongActivity list = manage();
        click(row(list, "主体木工支模点工"));
        DgongConfirmtimeActivity cal = (DgongConfirmtimeActivity) next();
        if (day != null) pickDay(cal, day);
        return cal;
    }

    private void pickDay(Activity cal, LocalDate day) {
        CalendarView cv = cal.findViewById(R.id.calendar_dgongconfirmtime);
        cv.performDayClick(day.getYear(), day.getMonthValue(), day.getDayOfMonth());
        settle();
    }

    private static Calendar day(Activity cal, LocalDate day) {
        for (Calendar c : ((CalendarView) cal.findViewById(R.id.calendar_dgongconfirmtime)).getShownCalendars()) {
            if (c.getYear() == day.getYear() && c.getMonth() == day.getMonthValue() && c.getDay() == day.getDayOfMonth()) {
                return c;
            }
        }
        throw new AssertionError(day + " not shown");
    }

    /** The row menu of a demand list row. */
    private View menu(ManageDgongActivity list, String name) {
        click(row(list, name).findViewById(R.id.ll_managedgong_more));
        return root(dialog(list, ManageDgongDialog.class));
    }

    /** A recorded row's "more" → 调整: the adjust dialog's view. */
    private View adjust(FragmentActivity cal, String row) {
        click(row(cal, row).findViewById(R.id.img_confirmtime_record_moreoption));
        click(root(dialog(cal, DgHaverecordMoreDialog.class)).findViewById(R.id.btn_dghaverecord_adjust));
        return root(dialog(cal, DgAdjustHourMoneyDialog.class));
    }

    /** Turns the wheels of the picker shown under where to the items and confirms. */
    private void pick(Object where, int... items) {
        List<WheelView> wheels = new ArrayList<>();
        wheels(root(where), wheels);
        assertFalse("no picker shown", wheels.isEmpty());
        for (int i = 0; i < items.length; i++) wheels.get(i).selectItem(items[i]);
        View panel = (View) wheels.get(0).getParent().getParent();
        View ok = panel.findViewById(R.id.tv_option_commit);
        click(ok != null ? ok : find(panel, "确定"));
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

    /** The shown TextView under where whose text is s. */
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

    /** The last toast's text (drawn in its own view). */
    private static String toasted() {
        String t = toast();
        return t == null ? null : t.replaceAll("\\|$", "");
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Taps come slower than the app's 600 ms double-tap guard. */
    @Override
    protected void click(View view) {
        try {
            Field f = DoubleUtils.class.getDeclaredField("lastClickTime");
            f.setAccessible(true);
            f.setLong(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.click(view);
    }
}
