/*
 * Feeds a mixed list of day-work attendance rows into a RecyclerView: a punch-card summary, a team
 * header and one row per worker, each type tied to its own layout in the constructor.
 * onBindItemHolder reads the type from each bean and hands the holder to the matching bind method,
 * which fills the views from that bean alone. The punch-card view is kept in a field after
 * binding, so refreshPunchcard can reset it later from outside the adapter.
 */
package com.zenmerel.yidianyonggong.projectmodel.adapter;

import android.content.Context;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.base.adapter.BaseMultiAdapter;
import com.zenmerel.yidianyonggong.base.adapter.SuperViewHolder;
import com.zenmerel.yidianyonggong.bean.project.PjtmanageAttendDgTempBean;
import com.zenmerel.yidianyonggong.common.custom.MyImageView;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.custom.qiandao.PunchcardLayout;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.compute.TransformUtils;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.glide.GlideImageLoader;
import com.zenmerel.yidianyonggong.common.utilcode.util.ResourceUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.SpanUtils;

public class AttendoverviewDiangongAdapter extends BaseMultiAdapter<PjtmanageAttendDgTempBean> {
    /**
     * Type codes returned by the bean's getItemType; each must match a layout registered in the
     * constructor and a case in onBindItemHolder.
     */
    public static final int DG_PUNCHCARD = 0;   //打卡信息item
    public static final int DG_HEAD = 1;        //头item
    public static final int DG_MEMBER = 2;      //工人item

    /**
     * Last punch-card view that was bound. It stays null until a DG_PUNCHCARD row is bound, and
     * after that it points to whichever holder bound one most recently.
     */
    private PunchcardLayout punchcardLayout;

    public AttendoverviewDiangongAdapter(Context context) {
        super(context);
        addItemType(DG_PUNCHCARD, R.layout.item_overview_dgong_punchcard);
        addItemType(DG_HEAD, R.layout.item_overview_dgong_head);
        addItemType(DG_MEMBER, R.layout.item_overview_dgong_membertime);
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        PjtmanageAttendDgTempBean bean = mDataList.get(position);
        int itemType = bean.getItemType();
        // A type code outside the three cases binds nothing, so the view keeps whatever it held
        // when inflated or recycled.
        switch (itemType) {
            case DG_PUNCHCARD:
                bindPunchcard(holder, bean);
                break;
            case DG_HEAD:
                bindTeamHead(holder, bean);
                break;
            case DG_MEMBER:
                bindTeamWorker(holder, bean);
                break;
        }
    }

    private void bindPunchcard(SuperViewHolder holder, PjtmanageAttendDgTempBean bean) {
        punchcardLayout = (PunchcardLayout) holder.getView(R.id.punchcard_attendoverview_diangogn);
        punchcardLayout.loadDgRecord(bean.getStationRecMapBean());
    }

    /**
     * Does nothing before any punch-card row has been bound, because the field is still null.
     */
    public void refreshPunchcard() {
        if (punchcardLayout != null) {
            punchcardLayout.resetPunchcard();
        }
    }

    private void bindTeamHead(SuperViewHolder holder, PjtmanageAttendDgTempBean bean) {
        MyTextView tvMember, tvTime;
        tvMember = (MyTextView) holder.getView(R.id.tv_dgong_attendoverview_member);
        tvTime = (MyTextView) holder.getView(R.id.tv_dgong_attendoverview_confirm);

        tvMember.setTextObject("点工工人(" + bean.getTotalWorkerCount() + ")");
        // Total man-hours pass through TransformUtils.chu10, the same transform used for each
        // worker's hours below, before the "d" suffix is added.
        tvTime.setTextObject("当日已确认工时共计：" +
                TransformUtils.chu10(bean.getTotalManHour()) + "d");

    }

    private void bindTeamWorker(SuperViewHolder holder, PjtmanageAttendDgTempBean bean) {
        MyImageView workerHead;
        MyTextView workerName, tvPrice, tvOndutyTime, tvAdjustTime,
                tvLeader, tvWorkType;
        //初始化控件
        workerHead = holder.getView(R.id.img_dgong_attendoverview_head);
        workerName = holder.getView(R.id.tv_dgong_attendoverview_workername);
        tvPrice = holder.getView(R.id.tv_dgong_attendoverview_price);
        tvOndutyTime = holder.getView(R.id.tv_dgong_attendoverview_ondutytime);
        tvAdjustTime = holder.getView(R.id.tv_dgong_attendoverview_adjustime);
        tvLeader = holder.getView(R.id.tv_dgong_attendoverview_teamleader);
        tvWorkType = holder.getView(R.id.tv_dgong_attendoverview_worktype);

        //获取数据
        String name = bean.getWorkerName();
        // Money uses chu100 while both hour values use chu10; the resulting doubles are printed
        // with String.valueOf, so they show Java's default double formatting.
        double money = TransformUtils.chu100(bean.getMoney());
        double manHour = TransformUtils.chu10(bean.getManHour());
        double adjustTime = TransformUtils.chu10(bean.getAdjustManHour());
        //头像
        GlideImageLoader.getInstance().displayNameHead(workerHead, bean.getHeadImageUrl(), name);
        workerName.setTextObject(name);
        //金额
        SpanUtils.with(tvPrice).append("¥").append(String.valueOf(money))
                .setFontSize(18, true).create();
        //当日工时
        SpanUtils.with(tvOndutyTime).append("上班：").append(String.valueOf(manHour))
                .setForegroundColor(ResourceUtils.getColor(R.color.blue_textcolor))
                .append("个工").create();
        //调整工时
        SpanUtils.with(tvAdjustTime).append("调整：").append(String.valueOf(adjustTime))
                .setForegroundColor(ResourceUtils.getColor(R.color.red))
                .append("个工").create();
        //组长
        tvLeader.setTextObject("组长:" + bean.getLeaderName());
        //工种
        tvWorkType.setTextObject("工种:" + bean.getWorkerTypeCodeName() + bean.getWorkerTypeCodeLevel() + "级");
    }

}
