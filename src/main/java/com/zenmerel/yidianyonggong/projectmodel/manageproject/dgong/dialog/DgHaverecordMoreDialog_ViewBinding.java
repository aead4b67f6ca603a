/*
 * Connects the three buttons of the recorded-hours menu to DgHaverecordMoreDialog and removes
 * those connections again in unbind. Adjust and check details go to onViewClicked(View). Cancel
 * goes to the no-argument onViewClicked(). All three views are kept here so their listeners can be
 * removed after the target's fields are nulled.
 */
package com.zenmerel.yidianyonggong.projectmodel.manageproject.dgong.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;

public class DgHaverecordMoreDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks that the bindings are gone.
   */
  private DgHaverecordMoreDialog target;

  private View adjustView;

  private View checkdetailsView;

  private View cancelView;

  public DgHaverecordMoreDialog_ViewBinding(final DgHaverecordMoreDialog target, View source) {
    this.target = target;

    View view;
    // The required lookup throws IllegalStateException if the layout has no view with this id. The
    // cast that follows throws if the view is not a MyTextView.
    view = Utils.findRequiredView(source, R.id.btn_dghaverecord_adjust, "field 'btnAdjust' and method 'onViewClicked'");
    target.btnAdjust = Utils.castView(view, R.id.btn_dghaverecord_adjust, "field 'btnAdjust'", MyTextView.class);
    adjustView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // These first two listeners pass the clicked view, and the dialog switches on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dghaverecord_checkdetails, "field 'btnCheck' and method 'onViewClicked'");
    target.btnCheck = Utils.castView(view, R.id.btn_dghaverecord_checkdetails, "field 'btnCheck'", MyTextView.class);
    checkdetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dghaverecord_cancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_dghaverecord_cancel, "field 'btnCancel'", MyTextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Cancel calls the overload without arguments, so it never reaches the id switch.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DgHaverecordMoreDialog target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnAdjust = null;
    target.btnCheck = null;
    target.btnCancel = null;

    // The listeners capture target, so they are removed to drop that reference along with the
    // field references.
    adjustView.setOnClickListener(null);
    adjustView = null;
    checkdetailsView.setOnClickListener(null);
    checkdetailsView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
