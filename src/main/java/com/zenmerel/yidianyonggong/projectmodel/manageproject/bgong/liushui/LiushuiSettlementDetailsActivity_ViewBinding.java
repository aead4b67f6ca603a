/*
 * ButterKnife binder for LiushuiSettlementDetailsActivity: the constructor finds each annotated
 * view by id and stores it in the activity's field. unbind clears those fields again. Unbinding a
 * second time throws.
 */
package com.zenmerel.yidianyonggong.projectmodel.manageproject.bgong.liushui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.common.custom.EmptyRecyclerview;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;

public class LiushuiSettlementDetailsActivity_ViewBinding implements Unbinder {
    private LiushuiSettlementDetailsActivity target;


    /**
     * Uses the window's decor view as the root, so the layout must already be set before this
     * runs.
     */
    public LiushuiSettlementDetailsActivity_ViewBinding(LiushuiSettlementDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LiushuiSettlementDetailsActivity_ViewBinding(LiushuiSettlementDetailsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if a view id is missing or has another type, so a layout
        // change shows up here at bind time.
        target.tvRecordname = Utils.findRequiredViewAsType(source, R.id.tv_liushuisettlement_recordname, "field 'tvRecordname'", MyTextView.class);
        target.tvNumcode = Utils.findRequiredViewAsType(source, R.id.tv_liushuisettlement_numcode, "field 'tvNumcode'", MyTextView.class);
        target.tvWorkerandmoney = Utils.findRequiredViewAsType(source, R.id.tv_liushuisettlement_workerandmoney, "field 'tvWorkerandmoney'", MyTextView.class);
        target.tvTeamleader = Utils.findRequiredViewAsType(source, R.id.tv_liushuisettlement_teamleader, "field 'tvTeamleader'", MyTextView.class);
        target.tvApplytime = Utils.findRequiredViewAsType(source, R.id.tv_liushuisettlement_applytime, "field 'tvApplytime'", MyTextView.class);

        target.recyEmpty = Utils.findRequiredViewAsType(source, R.id.recy_liushuisettlement_empty, "field 'recyEmpty'", EmptyRecyclerview.class);
    }

    @Override
    public void unbind() {
        LiushuiSettlementDetailsActivity target = this.target;
        // target is cleared before the fields, which makes any later call fail at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvRecordname = null;
        target.tvNumcode = null;
        target.tvWorkerandmoney = null;
        target.tvTeamleader = null;
        target.tvApplytime = null;
        target.recyEmpty = null;
    }


}
