/*
 * Lists a project's attendance points and shows, for the chosen point, its latest attendance
 * record and any unfinished one. initView reads the project id from the intent and calls getInfo.
 * getInfo fills a two-column grid with the points, selects the first one, and then calls
 * getLastAttendInfo from onFinish. Tapping a grid item, or receiving an EventInfo with code 103,
 * sets or keeps curPointId and reloads that record. The record response switches the screen
 * between the sign-in and sign-out buttons and a QR code panel. The buttons open
 * OnoffdutyAttendActivity with either the point id and a type, or the unfinished record's id.
 */
package com.zenmerel.yidianyonggong.projectmodel.manageproject.kaoqin;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.base.BaseActivity;
import com.zenmerel.yidianyonggong.bean.EventInfo;
import com.zenmerel.yidianyonggong.bean.project.kaoqin.LastAttendInfoBean;
import com.zenmerel.yidianyonggong.bean.project.kaoqin.MyAttendStationInfobean;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.custom.SquareImageview;
import com.zenmerel.yidianyonggong.common.custom.tittle.TittlebarLayout;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.MyExceptionUtils;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.glide.GlideImageLoader;
import com.zenmerel.yidianyonggong.common.utilcode.util.ActivityUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.CollectionUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.GsonUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.ResourceUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.ScreenUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.SizeUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.SpanUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.ToastUtils;
import com.zenmerel.yidianyonggong.projectmodel.adapter.SelectAttendpointItempointsAdapter;
import com.zenmerel.yidianyonggong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidianyonggong.retrofitmodel.RxUtil;
import com.zenmerel.yidianyonggong.retrofitmodel.net.common.MyObserver;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 选择考勤点信息界面
 */
public class SelectAttendPointsActivity extends BaseActivity {

    @BindView(R.id.bar_selectpoint)
    TittlebarLayout barSelectpoint;
    @BindView(R.id.recy_selectpoint_list)
    RecyclerView recySelectpointList;
    @BindView(R.id.tv_selectpoint_projectname)
    MyTextView tvProjectname;
    @BindView(R.id.btn_selectpoint_shang)
    MyTextView btnSelectpointShang;
    @BindView(R.id.btn_selectpoint_xia)
    MyTextView btnSelectpointXia;
    @BindView(R.id.ll_selectpoint_buttoncontainer)
    LinearLayout llButtoncontainer;
    @BindView(R.id.tv_selectpoint_laststate)
    MyTextView tvLaststate;
    @BindView(R.id.tv_selectpoint_lasttime)
    MyTextView tvLasttime;
    @BindView(R.id.img_selectpoint_lastqrcode)
    SquareImageview imgLastqrcode;
    @BindView(R.id.btn_selectpoint_lastdeal)
    MyTextView btnLastdeal;
    @BindView(R.id.rel_selectpoint_lastcontainer)
    RelativeLayout relLastcontainer;
    @BindView(R.id.ll_selectpoint_qrcodecontainer)
    LinearLayout llQrcodecontainer;
    @BindView(R.id.tv_selectpoint_nofinishedtime)
    MyTextView tvNofinishedtime;

    /**
     * Read from the "pjtId" extra. If the intent has no extras it stays 0 and no request is made
     * at all.
     */
    private int pjtId;//项目Id
    private SelectAttendpointItempointsAdapter adapter;//考勤点recyadapter
    /**
     * Starts at 0, and 0 means no point is selected yet: each button handler refuses to continue
     * while it is 0.
     */
    private int curPointId;//当前考勤点id
    /**
     * Cached from the latest getLastAttendInfo response for the click handlers. A response with no
     * map sets mapBean to null but leaves this field and the next one at their earlier values, so
     * the lastdeal click checks mapBean as well.
     */
    private LastAttendInfoBean.MapBean.LastRecBean lastRecBean;
    private LastAttendInfoBean.MapBean.NofinshedRecBean nofinshedRecBean;
    private LastAttendInfoBean.MapBean mapBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_attend_points;
    }

    @Override
    protected void initView() {
        initRecy();
        // With no extras the grid stays empty and neither request runs.
        Bundle data = getIntent().getExtras();
        if (data != null) {
            pjtId = data.getInt("pjtId");
            getInfo();//获取信息
        }
    }

    private void initRecy() {
        // Two columns, so for example five points fill three rows.
        GridLayoutManager manager = new GridLayoutManager(mBaseContext, 2);
        recySelectpointList.setLayoutManager(manager);
        adapter = new SelectAttendpointItempointsAdapter();
        recySelectpointList.setAdapter(adapter);
        //表示点击事件
        adapter.setOnItemAttendPointsClcikListener(new SelectAttendpointItempointsAdapter.OnItemAttendPointsClcikListener() {
            @Override
            public void checkPoint(int pointId) {
                //表示点击了pointid
                curPointId = pointId;
                getLastAttendInfo();//查询最近一条考勤记录
            }
        });
    }

    @Override
    protected void initData() {
    }

    /*************
     * 网络请求
     ****************/
    private void getInfo() {
        // Loads the project name and its attendance points. Its onFinish hands off to
        // getLastAttendInfo, so the record request always follows this one instead of racing with
        // it.
        RetrofitHelper.getApiProjectService().getPjtmanageStationJson(pjtId)
                .compose(RxUtil.<String>rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<String>() {
                    @Override
                    public void onSuccess(String json) {
                        //解析Json
                        try {
                            MyAttendStationInfobean myAttendStationInfobean = GsonUtils.fromJson(json, MyAttendStationInfobean.class);
                            //项目名称
                            String pjtName = myAttendStationInfobean.getMap().getProjectInfo().getName();
                            tvProjectname.setTextObject(pjtName);
                            //考勤点设置Recy
                            List<MyAttendStationInfobean.DataBean> pointsList = myAttendStationInfobean.getData();
                            // An empty list returns before curPointId is set, so it keeps its
                            // previous value (0 on the first load), and the following record
                            // request uses that value.
                            if (CollectionUtils.isEmpty(pointsList)) {
                                return;
                            }
                            // Defaults the selection to the first point, so the record panel has
                            // something to show before the user taps anything.
                            curPointId = pointsList.get(0).getId();
                            adapter.setmDatas(pointsList);

                        } catch (Exception e) {
                            MyExceptionUtils.getInstance().toastExceptionInfo(e);
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        //网络请求完成 获取最近一条考勤记录
                        getLastAttendInfo();//获取当前考勤点考勤信息
                    }

                });
    }

    //获取考勤记录
    private void getLastAttendInfo() {
        // Queries the latest record for curPointId as it is now. There is no guard against 0 here;
        // only the button handlers check for it.
        RetrofitHelper.getApiProjectService().getLastStationJson(curPointId)
                .compose(RxUtil.<String>rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<String>() {
                    @Override
                    public void onSuccess(String json) {
                        try {
                            LastAttendInfoBean lastAttendInfoBean = GsonUtils.fromJson(json, LastAttendInfoBean.class);
                            mapBean = lastAttendInfoBean.getMap();
                            if (mapBean == null) {
                                return;
                            }
                            lastRecBean = mapBean.getLastRec();
                            nofinshedRecBean = mapBean.getNofinshedRec();
                            // This flag, not the presence of nofinshedRecBean, decides whether the
                            // buttons or the QR panel are shown.
                            boolean isHaveNofifish = mapBean.isHaveNoFinshed();




                            //显示最近一条考勤记录
                            if (lastRecBean != null) {
                                relLastcontainer.setVisibility(View.VISIBLE);
                                // The text is cleared first and SpanUtils then rebuilds it in two
                                // colours. For example, type 1 with 5 users gives "签到  5人", with
                                // the label in green and the count in gray. Any type other than 1
                                // shows "签退".
                                tvLaststate.setTextObject("");
                                SpanUtils.with(tvLaststate)
                                        .append(lastRecBean.getType() == 1 ? "签到  " : "签退  ")
                                        .setForegroundColor(ResourceUtils.getColor(R.color.green_textcolor))
                                        .append(lastRecBean.getAttendanceUserNum() + "人")
                                        .setForegroundColor(ResourceUtils.getColor(R.color.gray_textcolor))
                                        .create();
                                tvLasttime.setTextObject("考勤时间:" + lastRecBean.getStartTime());

                            } else {
                                relLastcontainer.setVisibility(View.GONE);
                            }
                            // Flag true hides the buttons, and the QR panel appears only if the
                            // unfinished record is also present. If the flag is true but the
                            // record is null, both panels end up hidden.
                            if (isHaveNofifish) {//如果有未完成的 显示二维码，否则不显示
                                llQrcodecontainer.setVisibility(View.VISIBLE);
                                llButtoncontainer.setVisibility(View.GONE);
                                if (nofinshedRecBean != null) {
                                    llQrcodecontainer.setVisibility(View.VISIBLE);
                                    showQrcode(nofinshedRecBean.getQrCode());
                                    tvNofinishedtime.setTextObject("签到:" + nofinshedRecBean.getUpdateTime());
                                } else {
                                    llQrcodecontainer.setVisibility(View.GONE);
                                }

                            } else {//不存在未完成 ，则显示按钮
                                llQrcodecontainer.setVisibility(View.GONE);
                                llButtoncontainer.setVisibility(View.VISIBLE);
                            }

                        } catch (Exception e) {
                            // Parse errors are only printed, so the views keep whatever state the
                            // previous response left them in.
                            e.printStackTrace();
                        }
                    }
                });
    }

    //展示二维码
    private void showQrcode(String content) {
        //后台线程生成二维码图片
        Observable.just(content)
                .map(new Function<String, Bitmap>() {
                    @Override
                    public Bitmap apply(String s) throws Exception {
                        // The square side is the screen width minus 160dp. For example, a
                        // 1080px-wide screen at density 3 gives 1080 - 480 = 600px.
                        return QRCodeEncoder.syncEncodeQRCode(s, ScreenUtils.getScreenWidth() - SizeUtils.dp2px(160));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bitmap>() {
                    @Override
                    public void accept(Bitmap bitmap) throws Exception {
                        GlideImageLoader.getInstance().displayBitmap(bitmap, imgLastqrcode);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
    }

    //签到、签退、处理未完成的考勤
    @OnClick({R.id.btn_selectpoint_lastdeal, R.id.btn_selectpoint_shang, R.id.btn_selectpoint_xia})
    public void onViewClicked(View view) {
        // Sign-in and sign-out send the same station id, with stationType 1 or 2. The lastdeal
        // button sends only the unfinished record's id, under "nofinishId".
        switch (view.getId()) {
            case R.id.btn_selectpoint_shang://签到
                // The same 0 check appears in all three branches, because curPointId stays 0 until
                // the point list loads with at least one entry.
                if (curPointId == 0) {
                    ToastUtils.showShort("请先设置考勤点");
                    return;
                }
                Bundle myData = new Bundle();
                myData.putInt("stationId", curPointId);
                myData.putInt("stationType", 1);
                ActivityUtils.startActivity(myData, OnoffdutyAttendActivity.class);
                break;
            case R.id.btn_selectpoint_xia://签退
                if (curPointId == 0) {
                    ToastUtils.showShort("请先设置考勤点");
                    return;
                }
                Bundle myData2 = new Bundle();
                myData2.putInt("stationId", curPointId);
                myData2.putInt("stationType", 2);
                ActivityUtils.startActivity(myData2, OnoffdutyAttendActivity.class);
                break;

            //去进行考勤操作
            case R.id.btn_selectpoint_lastdeal:
                //最近有一条考勤未完成记录,完成未完成的考勤记录

                if (curPointId == 0) {
                    ToastUtils.showShort("请先设置考勤点");
                    return;
                }
                // mapBean is null after a response without a map, and nofinshedRecBean is null
                // when the point has no unfinished record. Either case stops here with a toast.
                if (null == mapBean || nofinshedRecBean == null) {
                    ToastUtils.showShort("没有获得当前考勤点信息");
                    return;
                }
                Bundle myBundle = new Bundle();
                myBundle.putInt("nofinishId", nofinshedRecBean.getId());
                ActivityUtils.startActivity(myBundle, OnoffdutyAttendActivity.class);

                break;
        }
    }


    //考勤信息提交完成回调信息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshStationinfo(EventInfo eventInfo) {
        // Only events with code 103 cause a reload; any other code is ignored. The reload uses the
        // current curPointId.
        if (eventInfo.getCode() == 103) {
            //刷新提交
            getLastAttendInfo();
        }
    }




}
