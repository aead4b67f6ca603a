/*
 * Binds the five views of the attendance-point screen to AddAttendpointActivity's fields and sends
 * clicks on the status image and the save button to its onViewClicked. The two clickable views are
 * also kept here so unbind can remove their listeners after the activity's fields are nulled.
 * unbind throws if it runs a second time.
 */
package com.zenmerel.yidianyonggong.projectmodel.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.common.custom.MyEditText;
import com.zenmerel.yidianyonggong.common.custom.MyImageView;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;

public class AddAttendpointActivity_ViewBinding implements Unbinder {
    private AddAttendpointActivity target;
    private View view7f0a0068;
    private View view7f0a01b4;

    public AddAttendpointActivity_ViewBinding(AddAttendpointActivity target) {
        // Using the decor view as source means the ids are searched across the activity's whole
        // window.
        this(target, target.getWindow().getDecorView());
    }

    public AddAttendpointActivity_ViewBinding(final AddAttendpointActivity target, View source) {
        this.target = target;

        View view;
        target.tvProjectname = Utils.findRequiredViewAsType(source, R.id.tv_attendpoint_projectname, "field 'tvProjectname'", MyEditText.class);
        target.editPointname = Utils.findRequiredViewAsType(source, R.id.edit_attendpoint_pointname, "field 'editPointname'", MyEditText.class);
        target.editPointaddress = Utils.findRequiredViewAsType(source, R.id.edit_attendpoint_pointaddress, "field 'editPointaddress'", MyEditText.class);
        // The view is looked up untyped so the same reference both fills imgStatus and receives
        // the click listener; a missing id or wrong class throws with the quoted field name.
        view = Utils.findRequiredView(source, R.id.img_attendpoint_status, "field 'imgStatus' and method 'onViewClicked'");
        target.imgStatus = Utils.castView(view, R.id.img_attendpoint_status, "field 'imgStatus'", MyImageView.class);
        view7f0a01b4 = view;
        // Debounced clicks go to onViewClicked, which switches on the view id to either toggle the
        // status or save.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.recyManager = Utils.findRequiredViewAsType(source, R.id.recy_attendpoint_manager, "field 'recyManager'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_attendpoint_save, "field 'btnSave' and method 'onViewClicked'");
        target.btnSave = Utils.castView(view, R.id.btn_attendpoint_save, "field 'btnSave'", MyTextView.class);
        view7f0a0068 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        AddAttendpointActivity target = this.target;
        // A null target marks an unbind that has already run, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvProjectname = null;
        target.editPointname = null;
        target.editPointaddress = null;
        target.imgStatus = null;
        target.recyManager = null;
        target.btnSave = null;

        // Each listener holds the activity, so the listeners are removed before the view
        // references are dropped.
        view7f0a01b4.setOnClickListener(null);
        view7f0a01b4 = null;
        view7f0a0068.setOnClickListener(null);
        view7f0a0068 = null;
    }
}
