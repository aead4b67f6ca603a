/*
 * Lists a contractor's settlement records, one row per record with a time, an amount and a title
 * chosen from the record type. setmDatas swaps in a new list and redraws all rows. Each holder's
 * loadData then fills its three text views from one record.
 */
package com.zenmerel.yidianyonggong.projectmodel.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.bean.bgong.BgDemandSettlementBean;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.compute.TransformUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.CollectionUtils;

import java.util.List;

public class BgongSettlementListingAdapter extends RecyclerView.Adapter<BgongSettlementListingAdapter.ListingHolder> {
    /**
     * Null until setmDatas receives a non-empty list; getItemCount treats null as zero rows.
     */
    private List<BgDemandSettlementBean.ContractorInfoBean.RecListBean> mDatas;

    /**
     * Empty input is ignored, so the current rows stay; otherwise the list is kept by reference.
     */
    public void setmDatas(List<BgDemandSettlementBean.ContractorInfoBean.RecListBean> mDatas) {
        if (CollectionUtils.isEmpty(mDatas))
            return;
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }

    @Override
    public ListingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bgongsettlement_listing,parent,false);
        return new ListingHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ListingHolder holder, int position) {
        BgDemandSettlementBean.ContractorInfoBean.RecListBean data = mDatas.get(position);
        holder.loadData(data);
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0:mDatas.size();
    }

    public class ListingHolder extends RecyclerView.ViewHolder{
        private MyTextView tvTittle, tvTime, tvMoney;

        public ListingHolder(View view) {
            super(view);
            tvTittle = view.findViewById(R.id.tv_jiesuanitem_tittle);
            tvTime = view.findViewById(R.id.tv_jiesuanitem_time);
            tvMoney = view.findViewById(R.id.tv_jiesuanitem_money);
        }

        public void loadData(BgDemandSettlementBean.ContractorInfoBean.RecListBean data) {
            int money = data.getAmount();
            String time = data.getOccTime();
            //时间
            tvTime.setTextObject(time);
            //钱
            tvMoney.setTextObject(TransformUtils.chu100(money));
            //内容
            switch (data.getType()) {
                case 1:
                    tvTittle.setTextObject("确认工作量");
                    break;
                case 2:
                    /*“扣款”或“奖励”*/
                    tvTittle.setTextObject(money >= 0 ? "奖励" : "扣款");
                    break;
                case 3:
                    tvTittle.setTextObject("结算工资");
                    break;
            }
        }
    }
}
