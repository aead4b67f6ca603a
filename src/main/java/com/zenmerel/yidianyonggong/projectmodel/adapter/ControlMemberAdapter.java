/*
 * Shows a project's control members as a grid of square avatar tiles followed by two fixed action
 * tiles, "添加" (add) and "删除" (remove). Members fill positions 0 to size−1, the add tile sits at
 * size and the remove tile at size+1, so the item count is the member count plus two. Taps on the
 * action tiles go to an optional OnControlmemberClickListener; taps on member tiles do nothing.
 * Tile size and text colours are worked out once per adapter.
 */
package com.zenmerel.yidianyonggong.projectmodel.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.bean.project.ProjectSetupBean;
import com.zenmerel.yidianyonggong.common.custom.MyImageView;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.glide.GlideImageLoader;
import com.zenmerel.yidianyonggong.common.utilcode.util.CollectionUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.ResourceUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.ScreenUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

public class ControlMemberAdapter extends RecyclerView.Adapter<ControlMemberAdapter.ItemHolder> {
    private List<ProjectSetupBean.UserListBean> mDatas = new ArrayList<>();
    /**
     * Horizontal margin applied to both sides of every avatar.
     */
    private int antMargin = SizeUtils.dp2px(5);
    /**
     * Avatar side length in pixels: the screen width minus 90dp, split six ways. For example, a
     * 1080px screen at density 3 gives (1080 − 270) / 6 = 135px.
     */
    private int antWidth = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(90)) / 6;

    /**
     * Colours are resolved once: red for the remove tile, blue for the add tile, gray for member
     * names.
     */
    private int redColor = ResourceUtils.getColor(R.color.red);
    private int blueColor = ResourceUtils.getColor(R.color.blue_textcolor);
    private int grayColor = ResourceUtils.getColor(R.color.classfy_textcolor);
    private OnControlmemberClickListener onControlmemberClickListener;

    public void setmDatas(List<ProjectSetupBean.UserListBean> mDatas) {
        // A null list is ignored, so the previous members stay shown. An empty list clears the
        // grid.
        if (mDatas == null) {
            return;
        }
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_controlmember, parent, false);
        return new ItemHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        holder.loadItem(position);
    }

    @Override
    public int getItemCount() {
        // With three members this returns 5: positions 0–2 are members, 3 is add and 4 is remove.
        // An empty list still yields the two action tiles.
        return (mDatas != null) ? mDatas.size() + 2 : 2;
    }

    public class ItemHolder extends RecyclerView.ViewHolder {
        private LinearLayout llContainer;
        private MyImageView imgHead;
        private MyTextView tvName;

        public ItemHolder(View itemView) {
            super(itemView);
            llContainer = itemView.findViewById(R.id.ll_controlmember_container);
            imgHead = itemView.findViewById(R.id.img_controlmember_head);
            tvName = itemView.findViewById(R.id.tv_controlmember_name);
            // Width and height are both set to antWidth so the avatar is square. This is done once
            // per holder because the value does not depend on position.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imgHead.getLayoutParams();
            layoutParams.width = antWidth;
            layoutParams.height = antWidth;
            layoutParams.leftMargin = antMargin;
            layoutParams.rightMargin = antMargin;
            imgHead.setLayoutParams(layoutParams);
        }

        public void loadItem(final int position) {
            // The click listener compares against this bind-time size, so its checks match the
            // tile that was drawn.
            final int size = mDatas.size();
            // Each branch sets the text colour as well as the image and name; otherwise a holder
            // recycled from an action tile would keep red or blue text on a member.
            if (position == size + 1) {//删除
                GlideImageLoader.getInstance().display(imgHead, R.drawable.icon_member_remove);
                tvName.setTextObject("删除");
                tvName.setTextColor(redColor);
            } else if (position == size) {//添加
                GlideImageLoader.getInstance().display(imgHead, R.drawable.icon_member_add);
                tvName.setTextObject("添加");
                tvName.setTextColor(blueColor);
            } else {
                final ProjectSetupBean.UserListBean userListBean = mDatas.get(position);
                String name = userListBean.getName();
                GlideImageLoader.getInstance().displayNameHead(imgHead, userListBean.getPortrait(), name);
                tvName.setTextObject(name);
                tvName.setTextColor(grayColor);
            }

            llContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a registered listener the tiles still draw, but taps do nothing.
                    if (onControlmemberClickListener == null) {
                        return;
                    }
                    if (position == size + 1) {//删除
                        onControlmemberClickListener.removeMember();
                    } else if (position == size) {//添加
                        onControlmemberClickListener.addMember();
                    }
                }
            });
        }
    }

    public void setOnControlmemberClickListener(OnControlmemberClickListener onControlmemberClickListener) {
        this.onControlmemberClickListener = onControlmemberClickListener;
    }

    public interface OnControlmemberClickListener {
        void removeMember();

        void addMember();
    }
}
