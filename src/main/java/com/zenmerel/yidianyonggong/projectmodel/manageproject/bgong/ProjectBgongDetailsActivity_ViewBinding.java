/*
 * Connects ProjectBgongDetailsActivity's layout views to its fields. The two-argument constructor
 * looks up each required view by id, casts it to the declared type and stores it on the activity,
 * and gives the two clickable views listeners that call the activity's onViewClicked. unbind
 * reverses this: it nulls every field, detaches those listeners and clears target, and may run
 * only once per binding.
 */
package com.zenmerel.yidianyonggong.projectmodel.manageproject.bgong;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.custom.RichText;
import com.zenmerel.yidianyonggong.common.custom.tittle.TittlebarLayout;

public class ProjectBgongDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; a null value marks this binding as already cleared.
     */
    private ProjectBgongDetailsActivity target;

    /**
     * Kept so unbind can detach the click listeners set in the constructor; the other views get no
     * listener and need no such reference.
     */
    private View view7f0900d0;
    private View view7f0901c4;

    public ProjectBgongDetailsActivity_ViewBinding(ProjectBgongDetailsActivity target) {
        // Searches from the window's decor view, so the activity's content must already be set
        // when this runs, or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * findRequiredView and findRequiredViewAsType throw when the id is missing from source, and
     * castView throws when the view has the wrong type, so dropping or retyping one of these ids
     * in the layout fails here, at bind time.
     */
    public ProjectBgongDetailsActivity_ViewBinding(final ProjectBgongDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.tittlebar = Utils.findRequiredViewAsType(source, R.id.tittlebar_bgongdetails, "field 'tittlebar'", TittlebarLayout.class);
        target.recyOption = Utils.findRequiredViewAsType(source, R.id.recy_bgongdetails_option, "field 'recyOption'", RecyclerView.class);
        target.tvRecordname = Utils.findRequiredViewAsType(source, R.id.tv_bgongdetails_recordname, "field 'tvRecordname'", MyTextView.class);
        // This view is both stored as a field and given a listener, so it is fetched once as a
        // plain View and then cast; the description string names both uses for the error message.
        view = Utils.findRequiredView(source, R.id.btn_bgongdetails_demandetails, "field 'btnDemandetails' and method 'onViewClicked'");
        target.btnDemandetails = Utils.castView(view, R.id.btn_bgongdetails_demandetails, "field 'btnDemandetails'", MyTextView.class);
        view7f0900d0 = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still
        // pending and passes the rest on with the clicked view, so onViewClicked can switch on its
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Same pattern as the button above; both views go to the one onViewClicked, which must
        // tell them apart by id.
        view = Utils.findRequiredView(source, R.id.rich_bgongdetails_lishiliushui, "field 'richLishiliushui' and method 'onViewClicked'");
        target.richLishiliushui = Utils.castView(view, R.id.rich_bgongdetails_lishiliushui, "field 'richLishiliushui'", RichText.class);
        view7f0901c4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvNumcode = Utils.findRequiredViewAsType(source, R.id.tv_bgongdetails_numcode, "field 'tvNumcode'", MyTextView.class);
        target.tvPjtname = Utils.findRequiredViewAsType(source, R.id.tv_bgongdetails_pjtname, "field 'tvPjtname'", MyTextView.class);
        target.tvClassifyname = Utils.findRequiredViewAsType(source, R.id.tv_bgongdetails_classifyname, "field 'tvClassifyname'", MyTextView.class);
        target.tvDanjia = Utils.findRequiredViewAsType(source, R.id.tv_bgongdetails_danjia, "field 'tvDanjia'", MyTextView.class);
        target.tvShuliang = Utils.findRequiredViewAsType(source, R.id.tv_bgongdetails_shuliang, "field 'tvShuliang'", MyTextView.class);
        target.tvZong = Utils.findRequiredViewAsType(source, R.id.tv_bgongdetails_zong, "field 'tvZong'", MyTextView.class);
        target.tvWorktype = Utils.findRequiredViewAsType(source, R.id.tv_bgongdetails_worktype, "field 'tvWorktype'", MyTextView.class);
        target.tvConfirmworkload = Utils.findRequiredViewAsType(source, R.id.tv_bgongdetails_confirmworkload, "field 'tvConfirmworkload'", MyTextView.class);
        target.tvConfirmmoney = Utils.findRequiredViewAsType(source, R.id.tv_bgongdetails_confirmmoney, "field 'tvConfirmmoney'", MyTextView.class);
        target.tvSalarymoney = Utils.findRequiredViewAsType(source, R.id.tv_bgongdetails_salarymoney, "field 'tvSalarymoney'", MyTextView.class);
        target.tvJiangcheng = Utils.findRequiredViewAsType(source, R.id.tv_bgongdetails_jiangcheng, "field 'tvJiangcheng'", MyTextView.class);
    }

    @Override
    public void unbind() {
        ProjectBgongDetailsActivity target = this.target;
        // Calling unbind a second time throws here instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tittlebar = null;
        target.recyOption = null;
        target.tvRecordname = null;
        target.btnDemandetails = null;
        target.richLishiliushui = null;
        target.tvNumcode = null;
        target.tvPjtname = null;
        target.tvClassifyname = null;
        target.tvDanjia = null;
        target.tvShuliang = null;
        target.tvZong = null;
        target.tvWorktype = null;
        target.tvConfirmworkload = null;
        target.tvConfirmmoney = null;
        target.tvSalarymoney = null;
        target.tvJiangcheng = null;

        // The anonymous listeners capture target, so they are removed to stop the views keeping
        // the activity reachable.
        view7f0900d0.setOnClickListener(null);
        view7f0900d0 = null;
        view7f0901c4.setOnClickListener(null);
        view7f0901c4 = null;
    }
}
