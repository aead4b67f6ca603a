/*
 * Finds the required EmptyRecyclerview under a root view and assigns it to
 * DgConfirmhistoryrecordActivity, using the window decor view when no root is given. unbind clears
 * the field and the stored activity, and throws if called a second time.
 */
package com.zenmerel.yidianyonggong.projectmodel.manageproject.dgong;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.common.custom.EmptyRecyclerview;

public class DgConfirmhistoryrecordActivity_ViewBinding implements Unbinder {
    private DgConfirmhistoryrecordActivity target;

    public DgConfirmhistoryrecordActivity_ViewBinding(DgConfirmhistoryrecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DgConfirmhistoryrecordActivity_ViewBinding(DgConfirmhistoryrecordActivity target, View source) {
        this.target = target;
        // Fails with a message naming emptyRecyclerview if the id is absent from the layout or the
        // view has another type.
        target.emptyRecyclerview = Utils.findRequiredViewAsType(source, R.id.recy_dgconfirm_historyrecord, "field 'emptyRecyclerview'", EmptyRecyclerview.class);
    }

    @Override
    public void unbind() {
        DgConfirmhistoryrecordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.emptyRecyclerview = null;

    }
}
