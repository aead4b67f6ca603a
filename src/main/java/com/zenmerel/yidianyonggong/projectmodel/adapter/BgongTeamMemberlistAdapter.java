/*
 * Shows team members as a grid of avatars with names and marks the first member as the team
 * leader. Each holder fixes its container width when it is created. loadView then fills the
 * avatar, the name and the leader flag for the bound position, so the order of the list decides
 * who gets the flag.
 */
package com.zenmerel.yidianyonggong.projectmodel.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.bean.bgong.UndertakerlistBean;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.custom.SquareImageview;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.glide.GlideImageLoader;
import com.zenmerel.yidianyonggong.common.utilcode.util.CollectionUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.ScreenUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.SizeUtils;

import java.util.List;

/**
 * Description:团队成员列表，第一位标记为组长
 */
public class BgongTeamMemberlistAdapter extends RecyclerView.Adapter<BgongTeamMemberlistAdapter.MemberHolder> {
    /**
     * Screen width less 80dp, split six ways: on a 1080px screen at density 3, (1080 - 240) / 6 =
     * 140px. It is computed once per adapter.
     */
    private int antWidth = (ScreenUtils.getScreenWidth()-SizeUtils.dp2px(80))/6;
    private int antMargin = SizeUtils.dp2px(10);
    /**
     * Null until setmDatas receives a non-empty list, so getmDatas can return null and
     * getItemCount reports zero rows.
     */
    private List<UndertakerlistBean.DataBean.MemberListBean> mDatas;

    public List<UndertakerlistBean.DataBean.MemberListBean> getmDatas() {
        return mDatas;
    }

    /**
     * Empty input is ignored, and the current rows stay; a non-empty list is kept by reference.
     */
    public void setmDatas(List<UndertakerlistBean.DataBean.MemberListBean> mDatas) {
        if (CollectionUtils.isEmpty(mDatas))
            return;
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }


    @Override
    public MemberHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bgongteam_memberlist,parent,false);
        return new MemberHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MemberHolder holder, int position) {
        holder.loadView(mDatas.get(position),position);
    }

    @Override
    public int getItemCount() {
        return mDatas == null?0:mDatas.size();
    }

    public class MemberHolder extends RecyclerView.ViewHolder{
        RelativeLayout relContainer;
        SquareImageview squareImageview;
        MyTextView tvName,flagLeader;
        public MemberHolder(View view) {
            super(view);
            relContainer = view.findViewById(R.id.rel_bgongteam_memberlist_container);
            squareImageview = view.findViewById(R.id.img_bgongteam_memberlist_head);
            tvName = view.findViewById(R.id.tv_bgongteam_memberlist_name);
            flagLeader = view.findViewById(R.id.flag_bgongteam_memberlist_leader);
            // The cast holds only when relContainer is the item's root view, laid out directly by
            // the RecyclerView. Only the width and top margin change, and the height comes from
            // the layout.
            RecyclerView.LayoutParams containerParams = (RecyclerView.LayoutParams) relContainer.getLayoutParams();
            containerParams.width = antWidth;
            containerParams.topMargin = antMargin;
            relContainer.setLayoutParams(containerParams);
        }

        public void loadView(UndertakerlistBean.DataBean.MemberListBean memberListBean, int position) {
            //头像
            GlideImageLoader.getInstance().displayNameHead(squareImageview,memberListBean.getOfficialHeadImage(),memberListBean.getName());
            tvName.setTextObject(memberListBean.getName());
            // Visibility is set in both branches because holders are recycled. Without that, a
            // holder that last showed row 0 would keep the leader flag at another position.
            if (position == 0){
                flagLeader.setVisibility(View.VISIBLE);
            }else {
                flagLeader.setVisibility(View.INVISIBLE);
            }
        }
    }
}
