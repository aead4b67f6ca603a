/*
 * Binds one employee record per row. ListBaseAdapter supplies the layout id and the holder, and
 * onBindItemHolder reads the bean at that position from getDataList and fills the avatar and three
 * text views. The avatar loader receives both the portrait and the worker name.
 */
package com.zenmerel.yidianyonggong.minemodel.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.base.adapter.ListBaseAdapter;
import com.zenmerel.yidianyonggong.base.adapter.SuperViewHolder;
import com.zenmerel.yidianyonggong.bean.user.EmployeeListBean;
import com.zenmerel.yidianyonggong.common.custom.MyImageView;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.glide.GlideImageLoader;

/**
 * 公司员工列表：头像、姓名、手机号、角色和所属项目
 */
public class EmployeeListAdapter extends ListBaseAdapter<EmployeeListBean.DataBean> {

    public EmployeeListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_employee_list;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        // The position indexes the adapter's current data list, so the list must not change
        // between notifying the adapter and binding.
        EmployeeListBean.DataBean bean = getDataList().get(position);
        MyImageView imgHead = holder.getView(R.id.img_employeelist_head);
        MyTextView tvName = holder.getView(R.id.tv_employeelist_name);
        MyTextView tvPhone = holder.getView(R.id.tv_employeelist_phone);
        MyTextView tvRole = holder.getView(R.id.tv_employeelist_role);
        GlideImageLoader.getInstance().displayNameHead(imgHead, bean.getPortrait(), bean.getWorkerName());
        tvName.setTextObject(bean.getWorkerName());
        tvPhone.setTextObject(bean.getMobile());
        // 没有所属项目时只显示角色
        tvRole.setTextObject(TextUtils.isEmpty(bean.getProjectName())
                ? bean.getRoleName() : bean.getRoleName() + " · " + bean.getProjectName());
    }
}
