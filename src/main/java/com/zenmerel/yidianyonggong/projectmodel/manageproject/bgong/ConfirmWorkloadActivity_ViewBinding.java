/*
 * Connects ConfirmWorkloadActivity's annotated view fields to views found by id under a source
 * view. It also sends clicks on the photo entry, the commit button and the two +/- images to
 * target.onViewClicked. The constructor does every lookup and all listener wiring at once. unbind
 * reverses this by nulling each bound field, removing the four click listeners and dropping the
 * activity reference. unbind may run only once: a second call finds target already null and
 * throws.
 */
package com.zenmerel.yidianyonggong.projectmodel.manageproject.bgong;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.common.custom.CountEditText;
import com.zenmerel.yidianyonggong.common.custom.MyEditText;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.custom.RichText;
import com.zenmerel.yidianyonggong.common.custom.ninegrid.NineGridLayout;

public class ConfirmWorkloadActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, which is how a repeated unbind is
     * detected.
     */
    private ConfirmWorkloadActivity target;

    /**
     * Holds the photo entry view so unbind can remove its click listener; the three fields below
     * do the same for the commit button, the subtract image and the add image.
     */
    private View view2131362612;

    private View view2131361917;

    private View view2131362248;

    private View view2131362247;

    /**
     * Uses the activity window's decor view as the lookup root, so every bound id must be
     * somewhere in the activity's view tree.
     */
    public ConfirmWorkloadActivity_ViewBinding(ConfirmWorkloadActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ConfirmWorkloadActivity_ViewBinding(ConfirmWorkloadActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws IllegalStateException if the id is missing or the view has a
        // different type; the quoted text names the field in that message.
        target.tvGongzuoliang = Utils.findRequiredViewAsType(source, R.id.tv_confirmworkload_gongzuoliang, "field 'tvGongzuoliang'", MyTextView.class);
        target.tvGongcengkuan = Utils.findRequiredViewAsType(source, R.id.tv_confirmworkload_gongcengkuan, "field 'tvGongcengkuan'", MyTextView.class);
        target.editLoadnum = Utils.findRequiredViewAsType(source, R.id.edit_confirmworkload_loadnum, "field 'editLoadnum'", MyEditText.class);
        // Views that also take clicks are found untyped first and then cast, so the same View can
        // be kept for unbind and given a listener.
        view = Utils.findRequiredView(source, R.id.rich_confirmworkload_img, "field 'richImg' and method 'onViewClicked'");
        target.richImg = Utils.castView(view, R.id.rich_confirmworkload_img, "field 'richImg'", RichText.class);
        view2131362612 = view;
        // The debouncing listener forwards to onViewClicked, which also applies its own fast-click
        // check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ninegrid = Utils.findRequiredViewAsType(source, R.id.ninegrid_confirmworkload, "field 'ninegrid'", NineGridLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_confirmworkload_commit, "field 'btnCommit' and method 'onViewClicked'");
        target.btnCommit = Utils.castView(view, R.id.btn_confirmworkload_commit, "field 'btnCommit'", MyTextView.class);
        view2131361917 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvRecordname = Utils.findRequiredViewAsType(source, R.id.tv_confirmworkload_recordname, "field 'tvRecordname'", MyTextView.class);
        target.tvNumcode = Utils.findRequiredViewAsType(source, R.id.tv_confirmworkload_numcode, "field 'tvNumcode'", MyTextView.class);
        target.tvPjtname = Utils.findRequiredViewAsType(source, R.id.tv_confirmworkload_pjtname, "field 'tvPjtname'", MyTextView.class);
        target.tvClassifyname = Utils.findRequiredViewAsType(source, R.id.tv_confirmworkload_classifyname, "field 'tvClassifyname'", MyTextView.class);
        target.tvDanjia = Utils.findRequiredViewAsType(source, R.id.tv_confirmworkload_danjia, "field 'tvDanjia'", MyTextView.class);
        target.tvConfirmworkload = Utils.findRequiredViewAsType(source, R.id.tv_confirmworkload_confirmworkload, "field 'tvConfirmworkload'", MyTextView.class);
        target.tvShuliang = Utils.findRequiredViewAsType(source, R.id.tv_confirmworkload_shuliang, "field 'tvShuliang'", MyTextView.class);
        target.tvConfirmmoney = Utils.findRequiredViewAsType(source, R.id.tv_confirmworkload_confirmmoney, "field 'tvConfirmmoney'", MyTextView.class);
        target.tvZong = Utils.findRequiredViewAsType(source, R.id.tv_confirmworkload_zong, "field 'tvZong'", MyTextView.class);
        view = Utils.findRequiredView(source, R.id.img_confirmworkload_numsubtract, "field 'imgNumsubtract' and method 'onViewClicked'");
        target.imgNumsubtract = Utils.castView(view, R.id.img_confirmworkload_numsubtract, "field 'imgNumsubtract'", ImageView.class);
        view2131362248 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_confirmworkload_numadd, "field 'imgNumadd' and method 'onViewClicked'");
        target.imgNumadd = Utils.castView(view, R.id.img_confirmworkload_numadd, "field 'imgNumadd'", ImageView.class);
        view2131362247 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvLeader = Utils.findRequiredViewAsType(source, R.id.tv_confirmworkload_leader, "field 'tvLeader'", MyTextView.class);
        target.countedit = Utils.findRequiredViewAsType(source, R.id.countedit_confirmworkload, "field 'countedit'", CountEditText.class);
        target.tvConfirmman = Utils.findRequiredViewAsType(source, R.id.tv_confirmworkload_confirmman, "field 'tvConfirmman'", MyTextView.class);
    }

    @Override
    public void unbind() {
        ConfirmWorkloadActivity target = this.target;
        // A second unbind fails here instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the activity's references to its views.
        target.tvGongzuoliang = null;
        target.tvGongcengkuan = null;
        target.editLoadnum = null;
        target.richImg = null;
        target.ninegrid = null;
        target.btnCommit = null;
        target.tvRecordname = null;
        target.tvNumcode = null;
        target.tvPjtname = null;
        target.tvClassifyname = null;
        target.tvDanjia = null;
        target.tvConfirmworkload = null;
        target.tvShuliang = null;
        target.tvConfirmmoney = null;
        target.tvZong = null;
        target.imgNumsubtract = null;
        target.imgNumadd = null;
        target.tvLeader = null;
        target.countedit = null;
        target.tvConfirmman = null;

        // The anonymous listeners capture the constructor's target parameter, not the field, so
        // only removing them from the views releases those references to the activity.
        view2131362612.setOnClickListener(null);
        view2131362612 = null;
        view2131361917.setOnClickListener(null);
        view2131361917 = null;
        view2131362248.setOnClickListener(null);
        view2131362248 = null;
        view2131362247.setOnClickListener(null);
        view2131362247 = null;
    }
}
