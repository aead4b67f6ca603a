/*
 * Builds a list of date headers and statement entries in one RecyclerView, with each kind tied to
 * its own layout in the constructor. onBindItemHolder dispatches on the bean's item type. Headers
 * show only the date. Entries show project, leader, amount and name, plus a status badge whose
 * visibility depends on both the entry type and its status.
 */
package com.zenmerel.yidianyonggong.projectmodel.adapter;

import android.content.Context;
import android.view.View;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.base.adapter.BaseMultiAdapter;
import com.zenmerel.yidianyonggong.base.adapter.SuperViewHolder;
import com.zenmerel.yidianyonggong.bean.bgong.LiushuiTempBean;
import com.zenmerel.yidianyonggong.common.custom.MyImageView;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.compute.TransformUtils;

public class BgongLiushuiAdapter extends BaseMultiAdapter<LiushuiTempBean> {
    /**
     * Codes returned by LiushuiTempBean.getItemType; a bean with any other code is bound to
     * nothing.
     */
    public static final int ITEM_DATE = 1;       //日期
    public static final int ITEM_LIUSHUI = 0;       //流水

    public BgongLiushuiAdapter(Context context) {
        super(context);
        addItemType(ITEM_DATE, R.layout.item_list_datehead);
        addItemType(ITEM_LIUSHUI, R.layout.item_bgong_liushui_item);
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        LiushuiTempBean bean = mDataList.get(position);
        int itemType = bean.getItemType();
        switch (itemType) {
            case ITEM_DATE:
                bindDate(holder,bean);
                break;
            case ITEM_LIUSHUI:
                bindLiushui(holder,bean);
                break;
        }
    }

    private void bindDate(SuperViewHolder holder, LiushuiTempBean bean) {
        MyTextView textView;
        textView = (MyTextView) holder.getView(R.id.tv_date_head);
        textView.setTextObject(bean.getDate());
    }

    private void bindLiushui(SuperViewHolder holder, LiushuiTempBean bean) {
        MyImageView statusView;
        MyTextView tvWorkload, tvPrice, tvProject, tvTeamleader;
        //初始化控件
        statusView = holder.getView(R.id.img_bgong_liushui_status);
        tvWorkload = holder.getView(R.id.tv_bgong_liushui_confirmworkload);
        tvPrice = holder.getView(R.id.tv_bgong_liushui_price);
        tvProject = holder.getView(R.id.tv_bgong_liushui_project);
        tvTeamleader = holder.getView(R.id.tv_bgong_liushui_teamleader);
        //赋值
        tvProject.setTextObject("项目：" + bean.getProjectName());
        tvTeamleader.setTextObject("班组长：" + bean.getLeaderName());
        //金额
        tvPrice.setTextObject("¥" + TransformUtils.chu100(bean.getMoney()));
        //流水名字
        int type = bean.getType();
        tvWorkload.setTextObject(bean.getName());
        // Only type 2 entries can show the badge, and the status switch below then picks its icon.
        // For example, type 2 with status 3 shows icon_liushui_shenqingjujue. Type 1 with status 2
        // gets icon_liushui_yitongguo set but stays invisible.
        if (type == 2) {
            statusView.setVisibility(View.VISIBLE);
        } else {
            statusView.setVisibility(View.INVISIBLE);
        }
        //申请状态
        int status = bean.getStatus();
        switch (status) {
            case 1:
                statusView.setImageResource(R.drawable.icon_liushui_shenqingzhong);
                break;
            case 2:
                statusView.setImageResource(R.drawable.icon_liushui_yitongguo);
                break;
            case 3:
                statusView.setImageResource(R.drawable.icon_liushui_shenqingjujue);
                break;
            case 4:
                statusView.setImageResource(R.drawable.icon_liushui_bufenfafang);
                break;
            case 5:
                statusView.setImageResource(R.drawable.icon_liushui_quanbufafang);
                break;
            // A status outside 1 to 5 hides the badge even for type 2, so no icon left over from a
            // recycled row shows.
            default:
                statusView.setVisibility(View.INVISIBLE);
                break;
        }
    }
}
