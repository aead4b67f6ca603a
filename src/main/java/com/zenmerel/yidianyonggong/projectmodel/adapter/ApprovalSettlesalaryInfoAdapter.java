/*
 * Binds one row per worker of a salary settlement: name with work type, accumulated salary and
 * workload, this settlement's workload and amount, and a payment status text. Money and workload
 * values pass through TransformUtils.chu100. Workloads are labelled with the unit name, which
 * setUnitName supplies or the first bound row fills in.
 */
package com.zenmerel.yidianyonggong.projectmodel.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.base.adapter.ListBaseAdapter;
import com.zenmerel.yidianyonggong.base.adapter.SuperViewHolder;
import com.zenmerel.yidianyonggong.bean.bgong.ApplyrecordDetailsBean;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.compute.TransformUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.ResourceUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.SpanUtils;

public class ApprovalSettlesalaryInfoAdapter extends ListBaseAdapter<ApplyrecordDetailsBean.WorkersInfoBean> {
    private final int colorGreen = ResourceUtils.getColor(R.color.green);
    private final int colorRed = ResourceUtils.getColor(R.color.red);
    private final int colorGray = ResourceUtils.getColor(R.color.gray5F);
    /**
     * Shared by all rows. Once it is set, later rows' unit codes do not replace it.
     */
    private String unitName;

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public ApprovalSettlesalaryInfoAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_approval_settlesalary_mingxi;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        ApplyrecordDetailsBean.WorkersInfoBean infoBean = getDataList().get(position);
        MyTextView tv_bgong_jiesuandetails_nametype = holder.getView(R.id.tv_bgong_jiesuandetails_nametype);
        MyTextView tv_bgong_jiesuandetails_leiji = holder.getView(R.id.tv_bgong_jiesuandetails_leiji);
        MyTextView tv_bgong_jiesuandetails_settleworkload = holder.getView(R.id.tv_bgong_jiesuandetails_settleworkload);
        MyTextView tv_bgong_jiesuandetails_settlemoney = holder.getView(R.id.tv_bgong_jiesuandetails_settlemoney);
        MyTextView tv_bgong_jiesuandetails_status = holder.getView(R.id.tv_bgong_jiesuandetails_status);

        // This is the fallback when no unit name was set. The first row bound supplies its unit
        // code, and because the field itself is assigned, every later row uses that same code.
        if (TextUtils.isEmpty(unitName)){
            unitName = infoBean.getUnitCode();
        }

        // Each of these views gets two lines. setForegroundColor applies to the segment appended
        // just before it, so only the second line is gray.
        SpanUtils.with(tv_bgong_jiesuandetails_nametype)
                .append(infoBean.getWorkerName())
                .append("\n"+infoBean.getWorkType())
                .setForegroundColor(colorGray)
                .create();

        SpanUtils.with(tv_bgong_jiesuandetails_leiji)
                .append(TransformUtils.chu100(infoBean.getAccumSalary())+"元")
                .append("\n"+TransformUtils.chu100(infoBean.getAccumWorkload())+unitName)
                .setForegroundColor(colorGray)
                .create();

        // The leading empty string turns the numeric result into text before the unit line is
        // appended.
        SpanUtils.with(tv_bgong_jiesuandetails_settleworkload)
                .append(""+TransformUtils.chu100(infoBean.getWorkload()))
                .append("\n"+unitName)
                .create();

        SpanUtils.with(tv_bgong_jiesuandetails_settlemoney)
                .append(""+TransformUtils.chu100(infoBean.getSalary()))
                .append("\n元")
                .create();

        // Codes 0, 1 and 2 map to unpaid, partly paid and fully paid. Any other code sets no text,
        // so a recycled view keeps the status it showed before.
        int paymentStatus = infoBean.getPaymentStatus();
        switch (paymentStatus){
            case 0:
                tv_bgong_jiesuandetails_status.setTextObject("未支付");
                break;
            case 1:
                tv_bgong_jiesuandetails_status.setTextObject("部分支付");
                break;
            case 2:
                tv_bgong_jiesuandetails_status.setTextObject("全部支付");
                break;
        }

    }
}
