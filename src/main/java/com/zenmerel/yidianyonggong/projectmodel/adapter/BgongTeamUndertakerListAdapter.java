/*
 * Binds each team row of a list: logo, group name, leader, region, phone, establishment year, and
 * a nested six-column grid of the team's members fed through BgongTeamMemberlistAdapter. All rows
 * share the adapter's mDataList, whose checkState fields give single selection: a tap on one row's
 * check icon rewrites the state of every row and then redraws the whole list. Each row also has an
 * expand button that switches its content block between a fixed 81dp height and wrap-content.
 * Because holders are reused, that height is reset to collapsed on every bind.
 */
package com.zenmerel.yidianyonggong.projectmodel.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.base.adapter.ListBaseAdapter;
import com.zenmerel.yidianyonggong.base.adapter.SuperViewHolder;
import com.zenmerel.yidianyonggong.bean.bgong.UndertakerlistBean;
import com.zenmerel.yidianyonggong.common.custom.MyImageView;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.glide.GlideImageLoader;
import com.zenmerel.yidianyonggong.common.utilcode.util.SizeUtils;

import java.util.List;

public class BgongTeamUndertakerListAdapter extends ListBaseAdapter<UndertakerlistBean.DataBean> {
    public BgongTeamUndertakerListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_undertaker_list;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position) {
        final UndertakerlistBean.DataBean bean = mDataList.get(position);
        final LinearLayout llContent = holder.getView(R.id.ll_undertakeritem_content);
        final MyTextView btnExpand = holder.getView(R.id.btn_undertakeritem_expand);
        MyImageView imgHead = holder.getView(R.id.img_undertakeritem_header);
        ImageView imgCheck = holder.getView(R.id.img_undertakeritem_check);
        MyTextView tvTeamname = holder.getView(R.id.tv_undertakeritem_teamname);
        MyTextView tvLeaderName = holder.getView(R.id.tv_undertakeritem_leadername);
        MyTextView tvAddress = holder.getView(R.id.tv_undertakeritem_address);
        MyTextView tvPhone = holder.getView(R.id.tv_undertakeritem_phone);
        MyTextView tvCreateTime = holder.getView(R.id.tv_undertakeritem_createtime);
        MyTextView tvMemberNum = holder.getView(R.id.tv_undertakeritem_membernum);
        RecyclerView memberListRecy = holder.getView(R.id.recy_undertakeritem_memberlist);
        // The member count label and the nested grid both read this list, so it is fetched once
        // here.
        List<UndertakerlistBean.DataBean.MemberListBean> memberList = bean.getMemberList();

        GlideImageLoader.getInstance().displayNameHead(imgHead, bean.getLogo(), bean.getGroupName());
        tvTeamname.setTextObject(bean.getGroupName());
        tvLeaderName.setTextObject("班组长:" + bean.getName());
        tvAddress.setTextObject(bean.getProvince() + "-" + bean.getCity());
        tvPhone.setTextObject(bean.getCellPhone());
        tvCreateTime.setTextObject(bean.getEstablishYear());
        tvMemberNum.setTextObject("班组成员(" + memberList.size() + ")");
        // A new layout manager and member adapter are created on each bind, so a recycled holder
        // never keeps the previous row's members; the grid puts six members in each row.
        memberListRecy.setLayoutManager(new GridLayoutManager(mContext, 6));
        BgongTeamMemberlistAdapter adapter = new BgongTeamMemberlistAdapter();
        memberListRecy.setAdapter(adapter);
        adapter.setmDatas(memberList);

        // A checkState of 1 means selected; any other value shows the unselected white circle.
        if (bean.getCheckState() == 1) {
            imgCheck.setImageResource(R.drawable.icon_select_circle);
        } else {
            imgCheck.setImageResource(R.drawable.icon_unselect_circle_white);
        }

        imgCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping a selected row only clears that row. Tapping an unselected row selects
                // it and clears all the others. For example, with three rows where row 0 is
                // selected, tapping row 2 leaves the states 0, 0, 1. Here position is the value
                // captured when the row was bound.
                if (bean.getCheckState() == 1) {
                    bean.setCheckState(0);
                } else {
                    int size = mDataList.size();
                    for (int i = 0; i < size; i++) {
                        if (i == position) {
                            mDataList.get(i).setCheckState(1);
                        } else {
                            mDataList.get(i).setCheckState(0);
                        }
                    }
                }
                // A full refresh is needed because the previous selection may sit in any other
                // row.
                notifyDataSetChanged();
            }
        });

        // The collapsed state is restored on every bind; without this, a recycled holder would
        // keep the expanded height and "收起" label of the row it last showed.
        btnExpand.setTextObject("展开");
        LinearLayout.LayoutParams collapsedParams = (LinearLayout.LayoutParams) llContent.getLayoutParams();
        collapsedParams.height = SizeUtils.dp2px(81);
        llContent.setLayoutParams(collapsedParams);

        btnExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current state is read back from the button label, so the label text is the
                // only record of whether this row is expanded. If the strings change, the check
                // here and both branches must change together.
                if (TextUtils.equals("展开", btnExpand.getText().toString())) {
                    btnExpand.setTextObject("收起");
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llContent.getLayoutParams();
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    llContent.setLayoutParams(layoutParams);
                } else {
                    btnExpand.setTextObject("展开");
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llContent.getLayoutParams();
                    layoutParams.height = SizeUtils.dp2px(81);
                    llContent.setLayoutParams(layoutParams);
                }
            }
        });

    }
}
