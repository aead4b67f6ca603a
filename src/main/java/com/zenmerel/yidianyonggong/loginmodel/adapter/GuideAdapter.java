/*
 * Feeds a RecyclerView three guide pages, each pairing a drawable with a caption. The constructor
 * fills two parallel lists, onCreateViewHolder inflates item_guide for each holder, and
 * onBindViewHolder reads both lists at the same position into that holder's image and text views.
 */
package com.zenmerel.yidianyonggong.loginmodel.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.custom.SquareImageview;

import java.util.ArrayList;
import java.util.List;

public class GuideAdapter extends RecyclerView.Adapter<GuideAdapter.ItemHolder> {


    /**
     * Parallel to strList: index i of both lists makes up page i, so the two must keep the same
     * length and order.
     */
    private List<Integer> imgList = new ArrayList<>();
    private List<String> strList = new ArrayList<>();

    public GuideAdapter() {
        imgList.add(R.drawable.icon_guide_1);
        imgList.add(R.drawable.icon_guide_2);
        imgList.add(R.drawable.icon_guide_3);

        strList.add("多个项目同步管理");
        strList.add("用工数据在线管理");
        strList.add("点工包工差异管理");
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_guide, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {

        holder.squareImageview.setImageResource(imgList.get(position));
        holder.textView.setTextObject(strList.get(position));
    }

    @Override
    public int getItemCount() {
        // Fixed at three to match the entries added in the constructor. Adding a page means
        // changing both lists and this count, or get(position) in onBindViewHolder goes out of
        // range.
        return 3;
    }

    public class ItemHolder extends RecyclerView.ViewHolder {

        private SquareImageview squareImageview;
        private MyTextView textView;

        /**
         * Looks up the two child views once per inflated item, so binding only has to set their
         * content.
         */
        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            squareImageview = itemView.findViewById(R.id.img_guideitem);
            textView = itemView.findViewById(R.id.tv_guideitem);
        }
    }
}
