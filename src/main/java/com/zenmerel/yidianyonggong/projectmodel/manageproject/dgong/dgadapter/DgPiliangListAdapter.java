/*
 * Shows workers for a batch change of work hours, each with a round check mark and current hours.
 * Tapping a mark flips that worker's checkStatus between 0 and 1. compareWQorke then rescans the
 * list and reports all-checked or not-all to the listener. setCheckAll and setNoCheckAll set every
 * item at once and report the matching state. getCheckListJson serialises only the checked
 * workers.
 */
package com.zenmerel.yidianyonggong.projectmodel.manageproject.dgong.dgadapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.base.adapter.ListBaseAdapter;
import com.zenmerel.yidianyonggong.base.adapter.SuperViewHolder;
import com.zenmerel.yidianyonggong.bean.dgong.DgongRecordWorkerBean;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.utilcode.util.CollectionUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.GsonUtils;

import java.util.ArrayList;
import java.util.List;

public class DgPiliangListAdapter extends ListBaseAdapter<DgongRecordWorkerBean> {


    public DgPiliangListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_dg_piliang;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        final DgongRecordWorkerBean testBean = mDataList.get(position);
        final ImageView imgCheck=holder.getView(R.id.img_dgpiliang_change_check);
        final MyTextView tvName=holder.getView(R.id.tv_dgpiliang_change_name);
        final MyTextView tvHour=holder.getView(R.id.tv_dgpiliang_change_hour);

        // Status 0 means unchecked; any other value shows as checked.
        final int  checkStatus=testBean.getCheckStatus();
        tvName.setTextObject(testBean.getName());
        tvHour.setTextObject("当前工时："+testBean.getBeforeHours());

        if(checkStatus==0){
            imgCheck.setImageResource(R.drawable.icon_unselect_round);
        }else{
            imgCheck.setImageResource(R.drawable.icon_select_round);
        }

        imgCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Reads the bean's current status, not checkStatus captured at bind time, so
                // repeated taps keep toggling correctly.
                if(testBean.getCheckStatus()==0){
                    testBean.setCheckStatus(1);
                    imgCheck.setImageResource(R.drawable.icon_select_round);

                }else{
                    testBean.setCheckStatus(0);
                    imgCheck.setImageResource(R.drawable.icon_unselect_round);

                }
                compareWQorke();
            }
        });

    }

    /**
     * Stops at the first unchecked worker and calls notAll; checkAll fires only on reaching the
     * last index. Statuses 1,0,1 give notAll at i=1; 1,1,1 give checkAll at i=2. An empty list
     * reports nothing.
     */
    private void compareWQorke() {
        int total=mDataList.size();
        for(int i=0;i<total;i++){
            if(mDataList.get(i).getCheckStatus()==0){
                onWorkerCheckListener.notAll();
                return;
            }
            if(i==total-1){
                onWorkerCheckListener.checkAll();
            }
        }
    }

    /**
     * An empty or null list returns early without calling the listener.
     */
    public void setCheckAll() {
        if(CollectionUtils.isEmpty(mDataList)){
            return;
        }
        int total=mDataList.size();

        for(int i=0;i<total;i++){
            mDataList.get(i).setCheckStatus(1);
        }
        // The listener is told before the redraw is requested, so the host's select-all state is
        // updated in the same call.
        onWorkerCheckListener.checkAll();
        notifyDataSetChanged();

    }

    /**
     * Mirrors setCheckAll: status 0 on every item, notAll, then a full redraw.
     */
    public void setNoCheckAll() {
        if(CollectionUtils.isEmpty(mDataList)){
            return;
        }
        int total=mDataList.size();

        for(int i=0;i<total;i++){
            mDataList.get(i).setCheckStatus(0);
        }
        onWorkerCheckListener.notAll();
        notifyDataSetChanged();

    }



    public interface OnWorkerCheckListener{
        void checkAll();
        void notAll();
    }

    private OnWorkerCheckListener onWorkerCheckListener;

    public void setOnWorkerCheckListener(OnWorkerCheckListener onWorkerCheckListener) {
        this.onWorkerCheckListener = onWorkerCheckListener;
    }

    /**
     * Keeps items in list order whose status is exactly 1. No checked workers, or any exception,
     * gives an empty string.
     */
    public String getCheckListJson(){
        String redata="";
        try {
            List<DgongRecordWorkerBean> dgongRecordWorkerBeanList=new ArrayList<>();
            int total=mDataList.size();
            DgongRecordWorkerBean dgongRecordWorkerBean;
            for(int i=0;i<total;i++){
                dgongRecordWorkerBean=mDataList.get(i);
                if(dgongRecordWorkerBean.getCheckStatus()==1){
                    dgongRecordWorkerBeanList.add(dgongRecordWorkerBean);
                }
            }
            if(dgongRecordWorkerBeanList.size()==0)return redata;
             redata= GsonUtils.toJson(dgongRecordWorkerBeanList);

        }catch (Exception e){
        }

        return redata;

    }
}
