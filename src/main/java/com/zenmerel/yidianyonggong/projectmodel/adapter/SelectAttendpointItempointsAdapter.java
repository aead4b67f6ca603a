/*
 * Shows attendance stations as two-column chips with a single selection. setmDatas takes a
 * non-empty list and marks its first entry checked. A tap marks only the tapped entry as checked,
 * reports that entry's id to the listener, and rebinds every chip. Sizes, drawables and colours
 * are resolved once in the constructor and reused for every chip.
 */
package com.zenmerel.yidianyonggong.projectmodel.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.bean.project.kaoqin.MyAttendStationInfobean;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.utilcode.util.CollectionUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.ResourceUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.ScreenUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectAttendpointItempointsAdapter extends RecyclerView.Adapter<SelectAttendpointItempointsAdapter.ItemHolder> {
    private List<MyAttendStationInfobean.DataBean> mDatas = new ArrayList<>();
    private int antMargin;
    private int bottomMargin;
    private int antWidth;
    private Drawable drawableBlue;
    private Drawable drawableGrya;
    private int colorWhite;
    private int colorBlack;
    public SelectAttendpointItempointsAdapter(){
        // Chip width is half the screen less 48dp, which is two 8dp margins plus two 16dp margins.
        // For example, at 1080 px and density 3, 48dp is 144 px, so (1080-144)/2 gives 468 px per
        // chip.
        antMargin= SizeUtils.dp2px(8);
        bottomMargin=SizeUtils.dp2px(10);
        antWidth=(ScreenUtils.getScreenWidth()-SizeUtils.dp2px(8*2+16*2))/2;
        drawableBlue=ResourceUtils.getDrawable(R.drawable.shape_blue_round);
        colorWhite= ResourceUtils.getColor(R.color.white_textcolor);
        drawableGrya=ResourceUtils.getDrawable(R.drawable.shape_gray_slide_round);
        colorBlack=ResourceUtils.getColor(R.color.all_textcolor);
    }

    /**
     * A null or empty list is ignored and the previous data stays.
     */
    public void setmDatas(List<MyAttendStationInfobean.DataBean> list) {
        if(CollectionUtils.isEmpty(list)){
            return;
        }
        mDatas = list;
        // Marks the first station checked but does not reset the status of the other entries.
        mDatas.get(0).setCheckStatus(1);
        notifyDataSetChanged();
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_selectattendpoint_itempoints, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        holder.loadItem(position);
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public class ItemHolder extends RecyclerView.ViewHolder {
        private MyTextView tvName;

        /**
         * The TextView must be the item's root view, since its params are cast to
         * RecyclerView.LayoutParams; each chip gets 8dp on both sides and 10dp below.
         */
        public ItemHolder(View itemView) {
            super(itemView);
            tvName = (MyTextView) itemView.findViewById(R.id.tv_itempoint_name);
            RecyclerView.LayoutParams layoutParams= (RecyclerView.LayoutParams) tvName.getLayoutParams();
            layoutParams.width=antWidth;
            layoutParams.leftMargin=layoutParams.rightMargin=antMargin;
            layoutParams.bottomMargin=bottomMargin;
            tvName.setLayoutParams(layoutParams);
        }

        public void loadItem(int position) {
            MyAttendStationInfobean.DataBean pointsBean = mDatas.get(position);
            tvName.setTextObject(pointsBean.getName());
            // Only checkStatus 1 draws the blue chip with white text; every other value draws gray
            // with black text.
            if(pointsBean.getCheckStatus()==1){
                tvName.setBackground(drawableBlue);
                tvName.setTextColor(colorWhite);
            }else{
                tvName.setBackground(drawableGrya);
                tvName.setTextColor(colorBlack);
            }

            tvName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The selection changes only when a listener is set; without one, taps do
                    // nothing.
                    if(onItemAttendPointsClcikListener!=null){
                        int size=getItemCount();
                        // Sets exactly one entry to 1 and all the others to 0, which keeps the
                        // selection single.
                        for(int i=0;i<size;i++){
                            mDatas.get(i).setCheckStatus(i==position?1:0);
                        }
                        MyAttendStationInfobean.DataBean pointsBean=mDatas.get(position);
                        // Passes the station's id to the listener, not its position in the list.
                        onItemAttendPointsClcikListener.checkPoint(pointsBean.getId());

                        // Rebinds every chip so that the old selection loses its highlight.
                        notifyDataSetChanged();


                    }
                }
            });
        }
    }

    private OnItemAttendPointsClcikListener onItemAttendPointsClcikListener;

    public void setOnItemAttendPointsClcikListener(OnItemAttendPointsClcikListener onItemAttendPointsClcikListener){
        this.onItemAttendPointsClcikListener=onItemAttendPointsClcikListener;
    }

    /**
     * checkPoint is called once per tap, after the checked state has been updated.
     */
    public interface OnItemAttendPointsClcikListener {
        void checkPoint(int index);
    }
}
