/*
 * Butter Knife binding for the day-labor attendance fragment. It finds the required list view by
 * id in the source view, casts it and stores it in the fragment, and unbind releases it.
 */
package com.zenmerel.yidianyonggong.projectmodel.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.zenmerel.yidianyonggong.R;

public class AttendoverviewDiangongFragment_ViewBinding implements Unbinder {
  private AttendoverviewDiangongFragment target;

  public AttendoverviewDiangongFragment_ViewBinding(AttendoverviewDiangongFragment target,
      View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recy_projectoverview_baogong, "field 'mRecyclerView'", LRecyclerView.class);
  }

  @Override
  public void unbind() {
    AttendoverviewDiangongFragment target = this.target;
    // Unbinding twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
