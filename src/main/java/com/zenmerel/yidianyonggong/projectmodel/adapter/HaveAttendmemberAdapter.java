/*
 * Shows people who have already checked in as a grid of square avatar tiles, each with the
 * person's name and a time taken from their create time. The list is replaced as a whole through
 * setmDatas, and tile size is fixed per adapter from the screen width.
 */
package com.zenmerel.yidianyonggong.projectmodel.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.bean.project.kaoqin.HaveAttendDgListBean;
import com.zenmerel.yidianyonggong.common.custom.MyImageView;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.glide.GlideImageLoader;
import com.zenmerel.yidianyonggong.common.utilcode.util.CollectionUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.ScreenUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.SizeUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class HaveAttendmemberAdapter extends RecyclerView.Adapter<HaveAttendmemberAdapter.ItemHolder> {
    private List<HaveAttendDgListBean> mDatas = new ArrayList<>();
    private int antMargin = SizeUtils.dp2px(10);
    /**
     * Avatar side length in pixels: the screen width minus 110dp, split five ways. For example,
     * 1080px at density 3 gives (1080 − 330) / 5 = 150px.
     */
    private int antWidth = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(110)) / 5;

    public void setmDatas(List<HaveAttendDgListBean> mDatas) {
        // A null or empty list clears the previous list.
        if (CollectionUtils.isEmpty(mDatas)) {
            // A fresh empty list is assigned instead of keeping null or the old list, so the grid
            // clears and loadItem never sees a null list after this call.
            this.mDatas = new ArrayList<>();
            notifyDataSetChanged();
            return;
        }
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_have_attend_member, parent, false);
        return new ItemHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        holder.loadItem(position);
    }

    @Override
    public int getItemCount() {
        return (mDatas == null) ? 0 : mDatas.size();
    }

    public class ItemHolder extends RecyclerView.ViewHolder {
        private LinearLayout llContainer;
        private MyImageView imgHead;
        private MyTextView tvName;
        private MyTextView tvTime;

        public ItemHolder(View itemView) {
            super(itemView);
            llContainer = itemView.findViewById(R.id.ll_haveattend_container);
            imgHead = itemView.findViewById(R.id.img_haveattend_head);
            tvName = itemView.findViewById(R.id.tv_haveattend_name);
            tvTime = itemView.findViewById(R.id.tv_haveattend_time);
            // Width and height both take antWidth to keep the avatar square. They are set once per
            // holder because they do not depend on position.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imgHead.getLayoutParams();
            layoutParams.width = antWidth;
            layoutParams.height = antWidth;
            layoutParams.leftMargin = antMargin;
            layoutParams.rightMargin = antMargin;
            imgHead.setLayoutParams(layoutParams);
        }

        public void loadItem(int position) {
            HaveAttendDgListBean haveAttendDgListBean = mDatas.get(position);

            GlideImageLoader.getInstance().displayNameHead(imgHead,haveAttendDgListBean.getOfficialHeadImage(),haveAttendDgListBean.getName());
            tvName.setTextObject(haveAttendDgListBean.getName());
            // The shown time is the create time passed through StringUtils.subDateStringEnd, not
            // the raw string.
            String time = StringUtils.subDateStringEnd(haveAttendDgListBean.getCreateTime());
            tvTime.setTextObject(time);
        }
    }

}
