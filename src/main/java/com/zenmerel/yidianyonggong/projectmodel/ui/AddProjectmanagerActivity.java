/*
 * Lists a project's members and adds the checked ones as project managers. The project id comes
 * from the intent extras and is used by both requests. The list request fills the adapter. The add
 * button gathers every member whose manager status is 1 into a comma-separated id string and sends
 * it with that id. A load failure shows the empty view; a finished add posts a sticky refresh
 * event and closes the screen.
 */
package com.zenmerel.yidianyonggong.projectmodel.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.base.BaseActivity;
import com.zenmerel.yidianyonggong.bean.EventInfo;
import com.zenmerel.yidianyonggong.bean.project.PjtMemberAddListBean;
import com.zenmerel.yidianyonggong.common.custom.EmptyRecyclerview;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.custom.tittle.TittlebarLayout;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.EventBusUtils;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.MyRecyclerUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.ToastUtils;
import com.zenmerel.yidianyonggong.projectmodel.adapter.AddProjectmanagerListAdapter;
import com.zenmerel.yidianyonggong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidianyonggong.retrofitmodel.RxUtil;
import com.zenmerel.yidianyonggong.retrofitmodel.net.common.BaseResponse;
import com.zenmerel.yidianyonggong.retrofitmodel.net.common.MyObserver;

import java.util.List;

/**
 * 添加项目管理人员界面
 *
 */
public class AddProjectmanagerActivity extends BaseActivity {

    @BindView(R.id.tittlebar_add_projectmanager)
    TittlebarLayout tittlebar;
    @BindView(R.id.btn_projectmanager_add)
    MyTextView btnAdd;
    @BindView(R.id.ll_add_projectmanager_bottom)
    LinearLayout llBottom;
    @BindView(R.id.empty_container)
    EmptyRecyclerview emptyRecyclerview;
    /**
     * Backs the list, and its data list is the only thing addPjtmember scans for selected members.
     */
    private AddProjectmanagerListAdapter adapter;
    /**
     * Wraps adapter so the LRecyclerView can take it as its adapter.
     */
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    /**
     * Project id sent with both requests. It stays 0 when the intent has no extras, and
     * Bundle.getInt also gives 0 when the key is absent.
     */
    private int pjtId;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_projectmanager;
    }

    @Override
    protected void initView() {
        //初始化空白视图

        initRecy(emptyRecyclerview.recyclerView);
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        // Without extras no request is made, so the list stays empty and a tap on add only shows
        // the select-first toast.
        if (bundle == null) {
            return;
        }
        pjtId = bundle.getInt("pjtId");
        requestData();
    }
    /**
     * 加载recy
     */
    private void initRecy(LRecyclerView recylerView) {
        recylerView.setLayoutManager(new LinearLayoutManager(mBaseContext));
        adapter = new AddProjectmanagerListAdapter(mBaseContext);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        recylerView.setAdapter(mLRecyclerViewAdapter);
        MyRecyclerUtils.getInstance().setRelate(recylerView);
        // Pull refresh and load-more are both turned off, so requestData is the only thing that
        // fills this list.
        recylerView.setPullRefreshEnabled(false);
        recylerView.setLoadMoreEnabled(false);
    }

    //请求recyview数据
    private void requestData() {
        RetrofitHelper.getApiProjectService().getAllmemberList(pjtId)
                .compose(RxUtil.<List<PjtMemberAddListBean>>rxSchedulerHelper(mBaseContext,true))
                .subscribe(new MyObserver<List<PjtMemberAddListBean>>() {

                    @Override
                    public void onSuccess(List<PjtMemberAddListBean> list) {
                        MyRecyclerUtils.getInstance().loadMoreData(emptyRecyclerview, adapter, list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed load shows the empty state instead of a blank list.
                        emptyRecyclerview.showEmpty();
                    }
                });
    }


    @OnClick(R.id.btn_projectmanager_add)
    public void onViewClicked() {

        addPjtmember();
    }

    /**
     * 添加项目管理人员
     */
    private void addPjtmember() {
        //得到被选中管理人员id集合
        StringBuilder sb=new StringBuilder();
        List<PjtMemberAddListBean> list = adapter.getDataList();
        int size=list.size();
        // Builds the ids with a trailing comma; for example, selected members with ids 5 and 9
        // give "5,9,".
        for(int i=0;i<size;i++){
            PjtMemberAddListBean bean = list.get(i);
            if(bean.getManagerStatus()==1){
                sb.append(bean.getId());
                sb.append(",");
            }
        }
        String memberIds = sb.toString();
        // An empty builder means nothing was selected. Returning here also keeps the substring
        // below from getting an end index of -1.
        if (TextUtils.isEmpty(memberIds)){
            ToastUtils.showShort("请先选择管理人员");
            return;
        }
        // Drops the trailing comma, so "5,9," becomes "5,9".
        String substring = memberIds.substring(0, memberIds.length() - 1);
        //添加管理人员请求
        RetrofitHelper.getApiProjectService().addPjtmanager(pjtId,substring,1)
                .compose(RxUtil.<BaseResponse>rxSchedulerHelper(mBaseContext,true))
                .subscribe(new MyObserver<BaseResponse>() {
                    // Does nothing; the toast, the event and the close are all done in onFinish.
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                    }

                    // Runs after a success, also one without data, and never after a failure.
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        ToastUtils.showShort("添加成功");
                        // Posts event 102 so listeners refresh, then closes the screen.
                        //通知刷新
                        EventBusUtils.getInstance().postSticky(new EventInfo(102));
                        finish();
                    }
                });
    }
}
