/*
 * Drives the 我的 (mine) tab of MainActivity and each screen it opens, from a logged-in admin or a
 * freshly registered user, through Robolectric. Each test seeds or reads the shared `db` and
 * `server` areas set up by AppTest, taps real views by resource id, and follows the next started
 * activity, intent, dialog or toast. Then it checks what the server recorded (employee fields,
 * company rows, uploaded file bytes, feedback advices) and waits for the UI to reflect the change.
 * `mine()` and `assertStored` are the only helpers defined here; everything else comes from
 * AppTest.
 */
package com.zenmerel.yidianyonggong.mine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.zenmerel.yidianyonggong.AppTest;
import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.RouteUtil;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.UserInfoUtils;
import com.zenmerel.yidianyonggong.dialogfragment.AddressDialog;
import com.zenmerel.yidianyonggong.dialogfragment.CheckPublishTypeDialog;
import com.zenmerel.yidianyonggong.dialogfragment.ConfirmDialog;
import com.zenmerel.yidianyonggong.mainmodel.ui.MainActivity;
import com.zenmerel.yidianyonggong.minemodel.ui.AboutUsActivity;
import com.zenmerel.yidianyonggong.minemodel.ui.CompanyManageActivity;
import com.zenmerel.yidianyonggong.minemodel.ui.FeedbackActivity;
import com.zenmerel.yidianyonggong.minemodel.ui.PerfectCompanyinfoActivity;
import com.zenmerel.yidianyonggong.minemodel.ui.SettingActivity;
import com.zenmerel.yidianyonggong.minemodel.ui.UpdateEmployeeActivity;
import com.zenmerel.yidianyonggong.minemodel.ui.UpdateSingleInfoActivity;
import com.zenmerel.yidianyonggong.other.LookPictureActivity;
import com.zenmerel.yidianyonggong.projectmodel.ui.CreatProjectActivity;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;

import backend.Db;
import backend.MineApi;
import cn.jpush.android.api.JPushInterface;

/** The mine tab and the screens it opens, from MainActivity → 我的, against the backend stand-in. */
public class MineTest extends AppTest {

    @Test
    public void mineTabShowsUserAndCompanyAndDialsService() throws Exception {
        // Index 3 of `mFragments` is the mine tab's fragment, the same one `mine()` opens.
        View page = mine().mFragments[3].getView();
        String shown = texts(page);
        // The user's phone 13800000001 is shown masked as 138****0001, directly under the name.
        for (String s : new String[]{"张建国\n138****0001", "郑州恒泰建筑工程有限公司", "4人", "管理员"}) {
            assertTrue(s + " in " + shown, shown.contains(s));
        }
        // The "complete company info" banner stays hidden because this user already belongs to a
        // company.
        assertFalse(page.findViewById(R.id.ll_mine_noperfectinfo).isShown());
        // The right-hand text of the service row dials the hotline rather than opening a screen,
        // so the check reads `nextIntent()` instead of `next()`.
        click(page.findViewById(R.id.ll_mine_zixun).findViewById(R.id.tv_mylinearlayout_right));
        Intent dial = nextIntent();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4008001234", dial.getDataString());
    }

    @Test
    public void editMyInfoUploadsAvatarAndRenamesMineTab() throws Exception {
        MainActivity main = mine();
        click(main, R.id.img_mine_edituserinfo);
        // The edit screen comes up prefilled with the stored name and the unmasked phone.
        UpdateSingleInfoActivity edit = (UpdateSingleInfoActivity) next();
        assertEquals("张建国", textOf(edit, R.id.edit_updateinfo_name));
        assertEquals("13800000001", textOf(edit, R.id.edit_updateinfo_phone));

        click(edit, R.id.img_updateinfo_head);
        File head = image("head.png");
        pickImages(head);
        ((EditText) edit.findViewById(R.id.edit_updateinfo_name)).setText("张建华");
        click(edit, R.id.rich_updateinfo_girl);
        // Saving both uploads the picked avatar and updates the employee, all before the activity
        // finishes.
        click(edit, R.id.btn_updateinfo_save);

        assertTrue(edit.isFinishing());
        Db.Employee me = db.employee(1);
        assertEquals("张建华", me.workerName);
        // Choosing the `rich_updateinfo_girl` option stores gender 1.
        assertEquals(1, me.gender);
        assertStored(me.portrait, head);
        // The mine tab is not recreated, so the new name appears only once the tab reloads on its
        // own; `waitFor` polls until then.
        waitFor("new name on the mine tab", () -> texts(main.mFragments[3].getView()).contains("张建华\n138****0001"));
    }

    @Test
    public void companyManageListsPagedEmployeesAndEditsOne() throws Exception {
        // Four employees are already seeded for company 1, and these twenty make the 24 that the
        // header counts.
        for (int i = 0; i < 20; i++) { // 24 employees: two pages
            Db.Employee e = new Db.Employee();
            // The ids 600–619 are chosen apart from the seeded ones, so the WORKERID check below
            // can pin 员工19 to 619.
            e.id = 600 + i;
            e.corpId = 1;
            e.workerName = "员工" + i;
            e.mobile = "1370000" + (1000 + i);
            e.roleId = "3";
            db.employees.add(e);
        }
        MainActivity main = mine();
        click(main, R.id.rel_mine_companyinfo_container);
        CompanyManageActivity manage = (CompanyManageActivity) next();
        // The header shows the company name, headcount, credit code, address, contact and register
        // date.
        String shown = texts(manage);
        for (String s : new String[]{"郑州恒泰建筑工程有限公司", "24人", "91410105MA40000001", "金水区花园路100号",
                "张建国  13800000001", "2015-06-18"}) {
            assertTrue(s + " in " + shown, shown.contains(s));
        }
        LRecyclerView list = manage.findViewById(R.id.recy_only_list);
        assertTrue(texts(rowScrolledTo(list, "李卫东")).contains("李卫东|13800000002|项目经理 · 金水花园二期"));
        // Only the first page of 20 rows is loaded at first.
        assertEquals(20, list.getAdapter().getItemCount());
        click(rowScrolledTo(list, "员工19"));
        // By the time 员工19 is tapped, the list holds all 24 rows, which means the second page has
        // been fetched.
        assertEquals(24, list.getAdapter().getItemCount());
        // Tapping a row passes the employee's id under "WORKERID", and 员工19 gives 600 + 19 = 619.
        assertEquals(619, nextIntent().getIntExtra("WORKERID", 0));

        click(rowScrolledTo(list, "王晓梅"));
        UpdateEmployeeActivity edit = (UpdateEmployeeActivity) next();
        assertEquals("13800000003", textOf(edit, R.id.edit_updateemployeeinfo_phone));
        assertEquals("财务", textOf(edit, R.id.tv_updateemployeeinfo_role));
        // Saving without a project choice is refused with a toast, and the screen stays open.
        click(edit, R.id.btn_updateemployeeinfo_save);
        assertEquals("请先选择所属项目", toast());

        click(edit, R.id.tv_updateemployeeinfo_belong);
        CheckPublishTypeDialog picker = dialog(edit, CheckPublishTypeDialog.class);
        click(rowScrolledTo(rootView(picker).findViewById(R.id.recy_only_list), "二七广场改造"));
        click(edit, R.id.tv_updateemployeeinfo_role);
        // The role wheel is moved to 施工员, which is stored below as roleId "3".
        pickWheels(edit, 2); // 施工员
        ((EditText) edit.findViewById(R.id.edit_updateemployeeinfo_name)).setText("王小梅");
        click(edit, R.id.btn_updateemployeeinfo_save);

        assertTrue(edit.isFinishing());
        Db.Employee e = db.employee(3);
        assertEquals("王小梅", e.workerName);
        assertEquals("3", e.roleId);
        // Project membership is kept in the MineApi area's `belongProject` map, keyed by employee
        // id, and employee 3 is now in project 12 (二七广场改造).
        assertEquals(12, (int) server.area(MineApi.class).belongProject.get(3));
        waitFor("reloaded list", () -> texts(rowScrolledTo(list, "王小梅")).contains("施工员 · 二七广场改造"));
        // After the edit, the list reloads from its first page, so only 20 of the 24 rows are held
        // again.
        assertEquals("reloaded from page 1", 20, list.getAdapter().getItemCount());
    }

    @Test
    public void completeCompanyFromMineTabOpensProjectCreation() throws Exception {
        // No `corpId` is set for this employee, so it has no company, and its password is stored
        // as an md5 hash as login expects.
        Db.Employee fresh = new Db.Employee(); // registered, no company yet
        fresh.id = 700;
        fresh.mobile = "13800000009";
        fresh.workerName = "刘新";
        fresh.password = md5("123456");
        db.employees.add(fresh);
        login("13800000009");
        // A new MainActivity is opened for the new session instead of reusing one from
        // `loginToMain()`.
        RouteUtil.forwardMain();
        MainActivity main = (MainActivity) next();
        openTab(main, 1);
        click(main, R.id.btn_projectitem_creat);
        // Creating a project is blocked until the user's company info is complete.
        assertEquals("请先完善公司信息", toast());
        openTab(main, 3);
        View page = main.mFragments[3].getView();
        // Without a company, the mine tab shows the "complete now" banner.
        assertTrue(page.findViewById(R.id.ll_mine_noperfectinfo).isShown());

        click(page, R.id.rich_mine_perfectnow);
        PerfectCompanyinfoActivity perfect = (PerfectCompanyinfoActivity) next();
        click(perfect, R.id.btn_perfectcompany_save);
        // The company name is checked first; saving with an empty form fails on it.
        assertEquals("请输入公司名称", toast());
        click(perfect, R.id.img_perfectcompany_logo);
        File logo = image("logo.png");
        pickImages(logo);
        type(perfect, R.id.edit_perfectcompany_name, "郑州新立建设有限公司");
        type(perfect, R.id.edit_perfectcompany_code, "91410100MA40000009");
        click(perfect, R.id.tv_perfectcompany_area);
        // Committing the address dialog without turning its wheels picks 河南省郑州市中原区, which is
        // stored as area code 410102.
        click(dialog(perfect, AddressDialog.class), R.id.tv_address_commit);
        type(perfect, R.id.edit_perfectcompany_address, "中原路1号");
        type(perfect, R.id.edit_perfectcompany_linkman, "刘新");
        type(perfect, R.id.edit_perfectcompany_linkphone, "13800000009");
        click(perfect, R.id.tv_perfectcompany_registerdate);
        // The register date wheels are accepted unchanged, so only the yyyy-MM-dd shape of the
        // date is asserted.
        pickWheels(perfect);
        assertTrue(texts(perfect).contains("河南省郑州市中原区"));
        click(perfect, R.id.btn_perfectcompany_save);

        assertTrue(perfect.isFinishing());
        // Saving assigns `fresh.corpId`, which is then used to look up the new company.
        Db.Company c = db.company(fresh.corpId);
        assertNotNull(c);
        assertEquals("郑州新立建设有限公司|91410100MA40000009|410102|中原路1号|刘新|13800000009",
                String.join("|", c.corpName, c.corpCode, c.areaCode, c.address, c.linkMan, c.linkPhone));
        assertTrue(c.registerDate, c.registerDate.matches("\\d{4}-\\d{2}-\\d{2}"));
        assertStored(c.corpLogo, logo);
        // The new company card shows a headcount of one and the 管理员 role.
        waitFor("company card", () -> texts(page).contains("郑州新立建设有限公司|1人|管理员"));
        // `isPerfectCompanyInfo()` turns true only after the company id has been stored locally,
        // and project creation depends on that.
        waitFor("company id stored", () -> UserInfoUtils.getInstance().isPerfectCompanyInfo());
        openTab(main, 1);
        click(main, R.id.btn_projectitem_creat);
        // Now that the company exists, the create button starts CreatProjectActivity instead of
        // showing the toast.
        assertEquals(CreatProjectActivity.class.getName(), nextIntent().getComponent().getClassName());
    }

    @Test
    public void feedbackNeedsTextAndStoresImages() throws Exception {
        MainActivity main = mine();
        click(main, R.id.ll_mine_feedback);
        FeedbackActivity feedback = (FeedbackActivity) next();
        // The contact phone is prefilled from the logged-in user.
        assertEquals("13800000001", textOf(feedback, R.id.edit_feedback_phone));
        click(feedback, R.id.btn_feedback_commit);
        assertEquals("请输入反馈内容", toast());

        RecyclerView grid = feedback.findViewById(R.id.recy_feedback_imgs);
        // Before any picks, position 0 of the grid is the add slot, and tapping its image opens
        // the picker.
        click(grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_slectimg_big));
        pickImages(image("a.png"), image("b.png"));
        assertEquals("two images and the add slot", 3, grid.getAdapter().getItemCount());
        type(feedback, R.id.edit_counteditext_content, "考勤统计希望能导出");
        // The counter shows the content length against the limit: the nine characters of 考勤统计希望能导出
        // give 9/150.
        assertTrue(texts(feedback).contains("9/150"));
        click(feedback, R.id.btn_feedback_commit);

        // Submitting uploads the images before sending the advice, so the test waits for the
        // screen to close instead of checking at once.
        waitFor("feedback sent", feedback::isFinishing);
        MineApi.Advice a = server.area(MineApi.class).advices.get(0);
        // The advice carries the content, the prefilled phone and user id 1.
        assertEquals("考勤统计希望能导出|13800000001|1", a.content + "|" + a.phone + "|" + a.userId);
        String[] urls = a.images.split(",");
        assertEquals(2, urls.length);
        // Each image URL ends in the file key under which `db.files` holds the uploaded bytes.
        for (String url : urls) assertTrue(db.files.containsKey(url.substring(url.lastIndexOf('/') + 1)));
    }

    @Test
    public void settingsPushAboutAndLogout() throws Exception {
        MainActivity main = mine();
        // Push must be running before the first toggle, or the "turned off" check below would pass
        // without the switch doing anything.
        waitFor("push service started", () -> JPushInterface.isRunning(app));
        click(main, R.id.ll_mine_setting);
        SettingActivity setting = (SettingActivity) next();

        click(setting, R.id.switch_setting_tuisong);
        // The first tap turns push off, which clears the stored flag and stops the service.
        assertFalse(UserInfoUtils.getInstance().isOpenPush() || JPushInterface.isRunning(app));
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        click(setting, R.id.switch_setting_tuisong);
        // With system notifications disabled, turning push on only shows a dialog asking for the
        // permission.
        assertTrue(texts(dialog(setting, ConfirmDialog.class)).contains("请开启通知栏权限"));
        // While the permission is missing, neither the flag nor the service changes.
        assertFalse(UserInfoUtils.getInstance().isOpenPush() || JPushInterface.isRunning(app));
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(true);
        click(setting, R.id.switch_setting_tuisong);
        // Once notifications are allowed again, the same tap turns push back on.
        assertTrue(UserInfoUtils.getInstance().isOpenPush() && JPushInterface.isRunning(app));

        click(setting, R.id.rel_setting_aboutus);
        AboutUsActivity about = (AboutUsActivity) next();
        // The app name and version are joined with "|" by `texts`, so this checks that they appear
        // next to each other.
        assertTrue(texts(about), texts(about).contains("用工管理|版本 1.0"));

        click(setting, R.id.btn_setting_exit);
        // Logging out sends the login action, empties the session, resets the user id to 0 and
        // stops push.
        assertEquals(RouteUtil.INTENT_ACTION_LOGIN, nextIntent().getAction());
        assertEquals("", UserInfoUtils.getInstance().getSession());
        assertEquals(0, UserInfoUtils.getInstance().getUserId());
        assertFalse(JPushInterface.isRunning(app));
    }

    @Test
    public void tappedImageOpensFullSize() throws Exception {
        MainActivity main = mine();
        click(main, R.id.ll_mine_feedback);
        FeedbackActivity feedback = (FeedbackActivity) next();
        RecyclerView grid = feedback.findViewById(R.id.recy_feedback_imgs);
        click(grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_slectimg_big));
        File photo = image("site.png");
        pickImages(photo);
        // After a pick, position 0 holds the picked photo instead of the add slot, so the same tap
        // now opens it full size.
        click(grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_slectimg_big));
        LookPictureActivity look = (LookPictureActivity) next();
        // The viewer receives the local file path under "lookpictureurl", not an uploaded URL.
        assertEquals(photo.getPath(), look.getIntent().getStringExtra("lookpictureurl"));
        View img = look.findViewById(R.id.img_lookpicture);
        // The bitmap loads asynchronously, so the test polls until the view is laid out and shows
        // a BitmapDrawable.
        waitFor("picture shown", () -> img.getWidth() > 0 && ((android.widget.ImageView) img).getDrawable()
                instanceof android.graphics.drawable.BitmapDrawable);
    }

    // ---- helpers ----

    /** Logged in as the admin, MainActivity on the 我的 tab. */
    private MainActivity mine() throws Exception {
        // Tab index 3 is 我的, the same index used for `mFragments[3]`.
        MainActivity main = loginToMain();
        openTab(main, 3);
        return main;
    }

    /** The URL is this server's upload of the file's bytes. */
    private void assertStored(String url, File file) throws Exception {
        // Uploaded files are served under the server's "/files/" path.
        assertTrue(url, url.startsWith(server.baseUrl() + "/files/"));
        // The last path segment of the URL is the key into `db.files`, and the stored bytes must
        // match the picked file exactly.
        assertArrayEquals(Files.readAllBytes(file.toPath()), db.files.get(url.substring(url.lastIndexOf('/') + 1)).bytes);
    }
}
