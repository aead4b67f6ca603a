/*
 * Binds the views of AttendrecordDgdetailsActivity for ButterKnife. The constructors look up each
 * required view by id and assign it to the activity's fields, and unbind sets those fields back to
 * null. No click listeners are attached, so unbind has nothing else to release. unbind may run
 * once; a second call throws.
 */
package com.zenmerel.yidianyonggong.projectmodel.manageproject.calendar;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.common.custom.MyImageView;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.custom.tittle.TittlebarLayout;

public class AttendrecordDgdetailsActivity_ViewBinding implements Unbinder {
  private AttendrecordDgdetailsActivity target;

  @UiThread
  public AttendrecordDgdetailsActivity_ViewBinding(AttendrecordDgdetailsActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be in
    // place or the first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttendrecordDgdetailsActivity_ViewBinding(AttendrecordDgdetailsActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name when the id is missing or the view
    // is of another class. It does not leave the field null.
    target.tittlebar = Utils.findRequiredViewAsType(source, R.id.tittlebar_dgattendrecord_details, "field 'tittlebar'", TittlebarLayout.class);
    target.imgType = Utils.findRequiredViewAsType(source, R.id.img_dgattendrecord_details_type, "field 'imgType'", MyImageView.class);
    target.tvPointname = Utils.findRequiredViewAsType(source, R.id.tv_dgattendrecord_details_pointname, "field 'tvPointname'", MyTextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_dgattendrecord_details_time, "field 'tvTime'", MyTextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_dgattendrecord_details_num, "field 'tvNum'", MyTextView.class);
    target.recyDetails = Utils.findRequiredViewAsType(source, R.id.recy_dgattendrecord_details, "field 'recyDetails'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendrecordDgdetailsActivity target = this.target;
    // target doubles as the bound flag. Clearing it before touching the fields makes any repeated
    // unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tittlebar = null;
    target.imgType = null;
    target.tvPointname = null;
    target.tvTime = null;
    target.tvNum = null;
    target.recyDetails = null;
  }
}
