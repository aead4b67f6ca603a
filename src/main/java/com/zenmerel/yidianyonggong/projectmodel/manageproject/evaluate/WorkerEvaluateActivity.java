/*
 * Shows one worker's rating summary and a paged list of evaluations of that worker, and opens the
 * form for writing a new evaluation. initData reads the worker and project IDs from the launching
 * extras, then starts two independent requests. requestWorkerInfo fills the header views and keeps
 * the parsed response in workerTempJson, while requestData fetches the page at pageIndex and
 * appends it through MyRecyclerUtils. Load-more moves pageIndex forward against pageTotal. An
 * EventInfo with code 506, which WriteEvaluateActivity posts after submitting, resets paging and
 * reloads both requests.
 */
package com.zenmerel.yidianyonggong.projectmodel.manageproject.evaluate;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.base.BaseActivity;
import com.zenmerel.yidianyonggong.bean.EventInfo;
import com.zenmerel.yidianyonggong.bean.worker.EvaluateListBean;
import com.zenmerel.yidianyonggong.bean.worker.EvaluateListTempBean;
import com.zenmerel.yidianyonggong.bean.worker.WorkerEvaluateJson;
import com.zenmerel.yidianyonggong.common.custom.EmptyRecyclerview;
import com.zenmerel.yidianyonggong.common.custom.FlagTextView;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.custom.RatingBar;
import com.zenmerel.yidianyonggong.common.custom.RingCircleImageView;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.AppbarScrollHelp;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.MyExceptionUtils;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.MyRecyclerUtils;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.glide.GlideImageLoader;
import com.zenmerel.yidianyonggong.common.utilcode.util.ActivityUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.CollectionUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.GsonUtils;
import com.zenmerel.yidianyonggong.projectmodel.manageproject.evaluate.adapter.WorkerEvaluateListAdapter;
import com.zenmerel.yidianyonggong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidianyonggong.retrofitmodel.RxUtil;
import com.zenmerel.yidianyonggong.retrofitmodel.net.common.MyObserver;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 工人评价
 *      评价列表
 *      评价
 */
public class WorkerEvaluateActivity extends BaseActivity {

    @BindView(R.id.img_workerevaluate_head)
    RingCircleImageView imgHead;
    @BindView(R.id.tv_workerevaluate_name)
    MyTextView tvName;
    @BindView(R.id.flag_workerevaluate_worktype)
    FlagTextView flagWorktype;
    @BindView(R.id.starbar_workerevaluate)
    RatingBar starbar;
    @BindView(R.id.btn_workerevaluate_write)
    MyTextView btnWrite;
    @BindView(R.id.appbar_workerevaluate)
    AppBarLayout appbar;
    @BindView(R.id.recy_workerevaluate_empty)
    EmptyRecyclerview recyEmpty;


    /**
     * Read from the "WORKERID" extra and sent with both requests; it stays 0 when the activity
     * starts without extras, because then initData makes no request.
     */
    private int workerId;//工人ID
    /**
     * Neither request here uses it; it is only forwarded to WriteEvaluateActivity under the
     * "pjtId" key.
     */
    private int antPjtId;//当前项目ID


    //列表数据
    private WorkerEvaluateListAdapter adapter;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    /**
     * 1-based page number sent with the list request; page 1 is the only page that gets the header
     * row.
     */
    private int pageIndex = 1;
    /**
     * Page count from the latest list response. It is 0 before the first response arrives, so a
     * load-more at that point marks the list as having no more data instead of asking for page 2.
     */
    private int pageTotal = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_worker_evaluate;
    }

    @Override
    protected void initView() {
        AppbarScrollHelp.fixScroll(appbar, recyEmpty);

        //recyclerview
        initRecy(recyEmpty.recyclerView);


    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        // Without extras neither request runs and the screen stays empty.
        if (bundle != null) {
            workerId = bundle.getInt("WORKERID");
            antPjtId = bundle.getInt("pjtId");

            requestWorkerInfo();
            requestData();
        }

    }

    /**
     * 设置recyclerview 类型，适配器
     * @param mRecyclerView
     */
    private void initRecy(LRecyclerView mRecyclerView) {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mBaseContext));
        //数据
        adapter = new WorkerEvaluateListAdapter(mBaseContext);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        MyRecyclerUtils.getInstance().setRelate(mRecyclerView);


        //加载更多
        mRecyclerView.setPullRefreshEnabled(false);//禁用下拉刷新功能
        mRecyclerView.setLoadMoreEnabled(true);//是否启用上啦加载更多功能
        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Example: with pageTotal 3, load-more requests page 2 and then page 3. At
                // pageIndex 3 the test fails and setNoMore stops further loading. pageIndex is
                // raised before requestData reads it.
                if (pageIndex < pageTotal) {
                    pageIndex++;
                    requestData();
                } else {
                    mRecyclerView.setNoMore(true);//无更多数据了
                }
            }
        });

    }

    /**
     * 获取评价数据
     */
    private WorkerEvaluateJson workerTempJson;//存储信息的全局变量

    private void requestWorkerInfo() {
        RetrofitHelper.getApiWorkerService().getWorkerEvaluateJson(workerId)
                .compose(RxUtil.<String>rxSchedulerHelper(mBaseContext, false))
                .subscribe(new MyObserver<String>() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            WorkerEvaluateJson json = GsonUtils.fromJson(response, WorkerEvaluateJson.class);
                            // Stored before any part is checked, so the write screen receives
                            // whatever was parsed even when the worker info is missing. Until this
                            // response arrives the field is null.
                            workerTempJson = json;
                            WorkerEvaluateJson.DataBean data = json.getData();
                            WorkerEvaluateJson.MapBean map = json.getMap();

                            if (data != null) {
                                // The star value from the data part drives the read-only rating in
                                // the header.
                                starbar.setSelectedNumber(data.getStars());
                            }

                            if (map != null) {
                                WorkerEvaluateJson.MapBean.WorkerInfoBean workerinfo = map.getWorkerInfo();
                                // Without worker info, the name, avatar and work type keep their
                                // layout defaults, but the rating above has already been set.
                                if (workerinfo == null) {
                                    return;
                                }

                                tvName.setTextObject(workerinfo.getName());//工人 名字
                                //头像
                                GlideImageLoader.getInstance().displayNameHead(imgHead, workerinfo.getOfficialHeadImage(), workerinfo.getName());
                                //工种
                                flagWorktype.setTextObject(workerinfo.getWorkTypeCodeName());
                            }
                        } catch (Exception e) {
                            // Parse or view errors are shown as a toast, and the callback ends
                            // without crashing.
                            MyExceptionUtils.getInstance().toastExceptionInfo(e);
                        }
                    }
                });
    }

    private void requestData() {
        RetrofitHelper.getApiWorkerService().getWorkerEvaluateList(workerId,pageIndex)
                .compose(RxUtil.<String>rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<String>() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            List<EvaluateListTempBean> resultlist = new ArrayList<>();
                            EvaluateListBean resultbean = GsonUtils.fromJson(response, EvaluateListBean.class);
                            // pageTotal is refreshed on every page, so load-more always compares
                            // against the latest count.
                            pageTotal = resultbean.getPage().getPageCount();
                            resultlist = resultbean.getData();

                            // An empty page is still handed to loadMoreData and returns before the
                            // header step, so an empty first page gets no count row.
                            if (CollectionUtils.isEmpty(resultlist)) { //为空才刷新
                                MyRecyclerUtils.getInstance().loadMoreData(recyEmpty,adapter,resultlist);
                                return;
                            }

                            //添加header（只在第一页，显示评价总数）
                            if (pageIndex == 1) {
                                EvaluateListTempBean headbean = new EvaluateListTempBean();
                                // Type 1 marks the header row.
                                headbean.setItemType(1);
                                headbean.setTotalCount(resultbean.getMap().getCommentCount());
                                // Inserted at index 0 of page 1 only, so it renders above the
                                // first evaluation; later pages append without one.
                                resultlist.add(0, headbean);
                            }

                            MyRecyclerUtils.getInstance().loadMoreData(recyEmpty,adapter,resultlist);
                        } catch (Exception e) {
                            MyExceptionUtils.getInstance().toastExceptionInfo(e);
                        }
                    }
                });
    }
    /**
     * Packs the worker ID, the project ID and the cached worker-info response into extras for
     * WriteEvaluateActivity, using the same keys that screen reads in initView. workerTempJson may
     * still be null if requestWorkerInfo has not answered yet.
     */
    @OnClick(R.id.btn_workerevaluate_write)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_workerevaluate_write://评价
                Bundle bundle = new Bundle();
                bundle.putInt("WORKERID", workerId);
                bundle.putInt("pjtId", antPjtId);
                bundle.putSerializable("workerevaluatejson", workerTempJson);

                ActivityUtils.startActivity(bundle, WriteEvaluateActivity.class);
                break;
            default:
                break;

        }
    }


    /**
     * Delivered on the main thread, where the adapter and views may be touched. Only code 506
     * triggers a reload, and WriteEvaluateActivity posts that code when its submit call finishes;
     * other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshList(EventInfo info) {
        if (info.getCode() == 506) {
            // Paging is reset before the data is cleared, so the reload fetches page 1 again and
            // rebuilds the header row.
            pageIndex = 1;
            pageTotal = 0;
            MyRecyclerUtils.getInstance().clearData(adapter,mLRecyclerViewAdapter);

            requestWorkerInfo();
            requestData();
        }
    }

}
