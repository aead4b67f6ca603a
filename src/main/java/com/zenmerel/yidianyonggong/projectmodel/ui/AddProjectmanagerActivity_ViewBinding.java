/*
 * Finds the activity's views by id, assigns them to its fields and sends clicks on the add button
 * to onViewClicked. unbind reverses all of this and may run only once.
 */
package com.zenmerel.yidianyonggong.projectmodel.ui;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.common.custom.EmptyRecyclerview;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.custom.tittle.TittlebarLayout;

public class AddProjectmanagerActivity_ViewBinding implements Unbinder {
    private AddProjectmanagerActivity target;

    private View btnAddView;

    public AddProjectmanagerActivity_ViewBinding(AddProjectmanagerActivity target) {
        // Uses the window's decor view as the root for every id lookup.
        this(target, target.getWindow().getDecorView());
    }

    public AddProjectmanagerActivity_ViewBinding(final AddProjectmanagerActivity target, View source) {
        this.target = target;

        target.tittlebar = Utils.findRequiredViewAsType(source, R.id.tittlebar_add_projectmanager, "field 'tittlebar'", TittlebarLayout.class);
        View view;
        // The lookup fails with an error naming the field and the method if the layout lacks this
        // id.
        view = Utils.findRequiredView(source, R.id.btn_projectmanager_add, "field 'btnAdd' and method 'onViewClicked'");
        target.btnAdd = Utils.castView(view, R.id.btn_projectmanager_add, "field 'btnAdd'", MyTextView.class);
        // Kept so unbind can remove the click listener.
        btnAddView = view;
        // The debouncing listener ignores repeat clicks that come in quick succession, so one tap
        // leads to one onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_add_projectmanager_bottom, "field 'llBottom'", LinearLayout.class);
        target.emptyRecyclerview = Utils.findRequiredViewAsType(source, R.id.empty_container, "field 'emptyRecyclerview'", EmptyRecyclerview.class);
    }

    @Override
    public void unbind() {
        AddProjectmanagerActivity target = this.target;
        // A second unbind throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tittlebar = null;
        target.btnAdd = null;
        target.llBottom = null;
        target.emptyRecyclerview = null;

        btnAddView.setOnClickListener(null);
        btnAddView = null;
    }
}
