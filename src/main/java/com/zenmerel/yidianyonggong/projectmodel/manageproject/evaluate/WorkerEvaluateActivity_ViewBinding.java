/*
 * Connects WorkerEvaluateActivity's annotated fields to the views in its layout and routes taps on
 * the write button to onViewClicked; unbind undoes all of it.
 */
package com.zenmerel.yidianyonggong.projectmodel.manageproject.evaluate;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.common.custom.EmptyRecyclerview;
import com.zenmerel.yidianyonggong.common.custom.FlagTextView;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.custom.RatingBar;
import com.zenmerel.yidianyonggong.common.custom.RingCircleImageView;

/**
 * butterknfie 方法
 */
public class WorkerEvaluateActivity_ViewBinding implements Unbinder{
    /**
     * Holds the activity until unbind runs; null afterwards marks the binding as cleared.
     */
    private WorkerEvaluateActivity target;

    /**
     * Kept so that unbind can still remove the click listener after the target's field has been
     * cleared.
     */
    private View btnWriteView;

    public WorkerEvaluateActivity_ViewBinding(WorkerEvaluateActivity target){
        // Uses the window's decor view as the search root, so every bound ID must be in the
        // activity's content.
        this(target,target.getWindow().getDecorView());
    }

    public WorkerEvaluateActivity_ViewBinding(final WorkerEvaluateActivity target, View source){

        this.target = target;

        View view;

        // Each lookup throws if the ID is absent or the view has another type; the quoted name
        // only labels that error.
        target.imgHead = Utils.findRequiredViewAsType(source,R.id.img_workerevaluate_head,"field 'imgHead'",RingCircleImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source,R.id.tv_workerevaluate_name,"field 'tvName'",MyTextView.class);
        target.flagWorktype = Utils.findRequiredViewAsType(source,R.id.flag_workerevaluate_worktype,"field 'flagWorktype'",FlagTextView.class);
        target.starbar = Utils.findRequiredViewAsType(source,R.id.starbar_workerevaluate,"field 'starbar'",RatingBar.class);

        view = Utils.findRequiredView(source,R.id.btn_workerevaluate_write,"field 'btnWrite' and method 'onViewClicked'");
        target.btnWrite = Utils.castView(view,R.id.btn_workerevaluate_write,"field 'btnWrite'",MyTextView.class);
        btnWriteView = view;
        // The debouncing listener drops rapid repeat taps before it forwards the clicked view to
        // the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.appbar = Utils.findRequiredViewAsType(source,R.id.appbar_workerevaluate,"field 'appbar'",AppBarLayout.class);
        target.recyEmpty = Utils.findRequiredViewAsType(source,R.id.recy_workerevaluate_empty,"field 'recyEmpty'", EmptyRecyclerview.class);
    }

    @Override
    public void unbind() {

        WorkerEvaluateActivity target = this.target;
        if(target == null){
            // A second unbind fails here instead of clearing the fields twice.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.imgHead = null;
        target.tvName = null;
        target.flagWorktype = null;
        target.starbar = null;
        target.btnWrite = null;
        target.appbar = null;
        target.recyEmpty = null;

        // Removing the listener breaks its hold on the activity through the captured target.
        btnWriteView.setOnClickListener(null);
        btnWriteView = null;

    }
}
