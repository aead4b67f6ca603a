/*
 * Connects AddressDialog's annotated fields to views in its inflated layout and routes clicks on
 * the cancel and commit labels to onViewClicked. The constructor looks up each required view and
 * keeps the two clickable views so unbind can detach their listeners. unbind works once: it clears
 * every bound field on the dialog and drops its own references.
 */
package com.zenmerel.yidianyonggong.dialogfragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.contrarywind.view.WheelView;
import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;

public class AddressDialog_ViewBinding implements Unbinder {
  private AddressDialog target;

  private View cancelView;

  private View commitView;

  public AddressDialog_ViewBinding(final AddressDialog target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the error raised when the view is
    // absent or has the wrong type.
    view = Utils.findRequiredView(source, R.id.tv_address_cancel, "field 'tvAddressCancel' and method 'onViewClicked'");
    target.tvAddressCancel = Utils.castView(view, R.id.tv_address_cancel, "field 'tvAddressCancel'", MyTextView.class);
    cancelView = view;
    // The debouncing listener filters rapid repeat clicks before handing the view to
    // onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // tvAddressMiddle only gets a lookup, with no click handler.
    target.tvAddressMiddle = Utils.findRequiredViewAsType(source, R.id.tv_address_middle, "field 'tvAddressMiddle'", MyTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_address_commit, "field 'tvAddressCommit' and method 'onViewClicked'");
    target.tvAddressCommit = Utils.castView(view, R.id.tv_address_commit, "field 'tvAddressCommit'", MyTextView.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.wheelOptions1 = Utils.findRequiredViewAsType(source, R.id.wheelViewoptions1, "field 'wheelOptions1'", WheelView.class);
    target.wheelOptions2 = Utils.findRequiredViewAsType(source, R.id.wheelViewoptions2, "field 'wheelOptions2'", WheelView.class);
    target.wheelOptions3 = Utils.findRequiredViewAsType(source, R.id.wheelViewoptions3, "field 'wheelOptions3'", WheelView.class);
  }

  @Override
  public void unbind() {
    AddressDialog target = this.target;
    // A second call finds target already null and throws, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddressCancel = null;
    target.tvAddressMiddle = null;
    target.tvAddressCommit = null;
    target.wheelOptions1 = null;
    target.wheelOptions2 = null;
    target.wheelOptions3 = null;

    // Detaching the listeners stops the views from keeping a reference back to the dialog.
    cancelView.setOnClickListener(null);
    cancelView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
