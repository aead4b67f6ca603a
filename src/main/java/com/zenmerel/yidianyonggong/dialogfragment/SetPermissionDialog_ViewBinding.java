/*
 * Wires SetPermissionDialog to its inflated layout. It looks up the message view by id into
 * tvContent and routes clicks on both buttons to onViewClicked, which branches on the clicked
 * view's id. The button views are kept only so that unbind can detach their listeners.
 */
package com.zenmerel.yidianyonggong.dialogfragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;

public class SetPermissionDialog_ViewBinding implements Unbinder {
  private SetPermissionDialog target;

  private View btnSetpermissionCancelView;

  private View btnSetpermissionSureView;

  public SetPermissionDialog_ViewBinding(final SetPermissionDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or has another type; the quoted text names the
    // field in that error.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_setpermission_content, "field 'tvContent'", MyTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_setpermission_cancel, "method 'onViewClicked'");
    btnSetpermissionCancelView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread runs its reset, so a
    // quick double tap cannot start the settings screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_setpermission_sure, "method 'onViewClicked'");
    btnSetpermissionSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetPermissionDialog target = this.target;
    // Clearing target first makes a second unbind fail at once instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;

    // Removing the listeners drops their hold on the dialog, so the old views cannot call into it
    // after its view is destroyed.
    btnSetpermissionCancelView.setOnClickListener(null);
    btnSetpermissionCancelView = null;
    btnSetpermissionSureView.setOnClickListener(null);
    btnSetpermissionSureView = null;
  }
}
