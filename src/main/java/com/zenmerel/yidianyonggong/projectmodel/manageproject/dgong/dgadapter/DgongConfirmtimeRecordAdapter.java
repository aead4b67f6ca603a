/*
 * Lists recorded workers, one row each, showing name with work type, hours, adjusted hours,
 * deduction and total. The numbers pass through TransformUtils before their unit is appended. The
 * row's trailing icon depends on the itemType given at construction. Tapping the icon hands that
 * row's bean to the registered OnHaveRecordItemClickListener, which DgongConfirmtimeAdapter uses
 * to open a details dialog.
 */
package com.zenmerel.yidianyonggong.projectmodel.manageproject.dgong.dgadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.bean.dgong.DgongRecordWorkerBean;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.compute.TransformUtils;

import java.util.ArrayList;
import java.util.List;

public class DgongConfirmtimeRecordAdapter extends RecyclerView.Adapter<DgongConfirmtimeRecordAdapter.ItemHolder>{
    private List<DgongRecordWorkerBean> mDatas=new ArrayList<>();
    /**
     * Defaults to 0, which matches neither view-type constant, so the no-argument constructor
     * gives every row the more-options icon.
     */
    private int itemType=0;
    private OnHaveRecordItemClickListener onHaveRecordItemClickListener;

    public DgongConfirmtimeRecordAdapter(){

    }
    public DgongConfirmtimeRecordAdapter(int itemType){
        this.itemType=itemType;
    }
    /**
     * Stores the given reference and redraws; a null list is accepted and counts as zero rows.
     */
    public void setmDatas(List<DgongRecordWorkerBean> mDatas) {
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }

    /**
     * Replaces a null list with an empty one, so callers always get a list they can read.
     */
    public List<DgongRecordWorkerBean> getmDatas() {
        if(mDatas == null){
            mDatas = new ArrayList<>();
        }
        return mDatas;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater=LayoutInflater.from(parent.getContext());
        View convertView=inflater.inflate(R.layout.item_dgongconfirmtime_record_container,parent,false);
        ItemHolder holder=new ItemHolder(convertView);
        return holder;
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        holder.loadItem(position);
    }

    @Override
    public int getItemCount() {
        return mDatas==null?0:mDatas.size();
    }
    public class ItemHolder extends RecyclerView.ViewHolder{
        private MyTextView tvName;
        private MyTextView tvWorkhour;
        private MyTextView tvAdjusthour;
        private MyTextView tvAdjustmoney;
        private MyTextView tvAmount;
        private ImageView imgMore;

        public ItemHolder(View itemView) {
            super(itemView);
            tvName= (MyTextView) itemView.findViewById(R.id.tv_confirmtime_record_name);
            tvWorkhour= (MyTextView) itemView.findViewById(R.id.tv_confirmtime_record_workhour);
            tvAdjusthour= (MyTextView) itemView.findViewById(R.id.tv_confirmtime_record_adjusthour);
            tvAdjustmoney= (MyTextView) itemView.findViewById(R.id.tv_confirmtime_record_adjustmoney);
            tvAmount= (MyTextView) itemView.findViewById(R.id.tv_confirmtime_record_amount);
            imgMore= (ImageView) itemView.findViewById(R.id.img_confirmtime_record_moreoption);
            // The icon is fixed once per holder because itemType never changes after construction.
            // The unrecorded type shows an arrow, the recorded type shows no image and disables
            // the view, and any other value shows the more-options icon.
            if(itemType==DgongConfirmtimeAdapter.ITEM_UNRECORD){
                imgMore.setImageResource(R.drawable.arrow_right_gray);
                imgMore.setClickable(true);
                imgMore.setEnabled(true);
            }else if(itemType==DgongConfirmtimeAdapter.ITEM_RECORD){
                imgMore.setImageDrawable(null);
                imgMore.setClickable(false);
                imgMore.setEnabled(false);
            } else {
                imgMore.setImageResource(R.drawable.icon_more_options);
                imgMore.setClickable(true);
                imgMore.setEnabled(true);
            }
        }
        public void loadItem(int position){
            // Final so the click listener below reports the bean bound at this position.
            final DgongRecordWorkerBean testBean=mDatas.get(position);
            //姓名
            tvName.setTextObject(testBean.getName()+"\n"+testBean.getWorkTypeCodeName());
            // Hours and adjusted hours go through chu10 and money amounts through chu100 before
            // their unit suffix is added.
            tvWorkhour.setTextObject(TransformUtils.chu10(testBean.getHours())+"工");
            tvAdjusthour.setTextObject(TransformUtils.chu10(testBean.getChangeHours())+"工");
            tvAdjustmoney.setTextObject(TransformUtils.chu100(testBean.getDeductAmount())+"元");
            tvAmount.setTextObject(TransformUtils.chu100(testBean.getSumAmount())+"元");
            // The listener is replaced on every bind, so a recycled holder reports its current
            // bean rather than the one it showed before.
            imgMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener registered, taps do nothing.
                    if(onHaveRecordItemClickListener!=null){
                        onHaveRecordItemClickListener.checkMore(testBean);
                    }
                }
            });
        }
    }
    public void setOnHaveRecordItemClickListener(OnHaveRecordItemClickListener l){
        this.onHaveRecordItemClickListener=l;
    }
    /**
     * Implemented by the owner to react to a tap on a row's icon; receives that row's worker bean.
     */
    public interface OnHaveRecordItemClickListener{
        void checkMore(DgongRecordWorkerBean workerBean);
    }
}
