/*
 * Shows one paged list of news messages, chosen by the "newstype" int in the launching intent's
 * extras: work messages for type 1, notification messages for any other type. initView reads the
 * type and sets the title, and initData builds the list and asks for page 1. Reaching the end of
 * the list asks for the next page until the page count from the last response is reached. A new
 * intent reuses the activity: it rereads the type, resets paging and rebuilds the list. Tapping a
 * row opens its skip URL in a web view, or shows a toast when it has none.
 */
package com.zenmerel.yidianyonggong.newsmodel;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.base.BaseActivity;
import com.zenmerel.yidianyonggong.bean.news.NewsListClassifyBean;
import com.zenmerel.yidianyonggong.common.custom.EmptyRecyclerview;
import com.zenmerel.yidianyonggong.common.custom.tittle.TittlebarLayout;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.MyExceptionUtils;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.MyRecyclerUtils;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.RouteUtil;
import com.zenmerel.yidianyonggong.common.utilcode.util.GsonUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.ToastUtils;
import com.zenmerel.yidianyonggong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidianyonggong.retrofitmodel.RxUtil;
import com.zenmerel.yidianyonggong.retrofitmodel.net.common.MyObserver;

import java.util.List;

public class WorkNewsListActivity extends BaseActivity {

    @BindView(R.id.tittlebar_worknewslist)
    TittlebarLayout tittlebarLayout;
    @BindView(R.id.recy_newsmodel_list)
    EmptyRecyclerview emptyRecyclerview;
    /**
     * 1 selects the work list, and any other value, including 0 when no extras came, selects the
     * notification list. It also decides which of the two adapter fields is in use.
     */
    private int newstype;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private WorkNewsListAdapter workAdapter;
    private NewsNoticficListAdapter notificAdapter;
    /**
     * pageIndex is the 1-based page last requested. pageTotal is the page count from the latest
     * parsed response and stays 0 until one arrives.
     */
    private int pageIndex = 1, pageTotal = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_worknews_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }



    @Override
    protected void initView() {
        Bundle bundle = getIntent().getExtras();
        // Without extras, newstype keeps its old value and the title is left unchanged.
        if (bundle!=null) {
            newstype=bundle.getInt("newstype");
            if (newstype ==1){
                tittlebarLayout.setBarTittle("工作消息");
            }else {
                tittlebarLayout.setBarTittle("通知消息");
            }
        }
    }

    @Override
    protected void initData() {
        initRecy(emptyRecyclerview.recyclerView);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the new intent, so the extras read next are the new
        // ones.
        setIntent(intent);
        Bundle bundle = getIntent().getExtras();
        if (bundle!=null) {
            newstype=bundle.getInt("newstype");
            if (newstype ==1){
                tittlebarLayout.setBarTittle("工作消息");
            }else {
                tittlebarLayout.setBarTittle("通知消息");
            }
        }
        // Paging restarts so the rebuilt list asks for page 1 of a possibly different type.
        pageIndex = 1;
        pageTotal = 0;
        initRecy(emptyRecyclerview.recyclerView);
    }

    private void initRecy(LRecyclerView mRecyclerView) {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mBaseContext));
        // A new adapter is made on every call, so rows from an earlier type or intent are dropped
        // rather than mixed in.
        if (newstype ==1){
            workAdapter=new WorkNewsListAdapter(mBaseContext);
            mLRecyclerViewAdapter=new LRecyclerViewAdapter(workAdapter);
        }else {
            notificAdapter=new NewsNoticficListAdapter(mBaseContext);
            mLRecyclerViewAdapter=new LRecyclerViewAdapter(notificAdapter);
        }
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        //配置recycleview
        MyRecyclerUtils.getInstance().setRelate(mRecyclerView);
        mRecyclerView.setLoadMoreEnabled(true);
        mRecyclerView.setPullRefreshEnabled(false);
        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Example: with pageTotal 3, later calls request pages 2 and 3, and the next one
                // marks the list as having no more. If pageTotal is still 0, no page beyond 1 is
                // asked for.
                if (pageIndex < pageTotal) {
                    pageIndex = pageIndex + 1;
                    requestData();
                } else {
                    mRecyclerView.setNoMore(true);
                }
            }
        });
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Reads from the adapter that matches newstype, which is the one initRecy wrapped.
                NewsListClassifyBean.DataBean dataBean= newstype ==1
                        ? workAdapter.getDataList().get(position)
                        : notificAdapter.getDataList().get(position);
                if (TextUtils.isEmpty(dataBean.getSkipUrl())){
                    ToastUtils.showShort("暂无详情");
                }else {
                    // The skip URL is forwarded with the number 112 as given.
                    RouteUtil.forwardWebview(112,dataBean.getSkipUrl());
                }

            }
        });
        //主动加载数据
        requestData();
    }

    /**
     * 网络获取数据
     */
    private void requestData() {
        // newstype is sent with the request, so each list gets only its own type of messages.
        RetrofitHelper.getApiNewsService().getNewsDetailsList(newstype, pageIndex)
                .compose(RxUtil.<String>rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<String>() {
                    @Override
                    public void onSuccess(String data) {
                        try {
                            // A missing page or data object throws here and ends as a toast in the
                            // catch below, with nothing added to the list.
                            NewsListClassifyBean bean=GsonUtils.fromJson(data, NewsListClassifyBean.class);
                            pageTotal = bean.getPage().getPageCount();
                            List<NewsListClassifyBean.DataBean> datas = bean.getData();
                            // New items go to the adapter that initRecy built for the same
                            // newstype.
                            if (newstype ==1){
                                MyRecyclerUtils.getInstance().loadMoreData(emptyRecyclerview, workAdapter, datas);
                            }else {
                                MyRecyclerUtils.getInstance().loadMoreData(emptyRecyclerview, notificAdapter, datas);
                            }
                        } catch (Exception e) {
                            MyExceptionUtils.getInstance().toastExceptionInfo(e);
                        }
                    }
                });
    }


}
