/*
 * Drives the three-cell home grid. The constructor builds two lists, one of labels and one of
 * icons, and their shared size sets the item count. Every cell is a square sized from the screen
 * width. Tapping a cell opens a project-picking dialog, and once a project is chosen, the cell's
 * position picks the next step: the day-work publish route, the contract-work demand route, or the
 * attendance-point screen with the project id and name in a bundle.
 */
package com.zenmerel.yidianyonggong.mainmodel.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.base.BaseActivity;
import com.zenmerel.yidianyonggong.common.custom.MyImageView;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.RouteUtil;
import com.zenmerel.yidianyonggong.common.utilcode.util.ActivityUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.ScreenUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.SizeUtils;
import com.zenmerel.yidianyonggong.dialogfragment.CheckPublishTypeDialog;
import com.zenmerel.yidianyonggong.projectmodel.manageproject.kaoqin.SelectAttendPointsActivity;

import java.util.ArrayList;
import java.util.List;

public class IndexGridAdapter extends RecyclerView.Adapter<IndexGridAdapter.TypeHolder>{
    /**
     * The side length in pixels, used for both the width and the height of every cell.
     */
    private int itemWidth;//相等大小
    private int topMargin;
    /**
     * valueList and imgList line up by index, because fillData reads both at the same position. An
     * entry added to one needs its partner at the same index in the other.
     */
    private List<String> valueList=new ArrayList<>();
    private List<Integer> imgList=new ArrayList<>();
    private BaseActivity mContext;
    public IndexGridAdapter(BaseActivity mContext) {
        this.mContext = mContext;
        //组合数据
        valueList.add("点工发布");
        valueList.add("包工发布");
        valueList.add("扫码考勤");
        imgList.add(R.drawable.index_grid_dgfabu);
        imgList.add(R.drawable.index_grid_bgfabu);
        imgList.add(R.drawable.icon_saoma_index);
        //计算高度
        topMargin= SizeUtils.dp2px(12);
        // Reserves 54dp for the gaps, then splits the rest three ways with integer division. For
        // example, a 1080px screen at 3px per dp gives (1080 - 162) / 3 = 306px per side.
        itemWidth=(ScreenUtils.getScreenWidth()-SizeUtils.dp2px(54))/3;//3个间隔
    }

    @Override
    public TypeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_index_gridtype, parent, false);
        return new TypeHolder(view);
    }

    @Override
    public void onBindViewHolder(TypeHolder holder, final int position) {
        holder.fillData(position);
        holder.llContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckPublishTypeDialog dialog=new CheckPublishTypeDialog();
                dialog.show(mContext.getSupportFragmentManager(),"checkPublishTypeDialog");
                dialog.setOnPjtCleckListener(new CheckPublishTypeDialog.OnPjtCleckListener() {
                    @Override
                    public void checkPjt(int pjtId, String pjtName) {
                        // The cases follow the order of valueList, so reordering the labels
                        // without these cases would send taps to the wrong screen. A position
                        // above 2 does nothing.
                        switch (position) {
                            case 0:
                                //点工发布
                                RouteUtil.forwardDgpublish(pjtId,0,pjtName);
                                break;
                            case 1:
                                //包工发布
                                RouteUtil.forwardBgDemandetails(pjtId,pjtName,0,1);
                                break;
                            case 2:
                                //扫码考勤
                                Bundle bundle=new Bundle();
                                bundle.putInt("pjtId",pjtId);
                                bundle.putString("pjtName",pjtName);
                                ActivityUtils.startActivity(bundle,SelectAttendPointsActivity.class);
                                break;
                        }
                    }
                });
            }
        });
    }

    @Override
    public int getItemCount() {
        return valueList.size();
    }


    /**
     * Declared as an inner class so it can read the adapter's itemWidth and topMargin.
     */
    public class TypeHolder extends RecyclerView.ViewHolder{
        private LinearLayout llContainer;
        private MyImageView imageView;
        private MyTextView textView;
        public TypeHolder(View itemView) {
            super(itemView);
            llContainer = itemView.findViewById(R.id.ll_indexgridtype);
            imageView = itemView.findViewById(R.id.img_indexgridtype);
            textView = itemView.findViewById(R.id.tv_indexgridtype);

            //设置宽高
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) llContainer.getLayoutParams();
            params.width = itemWidth;
            params.height = itemWidth;
            params.topMargin = topMargin;
            llContainer.setLayoutParams(params);
        }

        /**
         * Must only be called with a position below getItemCount, since both lists are read by
         * index.
         */
        public void fillData(int position) {
            imageView.setImageResource(imgList.get(position));
            textView.setTextObject(valueList.get(position));
        }
    }
}
