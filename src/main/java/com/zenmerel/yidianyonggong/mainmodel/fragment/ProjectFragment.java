/*
 * Shows a paged project list with pull-to-refresh and load-more, plus a button that opens project
 * creation. initData builds the list and requests page 1. Each load-more raises pageIndex while it
 * is below pageCount, and the latest successful response sets pageCount. A failed request steps
 * pageIndex back and appends a placeholder item of type 1 that ignores clicks. A refresh, whether
 * pulled or triggered by an event with code 101, resets both counters, clears the adapter and
 * starts again from page 1.
 */
package com.zenmerel.yidianyonggong.mainmodel.fragment;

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
import com.zenmerel.yidianyonggong.base.BaseFragment;
import com.zenmerel.yidianyonggong.bean.EventInfo;
import com.zenmerel.yidianyonggong.bean.project.ProjectListBean;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.custom.tittle.TittlebarLayout;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.MyExceptionUtils;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.MyRecyclerUtils;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.RouteUtil;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.UserInfoUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.ActivityUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.GsonUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.ToastUtils;
import com.zenmerel.yidianyonggong.mainmodel.adapter.ProjectListAdapter;
import com.zenmerel.yidianyonggong.projectmodel.ui.CreatProjectActivity;
import com.zenmerel.yidianyonggong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidianyonggong.retrofitmodel.RxUtil;
import com.zenmerel.yidianyonggong.retrofitmodel.net.common.MyObserver;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProjectFragment extends BaseFragment {

    @BindView(R.id.recy_project)
    LRecyclerView mRecyclerView;
    @BindView(R.id.tittlebar_project_fragment)
    TittlebarLayout tittlebarLayout;
    @BindView(R.id.btn_projectitem_creat)
    MyTextView btnProjectitemCreat;


    private ProjectListAdapter adapter;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    /**
     * The 1-based page to request next; load-more moves it up and a failed request moves it back
     * down.
     */
    private int pageIndex = 1;
    /**
     * Total pages from the last successful response; it is 0 until then, so a load-more before any
     * success marks the list as ended.
     */
    private int pageCount = 0;

    public static ProjectFragment newInstance() {
        Bundle bundle = new Bundle();
        ProjectFragment fragment = new ProjectFragment();
        // The bundle carries no values; it only gives the fragment a non-null arguments object.
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_project;
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initData() {
            initRecy();
    }

    private void initRecy() {
        //初始化适配器
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mBaseContext));
        adapter = new ProjectListAdapter(mBaseContext);
        // The wrapper is what the list widget takes, and item clicks are registered on it rather
        // than on the inner adapter.
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);

        MyRecyclerUtils.getInstance().setRelate(mRecyclerView);

        mRecyclerView.setPullRefreshEnabled(true);
        mRecyclerView.setLoadMoreEnabled(true);

        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshThisList();
            }
        });

        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Example: with pageCount 3, load-more from page 1 requests page 2, then page 3;
                // at 3 the condition fails and the list is marked as having no more.
                if (pageIndex < pageCount) {
                    pageIndex++;
                    requestData();
                } else {
                    mRecyclerView.setNoMore(true);
                }
            }
        });

        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The row is read from the inner adapter's list at the reported position and cast
                // back to DataBean.
                ProjectListBean.DataBean bean = (ProjectListBean.DataBean) adapter.getDataList().get(position);
                // Type 1 marks the placeholder added after a failed request, so clicks on it do
                // nothing.
                if (bean.getItemType() == 1) {
                    return;
                }
                RouteUtil.forwardManagepjt(bean.getId(), bean.getName());
            }
        });
        // First load, for page 1.
        requestData();
    }

    private void requestData() {
        RetrofitHelper.getApiProjectService().getProjectList(pageIndex)
                .compose(RxUtil.rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<String>() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            ProjectListBean bean = GsonUtils.fromJson(response, ProjectListBean.class);
                            // pageCount is refreshed on each success, so the load-more limit
                            // follows the server's latest count.
                            pageCount = bean.getPage().getPageCount();
                            List<ProjectListBean.DataBean> dataList = bean.getData();
                            // A missing data array is treated as an empty page and still handed to
                            // the loader rather than skipped.
                            if (dataList == null) {
                                dataList = new ArrayList<>();
                            }
                            MyRecyclerUtils.getInstance().loadMoreData(mRecyclerView, adapter, dataList);
                        } catch (Exception e) {
                            MyExceptionUtils.getInstance().toastExceptionInfo(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Rolling back makes the next load-more ask for the same page again. For
                        // example, a failure on page 2 leaves pageIndex at 1, and the next
                        // load-more retries page 2. The index never drops below 1.
                        if (pageIndex > 1) {
                            pageIndex--;
                        }
                        // A single item of type 1 stands in for the failed page.
                        List<ProjectListBean.DataBean> dataList = new ArrayList<>();
                        ProjectListBean.DataBean bean = new ProjectListBean.DataBean();
                        bean.setItemType(1);
                        dataList.add(bean);
                        MyRecyclerUtils.getInstance().loadMoreData(mRecyclerView, adapter, dataList);

                        // The base observer's own error handling runs after the list has been
                        // updated.
                        super.onError(e);
                    }
                });
    }

    private void refreshThisList() {
        // pageCount is reset along with pageIndex so no stale limit applies before the first new
        // response arrives.
        pageIndex = 1;
        pageCount = 0;
        MyRecyclerUtils.getInstance().clearData(adapter, mLRecyclerViewAdapter);
        requestData();
    }

    /**
     * With sticky delivery, an event posted before this subscriber registers still reaches it;
     * only code 101 triggers a reload.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onRefreshList(EventInfo eventInfo) {
        if (eventInfo.getCode() == 101) {
            refreshThisList();
        }
    }

    @OnClick(R.id.btn_projectitem_creat)
    public void onViewClicked() {
        // Creating a project requires completed company info; otherwise the user gets a toast and
        // stays on this screen.
        if(UserInfoUtils.getInstance().isPerfectCompanyInfo()){
            ActivityUtils.startActivity(CreatProjectActivity.class);
        }else{
            ToastUtils.showShort("请先完善公司信息");
        }

    }
}
