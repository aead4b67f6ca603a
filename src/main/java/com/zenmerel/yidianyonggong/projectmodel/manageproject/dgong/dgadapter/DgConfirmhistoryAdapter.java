/*
 * Shows the history of confirmed daily work records as a mixed list of month headings and record
 * rows. Each item's own getItemType picks its layout and its binding, using the two constants
 * registered in the constructor. Record rows open DgConfirmTodaypointActivity in history mode for
 * that record. The demand name is one shared value, not taken per item.
 */
package com.zenmerel.yidianyonggong.projectmodel.manageproject.dgong.dgadapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.base.adapter.BaseMultiAdapter;
import com.zenmerel.yidianyonggong.base.adapter.SuperViewHolder;
import com.zenmerel.yidianyonggong.bean.dgong.DgConfirmHistoryrecordTempBean;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.custom.TurningMiddleView;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.compute.TransformUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.ActivityUtils;
import com.zenmerel.yidianyonggong.projectmodel.manageproject.dgong.DgConfirmTodaypointActivity;

public class DgConfirmhistoryAdapter extends BaseMultiAdapter<DgConfirmHistoryrecordTempBean> {
    /**
     * Must equal the value returned by DgConfirmHistoryrecordTempBean.getItemType for record rows;
     * onBindItemHolder switches on it.
     */
    public static final int ITEM_HISTORY = 0;
    public static final int ITEM_DATE = 1;

    /**
     * One name for all record rows; setDemandName has to be called before binding, or rows show
     * whatever value it held before.
     */
    private String demandName;

    public void setDemandName(String demandName) {
        this.demandName = demandName;
    }

    /**
     * Registers each item type with its layout, so the base adapter can inflate the right view for
     * every row.
     */
    public DgConfirmhistoryAdapter(Context context) {
        super(context);
        addItemType(ITEM_DATE, R.layout.item_historyrecord_datehead);
        addItemType(ITEM_HISTORY, R.layout.item_dgconfirm_historyrecord);
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        DgConfirmHistoryrecordTempBean dgConfirmHistoryrecordTempBean=mDataList.get(position);
        // Item types other than the two constants bind nothing and keep whatever the recycled view
        // showed.
        switch (dgConfirmHistoryrecordTempBean.getItemType()){
            case ITEM_HISTORY:
                bindRecord(holder,dgConfirmHistoryrecordTempBean);
                break;
            case ITEM_DATE:
                bindDate(holder,dgConfirmHistoryrecordTempBean);
                break;
        }

    }

    private void bindDate(SuperViewHolder holder,  DgConfirmHistoryrecordTempBean dgConfirmHistoryrecordTempBean) {
        MyTextView tvDate=holder.getView(R.id.tv_date_history);
        tvDate.setTextObject(dgConfirmHistoryrecordTempBean.getMonthDate());
    }

    private void bindRecord(SuperViewHolder holder,  final DgConfirmHistoryrecordTempBean dgConfirmHistoryrecordTempBean) {
        TurningMiddleView turningMiddleView=holder.getView(R.id.turn_dgconfirmhistory);
        ImageView imgMore=holder.getView(R.id.img_dgconfirmhistory_more);
        final MyTextView tvInfo=holder.getView(R.id.tv_dgconfirmhistory_info);
        final MyTextView tvDemandName=holder.getView(R.id.tv_dgconfirmhistory_demandname);

        // Builds the worker count plus the converted total hours from TransformUtils.chu10, with
        // "d" appended.
        tvInfo.setTextObject(dgConfirmHistoryrecordTempBean.getWorkerNum()+"人 "+ TransformUtils.chu10(dgConfirmHistoryrecordTempBean.getTotalWorkerHours())+"d");
        tvDemandName.setTextObject(demandName);

        imgMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the record's id under DGDEMANDID and sets historyrecord to 1, so the
                // opened screen is told it is showing a past record.
                Bundle bundle=new Bundle();
                bundle.putInt("DGDEMANDID",dgConfirmHistoryrecordTempBean.getId());
                bundle.putInt("historyrecord",1);
                ActivityUtils.startActivity(bundle, DgConfirmTodaypointActivity.class);
            }
        });
    }
}
