/*
 * Binds each project entry to a row of the project-picking dialog, showing a logo, the name and a
 * status flag. The flag's text is the status name, and its style is picked by matching that name
 * against four fixed labels.
 */
package com.zenmerel.yidianyonggong.mainmodel.adapter;

import android.content.Context;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.base.adapter.ListBaseAdapter;
import com.zenmerel.yidianyonggong.base.adapter.SuperViewHolder;
import com.zenmerel.yidianyonggong.bean.project.ProjectListBean;
import com.zenmerel.yidianyonggong.common.custom.FlagTextView;
import com.zenmerel.yidianyonggong.common.custom.MyImageView;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.glide.GlideImageLoader;

public class CheckPublishTypeAdapter extends ListBaseAdapter<ProjectListBean.DataBean> {

    public CheckPublishTypeAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_index_checkpublishtype_dialog;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        // mDataList is filled by the base adapter, and position must be within its size.
        ProjectListBean.DataBean bean = mDataList.get(position);
        MyImageView imgLogo=holder.getView(R.id.img_checkpublishtype_prjlogo);
        FlagTextView flagType=holder.getView(R.id.flag_checkpublishtype_type);
        MyTextView tvName=holder.getView(R.id.tv_checkpublishtype_pjtname);
        //设置项目信息
        GlideImageLoader.getInstance().displayNameHead(imgLogo,bean.getLogo(),bean.getName());
        tvName.setTextObject(bean.getName());

        flagType.setTextObject(bean.getStatusName());
        // A String switch calls hashCode, so a null status name throws NullPointerException here.
        // A label outside these four leaves setFlagType uncalled.
        switch (bean.getStatusName()) {
            case "在建":
                flagType.setFlagType(3);
                break;
            case "筹备":
                flagType.setFlagType(5);
                break;
            case "停工":
                flagType.setFlagType(6);
                break;
            case "完工":
                flagType.setFlagType(4);
                break;
        }
    }
}
