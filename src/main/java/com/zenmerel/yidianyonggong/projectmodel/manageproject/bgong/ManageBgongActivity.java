/*
 * Shows a paged list of contract-work demands for one project, identified by the "pjtId" and
 * "pjtName" intent extras. initView reads those extras and, only when they exist, initRecy sets up
 * the LRecyclerView with pull-to-refresh and load-more, then requests page 1. requestData fetches
 * page pageIndex, stores the server's page count in pageTotal and hands the rows to
 * MyRecyclerUtils.loadMoreData together with the empty-aware recyEmpty. Load-more advances
 * pageIndex while it is below pageTotal, and refreshDemandsList resets both counters and clears
 * the list before asking for page 1 again. Row taps route by demand status, the publish button
 * opens a blank demand form, and an EventBus event with code 204 triggers a refresh.
 */
package com.zenmerel.yidianyonggong.projectmodel.manageproject.bgong;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.base.BaseActivity;
import com.zenmerel.yidianyonggong.bean.EventInfo;
import com.zenmerel.yidianyonggong.bean.bgong.BgDemandListBean;
import com.zenmerel.yidianyonggong.common.custom.EmptyRecyclerview;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.custom.tittle.TittlebarLayout;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.MyExceptionUtils;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.MyRecyclerUtils;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.RouteUtil;
import com.zenmerel.yidianyonggong.common.utilcode.util.ActivityUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.GsonUtils;
import com.zenmerel.yidianyonggong.projectmodel.adapter.ManageBaogongListAdapter;
import com.zenmerel.yidianyonggong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidianyonggong.retrofitmodel.RxUtil;
import com.zenmerel.yidianyonggong.retrofitmodel.net.common.MyObserver;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Describe:
 * 包工需求列表
 * 包含发布需求功能
 */
public class ManageBgongActivity extends BaseActivity {

    @BindView(R.id.tittlebar_managebaogong)
    TittlebarLayout tittlebar;
    @BindView(R.id.btn_managebaogong_fabu)
    MyTextView btnFabu;
    @BindView(R.id.recy_managebaogong_empty)
    EmptyRecyclerview recyEmpty;

    /**
     * Project id from the intent extras, sent with every list request and passed to every screen
     * opened from here; Bundle.getInt yields 0 if the key is absent.
     */
    private int antPjtId;
    private String sPjtName;

    private ManageBaogongListAdapter adapter;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    /**
     * 1-based page number of the most recent request; it only grows through load-more and goes
     * back to 1 on refresh.
     */
    private int pageIndex = 1;
    /**
     * Page count reported by the last successful response. It stays 0 until then, so a load-more
     * before the first response finds 1 < 0 false and marks the list as having no more.
     */
    private int pageTotal = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_manage_bgong;
    }

    @Override
    protected void initView() {
        Bundle bundle = getIntent().getExtras();
        // Without extras the list is never configured and no request is made, so the screen stays
        // empty.
        if (null != bundle) {
            antPjtId = bundle.getInt("pjtId");
            sPjtName = bundle.getString("pjtName");

            initRecy(recyEmpty.recyclerView);
        }
    }

    @Override
    protected void initData() {

    }


    private void initRecy(LRecyclerView mRecyclerView) {
        // 布局管理
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mBaseContext));
        // 设置适配器
        adapter = new ManageBaogongListAdapter(mBaseContext,antPjtId,sPjtName);
        // The wrapper adapter adds the refresh header and load-more footer around
        // ManageBaogongListAdapter, which keeps the actual rows.
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        //关联RecyclerView,方便相同的添加加载等
        MyRecyclerUtils.getInstance().setRelate(mRecyclerView);
        // 设置刷新、加载
        mRecyclerView.setPullRefreshEnabled(true);
        mRecyclerView.setLoadMoreEnabled(true);

        // 刷新
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshDemandsList();
            }
        });
        // 加载更多
        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Example with pageTotal 3: two load-more calls fetch pages 2 and 3; the third
                // finds 3 < 3 false and switches the footer to its no-more state instead of
                // sending a request.
                if (pageIndex < pageTotal) {
                    pageIndex++;
                    requestData();
                } else {
                    mRecyclerView.setNoMore(true);
                }
            }
        });
        // 点击事件
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });
        // This listener is set after the empty one above and is the one that actually routes row
        // taps.
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                List<BgDemandListBean.DataBean> lists = adapter.getDataList();
                // The click position is used directly as an index into the adapter's data list.
                BgDemandListBean.DataBean bean = lists.get(position);
                // Status 1 and 2 open the demand form, passing the status through as its mode;
                // statuses 3 to 6 open the detail screen using the same extra keys it reads. Any
                // other status does nothing.
                switch (bean.getStatus()) {
                    case 1:
                        //起草
                        RouteUtil.forwardBgDemandetails(antPjtId, sPjtName, bean.getId(), 1);
                        break;
                    case 2:
                        //待审批
                        RouteUtil.forwardBgDemandetails(antPjtId, sPjtName, bean.getId(), 2);
                        break;
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        Bundle bundle = new Bundle();
                        bundle.putInt("BGDEMANDID", bean.getId());
                        bundle.putInt("pjtId", antPjtId);
                        bundle.putString("pjtName", sPjtName);
                        ActivityUtils.startActivity(bundle, ProjectBgongDetailsActivity.class);
                        break;
                }
            }
        });
        // 自动刷新
        requestData();
    }

    // 刷新列表
    private void refreshDemandsList() {
        // Both counters are reset first so that the response for page 1 sets a fresh pageTotal and
        // load-more starts over from page 1.
        pageIndex = 1;
        pageTotal = 0;
        // Clearing before the request keeps the page 1 rows from being appended after the old
        // rows.
        MyRecyclerUtils.getInstance().clearData(adapter, mLRecyclerViewAdapter);
        requestData();
    }

    /**
     * 请求包工需求列表
     */
    private void requestData() {
        // Loads page pageIndex of this project's demands; the response body arrives as a raw JSON
        // string and is parsed in onSuccess.
        RetrofitHelper.getApiProjectService()
                .getBgDemandList(antPjtId, pageIndex)
                .compose(RxUtil.<String>rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<String>() {
                    @Override
                    public void onSuccess(String bean) {
                        try {
                            BgDemandListBean bgDemandListBean = GsonUtils.fromJson(bean, BgDemandListBean.class);
                            // Updated on every response, so load-more always compares against the
                            // latest page count.
                            pageTotal = bgDemandListBean.getPage().getPageCount();
                            List<BgDemandListBean.DataBean> list = bgDemandListBean.getData();
                            MyRecyclerUtils.getInstance().
                                    loadMoreData(recyEmpty, adapter, list);

                        } catch (Exception e) {
                            // A parse error or a missing page object is shown as a toast instead
                            // of crashing the screen.
                            MyExceptionUtils.getInstance().toastExceptionInfo(e);
                        }
                    }
                });
    }

    /**
     * Demand id 0 with mode 1 opens the demand form for a new demand rather than an existing one.
     */
    @OnClick(R.id.btn_managebaogong_fabu)
    public void onViewClicked() {
        // 发布需求
        RouteUtil.forwardBgDemandetails(antPjtId, sPjtName, 0, 1);
    }

    /**
     * EventBus
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshList(EventInfo event) {
        // Only code 204 is handled; events with any other code are ignored here.
        switch (event.getCode()) {
            case 204:
                refreshDemandsList();
                break;
        }
    }
}
