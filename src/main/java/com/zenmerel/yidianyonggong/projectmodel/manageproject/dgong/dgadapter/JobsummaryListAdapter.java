/*
 * Renders one row per day of a work summary: the date, then one text line per worker type with its
 * worker count and total man-hours. The row container's height is set from the number of lines,
 * with a fixed height when a day has no details.
 */
package com.zenmerel.yidianyonggong.projectmodel.manageproject.dgong.dgadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.base.BaseActivity;
import com.zenmerel.yidianyonggong.bean.dgong.ConfrimTodaypointBean;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.custom.TurningView;
import com.zenmerel.yidianyonggong.common.utilcode.util.CollectionUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.SizeUtils;

import java.util.List;

public class JobsummaryListAdapter extends RecyclerView.Adapter<JobsummaryListAdapter.TurnHolder>{
    List<ConfrimTodaypointBean.TotalManHourListBean> mData;
    private BaseActivity mContext;
    /**
     * Height in pixels used for a day with no detail lines.
     */
    private int emptyHeight= SizeUtils.dp2px(70);

    public JobsummaryListAdapter(BaseActivity context){
        this.mContext=context;
    }
    public void setmData(List<ConfrimTodaypointBean.TotalManHourListBean> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    @Override
    public TurnHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater=LayoutInflater.from(parent.getContext());
        View convertView=inflater.inflate(R.layout.item_jobsummary_listholder,parent,false);
        TurnHolder holder=new TurnHolder(convertView);
        return holder;
    }

    @Override
    public void onBindViewHolder(TurnHolder holder, int position) {
        // Binding assumes a non-null list. getItemCount reports zero when the list is null, so no
        // bind happens then.
        holder.loadTurn(mData.get(position));
    }

    @Override
    public int getItemCount() {
        return mData==null?0:mData.size();
    }
    public class TurnHolder extends RecyclerView.ViewHolder{
        TurningView turningView;
        MyTextView tvDate;
        MyTextView textView;
        RelativeLayout relContainer;
        public TurnHolder(View itemView) {
            super(itemView);
            relContainer= (RelativeLayout) itemView.findViewById(R.id.rel_jobsummary_container);
            turningView= (TurningView) itemView.findViewById(R.id.turn_jobsummary);
            tvDate= (MyTextView) itemView.findViewById(R.id.tv_jobsummary_date);
            textView= (MyTextView) itemView.findViewById(R.id.tv_jobsummary_type);
        }
        public void loadTurn(ConfrimTodaypointBean.TotalManHourListBean bean){
            tvDate.setTextObject(bean.getDate());
            StringBuilder builder=new StringBuilder();
            List<ConfrimTodaypointBean.TotalManHourListBean.DetailListBean> list = bean.getDetailList();
            // A null list and an empty list both give zero lines.
            int size = CollectionUtils.isEmpty(list) ? 0 : list.size();
            if(!CollectionUtils.isEmpty(list)) {
                for (int i = 0; i < size; i++) {
                    ConfrimTodaypointBean.TotalManHourListBean.DetailListBean detailBean=list.get(i);
                    // Each line holds the type name, the worker count and the total hours with a
                    // "d" suffix. Every line ends with a newline, so the text keeps a trailing
                    // line break.
                    String text=detailBean.getWorkerTypeName()+"："+"共"+detailBean.getWorkerNums()+"人，"+
                                "共记工时"+detailBean.getTotalManHours()+"d";
                    builder.append(text+"\n");
                }
            }
            textView.setTextObject(builder.toString());
            // The cast holds only if relContainer is the item's root view, laid out directly in
            // the RecyclerView.
            RecyclerView.LayoutParams layoutParams= (RecyclerView.LayoutParams) relContainer.getLayoutParams();
            // Zero lines fall back to emptyHeight.
            if(size==0){
                layoutParams.height=emptyHeight;
            }else {
                int height=50;
                // Works out to size × 50 + 20 dp: one line gives 70dp, the same as the empty
                // height, and three lines give 170dp.
                layoutParams.height= SizeUtils.dp2px(size*height+70-height);
            }
            relContainer.setLayoutParams(layoutParams);
        }
    }
}
