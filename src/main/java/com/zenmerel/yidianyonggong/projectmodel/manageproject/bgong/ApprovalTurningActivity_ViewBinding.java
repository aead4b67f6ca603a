/*
 * Fills ApprovalTurningActivity's three view fields by finding each view by id under a root view,
 * and clears them again in unbind.
 */
package com.zenmerel.yidianyonggong.projectmodel.manageproject.bgong;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.common.custom.tittle.TittlebarLayout;

public class ApprovalTurningActivity_ViewBinding implements Unbinder {
  private ApprovalTurningActivity target;

  public ApprovalTurningActivity_ViewBinding(ApprovalTurningActivity target) {
    // With no explicit root, the activity window's decor view is searched, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ApprovalTurningActivity_ViewBinding(ApprovalTurningActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is absent or the view is not of the given
    // class; the quoted string names the field in that error.
    target.tittlebar = Utils.findRequiredViewAsType(source, R.id.tittlebar_approvalturn, "field 'tittlebar'", TittlebarLayout.class);
    target.recyApprovalturn = Utils.findRequiredViewAsType(source, R.id.recy_approvalturn_list, "field 'recyApprovalturn'", RecyclerView.class);
    target.recyImg = Utils.findRequiredViewAsType(source, R.id.recy_approvalturn_img, "field 'recyImg'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ApprovalTurningActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tittlebar = null;
    target.recyApprovalturn = null;
    target.recyImg = null;
  }
}
