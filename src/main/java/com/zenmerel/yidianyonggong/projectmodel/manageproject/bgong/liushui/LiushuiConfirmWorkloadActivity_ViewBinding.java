/*
 * Connects LiushuiConfirmWorkloadActivity's view fields to the views of its layout and later
 * clears them. The one-argument constructor uses the activity's decor view as the search root and
 * delegates to the two-argument one. That constructor looks up each id and assigns the cast view
 * to its field, and unbind nulls the same fields and can run only once per instance. Every view
 * field of the activity is bound here, so a new @BindView field needs both a matching lookup and a
 * matching null assignment.
 */
package com.zenmerel.yidianyonggong.projectmodel.manageproject.bgong.liushui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.custom.ninegrid.NineGridLayout;

public class LiushuiConfirmWorkloadActivity_ViewBinding implements Unbinder {
    public LiushuiConfirmWorkloadActivity_ViewBinding(LiushuiConfirmWorkloadActivity target) {
        // Searching from the decor view only finds the views once the activity's layout has been
        // set on the window.
        this(target, target.getWindow().getDecorView());
    }

    public LiushuiConfirmWorkloadActivity_ViewBinding(LiushuiConfirmWorkloadActivity target, View source) {
        // target is stored first so that unbind can later find the object whose fields it must
        // clear.
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException if the id is absent from source or
        // the view is not a MyTextView. The quoted field name appears in that message to identify
        // which binding failed.
        target.tvRecordname = Utils.findRequiredViewAsType(source, R.id.tv_liushuiconfirmworkload_recordname, "field 'tvRecordname'", MyTextView.class);
        target.tvNumcode = Utils.findRequiredViewAsType(source, R.id.tv_liushuiconfirmworkload_numcode, "field 'tvNumcode'", MyTextView.class);
        target.tvPjtname = Utils.findRequiredViewAsType(source, R.id.tv_liushuiconfirmworkload_pjtname, "field 'tvPjtname'", MyTextView.class);
        target.tvClassifyname = Utils.findRequiredViewAsType(source, R.id.tv_liushuiconfirmworkload_classifyname, "field 'tvClassifyname'", MyTextView.class);
        target.tvDanjia = Utils.findRequiredViewAsType(source, R.id.tv_liushuiconfirmworkload_danjia, "field 'tvDanjia'", MyTextView.class);
        target.tvConfirmworkload = Utils.findRequiredViewAsType(source, R.id.tv_liushuiconfirmworkload_liushuiconfirmworkload, "field 'tvConfirmworkload'", MyTextView.class);
        target.tvShuliang = Utils.findRequiredViewAsType(source, R.id.tv_liushuiconfirmworkload_shuliang, "field 'tvShuliang'", MyTextView.class);
        target.tvConfirmmoney = Utils.findRequiredViewAsType(source, R.id.tv_liushuiconfirmworkload_confirmmoney, "field 'tvConfirmmoney'", MyTextView.class);
        target.tvZong = Utils.findRequiredViewAsType(source, R.id.tv_liushuiconfirmworkload_zong, "field 'tvZong'", MyTextView.class);
        target.tvGongzuoliang = Utils.findRequiredViewAsType(source, R.id.tv_liushuiconfirmworkload_gongzuoliang, "field 'tvGongzuoliang'", MyTextView.class);
        target.tvWorkload = Utils.findRequiredViewAsType(source, R.id.tv_liushuiconfirmworkload_workload, "field 'tvWorkload'", MyTextView.class);
        target.tvGongcengkuan = Utils.findRequiredViewAsType(source, R.id.tv_liushuiconfirmworkload_gongcengkuan, "field 'tvGongcengkuan'", MyTextView.class);
        target.tvLeader = Utils.findRequiredViewAsType(source, R.id.tv_liushuiconfirmworkload_leader, "field 'tvLeader'", MyTextView.class);
        // The nine-grid is the only binding in this class checked against NineGridLayout instead
        // of MyTextView.
        target.ninegrid = Utils.findRequiredViewAsType(source, R.id.ninegrid_liushuiconfirmworkload, "field 'ninegrid'", NineGridLayout.class);
        target.tvConfirmman = Utils.findRequiredViewAsType(source, R.id.tv_liushuiconfirmworkload_confirmman, "field 'tvConfirmman'", MyTextView.class);
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_liushuiconfirmworkload_remark, "field 'tvRemark'", MyTextView.class);
        target.tvConfirmtime = Utils.findRequiredViewAsType(source, R.id.tv_liushuiconfirmworkload_confirmtime, "field 'tvConfirmtime'", MyTextView.class);
    }

    @Override
    public void unbind() {
        LiushuiConfirmWorkloadActivity target = this.target;
        // A second unbind throws here, because the first call sets target to null on the next
        // line.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references to the views of this layout.
        target.tvRecordname = null;
        target.tvNumcode = null;
        target.tvPjtname = null;
        target.tvClassifyname = null;
        target.tvDanjia = null;
        target.tvConfirmworkload = null;
        target.tvShuliang = null;
        target.tvConfirmmoney = null;
        target.tvZong = null;
        target.tvGongzuoliang = null;
        target.tvWorkload = null;
        target.tvGongcengkuan = null;
        target.tvLeader = null;
        target.ninegrid = null;
        target.tvConfirmman = null;
        target.tvRemark = null;
        target.tvConfirmtime = null;
    }

    /**
     * Non-null from construction until the first unbind; its null state is what marks the binding
     * as cleared.
     */
    private LiushuiConfirmWorkloadActivity target;
}
