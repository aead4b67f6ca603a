/*
 * Fills the per-team worker grid shown inside each dispatched-team row, one cell per worker with
 * avatar, name, work type and a leader badge. Cell width and side margins are computed once per
 * adapter from the screen width, so five cells fit across a row. Each holder applies that size to
 * its container when created, and loadItem sets the content on each bind.
 */
package com.zenmerel.yidianyonggong.projectmodel.manageproject.dgong.dgadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.bean.dgong.DgongCheckDemandJson;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.custom.SquareImageview;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.glide.GlideImageLoader;
import com.zenmerel.yidianyonggong.common.utilcode.util.ScreenUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.SizeUtils;

import java.util.List;

/**
 * Describe: 已派工的列表的工人列表的适配器类
 */
public class DgDemandPaigongContainerAdapter extends RecyclerView.Adapter<DgDemandPaigongContainerAdapter.WorkerHolder> {
    private List<DgongCheckDemandJson.WorkerTeamListBean.DataBean> mDatas;

    public DgDemandPaigongContainerAdapter(List<DgongCheckDemandJson.WorkerTeamListBean.DataBean> mDatas) {
        this.mDatas = mDatas;
    }

    /**
     * Replaces the list without notifying the RecyclerView, so shown rows change only on a later
     * refresh.
     */
    public void setmDatas(List<DgongCheckDemandJson.WorkerTeamListBean.DataBean> mDatas) {
        this.mDatas = mDatas;
    }

    //项目的宽度
    private int antWidth = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(94)) / 5;
    //左右边距
    private int antMargin = SizeUtils.dp2px(8);

    @NonNull
    @Override
    public WorkerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_paigongcontainer_list, parent, false);
        return new WorkerHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull WorkerHolder holder, int position) {
        holder.loadItem(mDatas.get(position));
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public class WorkerHolder extends RecyclerView.ViewHolder {
        private SquareImageview imgHead;
        private MyTextView tvName;
        private MyTextView tvType;
        private RelativeLayout relContainer;
        private MyTextView flagLeader;

        public WorkerHolder(@NonNull View itemView) {
            super(itemView);
            imgHead = itemView.findViewById(R.id.img_paigongworker_head);
            tvName = itemView.findViewById(R.id.tv_paigongworker_name);
            tvType = itemView.findViewById(R.id.tv_paigongworker_worktype);
            relContainer = itemView.findViewById(R.id.rel_paigongworker_container);
            flagLeader = itemView.findViewById(R.id.tv_paigongworker_leadflag);

            // The cast holds only when the container is the item's root view, whose params
            // RecyclerView supplies.
            RecyclerView.LayoutParams rParams = (RecyclerView.LayoutParams) relContainer.getLayoutParams();
            // Fixed width plus equal side margins, applied once per holder; recycled holders keep
            // the same size.
            rParams.width = antWidth;
            rParams.rightMargin = antMargin;
            rParams.leftMargin = antMargin;
            relContainer.setLayoutParams(rParams);
        }

        public void loadItem(DgongCheckDemandJson.WorkerTeamListBean.DataBean dataBean) {
            int isLeader=dataBean.getLeaderFlag();
            String headurl=dataBean.getOfficialHeadImage();
            String name=dataBean.getName();
            // Only 1 marks a leader; INVISIBLE keeps the badge's space so names line up across
            // cells.
            if(isLeader==1){
                flagLeader.setVisibility(View.VISIBLE);
            }else{
                flagLeader.setVisibility(View.INVISIBLE);
            }
            // Loads the avatar from the URL and passes the name along to the loader as well.
            GlideImageLoader.getInstance().displayNameHead(imgHead,headurl,name);
            tvName.setTextObject(name);
            tvType.setTextObject(dataBean.getWorkTypeName());
        }
    }

}
