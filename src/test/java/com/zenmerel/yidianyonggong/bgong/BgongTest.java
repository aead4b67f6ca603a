/*
 * Drives the 包工 management screens of project 11 through their UI and checks both what they show
 * and what reaches BgongApi, whose contractors, flows and applies lists the tests read after
 * acting. Each test logs in and opens the 包工管理 tile through manage(), then either checks the
 * Intent a tap produced or follows into the screen it started. Amounts and quantities show as
 * decimals but are stored as hundredths, so 35.5 is saved as 3550. Some tests edit a seeded record
 * and post an EventInfo to show that a screen reloads from the backend.
 */
package com.zenmerel.yidianyonggong.bgong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmerel.yidianyonggong.AppTest;
import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.bean.EventInfo;
import com.zenmerel.yidianyonggong.common.custom.EmptyRecyclerview;
import com.zenmerel.yidianyonggong.dialogfragment.DemandsPayDialog;
import com.zenmerel.yidianyonggong.dialogfragment.ManageBgongDialog;
import com.zenmerel.yidianyonggong.dialogfragment.ProjectClassifyDialog;
import com.zenmerel.yidianyonggong.dialogfragment.PromptResultDialog;
import com.zenmerel.yidianyonggong.projectmodel.manageproject.bgong.ApprovalSettlesalaryActivity;
import com.zenmerel.yidianyonggong.projectmodel.manageproject.bgong.BgongSettlementActivity;
import com.zenmerel.yidianyonggong.projectmodel.manageproject.bgong.BgongTeamActivity;
import com.zenmerel.yidianyonggong.projectmodel.manageproject.bgong.ManageBgongActivity;
import com.zenmerel.yidianyonggong.projectmodel.manageproject.bgong.ProjectBgongDetailsActivity;
import com.zenmerel.yidianyonggong.projectmodel.manageproject.bgong.PublishBgongDemandActivity;
import com.zenmerel.yidianyonggong.projectmodel.manageproject.bgong.liushui.HistoryLiushuiActivity;
import com.zenmerel.yidianyonggong.projectmodel.manageproject.kaoqin.AttendDetailsActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import backend.AttendApi;
import backend.BgongApi;

/**
 * 包工: from a project's management screen against the backend stand-in. Seed demands of project 11:
 * 401 not published (吨), 402 published without a team, 403 worked by team 201 (confirmed 200 m², a 500 元 reward, a
 * paid and a pending salary application, 王大力 attending today), 404 in settlement with team 202.
 */
public class BgongTest extends AppTest {
    /**
     * Reference date for the expected titles, year arithmetic, attendance records and month
     * headers.
     */
    private final LocalDate today = LocalDate.now();
    /**
     * The backend's 包工 area; tests read its seeded contractors, flows and applies, and also edit
     * or add to them to drive the screens.
     */
    private BgongApi bg;

    @Before
    public void area() {
        // Looked up again before each test from the server that AppTest provides.
        bg = server.area(BgongApi.class);
    }

    @Test
    public void demandListOpensByStatusAndDeletes() throws Exception {
        // Each seeded demand's row carries its status label, which decides what tapping the row
        // does below.
        ManageBgongActivity list = manage();
        assertTrue(texts(rowWithText(list, "1#楼主体钢筋绑扎")).contains("未发布"));
        assertTrue(texts(rowWithText(list, "2#楼墙面抹灰")).contains("已发布"));
        assertTrue(texts(rowWithText(list, "1#楼木模板安装")).contains("已派工"));
        assertTrue(texts(rowWithText(list, "地下室底板钢筋")).contains("结算中"));

        // Draft and published demands open the publish form, told apart by demandtype 1 and 2,
        // while the worked demand 403 opens its details hub instead.
        click(rowWithText(list, "1#楼主体钢筋绑扎"));
        assertPublish(nextIntent(), 401, 1);
        click(rowWithText(list, "2#楼墙面抹灰"));
        assertPublish(nextIntent(), 402, 2);
        click(rowWithText(list, "1#楼木模板安装"));
        Intent i = nextIntent();
        assertEquals(ProjectBgongDetailsActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(403, i.getIntExtra("BGDEMANDID", 0));

        // A demand that has a team hides both delete and update in its row menu, and only the team
        // entry is used.
        View menu = menu(list, "1#楼木模板安装");
        assertEquals(View.GONE, menu.findViewById(R.id.btn_managebgong_deleteneeds).getVisibility());
        assertEquals(View.GONE, menu.findViewById(R.id.btn_managebgong_updateneeds).getVisibility());
        click(menu, R.id.btn_managebgong_checkteam);
        assertEquals(BgongTeamActivity.class.getName(), nextIntent().getComponent().getClassName());
        // A published demand can be deleted but not updated; deleting removes its row at once and
        // leaves three of the four seeded contractors.
        menu = menu(list, "2#楼墙面抹灰");
        assertEquals(View.GONE, menu.findViewById(R.id.btn_managebgong_updateneeds).getVisibility());
        click(menu, R.id.btn_managebgong_deleteneeds);
        assertNull(viewWithText(list, "2#楼墙面抹灰"));
        assertEquals(3, bg.contractors.size());

        // Renaming the backend record alone changes nothing on screen; the posted event makes the
        // list reload, and settle lets that reload finish before the check.
        bg.contractor(401).name = "1#楼主体钢筋绑扎(改)";
        EventBus.getDefault().post(new EventInfo(204));
        settle();
        assertNotNull(viewWithText(list, "1#楼主体钢筋绑扎(改)"));
    }

    @Test
    public void publishNewDemandAsDraft() throws Exception {
        ManageBgongActivity list = manage();
        click(list, R.id.btn_managebaogong_fabu);
        FragmentActivity pub = (FragmentActivity) next();
        // Default title is 包工, today's date as yyyyMMdd, then the suffix -05.
        assertEquals("包工" + today.format(DateTimeFormatter.BASIC_ISO_DATE) + "-05",
                textOf(pub, R.id.edit_publishbgongdemand_ptjtittle));
        // The expected year is one past tomorrow's year, so when run on 31 December it is two
        // years past today's.
        int year = today.plusDays(1).getYear() + 1;
        click(pub, R.id.btn_publishbgongdemand_startdate);
        pickWheels(pub, 1, 0, 0); // next year's 1 January
        click(pub, R.id.btn_publishbgongdemand_enddate);
        // Day index 9 is the 10th, so the span saved below runs from 1 to 10 January.
        pickWheels(pub, 1, 0, 9);
        click(pub, R.id.ll_publishbgongdemand_worktypecontainer);
        Activity types = next();
        clickText(types, "木工");
        clickText(types, "瓦工");
        click(types, R.id.btn_selectworktype_submit);
        // Selections join in tapped order with a comma and are saved as the codes 1001,1003.
        assertEquals("木工,瓦工", textOf(pub, R.id.tv_publishbgongdemand_worktype));
        click(pub, R.id.ll_publishbgongdemand_projectclassifycontainer);
        pickWheels(dialog(pub, ProjectClassifyDialog.class), 1, 1); // 装饰装修-地面铺贴
        assertEquals("装饰装修-地面铺贴", textOf(pub, R.id.tv_publishbgongdemand_projectclassify));
        click(pub, R.id.tv_publishbgongdemand_pjtunit);
        pickWheels(pub, 1); // 立方米
        // The total is recomputed as each box changes: 35.5 × 200 = 7100.0元.
        type(pub, R.id.edit_publishbgongdemand_danjia, "35.5");
        type(pub, R.id.edit_publishbgongdemand_shuliang, "200");
        assertEquals("7100.0元", textOf(pub, R.id.tv_publishbgongdemand_zong));
        // The description box sits inside the countedit view, so the text goes into its inner
        // edit_counteditext_content field.
        type(pub.findViewById(R.id.countedit_publishbgongdemand), R.id.edit_counteditext_content, "一层地面砖铺贴");
        click(pub, R.id.rich_publishbgongdemand_img);
        pickImages(image("work.png"));
        click(pub, R.id.btn_publishbgongdemand_save);
        // Saving uploads the picked image before the record, so the test polls until the form
        // finishes instead of asserting right after the click.
        waitFor("the upload and the save", pub::isFinishing);
        settle();

        // The new draft is appended last; in hundredths 3550 × 20000 / 100 = 710000, the 7100.0元
        // shown on the form.
        BgongApi.Contractor c = bg.contractors.get(bg.contractors.size() - 1);
        assertEquals(year + "-01-01", c.startDay);
        assertEquals(year + "-01-10", c.endDay);
        // The second unit entry is saved as code 2 and the 装饰装修-地面铺贴 pick as leaf code ZS02.
        assertEquals("2", c.unitCode);
        assertEquals("1001,1003", c.workType);
        assertEquals("ZS02", c.contractLeafTypeCode);
        assertEquals(3550, c.unitPrice);
        assertEquals(20000, c.quantity);
        assertEquals(710000, c.amount);
        // The saved image must be the uploaded file's URL, not the local pick.
        assertTrue(c.imageUrl, c.imageUrl.contains("/files/"));
        assertTrue(texts(rowWithText(list, c.name)).contains("未发布"));
    }

    @Test
    public void editKeepsUnitAndPaysOffline() throws Exception {
        ManageBgongActivity list = manage();
        click(rowWithText(list, "1#楼主体钢筋绑扎"));
        FragmentActivity pub = (FragmentActivity) next();
        // Editing keeps the seeded unit 吨, saved below as code 4, rather than resetting it to the
        // picker's first entry.
        assertEquals("吨", textOf(pub, R.id.tv_publishbgongdemand_pjtunit));
        // With 250 the total reads 150000.0元, so 401's seeded unit price is 600.0 per 吨.
        type(pub, R.id.edit_publishbgongdemand_shuliang, "250");
        assertEquals("150000.0元", textOf(pub, R.id.tv_publishbgongdemand_zong));
        // Committing the pay dialog without choosing another method publishes the demand, moving
        // it to status 2, the 已发布 state.
        click(pub, R.id.btn_publishbgongdemand_saverelease);
        View pay = rootView(dialog(pub, DemandsPayDialog.class));
        assertTrue(texts(pay).contains("总金额：150000.0"));
        click(pay, R.id.btn_bgdemandpay_commit);

        assertEquals("发布成功", toast());
        assertTrue(pub.isFinishing());
        BgongApi.Contractor c = bg.contractor(401);
        assertEquals(2, c.status);
        assertEquals("4", c.unitCode);
        // 250 is stored as 25000 hundredths.
        assertEquals(25000, c.quantity);
        assertTrue(texts(rowWithText(list, "1#楼主体钢筋绑扎")).contains("已发布"));
    }

    @Test
    public void hubShowsFiguresAndTiles() throws Exception {
        FragmentActivity hub = hub("1#楼木模板安装");
        String shown = texts(hub);
        // 403's figures: 60.0 × 500 = 30000.0 budget, and 200 confirmed × 60.0 = 12000.0 confirmed
        // money.
        for (String s : new String[]{"编号：" + bg.contractor(403).serialNumber, "类别：土建工程-主体结构",
                "工程单价：60.0/平方米", "工程数量：500.0平方米", "工程总预算：30000.0元", "工种：木工",
                "已确认工作量：200.0平方米", "已确认工程款：12000.0元", "已发放工资：6000.0元", "项目奖惩：500.0元"}) {
            assertTrue(s + " in " + shown, shown.contains(s));
        }
        // 403 has no settlement application, so 包工结算 only raises a prompt dialog and opens no
        // screen.
        clickText(hub, "包工结算");
        assertTrue(texts(dialog(hub, PromptResultDialog.class)).contains("该项目没有结算申请提交!"));
        clickText(hub, "包工工人");
        Intent i = nextIntent();
        assertEquals(BgongTeamActivity.class.getName(), i.getComponent().getClassName());
        // The workers page is opened with the demand's team, 201.
        assertEquals(201, i.getIntExtra("BGTEAMID", 0));
        click(hub, R.id.rich_bgongdetails_lishiliushui);
        assertEquals(HistoryLiushuiActivity.class.getName(), nextIntent().getComponent().getClassName());
        click(hub, R.id.btn_bgongdetails_demandetails);
        // The demand details button opens the publish form for 403 with demandtype 2, as for a
        // published demand.
        assertPublish(nextIntent(), 403, 2);

        // The posted event makes the hub reload its header from the backend, so the new name
        // shows.
        bg.contractor(403).name = "1#楼木模板安装(续)";
        EventBus.getDefault().post(new EventInfo(212));
        settle();
        assertEquals("1#楼木模板安装(续)", textOf(hub, R.id.tv_bgongdetails_recordname));
    }

    @Test
    public void addUndertakerByLeaderIdNumber() throws Exception {
        ManageBgongActivity list = manage();
        // 402 has no team yet, so its team page toasts 暂无承接人 on opening and offers the add button.
        click(menu(list, "2#楼墙面抹灰").findViewById(R.id.btn_managebgong_checkteam));
        Activity team = next();
        assertEquals("暂无承接人", toast());
        click(team, R.id.btn_bgongteam_addundertaker);
        Activity add = next();
        assertNotNull(viewWithText(add, "赵小军瓦工班"));
        // Searching by a leader's ID number narrows the list to that leader's team, dropping
        // 赵小军瓦工班.
        search(add, R.id.edit_addundertaker_search, "410103197908152316");
        assertNull(viewWithText(add, "赵小军瓦工班"));
        View row = rowWithText(add, "李铁柱钢筋班");
        click(row, R.id.btn_undertakeritem_expand);
        String shown = texts(row);
        assertTrue(shown, shown.contains("班组长:李铁柱") && shown.contains("班组成员(2)") && shown.contains("周丽"));
        // Submitting with no team ticked is refused with a toast and saves nothing.
        click(add, R.id.btn_addundertaker_submit);
        assertEquals("请先选择承接班组", toast());
        click(row, R.id.img_undertakeritem_check);
        click(add, R.id.btn_addundertaker_submit);

        assertEquals("添加成功", toast());
        assertTrue(add.isFinishing());
        // Adding the team sets team 202 and status 3, the 已派工 state; the team page then hides its
        // add button, so the demand keeps a single team.
        assertEquals(202, bg.contractor(402).teamId);
        assertEquals(3, bg.contractor(402).status);
        shown = texts(team);
        assertTrue(shown, shown.contains("李铁柱") && shown.contains("2人") && shown.contains("承接时间:"));
        assertEquals(View.GONE, team.findViewById(R.id.btn_bgongteam_addundertaker).getVisibility());

        // The member list shows grades and filters by a name fragment: 周 keeps 周丽 and drops the
        // leader 李铁柱.
        click(team, R.id.rich_bgongteam_memberall);
        Activity members = next();
        assertTrue(texts(members).contains("钢筋工A级"));
        search(members, R.id.edit_bgong_workermanage_search, "周");
        assertNull(viewWithText(members, "李铁柱"));
        assertNotNull(viewWithText(members, "周丽"));
    }

    @Test
    public void attendanceShowsTodaysWorkers() throws Exception {
        AttendApi points = server.area(AttendApi.class);
        // Type 1 and 2 are set on both the session and its punch; with the seeded 王大力 this makes
        // both members of team 201 present today.
        for (int type = 1; type <= 2; type++) { // 孙海 signed in and out at the project's point today
            AttendApi.StationRec rec = new AttendApi.StationRec();
            rec.projectId = 11;
            rec.type = type;
            rec.startTime = today + (type == 1 ? " 07:50:00" : " 16:50:00");
            AttendApi.Punch p = new AttendApi.Punch();
            p.workerId = 106;
            p.type = type;
            p.time = today + (type == 1 ? " 08:00:00" : " 16:00:00");
            rec.punches.add(p);
            points.recs.add(rec);
        }
        FragmentActivity hub = hub("1#楼木模板安装");
        clickText(hub, "包工考勤");
        Activity attend = next();
        // The month header is the yyyy-MM prefix of today's ISO date.
        assertEquals(today.toString().substring(0, 7), textOf(attend, R.id.tv_bgongattdence_monthtext));
        assertEquals("2", textOf(attend, R.id.tv_bgongattdence_totalnum));
        assertEquals("2", textOf(attend, R.id.tv_bgongattdence_comenum));
        assertEquals("0", textOf(attend, R.id.tv_bgongattdence_uncomenum));
        click(attend, R.id.btn_bgongattdence_expand); // the week row leaves room for the list
        String shown = texts(attend);
        assertTrue(shown, shown.contains("王大力木工班|2/2人|王大力|") && shown.contains("孙海|木工|13900000106|1.0"));
        // A worker row opens that worker's attendance details for today, carrying worker 101 and
        // team 201.
        click(rowWithText(attend, "王大力"));
        Intent i = nextIntent();
        assertEquals(AttendDetailsActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(101, i.getIntExtra("workerId", 0));
        assertEquals(201, i.getIntExtra("teamId", 0));
        assertEquals(today.toString(), i.getStringExtra("attendDay"));
    }

    @Test
    public void confirmWorkloadGrowsHubFigures() throws Exception {
        FragmentActivity hub = hub("1#楼木模板安装");
        clickText(hub, "确认工作量");
        Activity confirm = next();
        String shown = texts(confirm);
        assertTrue(shown, shown.contains("王大力") && shown.contains("已确认工作量：200.0平方米"));
        // 50 × the unit price 60.0 gives 3000.0元.
        type(confirm, R.id.edit_confirmworkload_loadnum, "50");
        assertEquals("3000.0元", textOf(confirm, R.id.tv_confirmworkload_gongcengkuan));
        type(confirm.findViewById(R.id.countedit_confirmworkload), R.id.edit_counteditext_content, "四层模板完成");
        click(confirm, R.id.rich_confirmworkload_img);
        pickImages(image("work.png"));
        click(confirm, R.id.btn_confirmworkload_commit);
        waitFor("the upload and the save", confirm::isFinishing);
        settle();

        assertEquals("确认工作量完成", toast());
        // The new flow is stored in hundredths, 5000 and 300000; the hub then reads 200 + 50 =
        // 250.0 and 12000 + 3000 = 15000.0.
        BgongApi.Flow f = bg.flows.get(bg.flows.size() - 1);
        assertEquals(5000, f.workload);
        assertEquals(300000, f.money);
        assertEquals("四层模板完成", f.content);
        assertTrue(f.imgs, f.imgs.contains("/files/"));
        shown = texts(hub);
        assertTrue(shown, shown.contains("已确认工作量：250.0平方米") && shown.contains("已确认工程款：15000.0元"));
    }

    @Test
    public void rewardOrPunishRecordsAdjustment() throws Exception {
        FragmentActivity hub = hub("1#楼木模板安装");
        clickText(hub, "项目奖惩");
        Activity fine = next();
        String shown = texts(fine);
        // The form is prefilled with the demand's serial, its leader and the adjuster name 张建国.
        assertTrue(shown, shown.contains("编号：" + bg.contractor(403).serialNumber) && shown.contains("王大力")
                && shown.contains("调整人:张建国"));
        // Choosing 惩 is saved as flow type 1 with fineType 2, and 200 as 20000 hundredths.
        click(fine, R.id.rich_rewardpunish_punish);
        type(fine, R.id.edit_rewardpunish_loadnum, "200");
        type(fine.findViewById(R.id.countedit_rewardpunish_remark), R.id.edit_counteditext_content, "未清理现场");
        click(fine, R.id.rich_rewardpunish_img);
        pickImages(image("work.png"));
        click(fine, R.id.btn_rewardpunish_commit);
        waitFor("the upload and the save", fine::isFinishing);

        assertEquals("确认奖惩完成", toast());
        BgongApi.Flow f = bg.flows.get(bg.flows.size() - 1);
        assertEquals(1, f.type);
        assertEquals(2, f.fineType);
        assertEquals(20000, f.money);
        assertEquals("未清理现场", f.content);
        // The flow's time is the adjust time shown on the form.
        assertEquals(textOf(fine, R.id.tv_rewardpunish_adjusttime), f.time);
        assertTrue(f.imgs, f.imgs.contains("/files/"));
    }

    @Test
    public void approveSalaryApplication() throws Exception {
        FragmentActivity hub = hub("1#楼木模板安装");
        clickText(hub, "审批结算工资");
        Activity records = next();
        // 403 has one pending application for 3000.0 and one approved for 6000.0, each for two
        // workers.
        assertTrue(texts(rowWithText(records, "待审批")).contains("2人  3000.0元"));
        assertTrue(texts(rowWithText(records, "审批通过")).contains("2人  6000.0元"));
        click(rowWithText(records, "待审批"));
        Activity approve = next();
        String shown = texts(approve);
        assertTrue(shown, shown.contains("本次申请结算工资2人 共3000.0元") && shown.contains("申请中")
                && shown.contains("王大力") && shown.contains("2000.0"));
        // Approving needs an audit remark; without one only a toast appears and the screen stays.
        click(approve, R.id.btn_approval_settlesalary_allow);
        assertEquals("请先输入审批意见", toast());
        type(approve, R.id.edit_approval_settlesalary_auditremark, "同意发放");
        click(approve, R.id.btn_approval_settlesalary_allow);

        assertTrue(approve.isFinishing());
        // The pending application is the second seeded one; approval sets status 2 and records the
        // remark and the approver 张建国.
        BgongApi.Apply a = bg.applies.get(1);
        assertEquals(2, a.status);
        assertEquals("同意发放", a.auditRemark);
        assertEquals("张建国", a.auditUser);
        // The records list drops its 待审批 row but still lists the 3000.0 application under its new
        // status.
        assertNull(viewWithText(records, "待审批"));
        assertTrue(texts(records).contains("2人  3000.0元"));
    }

    @Test
    public void confirmFinalSettlement() throws Exception {
        FragmentActivity hub = hub("地下室底板钢筋");
        clickText(hub, "包工结算");
        Activity settle = next();
        String shown = texts(settle);
        // For 404, the final 79000.0 minus the 80000.0 budget gives -1000.0, also listed as a 扣款
        // line; the 29000.0 remaining is split between two workers.
        for (String s : new String[]{"工程总预算：80000.0元", "决算工程数量：100.0吨", "工程总决算：79000.0元",
                "同预算偏差：-1000.0元", "剩余结算金额：29000.0元", "已分配2人，分配金额29000.0元", "扣款", "-1000.0",
                "确认人：李铁柱"}) {
            assertTrue(s + " in " + shown, shown.contains(s));
        }
        click(settle, R.id.btn_bgongsettlement_assign);
        shown = texts(next());
        // The assignment screen lists the split, in which 周丽 gets 14000.0 of the 29000.0.
        assertTrue(shown, shown.contains("2人，共计29000.0元") && shown.contains("周丽") && shown.contains("14000.0"));
        type(settle.findViewById(R.id.countedit_bgongsettlement), R.id.edit_counteditext_content, "决算无误");
        // Confirming with a remark sets status 5 and writes the remark onto the fourth seeded
        // application; the hub then counts all 79000.0 as paid.
        click(settle, R.id.btn_bgongsettlement_confirm);

        assertTrue(settle.isFinishing());
        assertEquals(5, bg.contractor(404).status);
        assertEquals("决算无误", bg.applies.get(3).auditRemark);
        assertTrue(texts(hub).contains("已发放工资：79000.0元"));
    }

    /** Refused settlement goes back to 已派工 and can no longer be opened; approval stops at the remaining amount. */
    @Test
    public void settlementAndApprovalRules() throws Exception {
        FragmentActivity hub = hub("地下室底板钢筋");
        clickText(hub, "包工结算");
        Activity settle = next();
        type(settle.findViewById(R.id.countedit_bgongsettlement), R.id.edit_counteditext_content, "数量有误");
        // Refusing returns 404 to status 3, after which the hub only prompts for 包工结算.
        click(settle, R.id.btn_bgongsettlement_refuse);
        assertEquals(3, bg.contractor(404).status);
        clickText(hub, "包工结算");
        assertNotNull(dialog(hub, PromptResultDialog.class));
        Bundle b = new Bundle();
        b.putInt("BGDEMANDID", 404);
        // Opened directly with BGDEMANDID 404, the settlement screen itself refuses the demand
        // with a toast and finishes.
        Activity again = start(BgongSettlementActivity.class, b);
        assertEquals("当前项目无法结算", toast());
        assertTrue(again.isFinishing());

        // 403 has 6500 元 left to pay out (12000 confirmed + 500 reward - 6000 paid)
        BgongApi.Apply big = new BgongApi.Apply();
        big.id = 499;
        big.contractorId = 403;
        big.status = 1;
        big.time = today + " 11:00:00";
        // The share asks for 700000 hundredths, 7000.0元, for worker 101, above the 6500 left.
        big.shares.add(new BgongApi.Share(101, 10000, 700000));
        bg.applies.add(big);
        b = new Bundle();
        // recordstatus 1 with recordsid 499 opens the approval screen on the added pending
        // application.
        b.putInt("recordstatus", 1);
        b.putInt("recordsid", 499);
        Activity approve = start(ApprovalSettlesalaryActivity.class, b);
        type(approve, R.id.edit_approval_settlesalary_auditremark, "同意");
        click(approve, R.id.btn_approval_settlesalary_allow);
        // An over-limit approval keeps the screen open and leaves the application at status 1.
        assertEquals("提示：申请金额超出剩余结算金额", toast());
        assertFalse(approve.isFinishing());
        assertEquals(1, big.status);
    }

    @Test
    public void ledgerShowsMonthAndOpensFlows() throws Exception {
        FragmentActivity hub = hub("1#楼木模板安装");
        click(hub, R.id.rich_bgongdetails_lishiliushui);
        Activity ledger = next();
        String shown = texts(ledger);
        // This month's summary for 403: 200 confirmed, 12000.0 money, 6000.0 paid, 500.0 reward,
        // no deductions, plus today's entries.
        for (String s : new String[]{"已确认工程量：200.0平方米", "已确认工程款：12000.0元", "已发放工资：6000.0元",
                "项目奖励：500.0元", "项目扣款：0.0元", today.toString(), "¥3000.0", "¥6000.0"}) {
            assertTrue(s + " in " + shown, shown.contains(s));
        }
        // The reward row opens a flow detail with its amount and reason.
        click(rowWithText(ledger, "奖励"));
        shown = texts(next());
        assertTrue(shown, shown.contains("奖励") && shown.contains("500.0") && shown.contains("提前完成节点"));
        // The last entry lies below the visible rows, so the RecyclerView inside EmptyRecyclerview
        // is scrolled to its end and settled before that row can be found and tapped.
        RecyclerView list = ((EmptyRecyclerview) ledger.findViewById(R.id.recy_bgongliushui_empty)).recyclerView;
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        settle();
        click(rowWithText(ledger, "确认工作量200.0平方米"));
        shown = texts(next());
        assertTrue(shown, shown.contains("完成1#楼一至三层模板") && shown.contains("12000.0元")
                && shown.contains("王大力"));
        // The 6000.0 payment row opens the salary application behind it, which gives one worker
        // 4000.0.
        click(rowWithText(ledger, "¥6000.0"));
        shown = texts(next());
        assertTrue(shown, shown.contains("本次申请结算工资2人 共6000.0元") && shown.contains("4000.0"));

        // Stepping back a month empties the ledger: the reward row is gone and the confirmed money
        // reads 0.0元.
        click(ledger, R.id.btn_historyliushui_last);
        assertNull(viewWithText(ledger, "奖励"));
        assertTrue(texts(ledger).contains("已确认工程款：0.0元"));
    }

    // ---- helpers ----

    private ManageBgongActivity manage() throws Exception {
        // Logs in on every call, so each path starts from the project page and its 包工管理 tile.
        login();
        return (ManageBgongActivity) openProjectTile("包工管理");
    }

    /** A demand's hub from its list row. */
    private FragmentActivity hub(String name) throws Exception {
        // Only rows that lead to the hub should be passed here; draft and published rows open the
        // publish form instead.
        click(rowWithText(manage(), name));
        return (FragmentActivity) next();
    }

    private static void assertPublish(Intent i, int id, int type) {
        // Checks the target screen, the demand id and demandtype; both extras fall back to 0 when
        // absent, so a missing extra fails the check.
        assertEquals(PublishBgongDemandActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(id, i.getIntExtra("BGDEMANDID", 0));
        assertEquals(type, i.getIntExtra("demandtype", 0));
    }

    private View menu(ManageBgongActivity list, String name) {
        // Opens the row's more menu and returns the root view of the ManageBgongDialog it shows,
        // so its buttons can be looked up.
        click(rowWithText(list, name).findViewById(R.id.img_managebgong_item_more));
        return rootView(dialog(list, ManageBgongDialog.class));
    }
}
