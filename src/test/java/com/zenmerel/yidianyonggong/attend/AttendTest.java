package com.zenmerel.yidianyonggong.attend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmerel.yidianyonggong.AppTest;
import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.dialogfragment.DgAttendQrcodeDialog;
import com.zenmerel.yidianyonggong.other.ScanQrcodeActivity;
import com.zenmerel.yidianyonggong.projectmodel.manageproject.kaoqin.OnoffdutyAttendActivity;
import com.zenmerel.yidianyonggong.projectmodel.manageproject.kaoqin.SelectAttendPointsActivity;
import com.zenmerel.yidianyonggong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidianyonggong.retrofitmodel.net.apiurl.ApiProjectModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import backend.AttendApi;
import backend.ProjectApi;
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;
import cn.bingoogolapple.qrcode.zxing.ZXingView;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.plugins.RxJavaPlugins;

/** Attendance: choose a point, run a sign-in/sign-out session, scan workers' codes, end it (from the home grid's 扫码考勤). */
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the QR images are drawn for real and read back
public class AttendTest extends AppTest {
    private final List<ActivityController<?>> sessions = new ArrayList<>();
    /** Timers set and not yet run. */
    private final AtomicInteger timers = new AtomicInteger();

    /** The session screen's 5-second timer runs on the main looper, so the test moves its clock instead of sleeping. */
    @Before
    public void timersOnLooper() {
        Handler main = new Handler(Looper.getMainLooper());
        RxJavaPlugins.setComputationSchedulerHandler(s -> new Scheduler() {
            @Override
            public Worker createWorker() {
                return AndroidSchedulers.mainThread().createWorker();
            }

            @Override
            public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
                Runnable tick = () -> {
                    timers.decrementAndGet();
                    run.run();
                };
                main.postDelayed(tick, unit.toMillis(delay));
                timers.incrementAndGet(); // once it is on the looper
                return Disposables.fromRunnable(() -> main.removeCallbacks(tick));
            }
        });
    }

    @After
    public void tearDown() {
        for (ActivityController<?> c : sessions) {
            if (!c.get().isDestroyed()) c.pause().stop().destroy();
        }
        RxJavaPlugins.reset();
    }

    @Test
    public void pointShowsLastRecordOrUnfinishedSession() throws Exception {
        login();
        ProjectApi.Station gate2 = projects().addStation(11, "2号门岗", "农业路北门", 1);
        projects().addStation(11, "关闭的点", "东区", 1).status = 0;
        projects().addStation(11, "别人的点", "西区", 2);
        // another phone: a finished sign-in with two workers at 1号门岗, an open sign-out at 2号门岗
        api().getOnoffdutyJson(null, 301, 1).blockingFirst();
        int done = attend().openRec(301).id;
        api().scanWorkerCode(done, "YG0101").blockingFirst();
        api().scanWorkerCode(done, "YG0102").blockingFirst();
        api().overAttend(done).blockingFirst();
        api().getOnoffdutyJson(null, gate2.id, 2).blockingFirst();
        AttendApi.StationRec open = attend().openRec(gate2.id);

        SelectAttendPointsActivity points = points();
        RecyclerView tiles = points.findViewById(R.id.recy_selectpoint_list);
        // the first point is checked: its last record, and the buttons
        see(points, R.id.tv_selectpoint_laststate, "签到  2人");
        assertEquals("金水花园二期", textOf(points, R.id.tv_selectpoint_projectname));
        assertEquals("1号门岗|2号门岗|", texts(tiles));
        assertEquals("考勤时间:" + attend().rec(done).startTime, textOf(points, R.id.tv_selectpoint_lasttime));
        assertEquals(View.VISIBLE, points.findViewById(R.id.ll_selectpoint_buttoncontainer).getVisibility());
        assertEquals(View.GONE, points.findViewById(R.id.ll_selectpoint_qrcodecontainer).getVisibility());

        click(tiles.findViewHolderForAdapterPosition(1).itemView);
        see(points, R.id.tv_selectpoint_nofinishedtime, "签到:" + open.updateTime);
        assertEquals(View.GONE, points.findViewById(R.id.rel_selectpoint_lastcontainer).getVisibility());
        assertEquals(View.GONE, points.findViewById(R.id.ll_selectpoint_buttoncontainer).getVisibility());
        assertQr(open.qrCode, points.findViewById(R.id.img_selectpoint_lastqrcode));

        // 处理 resumes that record; another phone ends it, the screen closes → the point reloads
        click(points, R.id.btn_selectpoint_lastdeal);
        ActivityController<OnoffdutyAttendActivity> session = session();
        assertEquals(open.id, session.getIntent().getIntExtra("nofinishId", 0));
        see(session.get(), R.id.tv_onoffduty_pointname, "金水花园二期-农业路北门-签退");
        assertEquals(2, attend().recs.size());
        api().overAttend(open.id).blockingFirst();
        session.pause().stop().destroy();
        see(points, R.id.tv_selectpoint_laststate, "签退  0人");
        assertEquals(View.VISIBLE, points.findViewById(R.id.ll_selectpoint_buttoncontainer).getVisibility());
        assertEquals(View.GONE, points.findViewById(R.id.ll_selectpoint_qrcodecontainer).getVisibility());
    }

    @Test
    public void sessionShowsItsCodeAndPollsWorkersWhileResumed() throws Exception {
        login();
        ActivityController<OnoffdutyAttendActivity> c = signIn();
        OnoffdutyAttendActivity session = c.get();
        AttendApi.StationRec rec = attend().openRec(301);
        assertEquals(1, rec.type);
        see(session, R.id.tv_onoffduty_pointname, "金水花园二期-花园路东门-签到");
        assertEquals("(共0人)", textOf(session, R.id.tv_onoffduty_haveattendnum));

        click(session, R.id.btn_onoffduty_qrcode);
        DgAttendQrcodeDialog dialog = dialog(session, DgAttendQrcodeDialog.class);
        assertQr(rec.qrCode, dialog.getView().findViewById(R.id.img_qrcode_dialog_qrcode));
        dialog.dismiss();

        // another phone punches a worker: the list shows it on the next 5-second tick
        api().scanWorkerCode(rec.id, "YG0102").blockingFirst();
        tick(4);
        assertEquals("(共0人)", textOf(session, R.id.tv_onoffduty_haveattendnum));
        tick(1);
        see(session, R.id.tv_onoffduty_haveattendnum, "(共1人)");
        assertTrue(texts(session.findViewById(R.id.recy_onoffduty_member)).contains("李铁柱"));

        // paused: the next tick asks nothing and sets no new timer; resumed: polling again
        c.pause();
        api().scanWorkerCode(rec.id, "YG0103").blockingFirst();
        tick(5);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        settle();
        assertEquals(0, timers.get());
        assertEquals("(共1人)", textOf(session, R.id.tv_onoffduty_haveattendnum));
        c.resume();
        tick(5);
        see(session, R.id.tv_onoffduty_haveattendnum, "(共2人)");
    }

    @Test
    public void scannedWorkerCodeIsPunchedOnce() throws Exception {
        login();
        OnoffdutyAttendActivity session = signIn().get();
        AttendApi.StationRec rec = attend().openRec(301);

        ScanQrcodeActivity scan = scan(session, "YG0101");
        assertTrue(scan.isFinishing());
        seeToast("考勤成功");
        assertEquals(1, rec.punches.size());
        AttendApi.Punch p = rec.punches.get(0);
        assertEquals("101 11 301 1", p.workerId + " " + p.projectId + " " + p.stationId + " " + p.type);
        tick(5);
        see(session, R.id.tv_onoffduty_haveattendnum, "(共1人)");
        assertTrue(texts(session.findViewById(R.id.recy_onoffduty_member)).contains("王大力"));

        // nothing readable: the scanner stays open; an unknown code and a second punch: the server's message
        scan = scan(session, null);
        assertFalse(scan.isFinishing());
        assertEquals("未识别到二维码", toast());
        scan(session, "YG0999");
        seeToast("提示：无效的工人身份码");
        scan(session, "YG0101");
        seeToast("提示：王大力已考勤，请勿重复扫码");
        assertEquals(1, rec.punches.size());
    }

    @Test
    public void endingSessionClosesRecord() throws Exception {
        login();
        SelectAttendPointsActivity points = points();
        click(points, R.id.btn_selectpoint_xia);
        ActivityController<OnoffdutyAttendActivity> c = session();
        assertEquals(2, c.getIntent().getIntExtra("stationType", 0));
        scan(c.get(), "YG0104");
        seeToast("考勤成功");
        AttendApi.StationRec rec = attend().openRec(301);

        click(c.get(), R.id.btn_onoffduty_endattend);
        seeToast("考勤结束");
        assertTrue(c.get().isFinishing());
        assertTrue(rec.finished);
        c.pause().stop().destroy();
        see(points, R.id.tv_selectpoint_laststate, "签退  1人");
        assertEquals(View.VISIBLE, points.findViewById(R.id.ll_selectpoint_buttoncontainer).getVisibility());
        assertEquals(View.GONE, points.findViewById(R.id.ll_selectpoint_qrcodecontainer).getVisibility());
    }

    @Test
    public void sessionIsRefusedWithoutAPointOrOnceEnded() throws Exception {
        // 赵志强 runs no point of this project: nothing to check, 签到 asks for a point first
        login("13800000004");
        SelectAttendPointsActivity points = points();
        see(points, R.id.tv_selectpoint_projectname, "金水花园二期");
        assertEquals("", texts(points.findViewById(R.id.recy_selectpoint_list)));
        click(points, R.id.btn_selectpoint_shang);
        assertEquals("请先设置考勤点", toast());
        assertNull(shadowOf(app).getNextStartedActivity());

        // 处理 on a session another phone has just ended: the server's message, no list, no timer
        login();
        api().getOnoffdutyJson(null, 301, 1).blockingFirst();
        SelectAttendPointsActivity open = points();
        waitFor("处理", () -> open.findViewById(R.id.ll_selectpoint_qrcodecontainer).isShown());
        api().overAttend(attend().recs.get(0).id).blockingFirst();
        click(open, R.id.btn_selectpoint_lastdeal);
        OnoffdutyAttendActivity session = session().get();
        seeToast("提示：该考勤已结束");
        assertEquals("", textOf(session, R.id.tv_onoffduty_pointname));
        assertEquals(0, timers.get());
    }

    // ---- helpers ----

    private static ApiProjectModel api() {
        return RetrofitHelper.getApiProjectService();
    }

    private AttendApi attend() {
        return server.area(AttendApi.class);
    }

    private ProjectApi projects() {
        return server.area(ProjectApi.class);
    }

    /** The point screen as the home grid's 扫码考勤 tile starts it for 金水花园二期. */
    private SelectAttendPointsActivity points() {
        return start(SelectAttendPointsActivity.class, projectExtras());
    }

    /** 签到 at the first point. */
    private ActivityController<OnoffdutyAttendActivity> signIn() {
        click(points(), R.id.btn_selectpoint_shang);
        return session();
    }

    /** The session screen the app started last, with a controller of its own (pause / destroy). */
    private ActivityController<OnoffdutyAttendActivity> session() {
        Intent intent = nextIntent();
        assertEquals(OnoffdutyAttendActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<OnoffdutyAttendActivity> c = Robolectric.buildActivity(OnoffdutyAttendActivity.class, intent);
        sessions.add(c);
        c.setup();
        settle();
        return c;
    }

    /** 扫码 from the session; the test is the camera: it shows the scanner a QR of the code (null: a blank image). */
    private ScanQrcodeActivity scan(OnoffdutyAttendActivity session, String code) {
        click(session, R.id.btn_onoffduty_face);
        Intent intent = nextIntent();
        assertEquals(1, intent.getIntExtra("scanType", 0));
        ScanQrcodeActivity scan = start(ScanQrcodeActivity.class, intent);
        Bitmap image = code == null ? Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888)
                : QRCodeEncoder.syncEncodeQRCode(code, 300);
        ((ZXingView) scan.findViewById(R.id.zxing_scanqrcode)).decodeQRCode(image);
        settle();
        return scan;
    }

    /** Moves the looper clock on, once the session's timer is set. */
    private void tick(int seconds) throws Exception {
        waitFor("a timer", () -> timers.get() > 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        settle();
    }

    /** Waits until the view shows the text. */
    private void see(Activity a, int id, String expected) throws Exception {
        waitFor(expected, () -> expected.equals(textOf(a, id)));
    }

    private void seeToast(String expected) throws Exception {
        waitFor(expected, () -> expected.equals(toast()));
    }

    /** The image shows a QR code of that text. */
    private void assertQr(String expected, ImageView image) throws Exception {
        String[] read = new String[1];
        ZXingView reader = new ZXingView(app);
        reader.setDelegate(r -> read[0] = r);
        waitFor("QR " + expected, () -> {
            Drawable d = image.getDrawable();
            if (d instanceof BitmapDrawable) reader.decodeQRCode(((BitmapDrawable) d).getBitmap());
            return expected.equals(read[0]);
        });
    }
}
