/*
 * Lists the teams already dispatched for a casual-labour demand, one row per team. Each row shows
 * the team name above a nested five-column grid of its workers. The grid is filled by
 * DgDemandPaigongContainerAdapter, which sizes its cells for these five columns.
 */
package com.zenmerel.yidianyonggong.projectmodel.manageproject.dgong.dgadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.bean.dgong.DgongCheckDemandJson;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.utilcode.util.CollectionUtils;

import java.util.List;

/**
 * Describe:点工需求信息--已派工列表的适配器的类
 */
public class CheckDgDemandWorkerListAdapter extends RecyclerView.Adapter<CheckDgDemandWorkerListAdapter.PaigongHolder> {
    private List<DgongCheckDemandJson.WorkerTeamListBean> mDatas;

    public List<DgongCheckDemandJson.WorkerTeamListBean> getmDatas() {
        return mDatas;
    }

    /**
     * Keeps the caller's list reference as is; null is allowed and yields zero rows.
     */
    public CheckDgDemandWorkerListAdapter(List<DgongCheckDemandJson.WorkerTeamListBean> mDatas) {
        this.mDatas = mDatas;
    }

    /**
     * Accepts null as well, which clears the list; every row is redrawn.
     */
    public void setmDatas(List<DgongCheckDemandJson.WorkerTeamListBean> mDatas) {
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PaigongHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view=LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dgongdemandinfo_paigongcontainer,parent,false);
        return new PaigongHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PaigongHolder holder, int position) {
        holder.loadItem(mDatas.get(position));

    }

    @Override
    public int getItemCount() {
        return mDatas==null?0:mDatas.size();
    }

    public class PaigongHolder extends RecyclerView.ViewHolder{
        private MyTextView tvTeamname;
        private RecyclerView recyItem;
        public PaigongHolder(@NonNull View itemView) {
            super(itemView);
            tvTeamname=itemView.findViewById(R.id.tv_paigongcontainer_teamname);
            recyItem=itemView.findViewById(R.id.recy_paigongcontainer_item);
            // Five columns here match the cell width in DgDemandPaigongContainerAdapter, which
            // divides the usable width by 5.
            recyItem.setLayoutManager(new GridLayoutManager(itemView.getContext(),5));
        }

        public void loadItem(DgongCheckDemandJson.WorkerTeamListBean workerTeamListBean) {
            List<DgongCheckDemandJson.WorkerTeamListBean.DataBean> dataBeanList=workerTeamListBean.getData();
            tvTeamname.setTextObject(workerTeamListBean.getTeamName());
            // A team with no workers clears any grid adapter this recycled holder already had.
            // Otherwise a new adapter is built on every bind.
            if(!CollectionUtils.isEmpty(dataBeanList)){
                DgDemandPaigongContainerAdapter paigongContainerAdapter=new DgDemandPaigongContainerAdapter(dataBeanList);
                recyItem.setAdapter(paigongContainerAdapter);
            }else{
                recyItem.setAdapter(null);
            }
        }
    }
}
