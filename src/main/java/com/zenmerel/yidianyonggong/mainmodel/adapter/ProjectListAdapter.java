/*
 * A project list with two view types. Each entry's own item type selects either a project row or a
 * create row, and the constructor registers a layout for each. A project row shows the logo, the
 * name and a status flag, styled the same way as in the picker dialog. Its more icon opens a
 * management dialog, whose two callbacks route either to project management or to the setup
 * screen, each with the project's id and name.
 */
package com.zenmerel.yidianyonggong.mainmodel.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.base.BaseActivity;
import com.zenmerel.yidianyonggong.base.adapter.BaseMultiAdapter;
import com.zenmerel.yidianyonggong.base.adapter.SuperViewHolder;
import com.zenmerel.yidianyonggong.bean.project.ProjectListBean;
import com.zenmerel.yidianyonggong.common.custom.FlagTextView;
import com.zenmerel.yidianyonggong.common.custom.MyImageView;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.RouteUtil;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.glide.GlideImageLoader;
import com.zenmerel.yidianyonggong.common.utilcode.util.ActivityUtils;
import com.zenmerel.yidianyonggong.dialogfragment.SetManagerProjectDialog;
import com.zenmerel.yidianyonggong.projectmodel.ui.SetupProjectActivity;

public class ProjectListAdapter extends BaseMultiAdapter<ProjectListBean.DataBean>{
    /**
     * These keys must match the values returned by each bean's getItemType.
     */
    public final static int ITEM_PROJECT=0;
    public final static int ITEM_CREAT=1;
    public ProjectListAdapter(Context context) {
        super(context);
        // Maps each view-type key to the layout inflated for rows of that type.
        addItemType(ITEM_PROJECT, R.layout.item_projectlist_items);
        addItemType(ITEM_CREAT, R.layout.item_projectlist_creat);
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        ProjectListBean.DataBean bean=mDataList.get(position);
        // A type other than these two leaves the row unbound.
        int type=bean.getItemType();
        switch (type) {
            case ITEM_PROJECT:
                bindProject(holder,bean);
                break;
            case ITEM_CREAT:
                bindCreat(holder);
                break;
        }
    }

    /**
     * bean is final so the click and dialog listeners can capture the row's own project.
     */
    private void bindProject(SuperViewHolder holder, final ProjectListBean.DataBean bean) {
        MyImageView imgLogo=holder.getView(R.id.img_projectitem_projectlogo);
        ImageView imgMore =holder.getView(R.id.img_projectitem_more);
        MyTextView tvName=holder.getView(R.id.tv_projectitem_projectname);
        FlagTextView flagType=holder.getView(R.id.flag_projectitem_type);
        //设置项目信息
        GlideImageLoader.getInstance().displayNameHead(imgLogo,bean.getLogo(),bean.getName());
        tvName.setTextObject(bean.getName());
        flagType.setTextObject(bean.getStatusName());
        // A null status name throws NullPointerException in this String switch, and any unmatched
        // label skips setFlagType.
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
        //点击项目管理
        imgMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SetManagerProjectDialog dialog=new SetManagerProjectDialog();
                // The cast requires that the Context given to the constructor is a BaseActivity;
                // anything else throws ClassCastException on the first click.
                dialog.show(((BaseActivity) mContext).getSupportFragmentManager(),"setManagerProjectDialog");
                dialog.setOnSetmanageProjectListener(new SetManagerProjectDialog.OnSetmanageProjectListener() {
                    @Override
                    public void manageProject() {
                        // Uses the id and name of the bean captured when the row was bound.
                        RouteUtil.forwardManagepjt(bean.getId(),bean.getName());
                    }

                    @Override
                    public void setProject() {
                        Bundle bundle=new Bundle();
                        bundle.putInt("pjtId",bean.getId());
                        bundle.putString("pjtName",bean.getName());
                        ActivityUtils.startActivity(bundle,SetupProjectActivity.class);
                    }
                });
            }
        });
    }

    private void bindCreat(SuperViewHolder holder) {
        //暂无处理
    }
}
