/*
 * Binds a ManageDgongDialog's five rows from its inflated view. Each row is found by id, cast to
 * MyTextView, stored in the dialog's field and given a debouncing click listener. The four option
 * rows call onViewClicked(View) with the tapped view, and the cancel row calls the no-argument
 * onViewClicked(). The views are also kept here so that unbind can remove their listeners. Unbind
 * may run only once per instance.
 */
package com.zenmerel.yidianyonggong.dialogfragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;

public class ManageDgongDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target means the bindings are already released.
   */
  private ManageDgongDialog target;

  /**
   * View fields exist only so that unbind can clear the listener on each view it was set on.
   */
  private View view2131361954;

  private View view2131361951;

  private View view2131361953;

  private View view2131361950;

  private View view2131361949;

  public ManageDgongDialog_ViewBinding(ManageDgongDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, quoting this description, if the layout lacks the id; casting to
    // MyTextView fails the same way for a different view type.
    view = Utils.findRequiredView(source, R.id.btn_managedgong_update, "field 'btnUpdate' and method 'onViewClicked'");
    target.btnUpdate = Utils.castView(view, R.id.btn_managedgong_update, "field 'btnUpdate'", MyTextView.class);
    view2131361954 = view;
    // Debouncing drops a repeat tap that comes before clicks are enabled again on the main thread,
    // so a double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_managedgong_confirmworkhour, "field 'btnConfirmworkhour' and method 'onViewClicked'");
    target.btnConfirmworkhour = Utils.castView(view, R.id.btn_managedgong_confirmworkhour, "field 'btnConfirmworkhour'", MyTextView.class);
    view2131361951 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_managedgong_historyrecord, "field 'btnHistoryrecord' and method 'onViewClicked'");
    target.btnHistoryrecord = Utils.castView(view, R.id.btn_managedgong_historyrecord, "field 'btnHistoryrecord'", MyTextView.class);
    view2131361953 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_managedgong_checkdemand, "field 'btnCheckdemand' and method 'onViewClicked'");
    target.btnCheckdemand = Utils.castView(view, R.id.btn_managedgong_checkdemand, "field 'btnCheckdemand'", MyTextView.class);
    view2131361950 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The cancel row goes to the no-argument overload, which only dismisses and needs no listener.
    view = Utils.findRequiredView(source, R.id.btn_managedgong_cancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_managedgong_cancel, "field 'btnCancel'", MyTextView.class);
    view2131361949 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  /**
   * The target is captured and set to null before anything else, so a second call throws instead
   * of running on cleared fields.
   */
  @Override
  public void unbind() {
    ManageDgongDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnUpdate = null;
    target.btnConfirmworkhour = null;
    target.btnHistoryrecord = null;
    target.btnCheckdemand = null;
    target.btnCancel = null;

    // Clearing each view's listener drops the anonymous class that refers to the dialog.
    view2131361954.setOnClickListener(null);
    view2131361954 = null;
    view2131361951.setOnClickListener(null);
    view2131361951 = null;
    view2131361953.setOnClickListener(null);
    view2131361953 = null;
    view2131361950.setOnClickListener(null);
    view2131361950 = null;
    view2131361949.setOnClickListener(null);
    view2131361949 = null;
  }
}
