/*
 * Collects one demand entry from a form, posts it on the event bus and closes the screen. initData
 * builds two fixed picker lists: levels A to C and hours 1 to 24. Each tappable field opens a
 * single-option picker; the work-type list is fetched from the server on first use and then kept.
 * Once both a work type and a level are chosen, getCankao asks the server for a price and prefills
 * the amount field. addDemand validates every input in order, packs the values into a
 * DgongDemandInfoBean, posts it and finishes.
 */
package com.zenmerel.yidianyonggong.projectmodel.manageproject.dgong;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.base.BaseActivity;
import com.zenmerel.yidianyonggong.bean.EventInfo;
import com.zenmerel.yidianyonggong.bean.common.StandardWorkBean;
import com.zenmerel.yidianyonggong.bean.common.WorktypeListBean;
import com.zenmerel.yidianyonggong.bean.dgong.DgongDemandInfoBean;
import com.zenmerel.yidianyonggong.bean.dgong.WorktypePriceBean;
import com.zenmerel.yidianyonggong.common.custom.MyEditText;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.DoubleUtils;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.EventBusUtils;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.OptionsPickerUtils;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.compute.ComputeUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.CollectionUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.ToastUtils;
import com.zenmerel.yidianyonggong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidianyonggong.retrofitmodel.RxUtil;
import com.zenmerel.yidianyonggong.retrofitmodel.net.common.MyObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：添加用工需求信息
 */
public class AddDgongDemandinfoActivity extends BaseActivity {

    @BindView(R.id.btn_add_dgongdemandinfo_cancel)
    MyTextView btnCancel;
    @BindView(R.id.btn_add_dgongdemandinfo_insert)
    MyTextView btnInsert;
    @BindView(R.id.tv_dgaddemandinfo_worktype)
    MyTextView tvWorktype;
    @BindView(R.id.tv_dgaddemandinfo_worklevel)
    MyTextView tvWorklevel;
    @BindView(R.id.btn_dgaddemandinfo_standardwork)
    MyTextView btnStandardwork;
    @BindView(R.id.btn_dgaddemandinfo_standardovertime)
    MyTextView btnStandardovertime;
    @BindView(R.id.edit_dgaddemandinfo_standardamount)
    MyEditText editStandardamount;
    @BindView(R.id.tv_dgaddemandinfo_cankao)
    MyTextView tvCankao;
    @BindView(R.id.edit_dgaddemandinfo_usenum)
    MyEditText editUsenum;
    /**
     * Both hour fields start as "8" and later hold the picker's display text. addDemand parses
     * them with Integer.parseInt, so any value stored here has to be a plain integer string.
     */
    private String workingTime = "8";//标准工时
    private String overTime = "8";//标准加时
    /**
     * Built once in initData and shared by both hour pickers. The picker's options1 index maps
     * straight back into this list.
     */
    private List<StandardWorkBean> workHourList;
    //工种
    private List<WorktypeListBean> worktypeListBeans;
    /**
     * Levels A, B and C reuse WorktypeListBean with only the name set. The chosen name is the
     * exact level string that gets validated and sent.
     */
    private List<WorktypeListBean> levelList;
    private String workTypecode;//工种code
    private String workTypecodeName;//工种名称
    private String workTypeLevel;//工种级别
    private String standardMoney;//工资标准
    /**
     * The "0" start value is never used, because addDemand overwrites it from the input field
     * before checking it.
     */
    private String workerNums = "0";//用工人数


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_demandinfo;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        levelList = new ArrayList<>();
        WorktypeListBean levelA = new WorktypeListBean();
        levelA.setName("A");
        WorktypeListBean levelB = new WorktypeListBean();
        levelB.setName("B");
        WorktypeListBean levelC = new WorktypeListBean();
        levelC.setName("C");
        levelList.add(levelA);
        levelList.add(levelB);
        levelList.add(levelC);

        workHourList = new ArrayList<>();
        // i runs from 1 to 24, so there are 24 options and picker index 0 means 1 hour.
        for (int i = 1; i < 25; i++) {
            StandardWorkBean workBean = new StandardWorkBean(i);
            workHourList.add(workBean);
        }
    }

    @OnClick({R.id.btn_add_dgongdemandinfo_cancel, R.id.btn_add_dgongdemandinfo_insert, R.id.tv_dgaddemandinfo_worktype, R.id.tv_dgaddemandinfo_worklevel
    , R.id.btn_dgaddemandinfo_standardwork, R.id.btn_dgaddemandinfo_standardovertime})
    public void onViewClicked(View view) {
        // Rapid repeat taps are dropped here before dispatch, in addition to the debouncing
        // listener the binding installs.
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_add_dgongdemandinfo_cancel:
                finish();
                break;
            case R.id.btn_add_dgongdemandinfo_insert:
                addDemand();
                break;
            case R.id.tv_dgaddemandinfo_worktype://工种
                selectWorktype();
                break;
            case R.id.tv_dgaddemandinfo_worklevel://工种级别
                // Picking a level re-runs getCankao, which only calls the server once a work type
                // is also set. Whichever of the two is chosen second triggers the price lookup,
                // and every later change of either one repeats it.
                OptionsPickerUtils.getInstance().initSingleOptionPicker(mBaseContext, levelList, "工种级别", new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        WorktypeListBean worktypeListBean = levelList.get(options1);
                        workTypeLevel = worktypeListBean.getName();
                        tvWorklevel.setTextObject(workTypeLevel + "级");
                        getCankao();
                    }
                }).show();
                break;
            case R.id.btn_dgaddemandinfo_standardwork:
                OptionsPickerUtils.getInstance().initSingleOptionPicker(mBaseContext, workHourList, "上班标准", new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        StandardWorkBean workBean = workHourList.get(options1);
                        // Stores the picker's display text unchanged; it must stay parseable by
                        // Integer.parseInt in addDemand.
                        workingTime = workBean.getPickerViewText();
                        btnStandardwork.setTextObject(workingTime + "小时一个工");
                    }
                }).show();
                break;
            case R.id.btn_dgaddemandinfo_standardovertime:
                OptionsPickerUtils.getInstance().initSingleOptionPicker(mBaseContext, workHourList, "加班标准", new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        StandardWorkBean workBean = workHourList.get(options1);
                        overTime = workBean.getPickerViewText();
                        btnStandardovertime.setTextObject(overTime + "小时一个工");
                    }
                }).show();
                break;
            default:
                break;
        }
    }

    /**
     * Checks fields in a fixed order and stops at the first failure with a toast: work type, then
     * level, amount present, amount above zero, headcount present, headcount above zero. The bean
     * is built, posted and the screen finished only when all six checks pass.
     */
    private void addDemand() {
        if (TextUtils.isEmpty(workTypecode)) {
            ToastUtils.showShort("请先选择工种");
            return;
        }
        if (TextUtils.isEmpty(workTypeLevel)) {
            ToastUtils.showShort("请先选择工种级别");
            return;
        }
        // The amount is read from the field at submit time, so a price prefilled by getCankao can
        // still be edited by the user before saving.
        standardMoney = editStandardamount.getText().toString();
        if (TextUtils.isEmpty(standardMoney)) {
            ToastUtils.showShort("请先输入工资标准");
            return;
        }
        // Zero and negative amounts are refused after conversion. The bean still gets the raw
        // text, not this double.
        double standardDouble = ComputeUtils.decimalDouble(standardMoney);
        if (standardDouble <= 0) {
            ToastUtils.showShort("工资标准不能为0");
            return;
        }
        workerNums = editUsenum.getText().toString();
        if (TextUtils.isEmpty(workerNums)) {
            ToastUtils.showShort("请先输入用工人数");
            return;
        }
        // The count must parse as an int and be at least 1. The original string, not this int,
        // goes into the bean.
        int nums = Integer.parseInt(workerNums);
        if (nums <= 0) {
            ToastUtils.showShort("用工人数不能为0");
            return;
        }
        DgongDemandInfoBean dgongDemandInfoBean = new DgongDemandInfoBean();
        dgongDemandInfoBean.setWorkerType(workTypecode);
        dgongDemandInfoBean.setWorkerLevel(workTypeLevel);
        dgongDemandInfoBean.setWorkerTypeName(workTypecodeName);
        // The hour values are converted to int here, while the price and headcount are passed on
        // as the strings the user typed.
        dgongDemandInfoBean.setWorkingTime(Integer.parseInt(workingTime));
        dgongDemandInfoBean.setOverTime(Integer.parseInt(overTime));
        dgongDemandInfoBean.setPrice(standardMoney);
        dgongDemandInfoBean.setWorkerNums(workerNums);

        // The form's result leaves this screen only through this posted EventInfo, created with
        // 202, not through an activity result. finish follows right after the post.
        EventInfo eventInfo = new EventInfo(202);
        eventInfo.setDgongDemandInfoBean(dgongDemandInfoBean);
        EventBusUtils.getInstance().post(eventInfo);

        finish();
    }

    /**
     * 选择工种
     */
    private void selectWorktype() {
        // The list is fetched while the cached field is null or empty. After one non-empty
        // response it is reused and no further request is made.
        if (CollectionUtils.isEmpty(worktypeListBeans)) {
            RetrofitHelper.getApiCommenService().getWorktypeList()
                    .compose(RxUtil.rxSchedulerHelper(mBaseContext, true))
                    .subscribe(new MyObserver<List<WorktypeListBean>>() {
                        @Override
                        public void onSuccess(List<WorktypeListBean> worktypeListBeans) {
                            // The parameter has the same name as the field, so the qualified
                            // AddDgongDemandinfoActivity.this is needed to store the list in the
                            // activity.
                            AddDgongDemandinfoActivity.this.worktypeListBeans = worktypeListBeans;
                        }

                        @Override
                        public void onFinish() {
                            super.onFinish();
                            // The picker opens from onFinish and only if a non-empty list is
                            // cached by then, so an empty response shows nothing.
                            if (!CollectionUtils.isEmpty(worktypeListBeans)) {
                                showWorktypeList();
                            }
                        }
                    });
        } else {
            showWorktypeList();
        }
    }

    private void showWorktypeList() {
        // The selected index is looked up in worktypeListBeans, so the list must not change
        // between showing the picker and the user's choice.
        OptionsPickerUtils.getInstance().initSingleOptionPicker(mBaseContext, worktypeListBeans, "工种类型", new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                WorktypeListBean worktypeListBean = worktypeListBeans.get(options1);
                // addDemand checks and sends the code. The name is used for display and as the
                // bean's type name.
                workTypecode = worktypeListBean.getCode();
                workTypecodeName = worktypeListBean.getName();
                tvWorktype.setTextObject(workTypecodeName);
                getCankao();
            }
        }).show();
    }

    /**
     * Returns without a request until both work type and level are set. Otherwise it asks for the
     * price of that pair, passing false to rxSchedulerHelper where this class's other request
     * passes true.
     */
    private void getCankao() {
        if (TextUtils.isEmpty(workTypecode)) {
            return;
        }
        if (TextUtils.isEmpty(workTypeLevel)) {
            return;
        }
        RetrofitHelper.getApiProjectService().getWorktypePriceJson(workTypecode, workTypeLevel)
                .compose(RxUtil.rxSchedulerHelper(mBaseContext, false))
                .subscribe(new MyObserver<WorktypePriceBean>() {
                    @Override
                    public void onSuccess(WorktypePriceBean priceBean) {
                        // The returned price is shown with the "元/天" suffix and also overwrites
                        // any amount the user had already typed.
                        tvCankao.setTextObject(priceBean.getPrice() + "元/天");
                        editStandardamount.setTextObject(priceBean.getPrice());
                    }

                    @Override
                    public void onEmpty() {
                        super.onEmpty();
                        tvCankao.setTextObject("暂无参考价");
                    }
                });

    }
}
