/*
 * Shows candidate managers for an attendance point as a grid of square avatars with a check mark,
 * and lets the user toggle each one. The selection lives in each bean's managerFlag: 1 means
 * selected and any other value means not. The click handler flips that flag in place, and the
 * caller reads the result back through getmDatas. Avatar size is worked out once per adapter from
 * the screen width.
 */
package com.zenmerel.yidianyonggong.projectmodel.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.bean.project.AttendPointInfoBean;
import com.zenmerel.yidianyonggong.common.custom.MyImageView;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.glide.GlideImageLoader;
import com.zenmerel.yidianyonggong.common.utilcode.util.CollectionUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.ScreenUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:专供签到点的负责人选择的adapter
 */
public class AttendpointManagerAdapter extends RecyclerView.Adapter<AttendpointManagerAdapter.ItemHolder> {
    private List<AttendPointInfoBean.MapBean.ManagerListBean> mDatas = new ArrayList<>();
    //item的布局参数
    private int antMargin = SizeUtils.dp2px(5);
    /**
     * Screen width less 80dp, split six ways: on a 1080px screen at density 3, (1080 - 240) / 6 =
     * 140px. It is computed once when the adapter is created.
     */
    private int antWidth = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(80)) / 6;

    /**
     * A list that CollectionUtils.isEmpty reports as empty is ignored, and the current rows stay.
     * The given list is kept by reference, so toggling flags changes the caller's beans too.
     */
    public void setmDatas(List<AttendPointInfoBean.MapBean.ManagerListBean> mDatas) {
        if (CollectionUtils.isEmpty(mDatas))
            return;
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }

    /**
     * Returns the same list the rows are bound to, with managerFlag reflecting clicks so far; a
     * null field is replaced with an empty list first.
     */
    public List<AttendPointInfoBean.MapBean.ManagerListBean> getmDatas() {
        if (mDatas == null)
            mDatas = new ArrayList<>();
        return mDatas;
    }

    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_attendpoint_manager_container, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        holder.loadItem(position);
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public class ItemHolder extends RecyclerView.ViewHolder {
        private LinearLayout llContainer;
        private RelativeLayout relHeadContainer;
        private MyImageView imgHead, imgCheck;
        private MyTextView tvName;

        public ItemHolder(View view) {
            super(view);
            llContainer = view.findViewById(R.id.ll_attendpointmanager_container);
            relHeadContainer = view.findViewById(R.id.rel_attendpointmanager_headcontainer);
            imgHead = view.findViewById(R.id.img_attendpointmanager_head);
            imgCheck = view.findViewById(R.id.img_attendpointmanager_check);
            tvName = view.findViewById(R.id.tv_attendpointmanager_name);
            // The cast requires relHeadContainer to sit inside a LinearLayout. Its box is made
            // antWidth square with antMargin on both sides.
            LinearLayout.LayoutParams containerParams = (LinearLayout.LayoutParams) relHeadContainer.getLayoutParams();
            containerParams.width = antWidth;
            containerParams.height = antWidth;
            containerParams.leftMargin = antMargin;
            containerParams.rightMargin = antMargin;
            relHeadContainer.setLayoutParams(containerParams);
        }

        public void loadItem(int position) {
            final AttendPointInfoBean.MapBean.ManagerListBean testBean = mDatas.get(position);

            String name = testBean.getWorkerName();

            //头像
            GlideImageLoader.getInstance().displayNameHead(imgHead, testBean.getPortrait(), name);
            tvName.setTextObject(name);
            //当前是否已选
            if (testBean.getManagerFlag() == 1) {
                imgCheck.setImageResource(R.drawable.icon_select_circle);
            } else {
                imgCheck.setImageResource(R.drawable.icon_unselect_circle_white);
            }
            //点击事件
            llContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (testBean.getManagerFlag() == 1) {
                        testBean.setManagerFlag(0);
                        imgCheck.setImageResource(R.drawable.icon_unselect_circle_white);
                    } else {
                        testBean.setManagerFlag(1);
                        imgCheck.setImageResource(R.drawable.icon_select_circle);
                    }
                }
            });
        }
    }
}
