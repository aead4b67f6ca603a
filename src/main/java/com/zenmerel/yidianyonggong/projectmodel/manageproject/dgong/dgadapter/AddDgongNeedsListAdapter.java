/*
 * Shows the work-type demands being added to a casual-labour request as a list, one row per
 * demand, and lets rows be removed when removal is enabled. Items come in as a whole list through
 * setmDatas or one at a time through insertNeeds. getJson serialises the current list, so it
 * reflects every insert and delete made so far. Deleting a row updates the list and the
 * RecyclerView together, then tells an optional listener so the host can react.
 */
package com.zenmerel.yidianyonggong.projectmodel.manageproject.dgong.dgadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.bean.dgong.DgongDemandInfoBean;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.utilcode.util.CollectionUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.GsonUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.ResourceUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.SpanUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe:添加点工的需求的适配器类
 */
public class AddDgongNeedsListAdapter extends RecyclerView.Adapter<AddDgongNeedsListAdapter.MemberHolder> {

    /**
     * Owned by the adapter after setmDatas; rows deleted through the delete button are removed
     * from this same list object.
     */
    private List<DgongDemandInfoBean> mDatas;
    /**
     * Read only in MemberHolder's constructor, so it fixes the delete button's state for every
     * holder the adapter creates.
     */
    private boolean showRemove=true;
    /**
     * Resolved once per adapter and reused to colour the price and head count in every row.
     */
    private int redColor;

    public AddDgongNeedsListAdapter(boolean showRemove) {
        this.showRemove = showRemove;
        redColor = ResourceUtils.getColor(R.color.red);
        mDatas=new ArrayList<>();
    }

    /**
     * Leaves showRemove at its default of true, so rows built by this adapter show a working
     * delete button.
     */
    public AddDgongNeedsListAdapter() {
        redColor = ResourceUtils.getColor(R.color.red);
        mDatas=new ArrayList<>();
    }

    public List<DgongDemandInfoBean> getmDatas() {
        return mDatas;
    }

    /**
     * A null or empty list is ignored and the current rows stay; otherwise the given list replaces
     * the old one and every row is redrawn.
     */
    public void setmDatas(List<DgongDemandInfoBean> mDatas) {
        if(CollectionUtils.isEmpty(mDatas))return;
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }

    /**
     * Appends at the end and notifies only that slot: with 3 items, mPotition is 3 and the new row
     * is inserted at index 3.
     */
    public void insertNeeds(DgongDemandInfoBean dgongDemandInfoBean) {
        if(mDatas==null){
            mDatas=new ArrayList<>();
        }
        int mPotition=mDatas.size();
        mDatas.add(dgongDemandInfoBean);
        notifyItemInserted(mPotition);
    }

    /**
     * Returns an empty string if serialisation throws, so callers cannot tell a failure apart from
     * some other short result.
     */
    public String getJson(){
        try {
            return GsonUtils.toJson(mDatas);
        }catch (Exception ex){
            return "";
        }
    }

    @NonNull
    @Override
    public MemberHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view=LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_dgong_needslist,parent,false);
        return new MemberHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MemberHolder holder, int position) {
        holder.loadView(mDatas.get(position),position);
    }

    @Override
    public int getItemCount() {
        return mDatas==null?0:mDatas.size();
    }

    public class MemberHolder extends RecyclerView.ViewHolder {
        MyTextView tvWorktype;  //工种
        MyTextView tvWorklevel; //工人等级
        MyTextView tvName;      //具体信息
        MyTextView tvWorktime;  //工时
        MyTextView btnDelete;  //删除

        public MemberHolder(View itemView) {
            super(itemView);
            tvWorktype = itemView.findViewById(R.id.tv_add_dgongneeds_worktype);
            tvWorklevel = itemView.findViewById(R.id.flag_add_dgongneeds_level);
            tvName = itemView.findViewById(R.id.tv_add_dgongneeds_needsinfo);
            tvWorktime = itemView.findViewById(R.id.tv_add_dgongneeds_worktime);
            btnDelete=itemView.findViewById(R.id.btn_add_dgongneeds_delelte);
            // INVISIBLE rather than GONE keeps the button's space, so row layout does not shift
            // between modes.
            if(!showRemove){
                btnDelete.setVisibility(View.INVISIBLE);
                btnDelete.setClickable(false);
            }else{
                btnDelete.setVisibility(View.VISIBLE);
                btnDelete.setClickable(true);
            }
        }

        public void loadView(DgongDemandInfoBean dgongDemandInfoBean,int mPosition) {
            tvWorktype.setTextObject(dgongDemandInfoBean.getWorkerTypeName());
            // Appends the level unit, e.g. level 3 shows "3级".
            tvWorklevel.setTextObject(dgongDemandInfoBean.getWorkerLevel()+"级");
            // Normal hours, then overtime hours, e.g. 8 and 2 give "8小时/2小时".
            tvWorktime.setTextObject(dgongDemandInfoBean.getWorkingTime()+"小时/"+dgongDemandInfoBean.getOverTime()+"小时");
            // Builds one styled line: price and head count in 18sp red, each followed by its unit
            // in normal style, with a gap of 50 between the two parts.
            SpanUtils.with(tvName)
                    .append("¥").append(dgongDemandInfoBean.getPrice()).setFontSize(18,true).setForegroundColor(redColor).append("元/天").appendSpace(50)
                    .append(dgongDemandInfoBean.getWorkerNums()).setFontSize(18,true).setForegroundColor(redColor).append("人")
                    .create();

            // A new listener is attached on each bind; it reads the position at click time rather
            // than using mPosition, because earlier deletions shift the rows.
            btnDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int pos = getAdapterPosition();
                    // NO_POSITION means the holder is no longer tied to an adapter row, for
                    // example during a pending layout; removing then would hit the wrong index.
                    if(pos == RecyclerView.NO_POSITION)return;
                    mDatas.remove(pos);
                    notifyItemRemoved(pos);
                    // Fired after the list and the view are already updated, so the host sees the
                    // list without the removed demand.
                    if(onDemandRemoveListener!=null)onDemandRemoveListener.removeDemand();
                }
            });

        }

    }

    private OnDemandRemoveListener onDemandRemoveListener;

    public void setOnDemandRemoveListener(OnDemandRemoveListener onDemandRemoveListener) {
        this.onDemandRemoveListener = onDemandRemoveListener;
    }

    public interface OnDemandRemoveListener{
        void removeDemand();
    }
}
