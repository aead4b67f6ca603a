/*
 * Runs a live attendance session for one station. It loads the session JSON to get a record id, a
 * QR code and a sign-in or sign-out label, then fetches the list of workers who have attended
 * every five seconds while the screen is resumed. Buttons show the session QR code in a dialog,
 * open a scanner, or end the session. Scanned worker codes arrive as sticky EventBus events and
 * are submitted against the same record id. stationRecId is the shared state that polling, ending
 * and scanning all depend on, and only the first request sets it.
 */
package com.zenmerel.yidianyonggong.projectmodel.manageproject.kaoqin;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.base.BaseActivity;
import com.zenmerel.yidianyonggong.bean.EventInfo;
import com.zenmerel.yidianyonggong.bean.project.kaoqin.HaveAttendDgListBean;
import com.zenmerel.yidianyonggong.bean.project.kaoqin.OnoffdutyJsonBean;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.EventBusUtils;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.MyExceptionUtils;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.RouteUtil;
import com.zenmerel.yidianyonggong.common.utilcode.util.GsonUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.ToastUtils;
import com.zenmerel.yidianyonggong.dialogfragment.DgAttendQrcodeDialog;
import com.zenmerel.yidianyonggong.projectmodel.adapter.HaveAttendmemberAdapter;
import com.zenmerel.yidianyonggong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidianyonggong.retrofitmodel.RxUtil;
import com.zenmerel.yidianyonggong.retrofitmodel.net.common.MyObserver;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OnoffdutyAttendActivity extends BaseActivity {

    @BindView(R.id.tv_onoffduty_pointname)
    MyTextView tvPointname;
    @BindView(R.id.ll_onoffduty_over)
    LinearLayout llOnoffdutyOver;
    @BindView(R.id.btn_onoffduty_face)
    MyTextView btnFace;
    @BindView(R.id.btn_onoffduty_qrcode)
    MyTextView btnQrcode;
    @BindView(R.id.btn_onoffduty_endattend)
    MyTextView btnEndattend;
    @BindView(R.id.recy_onoffduty_member)
    RecyclerView recyMember;
    @BindView(R.id.tv_onoffduty_haveattendnum)
    MyTextView tvHaveattendnum;
    /**
     * Boxed so that an absent extra, read as 0, can be sent to the info request as null.
     */
    private Integer stationType;
    private Integer stationId;
    private Integer nofinishId;//未完成考勤id

    /**
     * Session record id from the info response. It stays 0 until that response arrives, and
     * getCurAttendList does nothing while it is <= 0.
     */
    private int stationRecId;
    private HaveAttendmemberAdapter attendmemberAdapter;
    /**
     * Handle of the current five-second timer; cleared when that timer completes.
     */
    private Disposable disposable;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_onoffduty_attend;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        setBarDarkModel(false);
        setImageBar();
        initRecy();
    }

    @Override
    protected void initData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // These locals shadow the fields on purpose, so each raw int can be turned into a
            // nullable field value below.
            int stationId = extras.getInt("stationId");
            int stationType = extras.getInt("stationType");
            int nofinishId = extras.getInt("nofinishId");
            // For example, stationId 0 becomes null and 7 stays 7; the same holds for stationType
            // and nofinishId.
            this.stationId = stationId == 0 ? null : stationId;
            this.stationType = stationType == 0 ? null : stationType;
            this.nofinishId = nofinishId == 0 ? null : nofinishId;
            // Without extras this is never called, so stationRecId stays 0 and polling never
            // starts.
            getOnoffdutyInfo();
        }
    }

    private void initRecy() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mBaseContext, 5);
        recyMember.setLayoutManager(gridLayoutManager);
        attendmemberAdapter = new HaveAttendmemberAdapter();
        recyMember.setAdapter(attendmemberAdapter);
    }

    private void getOnoffdutyInfo() {
        RetrofitHelper.getApiProjectService().getOnoffdutyJson(nofinishId, stationId, stationType)
                .compose(RxUtil.rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        try {
                            // The response arrives as a raw string and is parsed here. A parse
                            // failure, or a null bean, raises an exception that is caught below
                            // and shown through MyExceptionUtils instead of crashing.
                            OnoffdutyJsonBean jsonBean = GsonUtils.fromJson(s, OnoffdutyJsonBean.class);
                            OnoffdutyJsonBean.MapBean mapBean = jsonBean.getMap();
                            OnoffdutyJsonBean.DataBean dataBean = jsonBean.getData();
                            // Stays 签到 when the data bean is missing; otherwise type 1 gives 签到
                            // and any other type gives 签退.
                            String iotype = "签到";
                            if (dataBean != null) {
                                stationRecId = dataBean.getId();
                                qrCode = dataBean.getQrCode();
                                iotype = dataBean.getType() == 1 ? "签到" : "签退";
                                // This first count comes from the server. getCurAttendList later
                                // replaces it with the size of the fetched list.
                                tvHaveattendnum.setTextObject("(共" + dataBean.getAttendanceUserNum() + "人)");
                            }
                            if (mapBean != null) {
                                tvPointname.setTextObject(mapBean.getProjectName() + "-" + mapBean.getPosition() + "-" + iotype);
                            }
                        } catch (Exception e) {
                            MyExceptionUtils.getInstance().toastExceptionInfo(e);
                        }

                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // The first list fetch is chained from onFinish rather than onSuccess. If
                        // no record id was obtained, it returns at once and no polling loop
                        // starts.
                        getCurAttendList();
                    }
                });
    }

    private void getCurAttendList() {
        if (stationRecId <= 0) {
            return;
        }
        RetrofitHelper.getApiProjectService().getOnoffdutyHaveattendList(stationRecId)
                .compose(RxUtil.rxSchedulerHelper(mBaseContext, false))
                .subscribe(new MyObserver<List<HaveAttendDgListBean>>() {
                    @Override
                    public void onSuccess(List<HaveAttendDgListBean> haveAttendDgListBeans) {
                        // Results that arrive after onPause are dropped, so a paused screen is not
                        // updated.
                        if (stopLunxun) {
                            return;
                        }
                        attendmemberAdapter.setmDatas(haveAttendDgListBeans);
                        if (haveAttendDgListBeans != null) {
                            // Three beans show as "(共3人)"; a null list shows "(共0人)" after the
                            // adapter is given null.
                            tvHaveattendnum.setTextObject("(共" + haveAttendDgListBeans.size() + "人)");
                        } else {
                            tvHaveattendnum.setTextObject("(共0人)");
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        if (stopLunxun) {
                            return;
                        }
                        // Each finished fetch schedules the next one: fetch, wait five seconds,
                        // fetch again. Setting stopLunxun breaks the chain at the next check.
                        lunXun();
                    }
                });
    }

    private void lunXun() {
        // timer emits a single value after five seconds and then completes, so each call waits
        // once rather than repeating.
        Observable.timer(5, TimeUnit.SECONDS)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Only the latest timer's handle is kept here.
                        disposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // A tick that arrives after pause does nothing, which ends the loop.
                        if (stopLunxun) {
                            return;
                        }
                        getCurAttendList();
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        // Once the timer completes its handle is disposed and cleared.
                        if (disposable != null && !disposable.isDisposed()) {
                            disposable.dispose();
                            disposable = null;
                        }
                    }
                });
    }

    /**
     * Set by onPause and cleared by onResume; the fetch callbacks and the timer check it to stop
     * or continue polling.
     */
    private boolean stopLunxun = false;

    @Override
    protected void onResume() {
        super.onResume();
        stopLunxun = false;
        // On first launch stationRecId is still 0 here, because the info request runs
        // asynchronously, so that request's chain starts the loop instead. A later resume restarts
        // polling here.
        if (stationRecId > 0) {
            lunXun();//获取数据-》开启轮询
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        stopLunxun = true;
    }

    /**
     * Set from the info response. It is null until then, and the dialog is given whatever value is
     * present.
     */
    private String qrCode;

    @OnClick({R.id.btn_onoffduty_qrcode, R.id.btn_onoffduty_face, R.id.btn_onoffduty_endattend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_onoffduty_qrcode:
                DgAttendQrcodeDialog dialog = new DgAttendQrcodeDialog();
                // The dialog is given the session QR code from the last info response.
                dialog.setQrcode(qrCode);
                dialog.show(getSupportFragmentManager(),"attendQrcodeDialog");
                break;
            case R.id.btn_onoffduty_face:
                RouteUtil.forwardScancode(1);
                break;
            case R.id.btn_onoffduty_endattend:
                // Ending uses stationRecId from the info response; the screen closes only on a
                // successful reply.
                overAttend();
                break;
        }
    }

    private void overAttend() {
        RetrofitHelper.getApiProjectService().overAttend(stationRecId)
                .compose(RxUtil.rxSchedulerHelper(mBaseContext, false))
                .subscribe(new MyObserver<String>() {
                    @Override
                    public void onSuccess(String o) {
                        ToastUtils.showShort("考勤结束");
                        finish();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Posts an event with code 103 before the activity is torn down.
        EventBusUtils.getInstance().post(new EventInfo(103));
        super.onDestroy();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshIfon(EventInfo event) {
        int code = event.getCode();
        if (code == 999) {
            String workerQrcode = event.getWorkerQcode();
            kaoqinForWorker(workerQrcode);
        }
        EventBusUtils.getInstance().removeSticky();
    }

    private void kaoqinForWorker(String workerQrcode) {
        // An empty or null worker code shows a toast and sends no request.
        if (TextUtils.isEmpty(workerQrcode)){
            ToastUtils.showShort("未获取工人身份码");
            return;
        }
        // The worker's code is recorded against the current session record id.
        RetrofitHelper.getApiProjectService().scanWorkerCode(stationRecId,workerQrcode)
                .compose(RxUtil.rxSchedulerHelper(mBaseContext,false))
                .subscribe(new MyObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                       ToastUtils.showShort("考勤成功");
                    }
                });
    }
}
