/*
 * Looks up the project setup screen's views in a source view, stores them in fields of
 * SetupProjectActivity, and sends clicks on the project name, check-all and add views to the
 * activity's single onViewClicked method, which tells them apart by the clicked view. The required
 * lookups throw if an id is absent from the layout, so every bound field is non-null once
 * construction ends. unbind undoes all of this and may run only once per binding.
 */
package com.zenmerel.yidianyonggong.projectmodel.ui;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.custom.RichText;

public class SetupProjectActivity_ViewBinding implements Unbinder {
    private SetupProjectActivity target;

    /**
     * These three views are kept only so unbind can detach the listeners set on them; the other
     * bound views get no listener and need no such reference.
     */
    private View projectnameView;
    private View chekallView;
    private View addKaoqindianView;

    public SetupProjectActivity_ViewBinding(SetupProjectActivity activity) {
        // With just the activity, the window's decor view is the search root, so the activity's
        // content view must already be set before this runs.
        this(activity, activity.getWindow().getDecorView());
    }

    public SetupProjectActivity_ViewBinding(SetupProjectActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_setupproject_projectname, "field 'tvProjectname' and method 'onViewClicked'");
        target.tvProjectname = Utils.castView(view, R.id.tv_setupproject_projectname, "field 'tvProjectname'", MyTextView.class);
        projectnameView = view;
        // The debouncing listener drops further clicks until the main thread re-enables it, so a
        // fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        target.recyJisuyuan = Utils.findRequiredViewAsType(source, R.id.recy_setupproject_jisuyuan, "field 'recyJisuyuan'", RecyclerView.class);

        view = Utils.findRequiredView(source, R.id.tv_setupproject_chekall, "field 'tvChekall' and method 'onViewClicked'");
        target.tvChekall = Utils.castView(view, R.id.tv_setupproject_chekall, "field 'tvChekall'", MyTextView.class);
        chekallView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        target.recyKaoqindian = Utils.findRequiredViewAsType(source, R.id.recy_setupproject_kaoqindian, "field 'recyKaoqindian'", RecyclerView.class);

        view = Utils.findRequiredView(source, R.id.btn_setupproject_addkaoqindian, "field 'btnAddkaoqindian' and method 'onViewClicked'");
        target.btnAddkaoqindian = Utils.castView(view, R.id.btn_setupproject_addkaoqindian, "field 'btnAddkaoqindian'", RichText.class);
        addKaoqindianView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        target.scrollSetupproject = Utils.findRequiredViewAsType(source, R.id.scroll_setupproject, "field 'scrollSetupproject'", NestedScrollView.class);
    }

    @Override
    public void unbind() {
        SetupProjectActivity target = this.target;
        // target is set to null just below, so a second unbind call ends here rather than touching
        // the fields of an already unbound activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvProjectname = null;
        target.recyJisuyuan = null;
        target.tvChekall = null;
        target.recyKaoqindian = null;
        target.btnAddkaoqindian = null;
        target.scrollSetupproject = null;

        // Removing the listeners drops the reference to the activity that each view held through
        // its listener.
        projectnameView.setOnClickListener(null);
        projectnameView = null;
        chekallView.setOnClickListener(null);
        chekallView = null;
        addKaoqindianView.setOnClickListener(null);
        addKaoqindianView = null;
    }
}
