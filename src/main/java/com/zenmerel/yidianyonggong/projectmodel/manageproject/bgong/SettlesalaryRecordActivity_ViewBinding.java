/*
 * Sets the activity's recyEmpty field from the view recy_settlesalary_record_empty and clears it
 * again on unbind. The one-argument constructor searches the window's decor view.
 * findRequiredViewAsType throws if the id is absent or the view has another type.
 */
package com.zenmerel.yidianyonggong.projectmodel.manageproject.bgong;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.common.custom.EmptyRecyclerview;

public class SettlesalaryRecordActivity_ViewBinding implements Unbinder {
  private SettlesalaryRecordActivity target;

  public SettlesalaryRecordActivity_ViewBinding(SettlesalaryRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettlesalaryRecordActivity_ViewBinding(SettlesalaryRecordActivity target, View source) {
    this.target = target;

    target.recyEmpty = Utils.findRequiredViewAsType(source, R.id.recy_settlesalary_record_empty, "field 'recyEmpty'", EmptyRecyclerview.class);
  }

  @Override
  public void unbind() {
    SettlesalaryRecordActivity target = this.target;
    // target is set to null before recyEmpty is cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyEmpty = null;
  }
}
