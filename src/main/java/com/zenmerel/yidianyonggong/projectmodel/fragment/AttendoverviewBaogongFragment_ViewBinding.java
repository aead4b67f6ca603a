/*
 * Butter Knife binding for the contract-work attendance fragment. The constructor looks up the
 * required list view by id in the inflated source view and assigns it to the fragment's field, and
 * unbind clears that field again.
 */
package com.zenmerel.yidianyonggong.projectmodel.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.zenmerel.yidianyonggong.R;

public class AttendoverviewBaogongFragment_ViewBinding implements Unbinder {
  private AttendoverviewBaogongFragment target;

  public AttendoverviewBaogongFragment_ViewBinding(AttendoverviewBaogongFragment target,
      View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recy_projectoverview_baogong, "field 'mRecyclerView'", LRecyclerView.class);
  }

  @Override
  public void unbind() {
    AttendoverviewBaogongFragment target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
