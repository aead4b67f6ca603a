/*
 * Binds the manager project dialog's three action buttons to its fields and sends every click,
 * with the clicked view, to its single onViewClicked handler. Each button is also kept in a field
 * here so unbind can detach its listener after nulling the dialog's fields; a second unbind
 * throws.
 */
package com.zenmerel.yidianyonggong.dialogfragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;

public class SetManagerProjectDialog_ViewBinding implements Unbinder {
    private SetManagerProjectDialog target;

    /**
     * One field per button, kept only so unbind can detach the listeners.
     */
    private View view2131361997;
    private View view2131361998;
    private View view2131361996;

    public SetManagerProjectDialog_ViewBinding(final SetManagerProjectDialog target, View source) {
        this.target = target;

        View view;
        // The required-view lookup throws with the given text when the layout lacks the view, and
        // the cast checks that the view is a MyTextView.
        view = Utils.findRequiredView(source, R.id.btn_setmanagerproject_manage, "field 'btnSetmanagerprojectManage' and method 'onViewClicked'");
        target.btnSetmanagerprojectManage = Utils.castView(view, R.id.btn_setmanagerproject_manage, "field 'btnSetmanagerprojectManage'", MyTextView.class);
        view2131361997 = view;
        // The debouncing listener ignores rapid repeat taps before they reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_setmanagerproject_setting, "field 'btnSetmanagerprojectSetting' and method 'onViewClicked'");
        target.btnSetmanagerprojectSetting = Utils.castView(view, R.id.btn_setmanagerproject_setting, "field 'btnSetmanagerprojectSetting'", MyTextView.class);
        view2131361998 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Cancel is wired the same way; onViewClicked tells it apart only by its id.
        view = Utils.findRequiredView(source, R.id.btn_setmanagerproject_cancel, "field 'btnSetmanagerprojectCancel' and method 'onViewClicked'");
        target.btnSetmanagerprojectCancel = Utils.castView(view, R.id.btn_setmanagerproject_cancel, "field 'btnSetmanagerprojectCancel'", MyTextView.class);
        view2131361996 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SetManagerProjectDialog target = this.target;
        // Marks the binding as cleared before the fields are nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnSetmanagerprojectManage = null;
        target.btnSetmanagerprojectSetting = null;
        target.btnSetmanagerprojectCancel = null;

        // Removing the listeners releases each one's reference to the dialog.
        view2131361997.setOnClickListener(null);
        view2131361997 = null;
        view2131361998.setOnClickListener(null);
        view2131361998 = null;
        view2131361996.setOnClickListener(null);
        view2131361996 = null;
    }
}
