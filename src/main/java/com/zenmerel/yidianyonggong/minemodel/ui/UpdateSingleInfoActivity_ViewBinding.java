/*
 * Binds UpdateSingleInfoActivity's six view fields to views found by id in a root view. It sends
 * clicks on the head image, both gender items and the save button to the activity's onViewClicked,
 * which switches on the clicked view's id. Those four clickable views are kept here so that unbind
 * can detach their listeners. unbind clears the activity's fields and may run only once.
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

public class UpdateSingleInfoActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind, which sets it to null to mark the bindings as released.
     */
    private UpdateSingleInfoActivity target;

    /**
     * These four fields hold one clickable view each, only so unbind can remove its listener.
     */
    private View view7f0a0202;
    private View view7f0a033e;
    private View view7f0a033f;
    private View view7f0a00d7;

    public UpdateSingleInfoActivity_ViewBinding(UpdateSingleInfoActivity target) {
        // Searches the window's decor view, so setContentView must have run before this
        // constructor is called.
        this(target, target.getWindow().getDecorView());
    }

    public UpdateSingleInfoActivity_ViewBinding(final UpdateSingleInfoActivity target, View source) {
        this.target = target;

        View view;
        // A missing id throws here with a message built from this description, so a layout
        // mismatch shows up as soon as the screen binds.
        view = Utils.findRequiredView(source, R.id.img_updateinfo_head, "field 'imgUpdateinfoHead' and method 'onViewClicked'");
        target.imgUpdateinfoHead = Utils.castView(view, R.id.img_updateinfo_head, "field 'imgUpdateinfoHead'", MyImageView.class);
        view7f0a0202 = view;
        // Each listener forwards the clicked view itself, which lets onViewClicked's switch on
        // getId pick the case.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These two views are only assigned, with no listener, because onViewClicked has no cases
        // for them.
        target.editName = Utils.findRequiredViewAsType(source, R.id.edit_updateinfo_name, "field 'editName'", MyEditText.class);
        target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_updateinfo_phone, "field 'editPhone'", MyEditText.class);
        view = Utils.findRequiredView(source, R.id.rich_updateinfo_boy, "field 'richBoy' and method 'onViewClicked'");
        target.richBoy = Utils.castView(view, R.id.rich_updateinfo_boy, "field 'richBoy'", RichText.class);
        view7f0a033e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rich_updateinfo_girl, "field 'richGirl' and method 'onViewClicked'");
        target.richGirl = Utils.castView(view, R.id.rich_updateinfo_girl, "field 'richGirl'", RichText.class);
        view7f0a033f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_updateinfo_save, "field 'btnUpdateinfoSave' and method 'onViewClicked'");
        target.btnUpdateinfoSave = Utils.castView(view, R.id.btn_updateinfo_save, "field 'btnUpdateinfoSave'", MyTextView.class);
        view7f0a00d7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        UpdateSingleInfoActivity target = this.target;
        // Calling unbind twice throws, because the first call has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgUpdateinfoHead = null;
        target.editName = null;
        target.editPhone = null;
        target.richBoy = null;
        target.richGirl = null;
        target.btnUpdateinfoSave = null;

        // Detaching each listener breaks the link from these views back to the activity.
        view7f0a0202.setOnClickListener(null);
        view7f0a0202 = null;
        view7f0a033e.setOnClickListener(null);
        view7f0a033e = null;
        view7f0a033f.setOnClickListener(null);
        view7f0a033f = null;
        view7f0a00d7.setOnClickListener(null);
        view7f0a00d7 = null;
    }
}
