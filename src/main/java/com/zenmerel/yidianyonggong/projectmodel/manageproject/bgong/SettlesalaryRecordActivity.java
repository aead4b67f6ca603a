/*
 * Lists the settlement and payout records for one demand id taken from the intent extras, loading
 * them from getShenpiList one page at a time. Pull-to-refresh and an EventInfo event with code 104
 * both go through refreshCurList, which resets paging, empties the list and asks for page 1 again.
 * Load-more advances pageIndex only while it is below pageTotal, and every response overwrites
 * pageTotal. Each request hands its rows to MyRecyclerUtils.loadMoreData, so the adapter must
 * already exist from initRecy. Tapping a row opens ApprovalSettlesalaryActivity with that record's
 * status and id.
 */
package com.zenmerel.yidianyonggong.projectmodel.manageproject.bgong;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.base.BaseActivity;
import com.zenmerel.yidianyonggong.bean.EventInfo;
import com.zenmerel.yidianyonggong.bean.project.SettlesalaryRecordListBean;
import com.zenmerel.yidianyonggong.common.custom.EmptyRecyclerview;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.MyRecyclerUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.ActivityUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.GsonUtils;
import com.zenmerel.yidianyonggong.projectmodel.adapter.SettlesalaryrecordListAdapter;
import com.zenmerel.yidianyonggong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidianyonggong.retrofitmodel.RxUtil;
import com.zenmerel.yidianyonggong.retrofitmodel.net.common.MyObserver;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 劳务管理 结算发放记录
 */

public class SettlesalaryRecordActivity extends BaseActivity {

    /**
     * Wraps the LRecyclerView, reached as recyEmpty.recyclerView, and is also what loadMoreData
     * receives for the empty state.
     */
    @BindView(R.id.recy_settlesalary_record_empty)
    EmptyRecyclerview recyEmpty;

    /**
     * Holds the row beans that item clicks look up; mLRecyclerViewAdapter wraps it, and only the
     * wrapper is set on the list.
     */
    private SettlesalaryrecordListAdapter adapter;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;

    /**
     * Read from the "BGDEMANDID" extra; without extras it stays 0 and no request is made.
     */
    private int antDemandId;
    /**
     * Starts at 1; every request sends the current value, and load-more raises it before
     * requesting.
     */
    private int pageIndex = 1;//页码 默认1
    /**
     * Stays 0 until the first response, so a load-more before then goes straight to
     * setNoMore(true).
     */
    private int pageTotal;//总页数

    @Override
    protected int getLayoutId() {
        return R.layout.activity_settlesalary_record;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        initRecy(recyEmpty.recyclerView);
    }

    /**
     * Wires both paging gestures and row clicks; it has to run before any requestData result
     * arrives, because those results are put into adapter.
     */
    private void initRecy(LRecyclerView mRecyclerView) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mBaseContext);
        mRecyclerView.setLayoutManager(layoutManager);

        adapter = new SettlesalaryrecordListAdapter(mBaseContext);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        MyRecyclerUtils.getInstance().setRelate(mRecyclerView);

        mRecyclerView.setPullRefreshEnabled(true);
        mRecyclerView.setLoadMoreEnabled(true);

        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshCurList();
            }
        });

        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // With pageTotal 3, load-more requests page 2 and then page 3; at 3 nothing is
                // requested and the footer shows no more.
                if (pageIndex < pageTotal) {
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
                // The click position indexes adapter.getDataList() directly, so both lists must
                // stay in the same order.
                SettlesalaryRecordListBean.DataBean dataBean = adapter.getDataList().get(position);
                Bundle bundle = new Bundle();
                bundle.putInt("recordstatus", dataBean.getStatus());
                bundle.putInt("recordsid", dataBean.getId());

                ActivityUtils.startActivity(bundle, ApprovalSettlesalaryActivity.class);
            }
        });
    }

    /**
     * Counters are reset before the clear and the request, so the first response is added to an
     * empty list and page counting restarts at 1.
     */
    private void refreshCurList() {
        pageIndex = 1;
        pageTotal = 0;
        MyRecyclerUtils.getInstance().clearData(adapter, mLRecyclerViewAdapter);
        requestData();
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            antDemandId = bundle.getInt("BGDEMANDID");
            requestData();
        }
    }

    /**
     * Fetches the page in pageIndex for antDemandId and appends its rows; only the success path is
     * handled here.
     */
    private void requestData() {
        RetrofitHelper.getApiProjectService().getShenpiList(antDemandId, pageIndex)
                .compose(RxUtil.rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        try {
                            SettlesalaryRecordListBean listBean = GsonUtils.fromJson(s, SettlesalaryRecordListBean.class);
                            // Taken from every page's response, so a change in the page count on
                            // the server takes effect at the next load-more check.
                            pageTotal = listBean.getPage().getPageCount();
                            List<SettlesalaryRecordListBean.DataBean> data = listBean.getData();

                            MyRecyclerUtils.getInstance().loadMoreData(recyEmpty, adapter, data);

                        } catch (Exception e) {
                            // On a parse failure the stack trace is printed and the list and
                            // pageTotal stay as they were.
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Handles EventInfo posts on the main thread; any code other than 104 is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataRefresh(EventInfo info) {
        if (info.getCode() == 104) {
            refreshCurList();
        }
    }
}
