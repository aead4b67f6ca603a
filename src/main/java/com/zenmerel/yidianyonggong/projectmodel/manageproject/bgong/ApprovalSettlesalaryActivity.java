/*
 * Shows one settlement-salary application and lets the reviewer approve or reject it. The record
 * id and status arrive as intent extras in initView. initView also sets up the worker list,
 * decides whether the approval bar and remark field can be used, and starts getApplayDetails. The
 * response goes to fillInfo, which writes contractor, settlement and worker data into the bound
 * views. A click on either button goes through onViewClicked to beginShenhe, which sends the
 * chosen status with the remark and then closes the screen. recordstatus and recordsid are shared
 * by the touch listener, the fetch and the submit.
 */
package com.zenmerel.yidianyonggong.projectmodel.manageproject.bgong;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.base.BaseActivity;
import com.zenmerel.yidianyonggong.bean.EventInfo;
import com.zenmerel.yidianyonggong.bean.bgong.ApplyrecordDetailsBean;
import com.zenmerel.yidianyonggong.common.custom.EmptyRecyclerview;
import com.zenmerel.yidianyonggong.common.custom.FlagTextView;
import com.zenmerel.yidianyonggong.common.custom.MyEditText;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.custom.tittle.TittlebarLayout;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.AppbarScrollHelp;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.EventBusUtils;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.MyRecyclerUtils;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.compute.TransformUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.KeyboardUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.ResourceUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.SpanUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.ToastUtils;
import com.zenmerel.yidianyonggong.projectmodel.adapter.ApprovalSettlesalaryInfoAdapter;
import com.zenmerel.yidianyonggong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidianyonggong.retrofitmodel.RxUtil;
import com.zenmerel.yidianyonggong.retrofitmodel.net.common.BaseResponse;
import com.zenmerel.yidianyonggong.retrofitmodel.net.common.MyObserver;

import java.util.List;

/**
 * describe :  结算工资审核界面
 */

public class ApprovalSettlesalaryActivity extends BaseActivity {
    /**
     * Status of the record read from the extras. Only 1 enables the remark field, shows the
     * approval bar and makes the touch handler act. It stays 0 when no extras arrive.
     */
    private int recordstatus;
    /**
     * Id of the record, used both to fetch its details and to submit the decision. It stays 0 when
     * no extras arrive.
     */
    private int recordsid;
    /**
     * Wrapper around adapter that the LRecyclerView is given; both are created together in
     * initRecy.
     */
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private ApprovalSettlesalaryInfoAdapter adapter;
    /**
     * Color for the value part of each label/value span in fillInfo. It is resolved when the
     * activity object is constructed.
     */
    private int colorGray = ResourceUtils.getColor(R.color.gray5F);
    private int colorBlack = ResourceUtils.getColor(R.color.all_textcolor);
    @BindView(R.id.tittlebar_approval_settlesalary)
    TittlebarLayout tittlebar;
    @BindView(R.id.appbar_approval_settlesalary)
    AppBarLayout appbar;
    @BindView(R.id.recy_approval_settlesalary_empty)
    EmptyRecyclerview recyEmpty;
    @BindView(R.id.flag_approval_settlesalary_status)
    FlagTextView flagStatus;
    /**
     * Holds the reviewer's remark. fillInfo fills it from the server's audit remark, and
     * beginShenhe reads it back.
     */
    @BindView(R.id.edit_approval_settlesalary_auditremark)
    MyEditText editAuditremark;
    @BindView(R.id.ll_approval_settlesalary_remarkedit)
    LinearLayout llRemarkedit;
    @BindView(R.id.tv_approval_settlesalary_recordname)
    MyTextView tvRecordname;
    @BindView(R.id.tv_approval_settlesalary_numcode)
    MyTextView tvNumcode;
    @BindView(R.id.tv_approval_settlesalary_pjtname)
    MyTextView tvPjtname;
    @BindView(R.id.tv_approval_settlesalary_classifyname)
    MyTextView tvClassifyname;
    @BindView(R.id.tv_approval_settlesalary_danjia)
    MyTextView tvDanjia;
    @BindView(R.id.tv_approval_settlesalary_confirmworkload)
    MyTextView tvConfirmworkload;
    @BindView(R.id.tv_approval_settlesalary_shuliang)
    MyTextView tvShuliang;
    @BindView(R.id.tv_approval_settlesalary_confirmmoney)
    MyTextView tvConfirmmoney;
    @BindView(R.id.tv_approval_settlesalary_zong)
    MyTextView tvZong;
    @BindView(R.id.tv_approval_settlesalary_salarymoney)
    MyTextView tvSalarymoney;
    @BindView(R.id.tv_approval_settlesalary_koukuan)
    MyTextView tvKoukuan;
    @BindView(R.id.tv_approval_settlesalary_reward)
    MyTextView tvReward;
    @BindView(R.id.tv_approval_settlesalary_workerandmoney)
    MyTextView tvWorkerandmoney;
    @BindView(R.id.tv_approval_settlesalary_teamleader)
    MyTextView tvTeamleader;
    @BindView(R.id.tv_approval_settlesalary_applytime)
    MyTextView tvApplytime;
    @BindView(R.id.tv_approval_settlesalary_auditman)
    MyTextView tvAuditman;
    @BindView(R.id.tv_approval_settlesalary_auditime)
    MyTextView tvAuditime;
    @BindView(R.id.tv_approval_settlesalary_beizu)
    MyTextView tvBeizu;
    @BindView(R.id.btn_approval_settlesalary_allow)
    MyTextView btnApprovalSettlesalaryAllow;
    @BindView(R.id.btn_approval_settlesalary_refuse)
    MyTextView btnApprovalSettlesalaryRefuse;
    @BindView(R.id.ll_approval_settlesalary_lastbottom)
    LinearLayout llLastbottom;
    @BindView(R.id.circle_approval_settlesalary_shuliang)
    View circleApprovalSettlesalaryShuliang;
    @BindView(R.id.circle_approval_settlesalary_gongcengkuan)
    View circleApprovalSettlesalaryGongcengkuan;
    @BindView(R.id.circle_approval_settlesalary_koukuan)
    View circleApprovalSettlesalaryKoukuan;
    @BindView(R.id.tv_approval_settlesalary_mingxi)
    MyTextView tvApprovalSettlesalaryMingxi;
    @BindView(R.id.tv_bgongliushui_jiesuan_key)
    LinearLayout tvBgongliushuiJiesuanKey;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_approve_settlesalary;
    }

    @Override
    protected void initView() {
        // The list is set up before the extras are read, so the adapter already exists when a
        // response reaches fillInfo.
        initRecy(recyEmpty.recyclerView);

        Bundle extras = getIntent().getExtras();
        // Without extras nothing is fetched, and the screen stays empty with recordstatus 0.
        if (extras != null) {
            recordstatus = extras.getInt("recordstatus");
            recordsid = extras.getInt("recordsid");
            if (recordstatus == 1) {     //处于申请中的时候
                // Status 1 opens the bottom bar and lets the remark field take input. Every other
                // status hides the bar and locks the field, so the screen is read-only.
                llLastbottom.setVisibility(View.VISIBLE);
                editAuditremark.setEnabled(true);
                editAuditremark.setHint("请输入审批意见");

            } else {
                llLastbottom.setVisibility(View.GONE);
                editAuditremark.setEnabled(false);
            }
            getApplayDetails();
        }

    }

    @Override
    protected void initData() {
        AppbarScrollHelp.fixScroll(appbar, recyEmpty);

        // On a touch-down while the record has status 1, the event is consumed: the app bar is
        // pushed up and the keyboard is opened directly, so the field's own touch handling is
        // skipped. In every other case false lets the field handle the touch as usual.
        editAuditremark.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN && recordstatus == 1) {
                    scrollAppbar();
                    KeyboardUtils.showSoftInput(editAuditremark);
                    return true;
                }
                return false;
            }
        });

    }

    /**
     * Plain vertical list with pull-to-refresh and load-more turned off, since all workers come in
     * one response and fillInfo loads them.
     */
    private void initRecy(LRecyclerView mRecycler) {
        mRecycler.setLayoutManager(new LinearLayoutManager(mBaseContext));
        adapter = new ApprovalSettlesalaryInfoAdapter(mBaseContext);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);

        mRecycler.setAdapter(mLRecyclerViewAdapter);
        MyRecyclerUtils.getInstance().setRelate(mRecycler);
        mRecycler.setPullRefreshEnabled(false);
        mRecycler.setLoadMoreEnabled(false);
    }

    /**
     * Asks the project service for the record's details, with the scheduler helper given the
     * context and true. On success the bean goes to fillInfo. Any exception thrown while filling
     * is caught and printed, so a malformed response leaves the views partly filled instead of
     * ending the screen.
     */
    private void getApplayDetails() {
        RetrofitHelper.getApiProjectService().getApplyDetailsJson(recordsid)
                .compose(RxUtil.<ApplyrecordDetailsBean>rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<ApplyrecordDetailsBean>() {
                    @Override
                    public void onSuccess(ApplyrecordDetailsBean bean) {
                        try {
                            fillInfo(bean);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                });
    }

    /**
     * Fills the header from contractorInfo, the application block from settlementInfo and the list
     * from workersInfo. Each of the first two is skipped when null, and a null bean returns before
     * any view is touched.
     */
    private void fillInfo(ApplyrecordDetailsBean bean) {
        if (bean == null) return;
        ApplyrecordDetailsBean.ContractorInfoBean contractorInfo = bean.getContractorInfo();
        ApplyrecordDetailsBean.SettlementInfoBean settlementInfo = bean.getSettlementInfo();
        List<ApplyrecordDetailsBean.WorkersInfoBean> workersInfo = bean.getWorkersInfo();

        if (contractorInfo != null) {
            String unitCode = contractorInfo.getUnitCode();         //工作项的单位
            tvRecordname.setTextObject(contractorInfo.getName());
            // Example: serial number A-7 shows as 编号：A-7.
            tvNumcode.setTextObject("编号：" + contractorInfo.getSerialNumber());

            // Each span is a label followed by its value. setForegroundColor applies to the value
            // appended just before it, so only the value turns gray.
            SpanUtils.with(tvPjtname).append("项目：").append(contractorInfo.getProjectName()).setForegroundColor(colorGray).create();
            // Type code and leaf type code are joined with a dash; codes A and B give A-B.
            SpanUtils.with(tvClassifyname).append("类别：").append(contractorInfo.getContractTypeCode() + "-" + contractorInfo.getContractLeafTypeCode()).setForegroundColor(colorGray).create();
            // The price text ends with 元/ and the unit code, so unit code m gives …元/m. Quantity
            // and confirmed workload below reuse the same unit code.
            SpanUtils.with(tvDanjia).append("工程单价：").append(TransformUtils.chu100(contractorInfo.getUnitPrice()) + "元" + "/" + unitCode).setForegroundColor(colorGray).create();

            SpanUtils.with(tvShuliang).append("工程数量：").append(TransformUtils.chu100(contractorInfo.getQuantity()) + unitCode).setForegroundColor(colorGray).create();
            SpanUtils.with(tvConfirmworkload).append("已确认工作量：").append(TransformUtils.chu100(contractorInfo.getConfirmWork()) + unitCode).setForegroundColor(colorGray).create();
            SpanUtils.with(tvZong).append("工程总预算：").append(TransformUtils.chu100(contractorInfo.getTotalAmount()) + "元").setForegroundColor(colorGray).create();
            SpanUtils.with(tvConfirmmoney).append("已确认工程款：").append(TransformUtils.chu100(contractorInfo.getConfirmMoney()) + "元").setForegroundColor(colorGray).create();
            // These three lines use plain text rather than spans, so label and value share one
            // color.
            tvSalarymoney.setTextObject("已发放工资：" + TransformUtils.chu100(contractorInfo.getWorkerReceive()) + "元");
            tvReward.setTextObject("项目奖励：" + TransformUtils.chu100(contractorInfo.getTotalReward()) + "元");
            tvKoukuan.setTextObject("项目扣款：" + TransformUtils.chu100(contractorInfo.getTotalReduce()) + "元");
        }

        if (settlementInfo != null) {
            // Example: 3 workers gives 本次申请结算工资3人 共…元, with the amount passed through chu100
            // first.
            tvWorkerandmoney.setTextObject("本次申请结算工资" + settlementInfo.getApplyWorkerNum() + "人 共" + TransformUtils.chu100(settlementInfo.getApplyAmount()) + "元");
            tvTeamleader.setTextObject(settlementInfo.getApplyUserName());
            tvApplytime.setTextObject(settlementInfo.getApplyTime());
            // Writes the stored audit remark into the editable field. On a record with status 1,
            // this text is what beginShenhe submits unless the reviewer changes it.
            editAuditremark.setTextObject(settlementInfo.getAuditRemark());
            tvAuditman.setTextObject(settlementInfo.getAuditUserName());
            tvAuditime.setTextObject(settlementInfo.getAuditTime());
            tvBeizu.setTextObject(settlementInfo.getApplyRemark());
            // Status codes outside 1 to 5 leave the flag's text as it was.
            switch (settlementInfo.getStatus()) {
                case 1:
                    flagStatus.setTextObject("申请中");
                    break;
                case 2:
                    flagStatus.setTextObject("申请通过");
                    break;
                case 3:
                    flagStatus.setTextObject("申请拒绝");
                    break;
                case 4:
                    flagStatus.setTextObject("部分发放");
                    break;
                case 5:
                    flagStatus.setTextObject("完全发放");
                    break;
            }
        }

        // Runs even when contractorInfo or settlementInfo is null. It hands the worker list, which
        // may be null, to the shared list helper together with the inner adapter.
        MyRecyclerUtils.getInstance().loadMoreData(recyEmpty, adapter, workersInfo);
    }

    /**
     * Both buttons share this handler, and the view id picks the status passed to beginShenhe.
     */
    @OnClick({R.id.btn_approval_settlesalary_allow, R.id.btn_approval_settlesalary_refuse})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_approval_settlesalary_allow:    //允许
                beginShenhe(2);
                break;
            case R.id.btn_approval_settlesalary_refuse:    //拒绝
                beginShenhe(3);

                break;
        }
    }

    // 开始审核 status:2通过  3拒绝
    private void beginShenhe(int status) {
        // A remark is required for both decisions: an empty field shows a toast and nothing is
        // sent.
        final String auditRemark = editAuditremark.getText().toString();
        if (TextUtils.isEmpty(auditRemark)) {
            ToastUtils.showShort("请先输入审批意见");
            return;
        }
        // The record id, the decision status and the remark go to startShenhe. onSuccess does
        // nothing with the response.
        RetrofitHelper.getApiProjectService().startShenhe(recordsid, status, auditRemark)
                .compose(RxUtil.<BaseResponse>rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {

                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        EventBusUtils.getInstance().post(new EventInfo(104));
                        finish();
                    }
                });
    }

    /**
     * Collapses the app bar by setting its behavior's offset to -380 when the behavior is an
     * AppBarLayout.Behavior; any other behavior leaves the bar in place. It is called from the
     * touch listener before the keyboard opens.
     */
    public void scrollAppbar() {
        final CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) appbar.getLayoutParams();
        final CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            int top = -380;
            ((AppBarLayout.Behavior) behavior).setTopAndBottomOffset(top);
        }
    }
}
