/*
 * Binds the classification dialog's views to its fields and sends clicks on the cancel and commit
 * views to onViewClicked with the clicked view, so one switch there handles both. The two
 * clickable views are also kept here so unbind can detach their listeners after it clears the
 * dialog's fields; unbind works once per binding.
 */
package com.zenmerel.yidianyonggong.dialogfragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.contrarywind.view.WheelView;
import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;

public class ProjectClassifyDialog_ViewBinding implements Unbinder {
    private ProjectClassifyDialog target;

    /**
     * Kept only so unbind can remove the click listeners again.
     */
    private View view2131363118;
    private View view2131363119;

    public ProjectClassifyDialog_ViewBinding(final ProjectClassifyDialog target, View source) {
        this.target = target;

        View view;
        // Throws if the layout lacks the view; the text names the field and method to report in
        // that case.
        view = Utils.findRequiredView(source, R.id.tv_pjtclassify_cancel, "field 'tvPjtclassifyCancel' and method 'onViewClicked'");
        target.tvPjtclassifyCancel = Utils.castView(view, R.id.tv_pjtclassify_cancel, "field 'tvPjtclassifyCancel'", MyTextView.class);
        view2131363118 = view;
        // The debouncing listener ignores rapid repeat taps before they reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The middle view is bound without a click handler.
        target.tvPjtclassifyMiddle = Utils.findRequiredViewAsType(source, R.id.tv_pjtclassify_middle, "field 'tvPjtclassifyMiddle'", MyTextView.class);
        view = Utils.findRequiredView(source, R.id.tv_pjtclassify_commit, "field 'tvPjtclassifyCommit' and method 'onViewClicked'");
        target.tvPjtclassifyCommit = Utils.castView(view, R.id.tv_pjtclassify_commit, "field 'tvPjtclassifyCommit'", MyTextView.class);
        view2131363119 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.wheelOptions1 = Utils.findRequiredViewAsType(source, R.id.wheelPjtclassify1, "field 'wheelOptions1'", WheelView.class);
        target.wheelOptions2 = Utils.findRequiredViewAsType(source, R.id.wheelPjtclassify2, "field 'wheelOptions2'", WheelView.class);
    }

    @Override
    public void unbind() {
        ProjectClassifyDialog target = this.target;
        // A second unbind fails here instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPjtclassifyCancel = null;
        target.tvPjtclassifyMiddle = null;
        target.tvPjtclassifyCommit = null;
        target.wheelOptions1 = null;
        target.wheelOptions2 = null;

        // Detaching the listener releases the reference each listener holds to the dialog.
        view2131363118.setOnClickListener(null);
        view2131363118 = null;
        view2131363119.setOnClickListener(null);
        view2131363119 = null;
    }
}
