/*
 * Lists the steps of an approval. Each row pairs a TurningView coloured by the step's turn type
 * with a nine-grid of the step's images. setmData replaces the list and redraws it. Each bind sets
 * the TurningView's height to a short value for rows without images and a taller one for rows with
 * images.
 */
package com.zenmerel.yidianyonggong.projectmodel.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.base.BaseActivity;
import com.zenmerel.yidianyonggong.bean.project.ApprovalTurnListBean;
import com.zenmerel.yidianyonggong.common.custom.TurningView;
import com.zenmerel.yidianyonggong.common.custom.ninegrid.GridImgUtils;
import com.zenmerel.yidianyonggong.common.custom.ninegrid.NineGridLayout;
import com.zenmerel.yidianyonggong.common.utilcode.util.CollectionUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.ScreenUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.SizeUtils;

import java.util.List;

public class ApprovalTurnListAdapter extends RecyclerView.Adapter<ApprovalTurnListAdapter.TurnHolder>{

    List<ApprovalTurnListBean> mData;
    private BaseActivity mContext;

    private int defaultHeight = SizeUtils.dp2px(125);
    /**
     * The integer division happens before the float factor. On a 1080 px screen at density 3,
     * (1080 - 291) / 3 = 263, times 0.65 is 170.95, plus 375 gives 545.95, which becomes 545 px
     * when cast in loadTurn.
     */
    private float expandedHeight = defaultHeight + (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(97)) / 3 * 0.65f;

    public ApprovalTurnListAdapter(BaseActivity mContext) {
        this.mContext = mContext;
    }

    /**
     * Keeps the caller's list as given and redraws every row. A null list shows no rows.
     */
    public void setmData(List<ApprovalTurnListBean> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    @Override
    public TurnHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_approvalturn_listholder, parent, false);
        TurnHolder holder = new TurnHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(TurnHolder holder, int position) {
       holder.loadTurn(mData.get(position));
    }

    @Override
    public int getItemCount() {
        return mData==null?0:mData.size();
    }

    public class TurnHolder extends RecyclerView.ViewHolder{
        TurningView turningView;
        NineGridLayout nineGridLayout;

        public TurnHolder(View view) {
            super(view);
            turningView = view.findViewById(R.id.turn_approvalturn);
            nineGridLayout = view.findViewById(R.id.ninegrid_approvalturn);
        }

        public void loadTurn(ApprovalTurnListBean listBean){
            turningView.setCircleColor(listBean.getTurnType());
            GridImgUtils.getInstance().showGirdImg(mContext,listBean.getImgList(),nineGridLayout,false);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) turningView.getLayoutParams();
            // A null or empty image list gives defaultHeight and any images give expandedHeight.
            // Because the height is set on every bind, a recycled row never keeps the other size.
            layoutParams.height = CollectionUtils.isEmpty(listBean.getImgList())?defaultHeight:((int) expandedHeight);
            turningView.setLayoutParams(layoutParams);
        }
    }
}
