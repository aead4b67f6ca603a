/*
 * Shows work types as a two-column grid of toggle buttons, and each bean's check state holds that
 * button's selection. Every bind sizes the row view and paints it blue with white text when the
 * check state is 1, gray otherwise. It also attaches a click listener that flips the bean's state
 * and repaints the view at once. The state is written back into the bean inside the data list, so
 * a later rebind, or a caller reading the list, sees the same selection.
 */
package com.zenmerel.yidianyonggong.projectmodel.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.base.adapter.ListBaseAdapter;
import com.zenmerel.yidianyonggong.base.adapter.SuperViewHolder;
import com.zenmerel.yidianyonggong.bean.common.WorktypeListBean;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.utilcode.util.ResourceUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.ScreenUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.SizeUtils;

/**
 * 通用_工种列表 Adapter
 */
public class WorktypeListAdapter extends ListBaseAdapter<WorktypeListBean> {

    /**
     * Half of the screen width after 70dp is taken off, so two columns fit with their margins; on
     * a 1080px screen at density 3 this is (1080 - 210) / 2 = 435px.
     */
    private int antWidth = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(70)) / 2;
    private int antMargin = SizeUtils.dp2px(10);
    private int antMarginBottom = SizeUtils.dp2px(15);
    private Drawable drawableBlue = ResourceUtils.getDrawable(R.drawable.shape_blue_corner);//蓝色按钮
    private Drawable drawableGray = ResourceUtils.getDrawable(R.drawable.shape_gray_slide_corner);//灰色按钮
    private int colorWhite = ResourceUtils.getColor(R.color.white_textcolor);//白字
    private int colorGray = ResourceUtils.getColor(R.color.textcolor66);//灰字

    public WorktypeListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_worktype_list;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        final WorktypeListBean testBean = mDataList.get(position);
        final MyTextView tvWorktype = holder.getView(R.id.tv_worktype_item);

        // The cast only holds while this text view is the row's root view, because the
        // RecyclerView supplies that view's layout params.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) tvWorktype.getLayoutParams();
        layoutParams.width = antWidth;
        layoutParams.rightMargin = layoutParams.leftMargin = antMargin;
        layoutParams.bottomMargin = antMarginBottom;
        tvWorktype.setLayoutParams(layoutParams);

        tvWorktype.setTextObject(testBean.getName());
        if (testBean.getCheckState() == 1) {
            tvWorktype.setBackground(drawableBlue);
            tvWorktype.setTextColor(colorWhite);
        } else {
            tvWorktype.setBackground(drawableGray);
            tvWorktype.setTextColor(colorGray);
        }

        tvWorktype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any state other than 1 counts as unchecked, so a click on it sets 1.
                if (testBean.getCheckState() == 1) {
                    testBean.setCheckState(0);
                    tvWorktype.setBackground(drawableGray);
                    tvWorktype.setTextColor(colorGray);
                } else {
                    testBean.setCheckState(1);
                    tvWorktype.setBackground(drawableBlue);
                    tvWorktype.setTextColor(colorWhite);
                }
            }
        });
    }

}
