/*
 * A full-screen dialog in which a manager changes one worker's record for one day, either by an
 * offset in work units or by a fine or reward in money. Before showing it, the caller supplies the
 * worker, project id, recruit id and date through the setters, because onCreateView reads the
 * worker immediately. antType decides which panel is visible and which request commitAdjust sends,
 * and jcType decides fine or reward for the money request. For either request, once its observer's
 * onEmpty runs, the dialog posts event 303 on the event bus and closes itself.
 */
package com.zenmerel.yidianyonggong.projectmodel.manageproject.dgong.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.bean.EventInfo;
import com.zenmerel.yidianyonggong.bean.common.UnitListBean;
import com.zenmerel.yidianyonggong.bean.dgong.DgongRecordWorkerBean;
import com.zenmerel.yidianyonggong.common.custom.MyEditText;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.custom.RichText;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.EventBusUtils;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.OptionsPickerUtils;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.compute.ComputeUtils;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.compute.TransformUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.CollectionUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.KeyboardUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.ResourceUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.ToastUtils;
import com.zenmerel.yidianyonggong.dialogfragment.BaseDialogFragment;
import com.zenmerel.yidianyonggong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidianyonggong.retrofitmodel.RxUtil;
import com.zenmerel.yidianyonggong.retrofitmodel.net.common.BaseResponse;
import com.zenmerel.yidianyonggong.retrofitmodel.net.common.MyObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * @Describe 处理工资和工时
 */
public class DgAdjustHourMoneyDialog extends BaseDialogFragment {


    @BindView(R.id.btn_adjust_changetime)
    MyTextView btnAdjustChangetime;
    @BindView(R.id.btn_adjust_changeprice)
    MyTextView btnAdjustChangeprice;
    Unbinder unbinder;
    @BindView(R.id.ll_adjust_hourcontainer)
    LinearLayout llHourcontainer;
    @BindView(R.id.ll_adjust_pricecontainer)
    LinearLayout llPricecontainer;
    @BindView(R.id.tv_adjust_time)
    MyTextView tvAdjustTime;
    @BindView(R.id.tv_adjust_workerinfo)
    MyTextView tvWorkerinfo;
    @BindView(R.id.tv_adjust_jisuangongshi)
    MyTextView tvJisuangongshi;
    @BindView(R.id.tv_adjust_yitiaogongshi)
    MyTextView tvYitiaogongshi;
    @BindView(R.id.tv_adjust_adjusthour)
    MyTextView tvAdjusthour;
    @BindView(R.id.edit_adjust_beizu)
    MyEditText editBeizu;
    @BindView(R.id.btn_adjust_cancel)
    MyTextView btnAdjustCancel;
    @BindView(R.id.btn_adjust_commit)
    MyTextView btnAdjustCommit;
    @BindView(R.id.edit_adjustgz_adjustprice)
    MyEditText editAdjustprice;
    @BindView(R.id.edit_adjustgz_beizu)
    MyEditText editAdjustgzBeizu;
    @BindView(R.id.rich_adjust_reward)
    RichText richAdjustReward;
    @BindView(R.id.rich_adjust_reduce)
    RichText richAdjustReduce;
    /**
     * 0 is the work-hour panel and 1 is the wage panel; only the two tab buttons change it.
     */
    private int antType = 0;
    /**
     * 2 is reward (the default) and 1 is deduction. The value is sent as-is to dgAdjustGongzi.
     */
    private int jcType = 2;
    /**
     * Picker options, built in onCreateView and kept for the fragment's lifetime.
     */
    private List<UnitListBean> hourList;
    /**
     * Holds the picked option's text. If the picker is never used it stays "0", so submitting
     * sends an offset of 0.
     */
    private String updateHour = "0";
    private DgongRecordWorkerBean workerBean;
    private double beforeHour = 0;//之前的时间
    private String fineTime; //日期
    private int projectId;
    private int recruitId;
    /**
     * The worker's computed hours, used as the base for the new total when no earlier adjustment
     * exists.
     */
    private double aJisuangongshi;

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public void setRecruitId(int recruitId) {
        this.recruitId = recruitId;
    }

    public void setWorkerBean(DgongRecordWorkerBean workerBean) {
        this.workerBean = workerBean;
    }

    public void setFineTime(String fineTime) {
        this.fineTime = fineTime;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog window exists once super.onStart() has run, so its size can be changed here.
        Window dialogWindow = getDialog().getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        // 去掉Dialog的默认边框
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
        dialogWindow.setDimAmount(0.4f);
        //添加动画
        dialogWindow.setWindowAnimations(R.style.BottmoDialogAnim);
        // A touch outside the window does not close it.
        getDialog().setCanceledOnTouchOutside(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This must run before the layout is inflated into the dialog; it removes the dialog's
        // title bar.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_dgadjust, container);
        // The views are bound here and released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        // workerBean must be set before the dialog is shown, or this line throws
        // NullPointerException.
        double workerPrice = TransformUtils.chu100(workerBean.getPrice());//元/一天的工资
        beforeHour = TransformUtils.chu10(workerBean.getChangeHours());//之前调整的工时
        //1.日期
        tvAdjustTime.setTextObject(fineTime);
        //2.工人信息
        tvWorkerinfo.setTextObject(workerBean.getName() + " " + workerBean.getWorkTypeCodeName() + " " + workerBean.getWorkTypeCodeLevel() + "级 " + workerBean.getWorkingTime() + "小时/" + workerPrice + "元");
        //计算出来的工时
        aJisuangongshi = TransformUtils.chu10(workerBean.getHours());
        tvJisuangongshi.setTextObject(aJisuangongshi + "个工");

        //已调整的工时
        tvYitiaogongshi.setTextObject(beforeHour + "个工");

        //调整工时
        if (CollectionUtils.isEmpty(hourList)) {
            // The list is built only when it is empty, so a recreated view reuses the first list.
            hourList = new ArrayList<>();
            // i counts from 30 down to 0, giving 31 options whose names come from
            // ComputeUtils.chu(i - 10, 10d). i - 10 runs 20, 19 and so on down to -10, so the
            // first option is built from 20 and the last from -10.
            for (int i = 30; i >= 0; i--) {
                UnitListBean unitListBean = new UnitListBean();
                unitListBean.setName("" + ComputeUtils.chu(i - 10, 10d));
                hourList.add(unitListBean);
            }
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.btn_adjust_changetime, R.id.btn_adjust_changeprice, R.id.btn_adjust_cancel, R.id.btn_adjust_commit, R.id.tv_adjust_adjusthour, R.id.rich_adjust_reward, R.id.rich_adjust_reduce})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_adjust_changetime://调整工时
                // Clicking the tab that is already active changes nothing; the price branch below
                // mirrors this one.
                if (antType == 1) {//调整工资状态
                    antType = 0;
                    //改变按钮状态 改变下面的布局
                    llHourcontainer.setVisibility(View.VISIBLE);
                    llPricecontainer.setVisibility(View.GONE);
                    btnAdjustChangetime.setTextColor(ResourceUtils.getColor(R.color.blue_textcolor));
                    btnAdjustChangeprice.setTextColor(ResourceUtils.getColor(R.color.all_textcolor));

                }
                break;
            case R.id.btn_adjust_changeprice://调整工资
                if (antType == 0) {//调整工时状态
                    antType = 1;
                    //改变按钮状态 改变下面的布局
                    llHourcontainer.setVisibility(View.GONE);
                    llPricecontainer.setVisibility(View.VISIBLE);
                    btnAdjustChangetime.setTextColor(ResourceUtils.getColor(R.color.all_textcolor));
                    btnAdjustChangeprice.setTextColor(ResourceUtils.getColor(R.color.blue_textcolor));
                }
                break;
            case R.id.btn_adjust_cancel: //取消
                dismiss();
                break;
            case R.id.btn_adjust_commit: //提交
                commitAdjust();
                break;
            case R.id.tv_adjust_adjusthour://调整工时
                // getDialog() is passed to the picker as its host dialog. A selection stores the
                // option's getPickerViewText() and shows it with the 个工 unit.
                OptionsPickerUtils.getInstance().initSingleOptionPicker(getContext(), hourList, "修改工时", getDialog(), new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        updateHour = hourList.get(options1).getPickerViewText();
                        tvAdjusthour.setTextObject(updateHour + "个工");
                    }
                }).show();
                break;
            case R.id.rich_adjust_reward: //奖励
                //切换类型
                if (jcType == 1) {
                    // Selecting a side swaps which icon is drawn selected; tapping the side that
                    // is already selected does nothing.
                    jcType = 2;
                    richAdjustReward.setmDrawable(ResourceUtils.getDrawable(R.drawable.icon_select_circle));
                    richAdjustReduce.setmDrawable(ResourceUtils.getDrawable(R.drawable.icon_unselect_circle));
                }
                break;
            case R.id.rich_adjust_reduce: //1=扣款 2=奖励
                if (jcType == 2) {
                    jcType = 1;
                    richAdjustReward.setmDrawable(ResourceUtils.getDrawable(R.drawable.icon_unselect_circle));
                    richAdjustReduce.setmDrawable(ResourceUtils.getDrawable(R.drawable.icon_select_circle));
                }
                break;
        }
    }

    //根据类型判断提交哪一种调整
    private void commitAdjust() {
        // The keyboard is hidden first, whichever request follows.
        KeyboardUtils.hideSoftInput(getActivity());
        if (antType == 0) {
            submitAdjustHour();
        } else if (antType == 1) {
            submitAdjustPrice();
        }
    }

    //提交工资修改
    private void submitAdjustPrice() {
        String beizu = editAdjustgzBeizu.getText().toString();
        // Only an amount above 0 is sent, and the sign comes from jcType rather than the number.
        // Any text that decimalDouble turns into 0 or less just shows a toast.
        Double price = ComputeUtils.decimalDouble(editAdjustprice.getText().toString());
        if (price <= 0) {
            ToastUtils.showShort("请先输入调整金额");
            return;
        }
        // The request carries project, recruit and worker ids with the fine or reward type,
        // amount, date and remark.
        RetrofitHelper.getApiProjectService().dgAdjustGongzi(projectId, recruitId, workerBean.getId(), jcType, price, fineTime, beizu)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new MyObserver<BaseResponse>() {

                    // onSuccess is empty here. The refresh event and the dismissal happen in
                    // onEmpty, after super.onEmpty().
                    @Override
                    public void onSuccess(BaseResponse response) {

                    }

                    @Override
                    public void onEmpty() {
                        super.onEmpty();
                        EventBusUtils.getInstance().post(new EventInfo(303));
                        dismiss();
                    }
                });
    }


    //提交工时修改
    private void submitAdjustHour() {
        // The picked offset text is parsed back into a number.
        Double updateHou = ComputeUtils.decimalDouble(updateHour);
        String beizu = editBeizu.getText().toString();
        //新的工时：未调整过时基于计算出来的工时，否则基于之前调整的工时
        double newHour;
        // A beforeHour of exactly 0 counts as never adjusted. For example, with computed hours of
        // 1.0 and an offset of 0.5 the total is jia2(0.5, 1.0); if an earlier adjustment set 1.2,
        // it is jia2(0.5, 1.2).
        if (beforeHour == 0) {
            newHour = ComputeUtils.jia2(updateHou, aJisuangongshi);
        } else {
            newHour = ComputeUtils.jia2(updateHou, beforeHour);
        }

        // The request sends both the old and new hour totals, with the recruit and worker ids
        // converted to strings. Unlike the wage path, the offset is not checked first.
        RetrofitHelper.getApiProjectService().dgConfirmTimeJgs(beforeHour, newHour, beizu,
                "" + recruitId, "" + workerBean.getId(), fineTime)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new MyObserver<BaseResponse>() {

                    @Override
                    public void onSuccess(BaseResponse response) {

                    }

                    @Override
                    public void onEmpty() {
                        super.onEmpty();
                        // This uses the same event code 303 as the wage path, posted before the
                        // dialog closes.
                        EventBusUtils.getInstance().post(new EventInfo(303));
                        dismiss();
                    }
                });
    }


}
