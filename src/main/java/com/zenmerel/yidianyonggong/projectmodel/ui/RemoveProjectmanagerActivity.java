/*
 * Shows a paged list of project managers for the project id in the intent extras and removes the
 * ones marked as selected. initView builds the list and its load-more hook, and initData reads
 * pjtId and requests the current page. Each later page is requested by incrementing pageIndex
 * while it is below the page count reported by the server. The remove button joins the selected
 * ids into a comma-separated string and sends it with pjtId, then posts sticky event code 102 and
 * closes the screen. pageIndex and pageTotal are shared by the load-more listener and the response
 * handler.
 */
package com.zenmerel.yidianyonggong.projectmodel.ui;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.base.BaseActivity;
import com.zenmerel.yidianyonggong.bean.EventInfo;
import com.zenmerel.yidianyonggong.bean.project.PjtMemberRemoveListBean;
import com.zenmerel.yidianyonggong.common.custom.EmptyRecyclerview;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.custom.tittle.TittlebarLayout;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.EventBusUtils;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.MyExceptionUtils;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.MyRecyclerUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.GsonUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.ToastUtils;
import com.zenmerel.yidianyonggong.projectmodel.adapter.RemoveProjectmanagerListAdapter;
import com.zenmerel.yidianyonggong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidianyonggong.retrofitmodel.RxUtil;
import com.zenmerel.yidianyonggong.retrofitmodel.net.common.BaseResponse;
import com.zenmerel.yidianyonggong.retrofitmodel.net.common.MyObserver;

import java.util.List;

public class RemoveProjectmanagerActivity extends BaseActivity {

    @BindView(R.id.tittlebar_remove_projectmanager)
    TittlebarLayout tittlebarRemoveProjectmanager;
    @BindView(R.id.btn_projectmanager_remove)
    MyTextView btnRemove;
    @BindView(R.id.emptyRecy_removemanager)
    EmptyRecyclerview emptyRecy;

    /**
     * Project id read from the extras; it stays 0 when there are no extras, and in that case no
     * list request is made.
     */
    private int pjtId;

    //头部尾部
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    //分页
    private int pageIndex = 1; //第一页
    /**
     * Page count from the latest response; it is 0 until a response arrives, so a load-more before
     * then just marks the list as having no more.
     */
    private int pageTotal = 0; //总页数
    private RemoveProjectmanagerListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        // Without extras nothing is loaded and the list stays as initialised.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            pjtId = bundle.getInt("pjtId");
            requestData();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_remove_projectmanager;
    }

    @Override
    protected void initView() {
        initRecy(emptyRecy.recyclerView);
    }


    /**
     * 初始化管理人员列表
     */
    private void initRecy(LRecyclerView mRecyclerView) {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mBaseContext));
        adapter = new RemoveProjectmanagerListAdapter(mBaseContext);
        // LRecyclerViewAdapter wraps the real adapter to add header and footer rows such as the
        // load-more footer, while the inner adapter keeps the data list read by removePjtmember.
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        MyRecyclerUtils.getInstance().setRelate(mRecyclerView);
        mRecyclerView.setPullRefreshEnabled(false);
        //加载更多
        mRecyclerView.setLoadMoreEnabled(true);
        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Example: with pageTotal 3, two further scrolls to the end request pages 2 and 3;
                // once pageIndex is 3 the footer is switched to no-more instead.
                if (pageIndex < pageTotal) {
                    pageIndex++;
                    requestData();
                } else {
                    mRecyclerView.setNoMore(true);
                }
            }
        });
    }

    private void requestData() {
        //请求数据
        RetrofitHelper.getApiProjectService()
                .getAllmemberRemove(pjtId, pageIndex)
                .compose(RxUtil.rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        try {
                            PjtMemberRemoveListBean listBean = GsonUtils.fromJson(s, PjtMemberRemoveListBean.class);
                            // The page count is refreshed on every response, so the next load-more
                            // check uses the latest total.
                            pageTotal = listBean.getPage().getPageCount();
                            List<PjtMemberRemoveListBean.DataBean> dataList = listBean.getData();
                            //设置数据
                            MyRecyclerUtils.getInstance().loadMoreData(emptyRecy, adapter, dataList);
                        } catch (Exception e) {
                            MyExceptionUtils.getInstance().toastExceptionInfo(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // After the default error handling the list switches to its empty view.
                        emptyRecy.showEmpty();
                    }
                });
    }


    @OnClick(R.id.btn_projectmanager_remove)
    public void onViewClicked() {
        //移除管理人员
        removePjtmember();
    }

    //移除管理人员
    private void removePjtmember() {
        StringBuilder builder = new StringBuilder();
        //获取选中项
        List<PjtMemberRemoveListBean.DataBean> dataList = adapter.getDataList();
        int size = dataList.size();
        PjtMemberRemoveListBean.DataBean dataBean;
        // Collects the ids of items whose selectStatus is 1, each followed by a comma; e.g.
        // selected ids 7 and 12 give "7,12,", which is trimmed to "7,12" below.
        for (int i = 0; i < size; i++) {
            dataBean = dataList.get(i);
            if (dataBean.getSelectStatus() == 1) {
                builder.append(dataBean.getId());
                builder.append(",");
            }
        }
        String memberids = builder.toString();
        // An empty builder means no item was selected, so no request is sent and the screen stays
        // open.
        if (TextUtils.isEmpty(memberids)) {
            ToastUtils.showShort("请先选择要移除的管理人员");
            return;
        }
        //人员id
        memberids = memberids.substring(0, memberids.length() - 1);
        //请求
        RetrofitHelper.getApiProjectService()
                .addPjtmanager(pjtId, memberids, 0)
                .compose(RxUtil.rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        ToastUtils.showShort("移除成功");
                    }

                    // An empty response is also treated as success, so the user sees the same
                    // message in both cases.
                    @Override
                    public void onEmpty() {
                        super.onEmpty();
                        ToastUtils.showShort("移除成功");
                    }

                    @Override
                    public void onFinish() {
                        // The notification and finish() are placed here rather than in onSuccess,
                        // so they run from whichever completion path MyObserver routes through
                        // onFinish.
                        super.onFinish();
                        //通知刷新管理人员
                        EventBusUtils.getInstance().postSticky(new EventInfo(102));
                        finish();
                    }
                });


    }

}
