/*
 * Lists project members with a head image, a name and a role, each row with a circle toggle. The
 * toggle flips the bean's selectStatus between 1 and 0 and swaps the icon at once, without
 * rebinding, so the chosen state is kept on the data beans themselves.
 */
package com.zenmerel.yidianyonggong.projectmodel.adapter;

import android.content.Context;
import android.view.View;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.base.adapter.ListBaseAdapter;
import com.zenmerel.yidianyonggong.base.adapter.SuperViewHolder;
import com.zenmerel.yidianyonggong.bean.project.PjtMemberRemoveListBean;
import com.zenmerel.yidianyonggong.common.custom.MyImageView;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.glide.GlideImageLoader;

public class RemoveProjectmanagerListAdapter extends ListBaseAdapter<PjtMemberRemoveListBean.DataBean> {

    public RemoveProjectmanagerListAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        final PjtMemberRemoveListBean.DataBean testBean = mDataList.get(position);
        MyImageView imgHead=(MyImageView)holder.getView(R.id.img_memberexchange_head);
        MyImageView imgCheck =(MyImageView) holder.getView(R.id.img_memberexchange_check);
        MyTextView tvName =(MyTextView) holder.getView(R.id.tv_memberexchange_membername);
        MyTextView tvPosition =(MyTextView) holder.getView(R.id.tv_memberexchange_memberposition);
        String name=testBean.getName();
        String role=testBean.getRoleName();

        // Loads the portrait into the head view, also passing the name to the loader.
        GlideImageLoader.getInstance().displayNameHead(imgHead,testBean.getPortrait(),name);
        tvName.setTextObject(name);
        tvPosition.setTextObject(role);

        // Only selectStatus 1 counts as selected; 0 and every other value show the unselected
        // circle.
        if(testBean.getSelectStatus()==1){
            imgCheck.setImageResource(R.drawable.icon_select_circle);
        }else{
            imgCheck.setImageResource(R.drawable.icon_unselect_circle);
        }
        // Writes the new state to the bean first, so it survives a rebind, and then updates the
        // icon in place instead of calling notify.
        imgCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any status other than 1 flips to 1, so a value such as 2 becomes selected on the
                // first tap.
                if(testBean.getSelectStatus()==1){
                    testBean.setSelectStatus(0);
                    imgCheck.setImageResource(R.drawable.icon_unselect_circle);
                }else{
                    testBean.setSelectStatus(1);
                    imgCheck.setImageResource(R.drawable.icon_select_circle);
                }

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_projectmamager_exchange;
    }


}
