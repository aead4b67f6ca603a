/*
 * Shows a horizontal strip of function entries, each an icon, a name and an optional count bubble.
 * Icons and names come in as two parallel lists from setmDatas, and every cell is sized from the
 * screen width so that four cells span the screen. The constructor flag selects one of two bubble
 * modes: either only the last entry shows bgWorkerNum, or the first two show their own counts. The
 * count setters refresh only the cells that display them. Taps are reported to the listener as the
 * bound position.
 */
package com.zenmerel.yidianyonggong.projectmodel.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.common.custom.MyImageView;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.glide.GlideImageLoader;
import com.zenmerel.yidianyonggong.common.utilcode.util.ScreenUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

public class OptionFunctionAdapter extends RecyclerView.Adapter<OptionFunctionAdapter.ItemHolder> {
    private List<Integer> mDatas = new ArrayList<>();
    private List<String> mNames = new ArrayList<>();
    private boolean isShowQipaoLast = false;//是否只有最后一个显示气泡，其他不显示，true为只有最后一个显示，false为前2的都显示
    private int bgWorkerNum;//最后一个气泡数
    private int gongrenGunanliNum;//第一个气泡数
    private int guanlirenyuanNum;//第二个气泡数

    public void setBgWorkerNum(int bgWorkerNum) {
        this.bgWorkerNum = bgWorkerNum;
        // Refreshes only the last cell, because in last-bubble mode it is the only cell that shows
        // bgWorkerNum.
        notifyItemChanged(mDatas.size() - 1);

    }

    public void setJiaobiaoNum(int gongrenGunanliNum, int guanlirenyuanNum) {
        this.gongrenGunanliNum = gongrenGunanliNum;
        this.guanlirenyuanNum = guanlirenyuanNum;
        // Rebinds positions 0 and 1, the two cells that show these counts when isShowQipaoLast is
        // false.
        notifyItemRangeChanged(0, 2);
    }

    /**
     * Computed once, when the adapter is created, from the screen width. For example, on a 1080 px
     * screen at density 3, 174dp is 522 px, so (1080-522)/4 gives 139 px, and itemWidth is
     * (1080-90)/4 = 247 px after integer truncation.
     */
    private int imgWidth = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(174)) / 4;
    private int antMargin;
    private int itemWidth=(ScreenUtils.getScreenWidth() - SizeUtils.dp2px(30)) / 4;
    public OptionFunctionAdapter(boolean isShowQipaoLast) {
        this.isShowQipaoLast = isShowQipaoLast;
    }

    /**
     * Both lists are kept by reference and indexed by the same position, so mNames needs at least
     * as many entries as mDatas.
     */
    public void setmDatas(List<Integer> mDatas, List<String> mNames) {
        this.mDatas = mDatas;
        this.mNames = mNames;
        notifyDataSetChanged();
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_option_function, parent, false);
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
        private LinearLayout llContainer;
        private RelativeLayout relativeLayout;
        private MyImageView imgHead;
        private MyTextView tvName;
        private MyTextView tvQipao;

        /**
         * Sizes every cell once, at creation: a fixed-width container and a square image box. The
         * casts require the container to be laid out directly by the RecyclerView and the image
         * box to sit inside a LinearLayout.
         */
        public ItemHolder(View itemView) {
            super(itemView);
            llContainer= (LinearLayout) itemView.findViewById(R.id.ll_managementproject_option_container) ;
            relativeLayout = (RelativeLayout) itemView.findViewById(R.id.rel_managementproject_img);
            imgHead = (MyImageView) itemView.findViewById(R.id.img_managementproject_option_head);
            tvName = (MyTextView) itemView.findViewById(R.id.tv_managementproject_option_name);
            tvQipao = (MyTextView) itemView.findViewById(R.id.tv_optionfunction_qipao);
            RecyclerView.LayoutParams layoutParams= (RecyclerView.LayoutParams)llContainer.getLayoutParams();

            layoutParams.width=itemWidth;
            llContainer.setLayoutParams(layoutParams);

            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) relativeLayout.getLayoutParams();
            params.width = imgWidth;
            params.height = imgWidth;
            relativeLayout.setLayoutParams(params);
        }

        public void loadItem(int position) {
            // mDatas holds integers that are handed to the Glide loader as the image to show.
            GlideImageLoader.getInstance().display(imgHead, mDatas.get(position));
            tvName.setTextObject(mNames.get(position));

            if (isShowQipaoLast) {
                // INVISIBLE rather than GONE keeps the bubble's space, so every cell keeps the
                // same layout.
                tvQipao.setVisibility(position == mDatas.size() - 1 ? View.VISIBLE : View.INVISIBLE);
                tvQipao.setTextObject(bgWorkerNum);
            } else {

                // Only positions 0 and 1 show a bubble; position 2 onward hide it.
                tvQipao.setVisibility(position > 1 ? View.INVISIBLE : View.VISIBLE);
                if (position == 0) {
                    // The first count is capped for display, so 1500 shows as 999; the second
                    // count is shown as it is.
                    if (gongrenGunanliNum >= 999) {
                        tvQipao.setTextObject(999);
                    } else {
                        tvQipao.setTextObject(gongrenGunanliNum);
                    }

                } else if (position == 1) {
                    tvQipao.setTextObject(guanlirenyuanNum);
                }
            }


            // Reports the position this holder was bound with, and only when a listener has been
            // set.
            llContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onOptionFunctionClickListener != null)
                        onOptionFunctionClickListener.clickOption(position);
                }
            });

        }
    }

    private OnOptionFunctionClickListener onOptionFunctionClickListener;

    public void setOnOptionFunctionClickListener(OnOptionFunctionClickListener onOptionFunctionClickListener) {
        this.onOptionFunctionClickListener = onOptionFunctionClickListener;
    }

    public interface OnOptionFunctionClickListener {
        void clickOption(int position);
    }
}
