/*
 * Drives project 11's worker-management screens under Robolectric, covering the list and search,
 * the worker details, the perfect-info editor, real-name certification, bank binding and
 * evaluations, all against a shared backend (db, server). Each test enters through the private
 * helpers at the bottom: workers() opens the list, details() opens a worker from it, and perfect()
 * or evaluations() go one screen further. Tests change data either through the UI or directly
 * through the WorkerApi, then assert on both screen text and the stored records. Background
 * reloads are triggered by EventBus posts and awaited with waitFor polling, since they finish
 * asynchronously.
 */
package com.zenmerel.yidianyonggong.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmerel.yidianyonggong.AppTest;
import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.bean.EventInfo;
import com.zenmerel.yidianyonggong.common.custom.EmptyRecyclerview;
import com.zenmerel.yidianyonggong.dialogfragment.AddressDialog;
import com.zenmerel.yidianyonggong.dialogfragment.ConfirmDialog;
import com.zenmerel.yidianyonggong.projectmodel.manageproject.evaluate.WorkerEvaluateActivity;
import com.zenmerel.yidianyonggong.projectmodel.manageproject.evaluate.WriteEvaluateActivity;
import com.zenmerel.yidianyonggong.projectmodel.manageproject.workermanage.BindBankActivity;
import com.zenmerel.yidianyonggong.projectmodel.manageproject.workermanage.PerfectWorkerinfoActivity;
import com.zenmerel.yidianyonggong.projectmodel.manageproject.workermanage.PjtWorkermanageActivity;
import com.zenmerel.yidianyonggong.projectmodel.manageproject.workermanage.RealnameCertifyActivity;
import com.zenmerel.yidianyonggong.projectmodel.manageproject.workermanage.WorkerinfoDetailsActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.util.Map;

import backend.Db;
import backend.WorkerApi;

/**
 * Workers of a project, from project 11's management screen against the backend stand-in. Seed: 8 workers
 * (105 刘强 未认证 with a second work type 电工A; 106 孙海 in 王大力's team, hired on 点工 311, two evaluations).
 */
@Config(qualifiers = "h2000dp") // a tall screen: every row of these short lists is laid out
public class WorkerTest extends AppTest {
    /**
     * Worker API area of the backend, used to add evaluations and read extra worker data directly,
     * without going through the UI.
     */
    private WorkerApi wa;

    @Before
    public void area() {
        // Rebound before every test so it always points at the current test's server.
        wa = server.area(WorkerApi.class);
    }

    @Test
    public void listGroupsByPinyinAndSearchesOnServer() throws Exception {
        // A ninth worker whose name starts with a digit, so it has no pinyin letter group.
        Db.Worker x = new Db.Worker();
        x.id = 109;
        x.code = "YG0109";
        x.name = "8号临时工";
        x.cellPhone = "13900000109";
        x.workTypeCode = "1003";
        x.workTypeCodeLevel = "C";
        db.workers.add(x);
        // Without linking the worker to project 11 it would not appear in the list or the
        // headcount.
        db.project(11).workerIds.add(109);

        PjtWorkermanageActivity list = workers();
        assertTrue(texts(list).contains("工人管理(9人)"));
        // Rows are sorted by pinyin initial, and a letter header is shown only on the first row of
        // its group, so 刘强 follows 李铁柱 without an L. The digit-led name lands in the trailing '#'
        // group.
        assertEquals("C陈明|L李铁柱|刘强|S孙海|W王大力|吴刚|Z赵小军|周丽|#8号临时工|", rows(list));
        assertTrue(texts(rowWithText(list, "王大力")).contains("已认证|木工A级|13900000101"));
        assertTrue(texts(rowWithText(list, "陈明")).contains("审核中"));
        assertTrue(texts(rowWithText(list, "刘强")).contains("未认证"));
        assertTrue(texts(rowWithText(list, "周丽")).contains("驳回"));

        search(list, R.id.edit_sortletters_search, "李");
        assertEquals("L李铁柱|", rows(list));
        assertTrue(texts(list).contains("工人管理(1人)"));
        // Repeating the current search term is answered with a toast rather than a new result.
        search(list, R.id.edit_sortletters_search, "李");
        assertEquals("搜索条件一致", toast());
        // A digit fragment rather than a name still finds a worker, matched on the server side.
        search(list, R.id.edit_sortletters_search, "0108");
        assertEquals("W吴刚|", rows(list));
        search(list, R.id.edit_sortletters_search, "张三");
        assertEquals("未匹配到相关工人", toast());
        // With no match the list is emptied, not left showing the previous results.
        assertEquals("", rows(list));
        search(list, R.id.edit_sortletters_search, "");
        // Read from the adapter count: 9 is the 8 seeded workers plus worker 109.
        assertEquals(9, ((RecyclerView) list.findViewById(R.id.recy_sortletters)).getAdapter().getItemCount());
    }

    @Test
    public void detailShowsHireLeaderRatingAndReloadsOn507() throws Exception {
        WorkerinfoDetailsActivity d = details("孙海");
        // The details screen is keyed by these two extras; later reloads depend on them.
        assertEquals(106, d.getIntent().getIntExtra("WORKERID", 0));
        assertEquals(11, d.getIntent().getIntExtra("pjtId", 0));
        LocalDate t = LocalDate.now();
        String shown = texts(d);
        // The hire period appears as two LocalDate strings (yyyy-MM-dd) joined by '-', spanning
        // two days either side of today as seeded.
        for (String s : new String[]{"孙海", "13900000106", "木工C级", "王大力", "380元/天", "主体木工支模点工", "金水花园二期",
                t.minusDays(2) + "-" + t.plusDays(2)}) {
            assertTrue(s + " in " + shown, shown.contains(s));
        }
        assertEquals("2", textOf(d, R.id.tv_workerdetails_pingjianum));
        // 孙海's info is complete, so the incomplete-info banner stays hidden.
        assertEquals(View.GONE, d.findViewById(R.id.rel_workerdetails_noperfectinfo).getVisibility());

        // Only the backend is changed here. The screen can show 木工B级 and 3 evaluations only if
        // posting event 507 makes it fetch the worker again.
        db.worker(106).workTypeCodeLevel = "B";
        wa.comment(106, 11, 3, "王晓梅", "一般", "");
        EventBus.getDefault().post(new EventInfo(507));
        waitFor("reload", () -> texts(d).contains("木工B级"));
        assertEquals("3", textOf(d, R.id.tv_workerdetails_pingjianum));
    }

    @Test
    public void perfectInfoSavesGenderPlaceAndTypesKeepingLevels() throws Exception {
        WorkerinfoDetailsActivity d = details("刘强");
        PerfectWorkerinfoActivity p = perfect(d);
        String shown = texts(p);
        for (String s : new String[]{"刘强", "13900000105", "男", "河南省郑州市", "水暖工", "电工", "未设置", "立即认证", "立即绑定"}) {
            assertTrue(s + " in " + shown, shown.contains(s));
        }
        click(p, R.id.tv_perfectinfo_worksex);
        // Wheel index 1 gives 女, which is stored as gender 1 (checked after saving).
        pickWheels(p, 1);
        assertEquals("女", textOf(p, R.id.tv_perfectinfo_worksex));

        click(p, R.id.ll_perfectinfo_jiegong);
        // Index 1 of the address dialog's wheels is stored as province 110000 and city 110100.
        pickWheels(dialog(p, AddressDialog.class), 1); // 北京
        assertEquals("北京市北京市东城区", textOf(p, R.id.tv_perfectinfo_jiegong));

        click(p, R.id.ll_perfectinfo_worktype2);
        // Choosing the worker's own main type for the second slot makes save fail with the
        // duplicate-type toast.
        pickWheels(p, 4); // 水暖工, the main type
        pickWheels(p, 0);
        click(p, R.id.btn_perfectinfo_save);
        assertEquals("工种选择不能一样", toast());
        click(p, R.id.ll_perfectinfo_worktype2);
        pickWheels(p, 0); // 木工
        // 木工 at wheel index 0 with level index 1 (B) is a valid second type.
        pickWheels(p, 1); // B
        click(p, R.id.btn_perfectinfo_save);

        // The editor finishes only after a successful save, so waiting on isFinishing also waits
        // for the request.
        waitFor("saved", p::isFinishing);
        Db.Worker w = db.worker(105);
        assertEquals(1, w.gender);
        assertEquals("110000", w.provinceCode);
        assertEquals("110100", w.cityCode);
        // The main type and the untouched first extra type (电工A) keep their levels; only the
        // second slot takes the picked 木工 B.
        assertEquals("1005B", w.workTypeCode + w.workTypeCodeLevel);
        WorkerApi.Extra x = wa.extra(105);
        assertEquals("1004A", x.workTypeCode1 + x.workTypeCode1Level);
        assertEquals("1001B", x.workTypeCode2 + x.workTypeCode2Level);
    }

    @Test
    public void realnameCertificationUploadsAndGoesToReview() throws Exception {
        PerfectWorkerinfoActivity p = perfect(details("刘强"));
        click(p, R.id.btn_perfectinfo_realname_certificate);
        RealnameCertifyActivity c = (RealnameCertifyActivity) next();
        // The ID number is prefilled from the worker's stored data.
        assertEquals("410302198506226678", textOf(c, R.id.edit_realname_idcardnum));
        click(c, R.id.btn_realname_commit);
        assertEquals("请先上传正面免冠头像", toast());

        for (int id : new int[]{R.id.img_realname_head, R.id.img_realname_face, R.id.img_realname_back}) {
            click(c, id);
            // Each of the three image views opens the picker, and pickImages supplies a distinct
            // image named after that view's id.
            pickImages(image(id + ".png"));
        }
        type(c, R.id.edit_realname_address, "河南省洛阳市西工区");
        // One digit short of 18, so the server rejects it after the confirm dialog and authStatus
        // stays 0.
        type(c, R.id.edit_realname_idcardnum, "41030219850622667");
        click(c, R.id.btn_realname_commit);
        click(dialog(c, ConfirmDialog.class), R.id.btn_confirm_sure);
        assertEquals("提示：身份证号格式不正确", toast());
        assertEquals(0, db.worker(105).authStatus);

        type(c, R.id.edit_realname_idcardnum, "410302198506226678");
        click(c, R.id.btn_realname_commit);
        click(dialog(c, ConfirmDialog.class), R.id.btn_confirm_sure);
        assertEquals("修改成功", toast());
        waitFor("submitted", c::isFinishing);
        // authStatus 1 is what the list then shows as 审核中.
        assertEquals(1, db.worker(105).authStatus);
        Map<String, Object> a = wa.extra(105).auth;
        assertEquals("河南省洛阳市西工区", a.get("address"));
        for (String k : new String[]{"officialHeadImage", "positiveIDCardImageUrl", "negativeIDCardImageUrl"}) {
            String url = (String) a.get(k);
            // The last path segment of each image URL must name a file the backend stored, proving
            // the images were uploaded before the form was submitted.
            assertNotNull(k, db.files.get(url.substring(url.lastIndexOf('/') + 1)));
        }
        assertTrue(texts(rowWithText(workers(), "刘强")).contains("审核中"));
    }

    @Test
    public void bindBankCardShowsBoundWhenReopened() throws Exception {
        WorkerinfoDetailsActivity d = details("刘强");
        PerfectWorkerinfoActivity p = perfect(d);
        click(p, R.id.btn_perfectinfo_bindbank);
        BindBankActivity b = (BindBankActivity) next();
        // An unbound worker opens with an empty card-number field.
        assertEquals("", textOf(b, R.id.edit_bindworkerbank_banknum));
        click(b, R.id.btn_bindworkerbank_save);
        assertEquals("请先输入银行卡号", toast());

        type(b, R.id.edit_bindworkerbank_banknum, "6217000012");
        type(b, R.id.edit_bindworkerbank_bankname, "中国建设银行");
        type(b, R.id.edit_bindworkerbank_kaihu, "郑州金水支行");
        click(b, R.id.btn_bindworkerbank_save);
        ConfirmDialog confirm = dialog(b, ConfirmDialog.class);
        // Before saving, the confirm dialog names the real-name holder the card will be bound to.
        assertTrue(texts(confirm).contains("请确认持卡人实名信息为[ 刘强 ]!"));
        click(confirm, R.id.btn_confirm_sure);
        assertEquals("提示：银行卡号格式不正确", toast());
        // A 10-digit number is rejected after confirmation, and the screen stays open for
        // correction.
        assertFalse(b.isFinishing());

        type(b, R.id.edit_bindworkerbank_banknum, "6217000012345678");
        click(b, R.id.btn_bindworkerbank_save);
        click(dialog(b, ConfirmDialog.class), R.id.btn_confirm_sure);
        waitFor("saved", b::isFinishing);
        assertEquals("中国建设银行", wa.extra(105).card.get("bank"));
        assertEquals("6217000012345678", wa.extra(105).card.get("bankNumber"));

        // Reopening the editor from the same details screen shows 已绑定, so the bound state is read
        // again from the backend.
        assertEquals("已绑定", textOf(perfect(d), R.id.btn_perfectinfo_bindbank));
    }

    @Test
    public void evaluationsShowOneHeaderWithTotalAcrossPages() throws Exception {
        WorkerEvaluateActivity e = evaluations();
        assertTrue(texts(e).contains("孙海|木工"));
        RecyclerView rv = ((EmptyRecyclerview) e.findViewById(R.id.recy_workerevaluate_empty)).recyclerView;
        // Row 0 is a header carrying the total count; the rows after it are individual
        // evaluations.
        assertEquals("评价数:2", head(rv));
        // Row 1, the first evaluation, is the most recent one.
        View newest = rv.getChildAt(1);
        assertTrue(texts(newest).contains("金水花园二期-张建国|2024-05-08 17:30:00|干活踏实，注意安全帽佩戴"));
        // The nine-grid holds one child per photo attached to that evaluation, here 2.
        assertEquals(2, ((ViewGroup) newest.findViewById(R.id.ninegrid_evaluatecontainer_pingjiaren)).getChildCount());

        // 21 new evaluations on top of the seeded 2 make 23, enough to need a second page.
        for (int i = 1; i <= 21; i++) wa.comment(106, 11, 5, "李卫东", "第" + i + "次评价", "");
        EventBus.getDefault().post(new EventInfo(506));
        waitFor("reload", () -> head(rv).equals("评价数:23"));
        // After the reload the latest added evaluation (第21次) is listed first, under the header.
        assertTrue(texts(rv.getChildAt(1)).contains("第21次评价"));
        ((com.github.jdsjlzx.recyclerview.LRecyclerView) rv).loadMore();
        RecyclerView.Adapter<?> adapter = rv.getAdapter();
        // 24 items means 1 header plus all 23 evaluations once page 2 has been appended.
        waitFor("page 2", () -> adapter.getItemCount() == 24);
        // Every item after position 0 is an evaluation row, so the second page did not bring in
        // another header.
        for (int i = 1; i < 24; i++) assertEquals(0, adapter.getItemViewType(i));
    }

    @Test
    public void writeEvaluationWithPhotoUpdatesListAndAverage() throws Exception {
        WorkerEvaluateActivity e = evaluations();
        click(e, R.id.btn_workerevaluate_write);
        WriteEvaluateActivity w = (WriteEvaluateActivity) next();
        assertTrue(texts(w).contains("孙海"));
        assertTrue(texts(w).contains("评价人：张建国"));
        click(w, R.id.btn_writeevaluate_commit);
        // The content check comes before any rating or photo is considered.
        assertEquals("请先输入评价内容！", toast());

        View bar = w.findViewById(R.id.starbar_writeevaluate_score);
        long now = SystemClock.uptimeMillis();
        // A single ACTION_DOWN at half the bar's width sets the score, which is read back as 3
        // stars below.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, bar.getWidth() * 0.5f, 1, 0));
        RecyclerView imgs = w.findViewById(R.id.recy_writeevaluate_img);
        click(imgs.getChildAt(0).findViewById(R.id.img_slectimg_big));
        pickImages(image("photo.png"));
        // Two items after picking one photo: the list grows by one.
        assertEquals(2, imgs.getAdapter().getItemCount());
        type(w, R.id.edit_writeevaluate_content, "模板拼缝严密");
        click(w, R.id.btn_writeevaluate_commit);

        waitFor("submitted", w::isFinishing);
        // The newest comment is at the end of the API's comments list.
        WorkerApi.Comment c = wa.comments.get(wa.comments.size() - 1);
        assertEquals("张建国", c.createUserName);
        assertEquals(11, c.projectId);
        assertEquals(3f, c.stars, 0);
        assertNotNull(db.files.get(c.images.substring(c.images.lastIndexOf('/') + 1)));
        // The worker's average rating over all three evaluations, including the new 3-star one.
        assertEquals(4.0f, wa.stars(106), 0);
        RecyclerView rv = ((EmptyRecyclerview) e.findViewById(R.id.recy_workerevaluate_empty)).recyclerView;
        // The evaluation list that is still open refreshes on its own once the new evaluation is
        // submitted.
        waitFor("reload", () -> head(rv).equals("评价数:3"));
        assertTrue(texts(rv.getChildAt(1)).contains("金水花园二期-张建国"));
        assertTrue(texts(rv.getChildAt(1)).contains("模板拼缝严密"));
        assertEquals(1, ((ViewGroup) rv.getChildAt(1).findViewById(R.id.ninegrid_evaluatecontainer_pingjiaren))
                .getChildCount());
    }

    // ---- the way in: project 11's management screen → 工人管理 → a worker ----

    private PjtWorkermanageActivity workers() throws Exception {
        // Logs in only when no session exists, so a second trip to the list within the same test
        // reuses the session.
        if (db.sessions.isEmpty()) login();
        return (PjtWorkermanageActivity) openProjectTile("工人管理");
    }

    private WorkerinfoDetailsActivity details(String name) throws Exception {
        // Opens the worker's row by its shown name; next() returns the activity that click
        // started.
        clickText(workers(), name);
        return (WorkerinfoDetailsActivity) next();
    }

    private PerfectWorkerinfoActivity perfect(WorkerinfoDetailsActivity d) throws Exception {
        // The details screen's complete-info entry leads to the editor; a screen reached from here
        // reads the worker's data when it opens.
        click(d, R.id.rich_workerdetails_peferectinfo);
        return (PerfectWorkerinfoActivity) next();
    }

    private WorkerEvaluateActivity evaluations() throws Exception {
        // Evaluations are reached through 孙海's details screen because his seeded evaluations are
        // what these tests check.
        click(details("孙海"), R.id.rel_workerdetails_evaluate);
        return (WorkerEvaluateActivity) next();
    }

    /** The first row of the evaluation list (the header). */
    private static String head(RecyclerView rv) {
        // Returns "" while no rows are laid out, so waitFor conditions can poll before the first
        // load without failing, and strips the '|' separators that texts() puts between strings.
        return rv.getChildCount() == 0 ? "" : texts(rv.getChildAt(0)).replace("|", "");
    }

    /** Each shown row as letter header (when shown) + name. */
    private static String rows(Activity list) {
        // Only laid-out children are read here, which is why the class asks for a tall screen that
        // fits every row.
        RecyclerView rv = list.findViewById(R.id.recy_sortletters);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < rv.getChildCount(); i++) {
            // The catalog view contributes an empty string when its letter header is hidden,
            // giving rows like "刘强" with no letter.
            sb.append(texts(rv.getChildAt(i).findViewById(R.id.catalog)).replace("|", ""))
                    .append(textOf(rv.getChildAt(i), R.id.tv_workermanage_workername)).append('|');
        }
        return sb.toString();
    }
}
