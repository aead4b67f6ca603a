/*
 * Fills AssignSettlementdetailsActivity's six view fields, the EmptyRecyclerview and five
 * MyTextViews, by finding each by id under a root view, and sets all six back to null in unbind.
 * The binding keeps a reference to the activity until unbind runs.
 */
package com.zenmerel.yidianyonggong.projectmodel.manageproject.bgong;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.common.custom.EmptyRecyclerview;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;

public class AssignSettlementdetailsActivity_ViewBinding implements Unbinder {
  private AssignSettlementdetailsActivity target;

  public AssignSettlementdetailsActivity_ViewBinding(AssignSettlementdetailsActivity target) {
    // Searches the activity window's decor view, so the content layout must already be set when
    // this is called.
    this(target, target.getWindow().getDecorView());
  }

  public AssignSettlementdetailsActivity_ViewBinding(AssignSettlementdetailsActivity target,
      View source) {
    this.target = target;

    // Every lookup throws if the id is missing from the layout or the view has another class; the
    // quoted field name appears in that error.
    target.recyEmpty = Utils.findRequiredViewAsType(source, R.id.recy_assignsettlement_empty, "field 'recyEmpty'", EmptyRecyclerview.class);
    target.tvProjectname = Utils.findRequiredViewAsType(source, R.id.tv_assingsettlement_projectname, "field 'tvProjectname'", MyTextView.class);
    target.tvCodenum = Utils.findRequiredViewAsType(source, R.id.tv_assingsettlement_codenum, "field 'tvCodenum'", MyTextView.class);
    target.tvWorkenandmoney = Utils.findRequiredViewAsType(source, R.id.tv_assingsettlement_workenandmoney, "field 'tvWorkenandmoney'", MyTextView.class);
    target.tvConfirmman = Utils.findRequiredViewAsType(source, R.id.tv_assingsettlement_confirmman, "field 'tvConfirmman'", MyTextView.class);
    target.tvConfirmtime = Utils.findRequiredViewAsType(source, R.id.tv_assingsettlement_confirmtime, "field 'tvConfirmtime'", MyTextView.class);
  }

  @Override
  public void unbind() {
    AssignSettlementdetailsActivity target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views once binding ends.
    target.recyEmpty = null;
    target.tvProjectname = null;
    target.tvCodenum = null;
    target.tvWorkenandmoney = null;
    target.tvConfirmman = null;
    target.tvConfirmtime = null;
  }
}
