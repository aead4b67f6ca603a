/*
 * Builds an attendance overview as one flat list of three kinds of rows: a summary header, team
 * headers and team member rows. The constructor registers a layout for each type constant.
 * onBindItemHolder reads each bean's own item type to choose which bind method fills the row, so a
 * bean whose type is not one of the three constants gets no data bound.
 */
package com.zenmerel.yidianyonggong.projectmodel.adapter;

import android.content.Context;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.base.adapter.BaseMultiAdapter;
import com.zenmerel.yidianyonggong.base.adapter.SuperViewHolder;
import com.zenmerel.yidianyonggong.bean.project.PjtmanageAttendBgTempBean;
import com.zenmerel.yidianyonggong.common.custom.FlagTextView;
import com.zenmerel.yidianyonggong.common.custom.MyImageView;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.compute.TransformUtils;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.glide.GlideImageLoader;

public class AttendoverviewBaogongAdapter extends BaseMultiAdapter<PjtmanageAttendBgTempBean> {
    /**
     * These values must match what the beans return from getItemType, because the same constants
     * key both the layouts and the binding switch.
     */
    public static final int OVERVIEW_HEAD = 0;//统计头
    public static final int TEAM_HEAD = 1;//班组
    public static final int TEAM_MEMBER = 2;//成员


    public AttendoverviewBaogongAdapter(Context context) {
        super(context);
        addItemType(OVERVIEW_HEAD, R.layout.item_overview_bgong_head);
        addItemType(TEAM_HEAD, R.layout.item_overview_bgong_teamhead);
        addItemType(TEAM_MEMBER, R.layout.item_overview_bgong_teamworker);
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        PjtmanageAttendBgTempBean bgTempBean = mDataList.get(position);
        int itemType = bgTempBean.getItemType();
        switch (itemType){
            case OVERVIEW_HEAD:
                bindOverviewHead(holder,bgTempBean);
                break;
            case TEAM_HEAD:
                bindTeamHead(holder,bgTempBean);
                break;
            case TEAM_MEMBER:
                bindTeamWorker(holder,bgTempBean);
                break;
        }
    }

    /**
     * Fills the summary header from a bean that carries overall totals rather than a team or a
     * worker.
     */
    private void bindOverviewHead(SuperViewHolder holder, PjtmanageAttendBgTempBean bgTempBean){
        MyTextView tv_bgong_attendoverview_total = holder.getView(R.id.tv_bgong_attendoverview_total);
        MyTextView tv_bgong_attendoverview_dao = holder.getView(R.id.tv_bgong_attendoverview_dao);
        MyTextView tv_bgong_attendoverview_undao = holder.getView(R.id.tv_bgong_attendoverview_undao);

        tv_bgong_attendoverview_total.setTextObject(bgTempBean.getTotalWorker());
        tv_bgong_attendoverview_dao.setTextObject(bgTempBean.getAttendWorker());
        // The absent count is derived rather than read. With 20 workers in total and 15 attended,
        // the header shows 5.
        tv_bgong_attendoverview_undao.setTextObject(bgTempBean.getTotalWorker()-bgTempBean.getAttendWorker());
    }

    private void bindTeamHead(SuperViewHolder holder, PjtmanageAttendBgTempBean bgTempBean){
        MyTextView tv_bgong_attendoverview_teamname = holder.getView(R.id.tv_bgong_attendoverview_teamname);
        MyTextView tv_bgong_attendoverview_member = holder.getView(R.id.tv_bgong_attendoverview_member);

        tv_bgong_attendoverview_teamname.setTextObject(bgTempBean.getName());
        // Puts getWorkerDaoCount first and getWorkerCount second, so 8 and 10 give "8/10人".
        tv_bgong_attendoverview_member.setTextObject( bgTempBean.getWorkerDaoCount()+ "/" + bgTempBean.getWorkerCount()+"人");
    }

    /**
     * Member rows read avatar, name, work type, phone and hours from the same bean type used for
     * both header kinds, so that bean carries fields for every row kind.
     */
    private void bindTeamWorker(SuperViewHolder holder, PjtmanageAttendBgTempBean bgTempBean){
        MyImageView img_bgong_attendoverview_head = holder.getView(R.id.img_bgong_attendoverview_head);
        MyTextView tv_bgong_attendoverview_workername = holder.getView(R.id.tv_bgong_attendoverview_workername);
        FlagTextView flag_bgong_attendoverview_worketype = holder.getView(R.id.flag_bgong_attendoverview_worketype);
        MyTextView tv_bgong_attendoverview_workerphone = holder.getView(R.id.tv_bgong_attendoverview_workerphone);
        MyTextView tv_bgong_attendoverview_worktime = holder.getView(R.id.tv_bgong_attendoverview_worktime);

        String workerName = bgTempBean.getWorkerName();

        GlideImageLoader.getInstance().displayNameHead(img_bgong_attendoverview_head,bgTempBean.getOfficialHeadImage(),workerName);
        tv_bgong_attendoverview_workername.setTextObject(workerName);
        flag_bgong_attendoverview_worketype.setTextObject(bgTempBean.getWorkTypeCodeName());
        tv_bgong_attendoverview_workerphone.setTextObject(bgTempBean.getCellPhone());
        // Man-hours pass through TransformUtils.chu10 before display, unlike the header counts,
        // which are shown as returned.
        tv_bgong_attendoverview_worktime.setTextObject(TransformUtils.chu10(bgTempBean.getManHour()));
    }

}
