/*
 * Shows one piece-work demand's hour confirmation for a single day in one of two modes, chosen
 * from intent extras: confirming that day's recorded hours, or viewing an earlier confirmation
 * read-only. initView reads the demand id, date and mode, then initWorkerRecy sets the title and
 * submit button and calls either getRecordList or checkRecord, each of which builds its own
 * adapters before fetching. Both paths store the fetched ConfrimTodaypointBean in todaypointBean,
 * which showTop, the title bar's right action and the worker row clicks read later. Submitting
 * uploads any selected images first, then posts the confirmation with the image info and the
 * description text.
 */
package com.zenmerel.yidianyonggong.projectmodel.manageproject.dgong;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.entity.LocalMedia;
import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.base.BaseActivity;
import com.zenmerel.yidianyonggong.bean.EventInfo;
import com.zenmerel.yidianyonggong.bean.dgong.ConfrimTodaypointBean;
import com.zenmerel.yidianyonggong.bean.dgong.DgongRecordWorkerBean;
import com.zenmerel.yidianyonggong.common.custom.CountEditText;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.custom.tittle.TittlebarLayout;
import com.zenmerel.yidianyonggong.common.listener.OnAllimgUploadListnener;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.EventBusUtils;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.img.UploadMulitImgUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.ActivityUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.CollectionUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.ResourceUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.StringUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.TimeUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.ToastUtils;
import com.zenmerel.yidianyonggong.other.adapter.SelectImgAdapter;
import com.zenmerel.yidianyonggong.projectmodel.manageproject.dgong.dgadapter.DgongConfirmtimeRecordAdapter;
import com.zenmerel.yidianyonggong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidianyonggong.retrofitmodel.RxUtil;
import com.zenmerel.yidianyonggong.retrofitmodel.net.apiurl.ApiProjectModel;
import com.zenmerel.yidianyonggong.retrofitmodel.net.common.BaseResponse;
import com.zenmerel.yidianyonggong.retrofitmodel.net.common.MyObserver;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

/**
 * 点工确认当日记工，也可查看历史确认记录
 */
public class DgConfirmTodaypointActivity extends BaseActivity {
    @BindView(R.id.tittlebar_dgconfirmtoday)
    TittlebarLayout tittlebarToday;
    @BindView(R.id.btn_dgconfirmtoday_submint)
    MyTextView btnSubmint;
    /**
     * Demand id from the DGDEMANDID extra, sent with every request here and forwarded to the
     * detail screen; it stays 0 when the activity starts without extras.
     */
    private int antDemandId;
    //加载类型：1 查看历史确认记录，其他为确认当日记工
    private int fromType;
    //查看详情工时记录的时间
    private String strDate;

    @BindView(R.id.tv_dgconfirmtoday_recordname)
    MyTextView tvRecordname; //招工名称
    @BindView(R.id.tv_dgconfirmtoday_recordcode)
    MyTextView tvRecordcode; //招工编号
    @BindView(R.id.tv_dgconfirmtoday_rangedate)
    MyTextView tvRangedate;//时间范围
    @BindView(R.id.countedit_dgconfirmtoday_describe)
    CountEditText counteditDescribe;
    @BindView(R.id.recy_dgconfirmtoday_workimg)
    RecyclerView recyImg;
    /**
     * Created by getRecordList or checkRecord, so it is still null if initView found no extras;
     * submitPoint reads it.
     */
    private SelectImgAdapter selectImgAdapter;
    @BindView(R.id.tv_dgconfirmtoday_dealman)
    MyTextView tvDealman; //处理人
    @BindView(R.id.tv_dgconfirmtoday_dealtime)
    MyTextView tvDealtime;//处理时间
    @BindView(R.id.recy_dgconfirmtoday_record)
    RecyclerView recyRecord;
    /**
     * Built with mode 1 on the confirm path and mode 2 on the history path.
     */
    private DgongConfirmtimeRecordAdapter recordAdapter;

    /**
     * Header data for the demand and day; null until a request succeeds, so showTop and the title
     * bar action check it before use.
     */
    private ConfrimTodaypointBean todaypointBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dgconfirm_todaypoint;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        // Without extras nothing is fetched and no adapters are built; only the title bar setup
        // below runs.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            antDemandId = bundle.getInt("DGDEMANDID");
            strDate = bundle.getString("DATE");
            // getInt returns 0 when the key is missing, which selects the confirm path.
            fromType = bundle.getInt("historyrecord");
            initWorkerRecy();
        }
        tittlebarToday.setRightTextcolor(ResourceUtils.getColor(R.color.blue_textcolor));
        // The right title action passes the loaded header bean to JobsummaryActivity as a
        // Serializable; before any data arrives it only shows a toast.
        tittlebarToday.setOnBarRightClickListener(new TittlebarLayout.OnBarRightClickListener() {
            @Override
            public void clickRight() {
                if(todaypointBean!=null){
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("jobsummary", todaypointBean);
                    ActivityUtils.startActivity(bundle, JobsummaryActivity.class);
                }else {
                    ToastUtils.showShort("暂无记录");
                }

            }
        });
    }
    private void initWorkerRecy() {
        // Example: fromType 1 hides the submit button and loads the saved confirmation; any other
        // value, such as the default 0, shows the button and loads that day's records.
        if (fromType == 1) {
            //说明点开的是查看历史记录
           checkRecord();
            tittlebarToday.setBarTittle("查看确认记录");
            btnSubmint.setVisibility(View.GONE);
        } else {
            //说明是正常确认工时
            getRecordList();
            tittlebarToday.setBarTittle("确认当日记工");
            btnSubmint.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initData() {

    }

    //确认当日记工
    private void getRecordList() {
        // Images scroll horizontally; this path uses the one-argument SelectImgAdapter, while
        // checkRecord passes false as a second argument.
        LinearLayoutManager llm = new LinearLayoutManager(mBaseContext);
        llm.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyImg.setLayoutManager(llm);
        selectImgAdapter = new SelectImgAdapter(mBaseContext);
        recyImg.setAdapter(selectImgAdapter);

        recyRecord.setLayoutManager(new LinearLayoutManager(mBaseContext));
        recordAdapter = new DgongConfirmtimeRecordAdapter(1);
        recyRecord.setAdapter(recordAdapter);
        // Tapping a worker row opens that worker's record details for the same demand and date;
        // the project id is read from todaypointBean, so the row click relies on the top request
        // having stored it.
        recordAdapter.setOnHaveRecordItemClickListener(new DgongConfirmtimeRecordAdapter.OnHaveRecordItemClickListener() {
            @Override
            public void checkMore(DgongRecordWorkerBean clickBean) {
                Bundle bundle = new Bundle();
                bundle.putInt("DGDEMANDID", antDemandId);
                bundle.putInt("pjtId", todaypointBean.getProjectInfo().getProjectId());
                bundle.putInt("WORKERID",clickBean.getId());
                bundle.putString("DATE",strDate);
                ActivityUtils.startActivity(bundle,RecordworkpoitDetailsActivity.class);
            }
        });
        ApiProjectModel service = RetrofitHelper.getApiProjectService();
        // strDate is passed as both the start and the end of the range, so the top request covers
        // one day. The flatMap stores the top result and then chains the bottom request, so only
        // the worker list reaches the observer.
        service.getTodaypointTopJson(antDemandId,strDate,strDate)
                .flatMap(new Function<ConfrimTodaypointBean, ObservableSource<List<DgongRecordWorkerBean>>>() {
                    @Override
                    public ObservableSource<List<DgongRecordWorkerBean>> apply(ConfrimTodaypointBean confrimTodaypointBean) throws Exception {
                        todaypointBean = confrimTodaypointBean;
                        return RetrofitHelper.getApiProjectService()
                                .getTodaypointBottomJson(antDemandId,strDate);
                    }
                })
                .compose(RxUtil.<List<DgongRecordWorkerBean>>rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<List<DgongRecordWorkerBean>>() {
                    @Override
                    public void onSuccess(List<DgongRecordWorkerBean> body) {
                        // The body holds only workers, so the header is filled from the bean
                        // stored during the flatMap step.
                        showTop();
                        recordAdapter.setmDatas(body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // showTop also runs on failure: if the first request already stored the
                        // bean, the header still appears; otherwise showTop's null check leaves it
                        // blank.
                        showTop();
                    }
                });
    }

    //提交记录
    @OnClick(R.id.btn_dgconfirmtoday_submint)
    public void onViewClicked() {
        submitPoint();
    }
    private void submitPoint() {
        // The image list decides the path: a non-empty list goes through the uploader first, and
        // an empty one submits at once with an empty image string.
        List<LocalMedia> mData = selectImgAdapter.getmData();
        if (!CollectionUtils.isEmpty(mData)) {
            //有图片  先上传图片然后上传其他的
            UploadMulitImgUtils.getInstance().uploadAllImgs(mBaseContext
                    , mData, new OnAllimgUploadListnener() {
                        @Override
                        public void uploadImgFinish(String imgInfo) {
                            // commitInfo runs from the upload callback, so the confirmation is
                            // posted only after the uploader reports that it has finished and
                            // passes its combined image info.
                            commitInfo(imgInfo);
                        }
                    });
        } else {
            //直接提交记录
            commitInfo("");
        }
    }

    private void commitInfo(String imgInfo) {
        String strContent = counteditDescribe.getStrContent();
        // Sends the demand id, the day, the image info and the description text.
        RetrofitHelper.getApiProjectService()
                .submitWorkhourInfo(antDemandId,strDate,imgInfo,strContent)
                .compose(RxUtil.<BaseResponse>rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<BaseResponse>() {
                    // Nothing is done here; the follow-up steps after confirming run in onEmpty
                    // below.
                    @Override
                    public void onSuccess(BaseResponse body) {

                    }

                    @Override
                    public void onEmpty() {
                        super.onEmpty();
                        ToastUtils.showShort("工时已确认");
                        EventBusUtils.getInstance().post(new EventInfo(304));
                        finish();
                    }
                });
    }

    /**
     * 查看历史确认记录
     */
    private void checkRecord() {
        LinearLayoutManager llm = new LinearLayoutManager(mBaseContext);
        llm.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyImg.setLayoutManager(llm);
        // False is passed to the image adapter here, unlike the confirm path; images reach it only
        // through insertImg below.
        selectImgAdapter = new SelectImgAdapter(mBaseContext,false);
        recyImg.setAdapter(selectImgAdapter);
        recyRecord.setLayoutManager(new LinearLayoutManager(mBaseContext));
        recordAdapter = new DgongConfirmtimeRecordAdapter(2);
        recyRecord.setAdapter(recordAdapter);

        // The saved confirmation is fetched by demand id alone; strDate is not sent on this path.
        RetrofitHelper.getApiProjectService()
                .checkDgConfirmhistoryJson(antDemandId)
                .compose(RxUtil.<ConfrimTodaypointBean>rxSchedulerHelper(mBaseContext,true))
                .subscribe(new MyObserver<ConfrimTodaypointBean>() {
                    @Override
                    public void onSuccess(ConfrimTodaypointBean body) {
                        todaypointBean = body;
                        showTop();
                        // Fills the description with the saved remark and locks it, turns the
                        // stored image string into LocalMedia items for display, and lists the
                        // confirmed hours taken from the same bean.
                        counteditDescribe.setStrContent(body.getRemark());
                        counteditDescribe.setEidtAble(false);
                        List<LocalMedia> listSelectImg = StringUtils.stringToLocalMedialist(body.getConfirmImg());
                        selectImgAdapter.insertImg(listSelectImg);
                        recordAdapter.setmDatas(body.getConfirmHourList());
                    }

                    @Override
                    public void onEmpty() {
                        super.onEmpty();
                        ToastUtils.showShort("未获得数据");
                    }
                });
    }

    /**
     * Fills the header from todaypointBean's project info and does nothing while the bean is null.
     * The range joins the start and end dates with "~". The time line shows the device's current
     * time from TimeUtils at the moment this runs, not a value from the response.
     */
    private void showTop() {
        //顶部信息
        if(todaypointBean!=null){
            ConfrimTodaypointBean.ProjectInfoBean projectInfo = todaypointBean.getProjectInfo();
            tvRecordname.setTextObject(projectInfo.getRecruitName());
            tvRecordcode.setTextObject("用工记录编号:"+projectInfo.getRecruitId());
            tvRangedate.setTextObject(projectInfo.getStartDate()+"~"+projectInfo.getEndDate());
            tvDealtime.setTextObject("时间:"+TimeUtils.getNowString());
            tvDealman.setTextObject("确认人:"+ todaypointBean.getConfirmUserName());
        }

    }


}
