/*
 * Connects BgongSettlementActivity's annotated fields and click handler to the views in its
 * layout. The one-argument constructor uses the activity's window decor view as the search root.
 * The two-argument one looks up each view by id, casts it to the field type and assigns it on the
 * target. It also gives the refuse, confirm and assign buttons a click listener that forwards to
 * onViewClicked. Those three button views are kept here so that unbind, which may run only once,
 * can remove their listeners after clearing every bound field.
 */
package com.zenmerel.yidianyonggong.projectmodel.manageproject.bgong;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.common.custom.CountEditText;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.custom.ninegrid.NineGridLayout;

public class BgongSettlementActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as already cleared.
     */
    private BgongSettlementActivity target;
    /**
     * Kept only so unbind can detach the listener set on this view.
     */
    private View refuseClickView;
    private View confirmClickView;
    private View assignClickView;

    public BgongSettlementActivity_ViewBinding(BgongSettlementActivity target) {
        // The decor view is the root of the whole window, so any id in the activity's content
        // layout can be found from it.
        this(target, target.getWindow().getDecorView());
    }

    public BgongSettlementActivity_ViewBinding(BgongSettlementActivity target, View source) {
        this.target = target;
        View view;
        // findRequiredView throws with the given description if the id is absent under the root. A
        // layout missing one of these views therefore fails at binding time rather than later
        // through a null field.
        view = Utils.findRequiredView(source, R.id.btn_bgongsettlement_refuse, "field 'btnRefuse' " +
                "and method 'onViewClicked'");
        // castView checks that the view is a MyTextView before assigning it; a different type
        // fails here with the field name in the message.
        target.btnRefuse = Utils.castView(view, R.id.btn_bgongsettlement_refuse, "field 'btnRefuse'", MyTextView.class);
        refuseClickView = view;
        // The debouncing listener drops a repeat click that arrives before the previous one has
        // been handled, so a quick double tap cannot fire onViewClicked twice. All three buttons
        // funnel into the same method, which tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_bgongsettlement_confirm, "field 'btnConfirm' " +
                "and method 'onViewClicked'");
        target.btnConfirm = Utils.castView(view, R.id.btn_bgongsettlement_confirm, "field 'btnConfirm'", MyTextView.class);
        confirmClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The list and text fields have no click handler, so findRequiredViewAsType does lookup
        // and cast in one call and no view reference is kept.
        target.recyListing = Utils.findRequiredViewAsType(source, R.id.recy_bgongsettlement_listing, "field " +
                "'recyListing'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_bgongsettlement_assign, "field 'btnBgongsettlementAssign' " +
                "and method 'onViewClicked'");
        target.btnBgongsettlementAssign = Utils.castView(view, R.id.btn_bgongsettlement_assign, "field " +
                "'btnBgongsettlementAssign'", MyTextView.class);
        assignClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvRecordname = Utils.findRequiredViewAsType(source, R.id.tv_bgongsettlement_recordname,
                "field 'tvRecordname'", MyTextView.class);
        target.tvClassifyname = Utils.findRequiredViewAsType(source, R.id.tv_bgongsettlement_classifyname,
                "field 'tvClassifyname'", MyTextView.class);
        target.tvWorktype = Utils.findRequiredViewAsType(source, R.id.tv_bgongsettlement_worktype,
                "field 'tvWorktype'", MyTextView.class);
        target.tvDanjia = Utils.findRequiredViewAsType(source, R.id.tv_bgongsettlement_danjia, "field 'tvDanjia'", MyTextView.class);
        target.tvShuliang = Utils.findRequiredViewAsType(source, R.id.tv_bgongsettlement_shuliang,
                "field 'tvShuliang'", MyTextView.class);
        target.tvZong = Utils.findRequiredViewAsType(source, R.id.tv_bgongsettlement_zong, "field 'tvZong'", MyTextView.class);
        target.tvConfirmworkload = Utils.findRequiredViewAsType(source, R.id.tv_bgongsettlement_confirmworkload,
                "field 'tvConfirmworkload'", MyTextView.class);
        target.tvJuesuan = Utils.findRequiredViewAsType(source, R.id.tv_bgongsettlement_juesuan,
                "field 'tvJuesuan'", MyTextView.class);
        target.tvZongjuesuan = Utils.findRequiredViewAsType(source, R.id.tv_bgongsettlement_zongjuesuan,
                "field 'tvZongjuesuan'", MyTextView.class);
        target.tvRemainjiesuan = Utils.findRequiredViewAsType(source, R.id.tv_bgongsettlement_remainjiesuan,
                "field 'tvRemainjiesuan'", MyTextView.class);
        target.tvWorkerandmoney = Utils.findRequiredViewAsType(source, R.id.tv_bgongsettlement_haveassing_workerandmoney,
                "field 'tvWorkerandmoney'", MyTextView.class);
        target.tvWorkcontent = Utils.findRequiredViewAsType(source, R.id.tv_bgongsettlement_workcontent,
                "field 'tvWorkcontent'", MyTextView.class);
        target.niniegrid = Utils.findRequiredViewAsType(source, R.id.niniegrid_bgongsettlement_imgs,
                "field 'niniegrid'", NineGridLayout.class);
        target.countedit = Utils.findRequiredViewAsType(source, R.id.countedit_bgongsettlement, "field 'countedit'",
                CountEditText.class);
        target.tvConfirmman = Utils.findRequiredViewAsType(source, R.id.tv_bgongsettlement_confirmman,
                "field 'tvConfirmman'", MyTextView.class);
        target.tvConfirmtime = Utils.findRequiredViewAsType(source, R.id.tv_bgongsettlement_confirmtime,
                "field 'tvConfirmtime'", MyTextView.class);
        target.tvPiancha = Utils.findRequiredViewAsType(source, R.id.tv_bgongsettlement_piancha,
                "field 'tvPiancha'", MyTextView.class);
    }

    @Override
    public void unbind() {
        BgongSettlementActivity target = this.target;
        // Reading and then clearing target first makes a second unbind throw instead of silently
        // clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the activity's references to its views after unbinding; these
        // are the same fields the constructor set.
        target.btnRefuse = null;
        target.btnConfirm = null;
        target.recyListing = null;
        target.btnBgongsettlementAssign = null;
        target.tvRecordname = null;
        target.tvClassifyname = null;
        target.tvWorktype = null;
        target.tvDanjia = null;
        target.tvShuliang = null;
        target.tvZong = null;
        target.tvConfirmworkload = null;
        target.tvJuesuan = null;
        target.tvZongjuesuan = null;
        target.tvRemainjiesuan = null;
        target.tvWorkerandmoney = null;
        target.tvWorkcontent = null;
        target.niniegrid = null;
        target.countedit = null;
        target.tvConfirmman = null;
        target.tvConfirmtime = null;
        target.tvPiancha = null;

        // Listeners are removed before the stored views are dropped, so the anonymous listeners,
        // which refer back to this binding, are no longer reachable from the views.
        refuseClickView.setOnClickListener(null);
        refuseClickView = null;
        confirmClickView.setOnClickListener(null);
        confirmClickView = null;
        assignClickView.setOnClickListener(null);
        assignClickView = null;
    }
}
