/*
 * Shows a worker's adjustment history as one list that mixes two kinds of row. Header rows give
 * the adjustment kind and a total in work units or yuan. Record rows show one change with its
 * remark, time and handler. Each item's getItemType() selects both the layout registered in the
 * constructor and the binder method. In both binders, a getTempType() of 0 means a work-hour
 * adjustment and any other value means a wage adjustment.
 */
package com.zenmerel.yidianyonggong.projectmodel.manageproject.dgong.dgadapter;

import android.content.Context;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.base.adapter.BaseMultiAdapter;
import com.zenmerel.yidianyonggong.base.adapter.SuperViewHolder;
import com.zenmerel.yidianyonggong.bean.dgong.RecordworkpointDetailsTemp;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;

public class RecordworkpointAdapter extends BaseMultiAdapter<RecordworkpointDetailsTemp> {
    /**
     * These codes must match the values RecordworkpointDetailsTemp.getItemType() returns, because
     * each code is tied to a layout in the constructor.
     */
    public static final int ITEM_HEAD=1;
    public static final int ITEM_RECORD=2;

    public RecordworkpointAdapter(Context context) {
        super(context);
        addItemType(ITEM_HEAD,R.layout.item_dgrecord_workpoint_head);
        addItemType(ITEM_RECORD,R.layout.item_dgrecord_workpoint_record);
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        RecordworkpointDetailsTemp item = mDataList.get(position);
        // An item whose type is neither registered code is not bound at all.
        switch (item.getItemType()){
            case ITEM_HEAD:
                bindHead(holder,item);
                break;
            case ITEM_RECORD:
                bindRecord(holder,item);
                break;
        }
    }

    private void bindRecord(SuperViewHolder holder, RecordworkpointDetailsTemp item) {
        MyTextView adjust= (MyTextView) holder.getView(R.id.tv_workpoitdetails_record_adjust);
        MyTextView remark= (MyTextView) holder.getView(R.id.tv_workpoitdetails_record_remark);
        MyTextView time= (MyTextView) holder.getView(R.id.tv_workpoitdetails_record_time);
        MyTextView dealman= (MyTextView) holder.getView(R.id.tv_workpoitdetails_record_dealman);

        //1.调整类型
        if(item.getTempType()==0){
            // Work-hour records show getChangeHour() unchanged; wage records branch on
            // getFineType().
            adjust.setTextObject("调整工时数："+item.getChangeHour());
        }else{
            if(item.getFineType()==1){//1：扣款 ！=1:奖励
                // The minus sign is added here, so a fine fee of 50 reads "扣款：-50", while a reward
                // of 50 reads "奖励：50".
                adjust.setTextObject("扣款：-"+item.getFineFee());
            }else{
                adjust.setTextObject("奖励："+item.getFineFee());
            }
        }
        //2.备注 3.时间 4.处理人
        remark.setTextObject("备注："+item.getRemark());
        // Each value is shown after its Chinese label.
        time.setTextObject("时间："+item.getCreateTime());
        dealman.setTextObject("处理人："+item.getCreateUserName());
    }

    private void bindHead(SuperViewHolder holder, RecordworkpointDetailsTemp item) {
        MyTextView type= (MyTextView) holder.getView(R.id.tv_recordworkpoint_head_type);
        MyTextView hour= (MyTextView) holder.getView(R.id.tv_recordworkpoint_head_hour);
       // This uses the same tempType rule as bindRecord: 0 shows the total from getTempHour() in
       // 个工, and anything else shows getTempPrice() in 元.
       if(item.getTempType() == 0){//工时
           type.setTextObject("调整工时");
           hour.setTextObject(item.getTempHour()+"个工");
       }else{
           type.setTextObject("调整工资");
           hour.setTextObject(item.getTempPrice()+"元");
       }
    }
}
