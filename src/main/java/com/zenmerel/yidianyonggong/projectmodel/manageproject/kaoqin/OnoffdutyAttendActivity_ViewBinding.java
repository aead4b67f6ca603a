/*
 * Fills the seven annotated view fields of OnoffdutyAttendActivity and wires the three button
 * views to its onViewClicked handler through debouncing click listeners; unbind undoes both. Each
 * button view is also kept in a field of its own, so its listener can be detached later. Lookups
 * use required-view helpers, which fail with the quoted field and method names if an id is missing
 * or the view has the wrong type.
 */
package com.zenmerel.yidianyonggong.projectmodel.manageproject.kaoqin;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;

public class OnoffdutyAttendActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; null after unbind, which makes a second unbind throw.
     */
    private OnoffdutyAttendActivity target;

    /**
     * These three fields keep the button views so unbind can clear the listeners set on them.
     */
    private View faceClickView;
    private View qrcodeClickView;
    private View endattendClickView;

    @UiThread
    public OnoffdutyAttendActivity_ViewBinding(OnoffdutyAttendActivity target) {
        // Searching from the decor view means the activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OnoffdutyAttendActivity_ViewBinding(final OnoffdutyAttendActivity target, View source) {
        this.target = target;

        target.tvPointname = Utils.findRequiredViewAsType(source, R.id.tv_onoffduty_pointname, "field 'tvPointname'", MyTextView.class);
        View view;
        // One lookup serves both the field and the click wiring; the description names both, so a
        // missing id reports which field and method needed it.
        view = Utils.findRequiredView(source, R.id.btn_onoffduty_face, "field 'btnFace' and method 'onViewClicked'");
        target.btnFace = Utils.castView(view, R.id.btn_onoffduty_face, "field 'btnFace'", MyTextView.class);
        faceClickView = view;
        // The debouncing listener ignores a click that comes too soon after another. Each listener
        // passes the clicked view on, so onViewClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_onoffduty_qrcode, "field 'btnQrcode' and method 'onViewClicked'");
        target.btnQrcode = Utils.castView(view, R.id.btn_onoffduty_qrcode, "field 'btnQrcode'", MyTextView.class);
        qrcodeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_onoffduty_endattend, "field 'btnEndattend' and method 'onViewClicked'");
        target.btnEndattend = Utils.castView(view, R.id.btn_onoffduty_endattend, "field 'btnEndattend'", MyTextView.class);
        endattendClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.recyMember = Utils.findRequiredViewAsType(source, R.id.recy_onoffduty_member, "field 'recyMember'", RecyclerView.class);
        target.tvHaveattendnum = Utils.findRequiredViewAsType(source, R.id.tv_onoffduty_haveattendnum, "field 'tvHaveattendnum'", MyTextView.class);
        target.llOnoffdutyOver = Utils.findRequiredViewAsType(source, R.id.ll_onoffduty_over, "field 'llOnoffdutyOver'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OnoffdutyAttendActivity target = this.target;
        // Throws if the bindings were already cleared by an earlier unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views.
        target.tvPointname = null;
        target.btnFace = null;
        target.btnQrcode = null;
        target.btnEndattend = null;
        target.recyMember = null;
        target.tvHaveattendnum = null;
        target.llOnoffdutyOver = null;

        // Removing the listeners stops the buttons from calling back into the activity after
        // unbinding; the view fields are then cleared too.
        faceClickView.setOnClickListener(null);
        faceClickView = null;
        qrcodeClickView.setOnClickListener(null);
        qrcodeClickView = null;
        endattendClickView.setOnClickListener(null);
        endattendClickView = null;
    }
}
