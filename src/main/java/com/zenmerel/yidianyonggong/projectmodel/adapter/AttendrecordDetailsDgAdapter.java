/*
 * Lists the workers who have attended in a RecyclerView, each as a square avatar with a name and a
 * time string. Each holder sizes its avatar once when it is created, and loadItem fills it from
 * the bean at the bound position.
 */
package com.zenmerel.yidianyonggong.projectmodel.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.bean.project.AttendrecordDetailsDgBean;
import com.zenmerel.yidianyonggong.common.custom.MyImageView;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.glide.GlideImageLoader;
import com.zenmerel.yidianyonggong.common.utilcode.util.CollectionUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.ScreenUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.SizeUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class AttendrecordDetailsDgAdapter extends RecyclerView.Adapter<AttendrecordDetailsDgAdapter.ItemHolder> {
    /**
     * Starts empty rather than null, so getItemCount returns zero until setmDatas supplies rows.
     */
    private List<AttendrecordDetailsDgBean.AttendRecListBean> mDatas = new ArrayList<>();
    //item的布局参数
    private int antMargin = SizeUtils.dp2px(8);
    /**
     * Screen width less 94dp, divided by 5 with integer division: on a 1080px screen at density 3,
     * (1080 - 282) / 5 = 159px, with the fraction dropped.
     */
    private int antWidth = (ScreenUtils.getScreenWidth()-SizeUtils.dp2px(94))/5;

    /**
     * An empty list is ignored, so the previous rows stay on screen; a non-empty list is kept by
     * reference and all rows redraw.
     */
    public void setmDatas(List<AttendrecordDetailsDgBean.AttendRecListBean> mDatas) {
        if (CollectionUtils.isEmpty(mDatas))
            return;
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }

    @Override
    public  ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_have_attend_member, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        holder.loadItem(position);
    }

    @Override
    public int getItemCount() {
        return mDatas ==null ? 0:mDatas.size();
    }

    public class ItemHolder extends RecyclerView.ViewHolder{
        private LinearLayout llContainer;
        private MyImageView imgHead;
        private MyTextView tvName,tvTime;

        public ItemHolder(View view) {
            super(view);
            llContainer = view.findViewById(R.id.ll_haveattend_container);
            imgHead = view.findViewById(R.id.img_haveattend_head);
            tvName = view.findViewById(R.id.tv_haveattend_name);
            tvTime = view.findViewById(R.id.tv_haveattend_time);
            // The cast requires the avatar's parent to be a LinearLayout. The avatar becomes
            // antWidth square with antMargin on the left, right and top.
            LinearLayout.LayoutParams containerParams = (LinearLayout.LayoutParams) imgHead.getLayoutParams();
            containerParams.width = antWidth;
            containerParams.height = antWidth;
            containerParams.leftMargin = antMargin;
            containerParams.rightMargin = antMargin;
            containerParams.topMargin = antMargin;
            imgHead.setLayoutParams(containerParams);
        }

        public void loadItem(int position) {
            AttendrecordDetailsDgBean.AttendRecListBean bean = mDatas.get(position);

            String name = bean.getWorkerName();
            // The attendance time shown is the value returned by StringUtils.subDateStringEnd, not
            // the raw field.
            String time = StringUtils.subDateStringEnd(bean.getAttendDateTime());
            //头像
            GlideImageLoader.getInstance().displayNameHead(imgHead,bean.getOfficialHeadImage(),name);
            tvName.setTextObject(name);
            tvTime.setTextObject(time);
        }
    }
}
