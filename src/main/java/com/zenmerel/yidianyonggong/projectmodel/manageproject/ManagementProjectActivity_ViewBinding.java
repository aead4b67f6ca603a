/*
 * Finds ManagementProjectActivity's title bar and option grid by id, either from the window's
 * decor view or from a given root, and sets both to null in unbind. A missing id makes
 * construction throw.
 */
package com.zenmerel.yidianyonggong.projectmodel.manageproject;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.common.custom.tittle.TittlebarLayout;

/**
 * Binds the title bar and the option grid; there are no click bindings.
 */
public class ManagementProjectActivity_ViewBinding implements Unbinder {
    private ManagementProjectActivity target;

    public ManagementProjectActivity_ViewBinding(ManagementProjectActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ManagementProjectActivity_ViewBinding(ManagementProjectActivity target, View source) {
        this.target = target;

        target.tittlebar = Utils.findRequiredViewAsType(source, R.id.tittlebar_managementproject, "field 'tittlebar'", TittlebarLayout.class);
        target.recyOption = Utils.findRequiredViewAsType(source, R.id.recy_managementproject_option, "field 'recyOption'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ManagementProjectActivity target = this.target;
        // Because target is set to null right after this check, unbind works once and a repeat
        // call throws rather than doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tittlebar = null;
        // Only the two fields are cleared; this binding sets no listeners, so there are none to
        // remove.
        target.recyOption = null;
    }
}
