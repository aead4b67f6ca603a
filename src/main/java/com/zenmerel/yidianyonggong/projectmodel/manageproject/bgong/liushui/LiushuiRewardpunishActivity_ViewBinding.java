/*
 * Connects LiushuiRewardpunishActivity's nine view fields to its layout and clears them again. The
 * one-argument constructor searches from the activity's decor view and delegates to the
 * two-argument one, which looks up each id, checks its type and assigns it. unbind nulls the same
 * nine fields, once. A new @BindView field in the activity needs both a lookup here and a null
 * assignment in unbind.
 */
package com.zenmerel.yidianyonggong.projectmodel.manageproject.bgong.liushui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.custom.ninegrid.NineGridLayout;

public class LiushuiRewardpunishActivity_ViewBinding implements Unbinder {
    public LiushuiRewardpunishActivity_ViewBinding(LiushuiRewardpunishActivity target) {
        // The decor view contains these views only after the activity's layout is set, so this
        // constructor must run after that.
        this(target, target.getWindow().getDecorView());
    }

    public LiushuiRewardpunishActivity_ViewBinding(LiushuiRewardpunishActivity target, View source) {
        this.target = target;

        // Throws IllegalStateException naming the quoted field when the id is missing or the view
        // is not a MyTextView.
        target.tvRecordname = Utils.findRequiredViewAsType(source, R.id.tv_liushuirewardpunish_recordname, "field 'tvRecordname'", MyTextView.class);
        target.tvNumcode = Utils.findRequiredViewAsType(source, R.id.tv_liushuirewardpunish_numcode, "field 'tvNumcode'", MyTextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_liushuirewardpunish_type, "field 'tvType'", MyTextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_liushuirewardpunish_money, "field 'tvMoney'", MyTextView.class);
        target.tvTeamleader = Utils.findRequiredViewAsType(source, R.id.tv_liushuirewardpunish_teamleader, "field 'tvTeamleader'", MyTextView.class);
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_liushuirewardpunish_remark, "field 'tvRemark'", MyTextView.class);
        target.ninegrid = Utils.findRequiredViewAsType(source, R.id.ninegrid_liushuirewardpunish, "field 'ninegrid'", NineGridLayout.class);
        target.tvAdjustman = Utils.findRequiredViewAsType(source, R.id.tv_liushuirewardpunish_adjustman, "field 'tvAdjustman'", MyTextView.class);
        target.tvAdjusttime = Utils.findRequiredViewAsType(source, R.id.tv_liushuirewardpunish_adjusttime, "field 'tvAdjusttime'", MyTextView.class);
    }

    @Override
    public void unbind() {
        LiushuiRewardpunishActivity target = this.target;
        // Guards against a second unbind, because the first call sets target to null right after
        // this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvRecordname = null;
        target.tvNumcode = null;
        target.tvType = null;
        target.tvMoney = null;
        target.tvTeamleader = null;
        target.tvRemark = null;
        target.ninegrid = null;
        target.tvAdjustman = null;
        target.tvAdjusttime = null;
    }

    /**
     * Stays non-null until unbind, which uses the null value to detect a repeat call.
     */
    private LiushuiRewardpunishActivity target;
}
