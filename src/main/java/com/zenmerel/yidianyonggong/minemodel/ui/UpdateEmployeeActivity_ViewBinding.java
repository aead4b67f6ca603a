/*
 * Binds UpdateEmployeeActivity's eight view fields to views found by id under a root view. It
 * routes clicks on six of those views to the activity's single onViewClicked method, which tells
 * them apart by the view it receives. The one-argument constructor searches the activity window's
 * decor view, and the two-argument one searches any root it is given. The six clickable views are
 * kept in fields here so that unbind can later detach their listeners. unbind may run only once
 * after construction.
 */
package com.zenmerel.yidianyonggong.minemodel.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.common.custom.MyEditText;
import com.zenmerel.yidianyonggong.common.custom.MyImageView;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.custom.RichText;

public class UpdateEmployeeActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value here means the bindings were
     * already released.
     */
    private UpdateEmployeeActivity target;

    /**
     * These six fields each hold one clickable view so unbind can remove its listener. The
     * activity's own references are cleared separately.
     */
    private View view7f0a0201;
    private View view7f0a033c;
    private View view7f0a033d;
    private View view7f0a0579;
    private View view7f0a00d6;
    private View view7f0a0578;

    public UpdateEmployeeActivity_ViewBinding(UpdateEmployeeActivity target) {
        // The decor view covers the whole window, so the activity's content view must already be
        // set and must contain every required id.
        this(target, target.getWindow().getDecorView());
    }

    public UpdateEmployeeActivity_ViewBinding(final UpdateEmployeeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing under source, and its message uses this
        // description. A layout without this view therefore fails at bind time rather than on
        // first use.
        view = Utils.findRequiredView(source, R.id.img_updateemployeeinfo_head, "field 'imgHead' and method 'onViewClicked'");
        // castView checks that the view is a MyImageView and throws on any other widget type.
        target.imgHead = Utils.castView(view, R.id.img_updateemployeeinfo_head, "field 'imgHead'", MyImageView.class);
        view7f0a0201 = view;
        // The debouncing listener ignores further clicks until the current one has been handled,
        // so a quick double tap triggers onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The two edit fields take no clicks, so they get no listener and need no stored view for
        // unbind.
        target.editName = Utils.findRequiredViewAsType(source, R.id.edit_updateemployeeinfo_name, "field 'editName'", MyEditText.class);
        target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_updateemployeeinfo_phone, "field 'editPhone'", MyEditText.class);
        view = Utils.findRequiredView(source, R.id.rich_updateemployeeinfo_boy, "field 'richBoy' and method 'onViewClicked'");
        target.richBoy = Utils.castView(view, R.id.rich_updateemployeeinfo_boy, "field 'richBoy'", RichText.class);
        view7f0a033c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rich_updateemployeeinfo_girl, "field 'richGirl' and method 'onViewClicked'");
        target.richGirl = Utils.castView(view, R.id.rich_updateemployeeinfo_girl, "field 'richGirl'", RichText.class);
        view7f0a033d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_updateemployeeinfo_role, "field 'tvRole' and method 'onViewClicked'");
        target.tvRole = Utils.castView(view, R.id.tv_updateemployeeinfo_role, "field 'tvRole'", MyTextView.class);
        view7f0a0579 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_updateemployeeinfo_save, "field 'btnSave' and method 'onViewClicked'");
        target.btnSave = Utils.castView(view, R.id.btn_updateemployeeinfo_save, "field 'btnSave'", MyTextView.class);
        view7f0a00d6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_updateemployeeinfo_belong, "field 'tvBelong' and method 'onViewClicked'");
        target.tvBelong = Utils.castView(view, R.id.tv_updateemployeeinfo_belong, "field 'tvBelong'", MyTextView.class);
        view7f0a0578 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        UpdateEmployeeActivity target = this.target;
        // A second call finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field keeps the activity from touching these views after unbind.
        target.imgHead = null;
        target.editName = null;
        target.editPhone = null;
        target.richBoy = null;
        target.richGirl = null;
        target.tvRole = null;
        target.btnSave = null;
        target.tvBelong = null;

        // Removing each listener drops the anonymous classes' reference to the activity, so views
        // that outlive it don't keep it alive.
        view7f0a0201.setOnClickListener(null);
        view7f0a0201 = null;
        view7f0a033c.setOnClickListener(null);
        view7f0a033c = null;
        view7f0a033d.setOnClickListener(null);
        view7f0a033d = null;
        view7f0a0579.setOnClickListener(null);
        view7f0a0579 = null;
        view7f0a00d6.setOnClickListener(null);
        view7f0a00d6 = null;
        view7f0a0578.setOnClickListener(null);
        view7f0a0578 = null;
    }
}
