/*
 * Connects the BindView fields of DgConfirmTodaypointActivity to views found under a given root,
 * and routes clicks on the submit button to onViewClicked. The one-argument constructor uses the
 * activity's window decor view as that root. unbind nulls every bound field and removes the click
 * listener, and it may run only once.
 */
package com.zenmerel.yidianyonggong.projectmodel.manageproject.dgong;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.common.custom.CountEditText;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.custom.tittle.TittlebarLayout;

public class DgConfirmTodaypointActivity_ViewBinding implements Unbinder {
    private DgConfirmTodaypointActivity target;
    /**
     * Holds the submit button so that unbind can remove its click listener.
     */
    private View view7f0a0081;

    public DgConfirmTodaypointActivity_ViewBinding(DgConfirmTodaypointActivity target) {
        // The decor view must already contain the layout, because every lookup below is required.
        this(target, target.getWindow().getDecorView());
    }

    public DgConfirmTodaypointActivity_ViewBinding(final DgConfirmTodaypointActivity target, View source) {
        this.target = target;
        View view;
        // findRequiredViewAsType fails with a message naming the field when the id is missing from
        // the layout or the view has another type.
        target.tittlebarToday = Utils.findRequiredViewAsType(source, R.id.tittlebar_dgconfirmtoday, "field 'tittlebarToday'", TittlebarLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_dgconfirmtoday_submint, "field 'btnSubmint' and method 'onViewClicked'");
        target.btnSubmint = Utils.castView(view, R.id.btn_dgconfirmtoday_submint, "field 'btnSubmint'", MyTextView.class);
        view7f0a0081 = view;
        // DebouncingOnClickListener drops further clicks until it re-enables itself through the
        // view's message queue, so a quick burst of taps calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.tvRecordname = Utils.findRequiredViewAsType(source, R.id.tv_dgconfirmtoday_recordname, "field 'tvRecordname'", MyTextView.class);
        target.tvRecordcode = Utils.findRequiredViewAsType(source, R.id.tv_dgconfirmtoday_recordcode, "field 'tvRecordcode'", MyTextView.class);
        target.tvRangedate = Utils.findRequiredViewAsType(source, R.id.tv_dgconfirmtoday_rangedate, "field 'tvRangedate'", MyTextView.class);
        target.counteditDescribe = Utils.findRequiredViewAsType(source, R.id.countedit_dgconfirmtoday_describe, "field 'counteditDescribe'", CountEditText.class);
        target.recyImg = Utils.findRequiredViewAsType(source, R.id.recy_dgconfirmtoday_workimg, "field 'recyImg'", RecyclerView.class);
        target.tvDealman = Utils.findRequiredViewAsType(source, R.id.tv_dgconfirmtoday_dealman, "field 'tvDealman'", MyTextView.class);
        target.tvDealtime = Utils.findRequiredViewAsType(source, R.id.tv_dgconfirmtoday_dealtime, "field 'tvDealtime'", MyTextView.class);
        target.recyRecord = Utils.findRequiredViewAsType(source, R.id.recy_dgconfirmtoday_record, "field 'recyRecord'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        DgConfirmTodaypointActivity target = this.target;
        // A second call throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tittlebarToday = null;
        target.btnSubmint = null;
        target.tvRecordname = null;
        target.tvRecordcode = null;
        target.tvRangedate = null;
        target.counteditDescribe = null;
        target.recyImg = null;
        target.tvDealman = null;
        target.tvDealtime = null;
        target.recyRecord = null;

        // Removing the listener drops the anonymous listener's reference to the activity.
        view7f0a0081.setOnClickListener(null);
        view7f0a0081 = null;
    }
}
