/*
 * Lists the spot-work demands of one project page by page and routes each demand to the screen
 * that fits its status. The project id and name come from the intent extras and are fixed for the
 * adapter and for every request. pageIndex and pageTotal are shared by pull-to-refresh, load-more,
 * the refresh event and the response handler. Refresh and event code 301 both reset to page 1 and
 * clear the list before requesting. Load-more requests the next page only while pages remain, and
 * each response updates pageTotal and appends its rows.
 */
package com.zenmerel.yidianyonggong.projectmodel.manageproject.dgong;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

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
import com.zenmerel.yidianyonggong.bean.dgong.DgongDemandListBean;
import com.zenmerel.yidianyonggong.common.custom.EmptyRecyclerview;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.custom.tittle.TittlebarLayout;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.MyExceptionUtils;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.MyRecyclerUtils;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.RouteUtil;
import com.zenmerel.yidianyonggong.common.utilcode.util.GsonUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.ToastUtils;
import com.zenmerel.yidianyonggong.projectmodel.manageproject.dgong.dgadapter.ManageDiangongListAdapter;
import com.zenmerel.yidianyonggong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidianyonggong.retrofitmodel.RxUtil;
import com.zenmerel.yidianyonggong.retrofitmodel.net.common.MyObserver;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 管理点工
 */
public class ManageDgongActivity extends BaseActivity {

    @BindView(R.id.tittlebar_managedgong)
    TittlebarLayout tittlebarManagedgong;
    @BindView(R.id.btn_managedgong_fabu)
    MyTextView btnManagedgongFabu;
    @BindView(R.id.rel_managedgong_bottom)
    RelativeLayout relManagedgongBottom;
    @BindView(R.id.recy_managedgong_empty)
    EmptyRecyclerview recyEmpty;

    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private ManageDiangongListAdapter adapter;
    /**
     * Page numbers start at 1; pageTotal stays 0 until the first response arrives, so a load-more
     * before then reports no more data.
     */
    private int pageIndex = 1;
    private int pageTotal = 0;
    private int antPjtId;
    private String strPjtName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_manage_dgong;
    }

    @Override
    protected void initData() {

    }

    /**
     * Runs on the main thread when an EventInfo is posted; only code 301 triggers a reload, and
     * other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshDemandList(EventInfo eventInfo) {
        int code = eventInfo.getCode();
        switch (code) {
            case 301: //刷新需求列表
                pageIndex = 1;
                pageTotal = 0;
                MyRecyclerUtils.getInstance().clearData(adapter, mLRecyclerViewAdapter);
                requestData();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Without extras the id stays 0 and the name null, and those values go into the
            // adapter and into every request.
            antPjtId = bundle.getInt("pjtId");
            strPjtName = bundle.getString("pjtName");
        }
        initRecy(recyEmpty.recyclerView);
    }


    private void initRecy(LRecyclerView mRecyclerView) {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mBaseContext));
        adapter = new ManageDiangongListAdapter(mBaseContext, antPjtId, strPjtName);
        //设置Adapter
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        MyRecyclerUtils.getInstance().setRelate(mRecyclerView);
        //设置上拉下拉
        mRecyclerView.setPullRefreshEnabled(true);
        mRecyclerView.setLoadMoreEnabled(true);
        //刷新
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageIndex = 1;
                pageTotal = 0;
                MyRecyclerUtils.getInstance().clearData(adapter, mLRecyclerViewAdapter);
                requestData();
            }
        });
        //加载更多
        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // With pageTotal 3, pages 2 and 3 are loaded in turn; at pageIndex 3 the condition
                // fails and the list shows its no-more state instead of requesting.
                if (pageIndex < pageTotal) {
                    pageIndex++;
                    requestData();
                } else {
                    mRecyclerView.setNoMore(true);
                }
            }
        });
        //列表点击事件
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position is used directly as an index into the inner adapter's data list;
                // statuses 4, 3, 2 and 1 each lead to a different action, and any other status
                // does nothing on click.
                DgongDemandListBean.DataBean dataBean = adapter.getDataList().get(position);
                int status = dataBean.getStatus();
                switch (status) {
                    case 4:
                        ToastUtils.showShort("需求结束");
                        break;
                    case 3:
                        RouteUtil.forwardDgConfirmWorkhour(dataBean.getId(), dataBean.getStartDate()); //确认工时
                        break;
                    case 2:
                        RouteUtil.forwardCheckDgpublish(dataBean.getId(), strPjtName); //查看点工需求
                        break;
                    case 1:
                        RouteUtil.forwardDgpublish(antPjtId, dataBean.getId(), strPjtName);  //发布点工需求
                        break;
                }
            }
        });
        requestData();
    }


    private void requestData() {
        // Requests page pageIndex for the project and receives the body as a raw JSON string.
        RetrofitHelper.getApiProjectService().getDgDemandList(antPjtId, pageIndex)
                .compose(RxUtil.<String>rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        try {
                            DgongDemandListBean demandListBean = GsonUtils.fromJson(s, DgongDemandListBean.class);
                            // pageTotal is refreshed from every response, so load-more always
                            // compares against the latest page count.
                            pageTotal = demandListBean.getPage().getPageCount();
                            List<DgongDemandListBean.DataBean> mData = demandListBean.getData();
                            MyRecyclerUtils.getInstance().loadMoreData(recyEmpty, adapter, mData);
                        } catch (Exception e) {
                            // A parse failure, or a response without its page or data part, lands
                            // here; the error is shown as a toast and loadMoreData is still
                            // called, with null rows.
                            MyExceptionUtils.getInstance().toastExceptionInfo(e);
                            MyRecyclerUtils.getInstance().loadMoreData(recyEmpty, adapter, null);
                        }
                    }


                });
    }

    @OnClick(R.id.btn_managedgong_fabu)
    public void onViewClicked() {
        //点工需求发布
        RouteUtil.forwardDgpublish(antPjtId, 0, strPjtName);
    }
}
