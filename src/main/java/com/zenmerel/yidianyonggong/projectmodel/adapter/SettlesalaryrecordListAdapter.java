/*
 * Binds one settlement-record row: the base adapter supplies the data list and the reused holder,
 * and this class fills in the row's text views and a status flag. Each bind reads the DataBean at
 * the given position and writes four things: the worker count with the converted amount, the
 * creator, the name and the creation time. It then maps the numeric status to a label and a flag
 * type.
 */
package com.zenmerel.yidianyonggong.projectmodel.adapter;

import android.content.Context;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.base.adapter.ListBaseAdapter;
import com.zenmerel.yidianyonggong.base.adapter.SuperViewHolder;
import com.zenmerel.yidianyonggong.bean.project.SettlesalaryRecordListBean;
import com.zenmerel.yidianyonggong.common.custom.FlagTextView;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.compute.TransformUtils;

/**
 * 工程管理_结算管理_结算记录 Adapter
 */
public class SettlesalaryrecordListAdapter extends ListBaseAdapter<SettlesalaryRecordListBean.DataBean> {

    public SettlesalaryrecordListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_settlesalary_record_list;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        SettlesalaryRecordListBean.DataBean dataBean = mDataList.get(position);
        MyTextView tvSettlesalaryMoney = holder.getView(R.id.tv_settlesalary_money);
        FlagTextView flagSettlesalaryState = holder.getView(R.id.flag_settlesalary_state);
        MyTextView tvSettlesalaryLeader = holder.getView(R.id.tv_settlesalary_leader);
        MyTextView tvSettlesalaryTittle = holder.getView(R.id.tv_settlesalary_tittle);
        MyTextView tvSettlesalaryTime = holder.getView(R.id.tv_settlesalary_time);

        // For example, 3 workers and an amount of 150000 give "3人  ", then the result of
        // TransformUtils.chu100(150000), then "元"; the two spaces separate the count from the
        // amount.
        tvSettlesalaryMoney.setTextObject(dataBean.getApplyWorkerNum() + "人  " + TransformUtils.chu100(dataBean.getApplyAmount()) + "元");
        tvSettlesalaryLeader.setTextObject(dataBean.getCreateUserName());
        tvSettlesalaryTittle.setTextObject(dataBean.getName());
        tvSettlesalaryTime.setTextObject(dataBean.getCreateTime());

        //status：1待审批2审批通过3审批拒绝4部分发放5全部发放
        switch (dataBean.getStatus()) {
            // Only statuses 1 to 5 have a branch. For any other value the flag is not set in this
            // bind, so it keeps whatever the reused holder last showed.
            case 1:
                flagSettlesalaryState.setTextObject("待审批");
                flagSettlesalaryState.setFlagType(2);
                break;
            case 2:
                flagSettlesalaryState.setTextObject("审批通过");
                flagSettlesalaryState.setFlagType(5);
                break;
            case 3:
                flagSettlesalaryState.setTextObject("审批拒绝");
                flagSettlesalaryState.setFlagType(6);
                break;
            case 4:
                flagSettlesalaryState.setTextObject("部分发放");
                flagSettlesalaryState.setFlagType(3);
                break;
            case 5:
                flagSettlesalaryState.setTextObject("全部发放");
                flagSettlesalaryState.setFlagType(4);
                break;
        }
    }
}
