/*
 * Shows a paged list of team members for a demand id taken from the launching Intent, with a
 * search box that restarts the list. Each request sends antDemandId, the current search text and
 * pageIndex. The page count in each response decides whether scrolling to the end asks for another
 * page. A search clears the shown items, resets paging and requests page 1 with the new text; the
 * adapters it clears are the ones initRecy creates.
 */
package com.zenmerel.yidianyonggong.projectmodel.manageproject.bgong;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.base.BaseActivity;
import com.zenmerel.yidianyonggong.bean.bgong.BgongTeamMemeberListBean;
import com.zenmerel.yidianyonggong.common.custom.EmptyRecyclerview;
import com.zenmerel.yidianyonggong.common.custom.MyEditText;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.MyExceptionUtils;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.MyRecyclerUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.GsonUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.KeyboardUtils;
import com.zenmerel.yidianyonggong.projectmodel.adapter.BgongWorkermanageListAdapter;
import com.zenmerel.yidianyonggong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidianyonggong.retrofitmodel.RxUtil;
import com.zenmerel.yidianyonggong.retrofitmodel.net.common.MyObserver;

import java.util.List;

public class BgongWorkermanageActivity extends BaseActivity {
    @BindView(R.id.recy_bgong_workermanage_empty)
    EmptyRecyclerview recyEmpty;
    @BindView(R.id.edit_bgong_workermanage_search)
    MyEditText editSearch;

    /**
     * One-based number of the most recently requested page.
     */
    private int pageIndex = 1;
    /**
     * Total number of pages from the last response; it stays 0 until one arrives, so an early
     * load-more only marks the list as having no more items.
     */
    private int pageCount = 0;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private BgongWorkermanageListAdapter adapter;
    private int antDemandId;//需求id
    /**
     * Stays null until the first search, so the initial request sends a null search text.
     */
    private String strSearch;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bgong_workermanage;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search key is handled; returning false for other actions leaves them to
                // the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideSoftInput(editSearch);
                    strSearch = v.getText().toString();
                    // The old items are cleared and paging is reset, so the new results start from
                    // page 1 instead of joining the previous search's pages.
                    MyRecyclerUtils.getInstance().clearData(adapter, mLRecyclerViewAdapter);
                    pageIndex = 1;
                    pageCount = 0;
                    getBgWorkerList();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void initData() {
        initRecy(recyEmpty.recyclerView);
        Bundle extras = getIntent().getExtras();
        // Without extras no request is made and the list stays empty; if the key is absent, getInt
        // yields 0 as the id.
        if (extras != null) {
            antDemandId = extras.getInt("BGDEMANDID");
            getBgWorkerList();
        }
    }

    private void initRecy(LRecyclerView mRecyclerView) {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mBaseContext));
        adapter = new BgongWorkermanageListAdapter(mBaseContext);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        MyRecyclerUtils.getInstance().setRelate(mRecyclerView);
        mRecyclerView.setPullRefreshEnabled(false);
        mRecyclerView.setLoadMoreEnabled(true);
        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Example: with pageCount 3, a load-more at pageIndex 1 requests page 2, while at
                // pageIndex 3 the list is marked as having no more items.
                if (pageIndex < pageCount) {
                    pageIndex++;
                    getBgWorkerList();
                } else {
                    mRecyclerView.setNoMore(true);
                }
            }
        });
    }

    //人员列表
    private void getBgWorkerList() {
        RetrofitHelper.getApiProjectService().getBgongTeamMemberList(antDemandId, strSearch, pageIndex)
                .compose(RxUtil.rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<String>() {
                    @Override
                    public void onSuccess(String response) {
                        // An exception while parsing, reading the page object or loading the data
                        // is shown as a toast instead of crashing the callback; a failure before
                        // loadMoreData leaves the list as it was.
                        try {
                            BgongTeamMemeberListBean eBean = GsonUtils.fromJson(response, BgongTeamMemeberListBean.class);
                            pageCount = eBean.getPage().getPageCount();
                            List<BgongTeamMemeberListBean.DataBean> list = eBean.getData();
                            MyRecyclerUtils.getInstance().loadMoreData(recyEmpty, adapter, list);
                        } catch (Exception e) {
                            MyExceptionUtils.getInstance().toastExceptionInfo(e);
                        }
                    }
                });
    }
}
