/*
 * Shows the workers not yet recorded as a grid of square avatar cells, each with a name and a
 * check mark. Selection is kept in each bean's checkStatus, where 1 means selected. A tap flips
 * that value and swaps the icon. getCheckWorker collects the selected beans in list order, and
 * refreshUnrecordArea removes them from the list and redraws. Cell size and side margin are
 * computed once in the constructor from the screen width and applied to every holder.
 */
package com.zenmerel.yidianyonggong.projectmodel.manageproject.dgong.dgadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.bean.dgong.DgongConfirmtimeBean;
import com.zenmerel.yidianyonggong.common.custom.MyImageView;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.glide.GlideImageLoader;
import com.zenmerel.yidianyonggong.common.utilcode.util.ScreenUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DgongConfirmtimeUnrecordAdapter extends RecyclerView.Adapter<DgongConfirmtimeUnrecordAdapter.ItemHolder>{
    private List<DgongConfirmtimeBean.UnRecordManHourListBean> mDatas=new ArrayList<>();
    private int antMargin;//头像区域左右的间距
    private int antWidth;//图标宽/高

    public DgongConfirmtimeUnrecordAdapter(){
        // 5dp on each side of the avatar container.
        antMargin = SizeUtils.dp2px(5);
        int screenWidth = ScreenUtils.getScreenWidth();
        // The screen width less 80dp is split into six for the six-column grid. For example, a
        // 1080px screen where 80dp is 240px gives (1080 − 240) / 6 = 140px. Integer division drops
        // any remainder.
        antWidth = (screenWidth - SizeUtils.dp2px(80)) / 6;
    }
    /**
     * Keeps the caller's list itself, so check toggles and removals act on the same beans the
     * caller holds.
     */
    public void setmDatas(List<DgongConfirmtimeBean.UnRecordManHourListBean> mDatas) {
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }

    public List<DgongConfirmtimeBean.UnRecordManHourListBean> getmDatas() {
        if(mDatas == null){
            mDatas = new ArrayList<>();
        }
        return mDatas;
    }
    //获取当前选中的工人
    public List<DgongConfirmtimeBean.UnRecordManHourListBean> getCheckWorker(){
        List<DgongConfirmtimeBean.UnRecordManHourListBean> checkWorkerList=new ArrayList<>();
        if(mDatas==null){
            return checkWorkerList;
        }
        final int size = mDatas.size();
        for (int i = 0; i < size; i++) {
            DgongConfirmtimeBean.UnRecordManHourListBean bean=mDatas.get(i);
            if(bean.getCheckStatus()==1){
                checkWorkerList.add(bean);
            }
        }
        return checkWorkerList;
    }
    //集合迭代删除
    public void refreshUnrecordArea(){
        // Removal goes through the iterator, because calling remove on the list inside this loop
        // would throw ConcurrentModificationException.
        Iterator<DgongConfirmtimeBean.UnRecordManHourListBean> iterator = mDatas.iterator();
        while (iterator.hasNext()){
            DgongConfirmtimeBean.UnRecordManHourListBean next = iterator.next();
            if(next.getCheckStatus()==1){
                iterator.remove();
            }
        }
        // One full redraw after all removals, since the positions of the remaining cells shift.
        notifyDataSetChanged();
    }
    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater=LayoutInflater.from(parent.getContext());
        View convertView=inflater.inflate(R.layout.item_dgongconfirmtime_unrecord_container,parent,false);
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
        private LinearLayout llContainer;
        private RelativeLayout relHeadContainer;
        private MyImageView imgHead;
        private MyImageView imgCheck;
        private MyTextView tvName;
        public ItemHolder(View itemView) {
            super(itemView);
            llContainer= (LinearLayout) itemView.findViewById(R.id.ll_unrecordtime_container);
            relHeadContainer= (RelativeLayout) itemView.findViewById(R.id.rel_unrecordtime_headcontainer);
            imgHead= (MyImageView) itemView.findViewById(R.id.img_unrecordtime_head);
            imgCheck= (MyImageView) itemView.findViewById(R.id.img_unrecordtime_check);
            tvName= (MyTextView) itemView.findViewById(R.id.tv_unrecordtime_name);
            // The cast assumes the avatar container sits in a LinearLayout. Width and height are
            // both antWidth, which makes the cell square.
            LinearLayout.LayoutParams headLayoutParams = (LinearLayout.LayoutParams) relHeadContainer.getLayoutParams();
            headLayoutParams.width=antWidth;
            headLayoutParams.height=antWidth;
            headLayoutParams.leftMargin=antMargin;
            headLayoutParams.rightMargin=antMargin;
            relHeadContainer.setLayoutParams(headLayoutParams);
        }
        public void loadItem(int position){
            final DgongConfirmtimeBean.UnRecordManHourListBean testBean=mDatas.get(position);
            //姓名
            String name=testBean.getName();
            // The worker's name is passed to the loader along with the portrait.
            GlideImageLoader.getInstance().displayNameHead(imgHead,testBean.getPortrait(),name);
            tvName.setTextObject(name);
            // The icon is set from the bean on every bind, because a recycled holder may still
            // show the previous worker's state.
            if(testBean.getCheckStatus()==1){
                imgCheck.setImageResource(R.drawable.icon_select_circle);
            }else {
                imgCheck.setImageResource(R.drawable.icon_unselect_circle_white);
            }
            // The listener is rebound each time so that it toggles the bean now at this position.
            llContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the bean and this icon change and no notify is sent; getCheckWorker
                    // reads the new state later.
                    if(testBean.getCheckStatus()==1){
                        testBean.setCheckStatus(0);
                        imgCheck.setImageResource(R.drawable.icon_unselect_circle_white);
                    }else {
                        testBean.setCheckStatus(1);
                        imgCheck.setImageResource(R.drawable.icon_select_circle);
                    }
                }
            });
        }
    }
}
