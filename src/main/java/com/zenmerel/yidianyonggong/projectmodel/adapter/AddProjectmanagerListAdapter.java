package com.zenmerel.yidianyonggong.projectmodel.adapter;

import android.content.Context;
import android.view.View;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.base.adapter.ListBaseAdapter;
import com.zenmerel.yidianyonggong.base.adapter.SuperViewHolder;
import com.zenmerel.yidianyonggong.bean.project.PjtMemberAddListBean;
import com.zenmerel.yidianyonggong.common.custom.MyImageView;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.glide.GlideImageLoader;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

public class AddProjectmanagerListAdapter extends ListBaseAdapter<PjtMemberAddListBean> {

    private final Set<PjtMemberAddListBean> mUserSelected =
            Collections.newSetFromMap(new IdentityHashMap<PjtMemberAddListBean, Boolean>());

    public AddProjectmanagerListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_projectmamager_exchange;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position) {
        final PjtMemberAddListBean testBean = mDataList.get(position);
        MyImageView img_memberexchange_head = holder.getView(R.id.img_memberexchange_head);
        final MyImageView img_memberexchange_check = holder.getView(R.id.img_memberexchange_check);
        MyTextView tv_memberexchange_membername = holder.getView(R.id.tv_memberexchange_membername);
        MyTextView tv_memberexchange_memberposition = holder.getView(R.id.tv_memberexchange_memberposition);

        String workerName = testBean.getName();
        int managerStatus = testBean.getManagerStatus();

        GlideImageLoader.getInstance().displayNameHead(img_memberexchange_head,testBean.getPortrait(),workerName);
        tv_memberexchange_membername.setTextObject(workerName);
        tv_memberexchange_memberposition.setTextObject(testBean.getRoleName());

        // Status 1 at bind time, unless set by the user here, means the member is already a manager.
        // The check is disabled and grayed, and a disabled view does not run its click listener.
        if (managerStatus==1 && !mUserSelected.contains(testBean)){
            img_memberexchange_check.setEnabled(false);
            img_memberexchange_check.setImageResource(R.drawable.icon_select_gray_circle);
        }else {
            img_memberexchange_check.setEnabled(true);
            img_memberexchange_check.setImageResource(managerStatus==1
                    ? R.drawable.icon_select_circle : R.drawable.icon_unselect_circle);
        }

        // Toggles the status on the bean itself. The selection therefore lives in the data list
        // and is what a later rebind reads. Only rows that were not already managers reach this.
        img_memberexchange_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (testBean.getManagerStatus()==1){
                    testBean.setManagerStatus(0);
                    mUserSelected.remove(testBean);
                    img_memberexchange_check.setImageResource(R.drawable.icon_unselect_circle);
                }else {
                    testBean.setManagerStatus(1);
                    mUserSelected.add(testBean);
                    img_memberexchange_check.setImageResource(R.drawable.icon_select_circle);
                }
            }
        });

    }
}
