/*
 * Shows the details of one settlement record, chosen by the int extra "liushuiid". initView first
 * sets up the worker list, then, only if the intent has extras, requests the record from the
 * project service. When the response arrives, fillInfo writes the summary fields into the header
 * text views and hands the worker list to MyRecyclerUtils for the list. Pull-to-refresh and
 * load-more are switched off, so that single request is the only time data is loaded.
 */
package com.zenmerel.yidianyonggong.projectmodel.manageproject.bgong.liushui;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.base.BaseActivity;
import com.zenmerel.yidianyonggong.bean.bgong.ApplyrecordDetailsBean;
import com.zenmerel.yidianyonggong.common.custom.EmptyRecyclerview;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.MyRecyclerUtils;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.compute.TransformUtils;
import com.zenmerel.yidianyonggong.projectmodel.adapter.ApprovalSettlesalaryInfoAdapter;
import com.zenmerel.yidianyonggong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidianyonggong.retrofitmodel.RxUtil;
import com.zenmerel.yidianyonggong.retrofitmodel.net.common.MyObserver;

import java.util.List;

public class LiushuiSettlementDetailsActivity extends BaseActivity {


    @BindView(R.id.tv_liushuisettlement_recordname)
    MyTextView tvRecordname;
    @BindView(R.id.tv_liushuisettlement_numcode)
    MyTextView tvNumcode;
    @BindView(R.id.tv_liushuisettlement_workerandmoney)
    MyTextView tvWorkerandmoney;
    @BindView(R.id.tv_liushuisettlement_teamleader)
    MyTextView tvTeamleader;
    @BindView(R.id.tv_liushuisettlement_applytime)
    MyTextView tvApplytime;
    @BindView(R.id.recy_liushuisettlement_empty)
    EmptyRecyclerview recyEmpty;

    /**
     * Record id read from the intent extras; Bundle.getInt gives 0 when the key is absent, and
     * that 0 is still sent in the request.
     */
    private int liushuiid;
    /**
     * Wraps adapter so LRecyclerView can host it; created once in initRecy.
     */
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    /**
     * Worker rows; it must exist before fillInfo runs, which is why initRecy is called ahead of
     * the request.
     */
    private ApprovalSettlesalaryInfoAdapter adapter;   //工人列表

    @Override
    protected int getLayoutId() {
        return R.layout.activity_liushui_settlement_details;
    }

    @Override
    protected void initData() {

    }


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        // Must run before getApplayDetails so that adapter is not null when the response is filled
        // in.
        initRecy(recyEmpty.recyclerView);   //初始化列表

        Bundle bundle = getIntent().getExtras();
        // Without extras no request is made and the screen stays empty.
        if (bundle != null) {
            liushuiid = bundle.getInt("liushuiid");
            getApplayDetails();   //获取流水数据
        }
    }


    /**
     * 初始化
     */
    private void initRecy(LRecyclerView lRecyclerView) {
        // The list is a plain vertical list whose data comes only from getApplayDetails, so both
        // pull-to-refresh and load-more are disabled below.
        lRecyclerView.setLayoutManager(new LinearLayoutManager(mBaseContext));
        adapter = new ApprovalSettlesalaryInfoAdapter(mBaseContext);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        lRecyclerView.setAdapter(mLRecyclerViewAdapter);
        MyRecyclerUtils.getInstance().setRelate(lRecyclerView);
        lRecyclerView.setPullRefreshEnabled(false);
        lRecyclerView.setLoadMoreEnabled(false);
    }


    /**
     * --------------------------------网络请求-----------------------------------------
     */
    /**
     * 获取流水
     */
    private void getApplayDetails() {
        // The second argument to rxSchedulerHelper is passed as true, the same value
        // AttendOverviewActivity uses for its calendar request.
        RetrofitHelper.getApiProjectService().getLiushuiSettlementDetails(liushuiid)
                .compose(RxUtil.rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<ApplyrecordDetailsBean>() {
                    @Override
                    public void onSuccess(ApplyrecordDetailsBean data) {
                        // Any exception thrown while filling the views is printed here and does
                        // not reach the observer.
                        try {
                            fillInfo(data);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
    /**
     * --------------------------------数据填充-----------------------------------------
     */

    /**
     * 填充
     *
     * @param data
     */
    private void fillInfo(ApplyrecordDetailsBean data) {
        // A null response leaves every view unchanged.
        if (data == null) return;
        ApplyrecordDetailsBean.SettlementInfoBean settlementInfoBean = data.getSettlementInfo();
        List<ApplyrecordDetailsBean.WorkersInfoBean> workersInfoBeans = data.getWorkersInfo();

        // When settlement info is missing the header stays as laid out, but the worker list below
        // is still loaded.
        if (settlementInfoBean != null) {
            tvRecordname.setTextObject(settlementInfoBean.getContractorName());
            tvNumcode.setTextObject("编号：" + settlementInfoBean.getContractorCode());
            // Builds the summary line "本次申请结算工资{N}人 共{amount}元", where the amount is first passed
            // through TransformUtils.chu100.
            tvWorkerandmoney.setTextObject("本次申请结算工资" + settlementInfoBean.getApplyWorkerNum() + "人 共" +
                    TransformUtils.chu100(settlementInfoBean.getApplyAmount()) + "元");
            tvTeamleader.setTextObject(settlementInfoBean.getApplyUserName());
            tvApplytime.setTextObject(settlementInfoBean.getApplyTime());

        }
        //工人列表
        MyRecyclerUtils.getInstance().loadMoreData(recyEmpty, adapter, workersInfoBeans);
    }
}
