/*
 * Lays out a project's attendance points as a two-column set of named buttons; tapping one reports
 * its station id and project id to an optional OnAttendpointClickListener. The list is set through
 * setmDatas and can grow one item at a time through insertData, which animates only the new row.
 */
package com.zenmerel.yidianyonggong.projectmodel.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.bean.project.ProjectSetupBean;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.utilcode.util.CollectionUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.ScreenUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.SizeUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class KaoqindianListAdapter extends RecyclerView.Adapter<KaoqindianListAdapter.ItemHolder> {
    private List<ProjectSetupBean.StationListBean> mDatas=new ArrayList<>();
    private int antMargin = SizeUtils.dp2px(8);
    private int bottomMargin=SizeUtils.dp2px(10);
    /**
     * Button width in pixels: the screen width minus 48dp, halved. For example, 1080px at density
     * 3 gives (1080 − 144) / 2 = 468px.
     */
    private int antWidth = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(48)) / 2;
    private OnAttendpointClickListener onAttendpointClickListener;

    public void setmDatas(List<ProjectSetupBean.StationListBean> mDatas) {
        // Unlike HaveAttendmemberAdapter, a null or empty list is ignored here, so the points
        // already shown stay in place.
        if (CollectionUtils.isEmpty(mDatas)) {
            return;
        }
        // The caller's list object itself is stored, so later insertData calls add to that same
        // list.
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_kaoqindian_list, parent, false);
        return new ItemHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        holder.loadItem(position);
    }

    @Override
    public int getItemCount() {
        return (mDatas==null)?0:mDatas.size();
    }

    public void insertData(ProjectSetupBean.StationListBean testBean) {
       if (testBean==null){
           ToastUtils.showShort("添加考勤点数据不能为null");
           return;
       }
       // The old size is the index of the new item. For example, with two points the new one lands
       // at index 2, and notifyItemInserted(2) animates only that row instead of rebinding them
       // all.
       int size=mDatas.size();
       if(mDatas.add(testBean)){
           notifyItemInserted(size);
       }

    }

    public class ItemHolder extends RecyclerView.ViewHolder {
        private MyTextView tvName;
        public ItemHolder(View itemView) {
            super(itemView);
            tvName=itemView.findViewById(R.id.tv_kaoqindian_name);
            // The cast assumes tvName is the root view of item_kaoqindian_list, so its layout
            // params come from the RecyclerView.
            RecyclerView.LayoutParams layoutParams= (RecyclerView.LayoutParams) tvName.getLayoutParams();
            layoutParams.width=antWidth;
            layoutParams.rightMargin=antMargin;
            layoutParams.leftMargin=antMargin;
            layoutParams.bottomMargin=bottomMargin;
            tvName.setLayoutParams(layoutParams);
        }

        public void loadItem(int position) {
            final ProjectSetupBean.StationListBean testBean=mDatas.get(position);
            tvName.setTextObject(testBean.getName());
            tvName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(onAttendpointClickListener!=null){
                        // The listener receives the station id first and the project id second, in
                        // the order the interface declares.
                        onAttendpointClickListener.clcikPoint(testBean.getId(),testBean.getProjectId());
                    }
                }
            });
        }
    }

    public void setOnAttendpointClickListener(OnAttendpointClickListener onAttendpointClickListener) {
        this.onAttendpointClickListener = onAttendpointClickListener;
    }

    public interface OnAttendpointClickListener{
        void clcikPoint(int stationId,int projectId);
    }
}
