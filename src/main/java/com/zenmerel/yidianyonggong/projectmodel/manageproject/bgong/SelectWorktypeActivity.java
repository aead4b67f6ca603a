/*
 * Shows a two-column list of work types fetched from the common API and lets the user check any
 * number of them. Submitting joins the codes and names of the checked items into two
 * comma-separated strings, posts them in an EventInfo of type 203 on the app's event bus, and
 * closes the screen. Cancelling only closes it. The adapter's data list is the state shared
 * between loading and submitting.
 */
package com.zenmerel.yidianyonggong.projectmodel.manageproject.bgong;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.base.BaseActivity;
import com.zenmerel.yidianyonggong.bean.EventInfo;
import com.zenmerel.yidianyonggong.bean.common.WorktypeListBean;
import com.zenmerel.yidianyonggong.common.custom.EmptyRecyclerview;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.custom.tittle.TittlebarLayout;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.EventBusUtils;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.MyRecyclerUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.ToastUtils;
import com.zenmerel.yidianyonggong.projectmodel.adapter.WorktypeListAdapter;
import com.zenmerel.yidianyonggong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidianyonggong.retrofitmodel.RxUtil;
import com.zenmerel.yidianyonggong.retrofitmodel.net.common.MyObserver;

import java.util.List;

/**
 * 描述：      工种选择界面
 */
public class SelectWorktypeActivity extends BaseActivity {
    /**
     * Package-private so the binding class in the same package can assign these fields; they
     * become null after unbind.
     */
    @BindView(R.id.tittlebar_selectworktype)
    TittlebarLayout tittlebarSelectworktype;
    @BindView(R.id.btn_selectworktype_cancel)
    MyTextView btnSelectworktypeCancel;
    @BindView(R.id.btn_selectworktype_submit)
    MyTextView btnSelectworktypeSubmit;
    @BindView(R.id.recy_selectworktype_empty)
    EmptyRecyclerview emptyRecyclerview;

    /**
     * Wraps adapter for LRecyclerView. The wrapped adapter holds the items whose check state
     * submitType reads.
     */
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private WorktypeListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_worktype;
    }

    @Override
    protected void initView() {
        initRecy(emptyRecyclerview.recyclerView);
    }

    @Override
    protected void initData() {
        //获取工种列表
        getWorktypeList();
    }

    /**
     * Two-column grid with pull-to-refresh and load-more both turned off, so the list is filled by
     * the request in getWorktypeList rather than by scroll or pull gestures.
     */
    private void initRecy(LRecyclerView rv) {
        rv.setLayoutManager(new GridLayoutManager(mBaseContext, 2));
        adapter = new WorktypeListAdapter(mBaseContext);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        rv.setAdapter(mLRecyclerViewAdapter);
        MyRecyclerUtils.getInstance().setRelate(rv);
        rv.setPullRefreshEnabled(false);
        rv.setLoadMoreEnabled(false);
    }

    /**
     * On success, the whole returned list is handed to MyRecyclerUtils together with the
     * empty-state wrapper and the adapter, which fills adapter's data list for submitType to read
     * later.
     */
    private void getWorktypeList() {
        RetrofitHelper.getApiCommenService().getWorktypeList()
                .compose(RxUtil.<List<WorktypeListBean>>rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<List<WorktypeListBean>>() {
                    @Override
                    public void onSuccess(List<WorktypeListBean> list) {
                        MyRecyclerUtils.getInstance().loadMoreData(emptyRecyclerview, adapter, list);
                    }
                });
    }

    @OnClick({R.id.btn_selectworktype_cancel, R.id.btn_selectworktype_submit})
    public void onViewClicked(View view) {
        // The binding class routes both button ids to this method; any other id falls through the
        // switch and does nothing.
        switch (view.getId()) {
            case R.id.btn_selectworktype_cancel:
                finish();
                break;
            case R.id.btn_selectworktype_submit:
                submitType();
                break;
        }
    }

    //提交选择的工种
    private void submitType() {
        // Codes and names are appended in the same pass and order, so the n-th code corresponds to
        // the n-th name.
        StringBuilder workCodes = new StringBuilder();
        StringBuilder workNames = new StringBuilder();

        List<WorktypeListBean> dataList = adapter.getDataList();
        for (WorktypeListBean bean : dataList) {
            // Only a check state of exactly 1 counts as selected.
            if (bean.getCheckState() == 1) {
                workCodes.append(bean.getCode()).append(",");
                workNames.append(bean.getName()).append(",");
            }
        }
        String codes = workCodes.toString();
        String names = workNames.toString();
        // This guard must come before the trimming below. With nothing checked, codes is empty,
        // and substring(0, -1) would throw StringIndexOutOfBoundsException. names is empty in the
        // same case because it is built in the same loop.
        if (TextUtils.isEmpty(codes)) {
            ToastUtils.showShort("至少选择一个工种");
            return;
        }
        // Drops the trailing comma the loop leaves. For example, checked codes A and B build
        // "A,B," which becomes "A,B"; names are trimmed the same way.
        String workcodes = codes.substring(0, codes.length() - 1);
        String worknames = names.substring(0, names.length() - 1);
        // The event is built and posted before finish, so the selection is sent even though this
        // screen then closes.
        EventInfo info = new EventInfo(203);
        info.setWorktypeCodes(workcodes);
        info.setWorktypeNames(worknames);
        EventBusUtils.getInstance().post(info);
        finish();
    }
}
