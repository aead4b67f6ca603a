/*
 * Connects SelectAttendPointsActivity's annotated fields to the views with matching ids in its
 * layout, and sends clicks on its three buttons to onViewClicked. The one-argument constructor
 * uses the window's decor view as the root for every lookup. The two-argument constructor does all
 * the work, using required lookups for each id. unbind reverses the whole binding: it nulls every
 * view field, detaches the three click listeners, and throws if it is called a second time.
 */
package com.zenmerel.yidianyonggong.projectmodel.manageproject.kaoqin;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.custom.SquareImageview;
import com.zenmerel.yidianyonggong.common.custom.tittle.TittlebarLayout;

public class SelectAttendPointsActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind. A null value here is how a repeated unbind is
     * detected.
     */
    private SelectAttendPointsActivity target;

    /**
     * The three clickable views are kept here only so that unbind can later remove their
     * listeners.
     */
    private View view7f0a00c6;
    private View view7f0a00c7;
    private View view7f0a00c5;

    public SelectAttendPointsActivity_ViewBinding(SelectAttendPointsActivity target) {
        // Delegates with the activity's decor view, so the window content must already be set
        // before this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public SelectAttendPointsActivity_ViewBinding(final SelectAttendPointsActivity target, View source) {
        this.target = target;

        View view;
        target.barSelectpoint = Utils.findRequiredViewAsType(source, R.id.bar_selectpoint, "field 'barSelectpoint'", TittlebarLayout.class);
        target.recySelectpointList = Utils.findRequiredViewAsType(source, R.id.recy_selectpoint_list, "field 'recySelectpointList'", RecyclerView.class);
        target.tvProjectname = Utils.findRequiredViewAsType(source, R.id.tv_selectpoint_projectname, "field 'tvProjectname'", MyTextView.class);
        // The button is first looked up as a plain View so the same instance can be cast into the
        // field, stored for unbind and given a listener.
        view = Utils.findRequiredView(source, R.id.btn_selectpoint_shang, "field 'btnSelectpointShang' and method 'onViewClicked'");
        target.btnSelectpointShang = Utils.castView(view, R.id.btn_selectpoint_shang, "field 'btnSelectpointShang'", MyTextView.class);
        view7f0a00c6 = view;
        // A DebouncingOnClickListener drops a click that arrives too soon after another one. This
        // keeps a fast double tap from opening OnoffdutyAttendActivity twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // All three buttons share one handler, which tells them apart with view.getId().
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_selectpoint_xia, "field 'btnSelectpointXia' and method 'onViewClicked'");
        target.btnSelectpointXia = Utils.castView(view, R.id.btn_selectpoint_xia, "field 'btnSelectpointXia'", MyTextView.class);
        view7f0a00c7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.llButtoncontainer = Utils.findRequiredViewAsType(source, R.id.ll_selectpoint_buttoncontainer, "field 'llButtoncontainer'", LinearLayout.class);
        target.tvLaststate = Utils.findRequiredViewAsType(source, R.id.tv_selectpoint_laststate, "field 'tvLaststate'", MyTextView.class);
        target.tvLasttime = Utils.findRequiredViewAsType(source, R.id.tv_selectpoint_lasttime, "field 'tvLasttime'", MyTextView.class);
        target.imgLastqrcode = Utils.findRequiredViewAsType(source, R.id.img_selectpoint_lastqrcode, "field 'imgLastqrcode'", SquareImageview.class);
        view = Utils.findRequiredView(source, R.id.btn_selectpoint_lastdeal, "field 'btnLastdeal' and method 'onViewClicked'");
        target.btnLastdeal = Utils.castView(view, R.id.btn_selectpoint_lastdeal, "field 'btnLastdeal'", MyTextView.class);
        view7f0a00c5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.relLastcontainer = Utils.findRequiredViewAsType(source, R.id.rel_selectpoint_lastcontainer, "field 'relLastcontainer'", RelativeLayout.class);
        target.llQrcodecontainer = Utils.findRequiredViewAsType(source, R.id.ll_selectpoint_qrcodecontainer, "field 'llQrcodecontainer'", LinearLayout.class);
        target.tvNofinishedtime = Utils.findRequiredViewAsType(source, R.id.tv_selectpoint_nofinishedtime, "field 'tvNofinishedtime'", MyTextView.class);
    }

    @Override
    public void unbind() {
        SelectAttendPointsActivity target = this.target;
        // Guards against a double unbind. Clearing target next makes any later call fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.barSelectpoint = null;
        target.recySelectpointList = null;
        target.tvProjectname = null;
        target.btnSelectpointShang = null;
        target.btnSelectpointXia = null;
        target.llButtoncontainer = null;
        target.tvLaststate = null;
        target.tvLasttime = null;
        target.imgLastqrcode = null;
        target.btnLastdeal = null;
        target.relLastcontainer = null;
        target.llQrcodecontainer = null;
        target.tvNofinishedtime = null;

        // Removing the listeners stops the buttons from calling back into the activity after the
        // bindings have been released.
        view7f0a00c6.setOnClickListener(null);
        view7f0a00c6 = null;
        view7f0a00c7.setOnClickListener(null);
        view7f0a00c7 = null;
        view7f0a00c5.setOnClickListener(null);
        view7f0a00c5 = null;
    }
}
