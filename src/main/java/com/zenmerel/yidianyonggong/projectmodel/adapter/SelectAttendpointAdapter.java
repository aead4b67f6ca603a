/*
 * Shows a list of projects, each row a title above a nested two-column grid of attendance points.
 * Every bind builds a fresh grid layout manager and a fresh inner adapter for that row. When a
 * point is picked in any row, the choice is made exclusive across all projects: every point in
 * every project is reset, one is set, and the whole outer list is rebound.
 */
package com.zenmerel.yidianyonggong.projectmodel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.bean.TestBean;
import com.zenmerel.yidianyonggong.bean.project.ItemAttendpointBean;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;

import java.util.ArrayList;
import java.util.List;

public class SelectAttendpointAdapter extends RecyclerView.Adapter<SelectAttendpointAdapter.ItemHolder> {
    private Context mContext;
    /**
     * Kept by reference from the constructor, so the point states written by the selection handler
     * change the caller's beans.
     */
    private List<TestBean> mDatas=new ArrayList<>();

    public SelectAttendpointAdapter(Context context,List<TestBean> datas) {
        this.mContext=context;
        this.mDatas=datas;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_attendpoint, parent, false);
        return new ItemHolder(view);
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
        private RecyclerView recyPoints;
        public ItemHolder(View itemView) {
            super(itemView);
            tvName=(MyTextView)itemView.findViewById(R.id.tv_selectattendpoint_projectname);
            recyPoints=(RecyclerView)itemView.findViewById(R.id.recy_selectattendpoint_points);
            recyPoints.setFocusableInTouchMode(false);
            recyPoints.requestFocus();


        }
        public void loadItem(int position){
            TestBean testBean=mDatas.get(position);
            tvName.setTextObject(testBean.getProjectName());
            // A new two-column layout manager and a new inner adapter are created on every bind,
            // so no inner state is carried between binds.
            GridLayoutManager gridLayoutManager=new GridLayoutManager(mContext,2);
            recyPoints.setLayoutManager(gridLayoutManager);
            SelectAttendpointItempointsAdapter pointsAdapter=new SelectAttendpointItempointsAdapter();
            pointsAdapter.setmDatas(null);
            recyPoints.setAdapter(pointsAdapter);

            pointsAdapter.setOnItemAttendPointsClcikListener(new SelectAttendpointItempointsAdapter.OnItemAttendPointsClcikListener() {
                @Override
                public void checkPoint(int index) {
                    int size = mDatas.size();
                    for (int i = 0; i < size; i++) {
                        List<ItemAttendpointBean> myAttendpointBeanList = mDatas.get(i).getKaoqinPoints();
                        for (int j = 0; j < myAttendpointBeanList.size(); j++) {
                            myAttendpointBeanList.get(j).setPointState(0);
                        }
                    }
                    // Marks the chosen point using the row position captured at bind time, and the
                    // value received from the inner adapter as the index into that row's point
                    // list.
                    mDatas.get(position).getKaoqinPoints().get(index).setPointState(1);
                    // Rebinds all rows, which recreates each inner grid so that it shows the new
                    // states.
                    notifyDataSetChanged();
                }
            });
        }
    }

}
