/*
 * Lets the user pick one team for a package-work demand whose id comes from the intent. A paged
 * list of candidate teams is loaded from the server and can be narrowed by an ID number entered
 * through the keyboard's search action. The submit button then sends the chosen team. Paging state
 * lives in pageIndex and pageCount: the search action resets both, the load-more listener advances
 * pageIndex, and each response updates pageCount. When a submit completes, the page shows a toast,
 * posts event 213 and closes.
 */
package com.zenmerel.yidianyonggong.projectmodel.manageproject.bgong;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.base.BaseActivity;
import com.zenmerel.yidianyonggong.bean.EventInfo;
import com.zenmerel.yidianyonggong.bean.bgong.UndertakerlistBean;
import com.zenmerel.yidianyonggong.common.custom.EmptyRecyclerview;
import com.zenmerel.yidianyonggong.common.custom.MyEditText;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.EventBusUtils;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.MyExceptionUtils;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.MyRecyclerUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.GsonUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.KeyboardUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.ToastUtils;
import com.zenmerel.yidianyonggong.projectmodel.adapter.BgongTeamUndertakerListAdapter;
import com.zenmerel.yidianyonggong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidianyonggong.retrofitmodel.RxUtil;
import com.zenmerel.yidianyonggong.retrofitmodel.net.common.BaseResponse;
import com.zenmerel.yidianyonggong.retrofitmodel.net.common.MyObserver;

import java.util.List;

/**
 * 添加承接人：按班组长身份证号查找班组（分页），单选一个班组指派给包工需求，成功后通知班组页刷新(213)
 */
public class AddUndertakerActivity extends BaseActivity {
    @BindView(R.id.edit_addundertaker_search)
    MyEditText editSearch;
    @BindView(R.id.recy_addundertaker_empty)
    EmptyRecyclerview recyEmpty;

    /**
     * The page number of the most recent request, starting at 1.
     */
    private int pageIndex = 1;
    /**
     * The total page count reported by the latest response. It is 0 until the first reply arrives,
     * so a load-more before then reports no more pages.
     */
    private int pageCount = 0;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private BgongTeamUndertakerListAdapter adapter;
    private int antDemandId;//需求id
    /**
     * Stays null until the first search, so the first load sends null for the ID number.
     */
    private String strIdnumber;//班组长身份证号

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_undertaker;
    }

    @Override
    protected void initView() {
        editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled here. Returning false for any other action
                // lets the editor apply its default behaviour.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideSoftInput(editSearch);
                    strIdnumber = v.getText().toString();
                    //重新搜索，清空并从第一页开始
                    MyRecyclerUtils.getInstance().clearData(adapter, mLRecyclerViewAdapter);
                    pageIndex = 1;
                    pageCount = 0;
                    getUndertakerList();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void initData() {
        // The list adapters are created before any request, so the response callback finds them in
        // place. Without extras no request is made and the demand id stays 0.
        initRecy(recyEmpty.recyclerView);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            antDemandId = extras.getInt("BGDEMANDID");
            getUndertakerList();
        }
    }

    private void initRecy(LRecyclerView mRecyclerView) {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mBaseContext));
        adapter = new BgongTeamUndertakerListAdapter(mBaseContext);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        MyRecyclerUtils.getInstance().setRelate(mRecyclerView);
        mRecyclerView.setPullRefreshEnabled(false);
        mRecyclerView.setLoadMoreEnabled(true);
        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // For example, with pageCount 3, scrolling loads pages 2 and 3, and the next
                // scroll shows the no-more footer.
                if (pageIndex < pageCount) {
                    pageIndex++;
                    getUndertakerList();
                } else {
                    mRecyclerView.setNoMore(true);
                }
            }
        });
    }

    //班组列表
    private void getUndertakerList() {
        RetrofitHelper.getApiProjectService().getUndertakerTeamList(antDemandId, strIdnumber, pageIndex)
                .compose(RxUtil.rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<String>() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            // Malformed JSON or a missing page object throws here and becomes a
                            // toast, leaving both the list and pageCount unchanged.
                            UndertakerlistBean eBean = GsonUtils.fromJson(response, UndertakerlistBean.class);
                            pageCount = eBean.getPage().getPageCount();
                            List<UndertakerlistBean.DataBean> list = eBean.getData();
                            // The rows of this page go to MyRecyclerUtils together with the
                            // wrapper that handles the empty view.
                            MyRecyclerUtils.getInstance().loadMoreData(recyEmpty, adapter, list);
                        } catch (Exception e) {
                            MyExceptionUtils.getInstance().toastExceptionInfo(e);
                        }
                    }
                });
    }

    @OnClick(R.id.btn_addundertaker_submit)
    public void onViewClicked() {
        //选中的班组
        int groupId = 0;
        // Checks every loaded row. If several are checked, the last one wins, and if none is
        // checked, groupId stays 0.
        for (UndertakerlistBean.DataBean bean : adapter.getDataList()) {
            if (bean.getCheckState() == 1) {
                groupId = bean.getId();
            }
        }
        if (groupId == 0) {
            ToastUtils.showShort("请先选择承接班组");
            return;
        }
        // Sends the demand id with the chosen team id; the reply body is never read.
        RetrofitHelper.getApiProjectService().submitUndertakerTeam(antDemandId, groupId)
                .compose(RxUtil.<BaseResponse>rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // The toast, event 213 and finish are all in onFinish, while onSuccess is
                        // left empty.
                        ToastUtils.showShort("添加成功");
                        EventBusUtils.getInstance().post(new EventInfo(213));
                        finish();
                    }
                });
    }
}
