/*
 * Shows one settlement record: project name, number, worker count with amount, confirming user and
 * time in text views, and the worker list in an EmptyRecyclerview. initView first sets up the list
 * and its adapter, then reads a BgDemandSettlementBean from the intent extras under
 * "settlementbundle" and calls loadData, which fills the texts and passes the workers to
 * MyRecyclerUtils. loadData relies on that order, since it uses the adapter that initRecy creates.
 */
package com.zenmerel.yidianyonggong.projectmodel.manageproject.bgong;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.base.BaseActivity;
import com.zenmerel.yidianyonggong.bean.bgong.ApplyrecordDetailsBean;
import com.zenmerel.yidianyonggong.bean.bgong.BgDemandSettlementBean;
import com.zenmerel.yidianyonggong.common.custom.EmptyRecyclerview;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.MyRecyclerUtils;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.compute.TransformUtils;
import com.zenmerel.yidianyonggong.projectmodel.adapter.ApprovalSettlesalaryInfoAdapter;

import java.util.List;

public class AssignSettlementdetailsActivity extends BaseActivity {

    @BindView(R.id.tv_assingsettlement_projectname)
    MyTextView tvProjectname;
    @BindView(R.id.tv_assingsettlement_codenum)
    MyTextView tvCodenum;
    @BindView(R.id.tv_assingsettlement_workenandmoney)
    MyTextView tvWorkenandmoney;
    @BindView(R.id.tv_assingsettlement_confirmman)
    MyTextView tvConfirmman;
    @BindView(R.id.tv_assingsettlement_confirmtime)
    MyTextView tvConfirmtime;
    @BindView(R.id.recy_assignsettlement_empty)
    EmptyRecyclerview recyEmpty;

    /**
     * adapter holds the worker rows; mLRecyclerViewAdapter wraps it for the LRecyclerView.
     */
    private ApprovalSettlesalaryInfoAdapter adapter;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;

    /**
     * Set only from the intent extras; it stays null when there are none, and then loadData draws
     * nothing.
     */
    private BgDemandSettlementBean infoBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

        // Moves initial focus onto the project name view rather than the list below it.
        tvProjectname.setFocusableInTouchMode(true);
        tvProjectname.requestFocus();

        // EmptyRecyclerview exposes an inner LRecyclerView, which is what gets the layout manager
        // and adapter.
        initRecy(recyEmpty.recyclerView);

        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {

            // A missing key gives null here, which loadData turns into an early return.
            infoBean = (BgDemandSettlementBean) bundle.getSerializable("settlementbundle");
            loadData();
        }

    }

    private void initRecy(LRecyclerView myrecy) {

        myrecy.setLayoutManager(new LinearLayoutManager(mBaseContext));
        adapter = new ApprovalSettlesalaryInfoAdapter(mBaseContext);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        myrecy.setAdapter(mLRecyclerViewAdapter);

        // Pull refresh and load more are both turned off, so the list is filled only by the single
        // loadData call.
        MyRecyclerUtils.getInstance().setRelate(myrecy);

        myrecy.setPullRefreshEnabled(false);
        myrecy.setLoadMoreEnabled(false);


    }

    private void loadData() {

        if (null==infoBean){
            return;
        }

        BgDemandSettlementBean.ContractorInfoBean.BaseInfoBean baseInfo =
                infoBean.getContractorInfo().getBaseInfo();
        List<ApplyrecordDetailsBean.WorkersInfoBean> workList = infoBean.getWorkerList();

        String unitname=baseInfo.getUnitName();
        // The unit name is handed to the adapter so its rows can use it.
        adapter.setUnitName(unitname);

        String projectname = baseInfo.getProjectName();
        tvProjectname.setTextObject(projectname);

        // An id of 12 gives the text "编号：12".
        String code = "编号：" + baseInfo.getId();
        tvCodenum.setTextObject(code);

        // Three workers give "3人，共计" followed by the chu100 result of the amount and then "元".
        String numassalary = baseInfo.getApplyWorkerNum() + "人，共计"
                + TransformUtils.chu100(baseInfo.getApplySettlementAmount())
                + "元";
        tvWorkenandmoney.setTextObject(numassalary);

        String confancename = "确认人：" + baseInfo.getApplyUserName();
        tvConfirmman.setTextObject(confancename);

        String confantime = baseInfo.getApplyTime();
        tvConfirmtime.setTextObject(confantime);

        // The worker list goes through MyRecyclerUtils together with recyEmpty and the adapter.
        MyRecyclerUtils.getInstance().loadMoreData(recyEmpty, adapter, workList);


    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_assign_settlementdetails;
    }




}
