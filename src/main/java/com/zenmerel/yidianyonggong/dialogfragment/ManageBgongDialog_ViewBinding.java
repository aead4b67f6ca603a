/*
 * Wires a ManageBgongDialog to its inflated view for ButterKnife. The constructor looks up each of
 * the seven rows by id, casts it to MyTextView, stores it in the dialog's field and installs a
 * debouncing click listener that calls the dialog's handler. The six option rows go to
 * onViewClicked(View), which receives the tapped view so the dialog can switch on its id. The
 * cancel row goes to the no-argument onViewClicked(). Each view is also kept here so that unbind
 * can remove its listener later.
 */
package com.zenmerel.yidianyonggong.dialogfragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;

public class ManageBgongDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target marks the bindings as already released.
   */
  private ManageBgongDialog target;

  /**
   * These view fields are kept only so that unbind can remove each click listener from the same
   * view it was set on.
   */
  private View view2131361943;

  private View view2131361945;

  private View view2131361946;

  private View view2131361944;

  private View view2131361948;

  private View view2131361947;

  private View view2131361942;

  public ManageBgongDialog_ViewBinding(ManageBgongDialog target, View source) {
    this.target = target;

    View view;
    // If the id is absent from the layout, findRequiredView throws with a message built from this
    // description string, so a layout missing any row fails at bind time.
    view = Utils.findRequiredView(source, R.id.btn_managebgong_checkneeds, "field 'btnCheckneeds' and method 'onViewClicked'");
    target.btnCheckneeds = Utils.castView(view, R.id.btn_managebgong_checkneeds, "field 'btnCheckneeds'", MyTextView.class);
    view2131361943 = view;
    // The debouncing listener ignores a second tap that arrives before clicks are enabled again on
    // the main thread, so a quick double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The same find, cast, store and listen steps repeat for each row; only the id, the dialog
    // field and the view field differ.
    view = Utils.findRequiredView(source, R.id.btn_managebgong_checkteam, "field 'btnCheckteam' and method 'onViewClicked'");
    target.btnCheckteam = Utils.castView(view, R.id.btn_managebgong_checkteam, "field 'btnCheckteam'", MyTextView.class);
    view2131361945 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_managebgong_confirmworkload, "field 'btnConfirmworkload' and method 'onViewClicked'");
    target.btnConfirmworkload = Utils.castView(view, R.id.btn_managebgong_confirmworkload, "field 'btnConfirmworkload'", MyTextView.class);
    view2131361946 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_managebgong_checkproject, "field 'btnCheckproject' and method 'onViewClicked'");
    target.btnCheckproject = Utils.castView(view, R.id.btn_managebgong_checkproject, "field 'btnCheckproject'", MyTextView.class);
    view2131361944 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_managebgong_updateneeds, "field 'btnUpdateneeds' and method 'onViewClicked'");
    target.btnUpdateneeds = Utils.castView(view, R.id.btn_managebgong_updateneeds, "field 'btnUpdateneeds'", MyTextView.class);
    view2131361948 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_managebgong_deleteneeds, "field 'btnDeleteneeds' and method 'onViewClicked'");
    target.btnDeleteneeds = Utils.castView(view, R.id.btn_managebgong_deleteneeds, "field 'btnDeleteneeds'", MyTextView.class);
    view2131361947 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The cancel row calls the no-argument overload, which only dismisses the dialog.
    view = Utils.findRequiredView(source, R.id.btn_managebgong_cancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_managebgong_cancel, "field 'btnCancel'", MyTextView.class);
    view2131361942 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  /**
   * Reads the target and sets it to null first, so a repeated unbind throws instead of acting on
   * already cleared fields. The dialog's row fields are then cleared and the listeners removed.
   */
  @Override
  public void unbind() {
    ManageBgongDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCheckneeds = null;
    target.btnCheckteam = null;
    target.btnConfirmworkload = null;
    target.btnCheckproject = null;
    target.btnUpdateneeds = null;
    target.btnDeleteneeds = null;
    target.btnCancel = null;

    // Removing the listeners drops the views' references to the anonymous classes that hold the
    // target dialog.
    view2131361943.setOnClickListener(null);
    view2131361943 = null;
    view2131361945.setOnClickListener(null);
    view2131361945 = null;
    view2131361946.setOnClickListener(null);
    view2131361946 = null;
    view2131361944.setOnClickListener(null);
    view2131361944 = null;
    view2131361948.setOnClickListener(null);
    view2131361948 = null;
    view2131361947.setOnClickListener(null);
    view2131361947 = null;
    view2131361942.setOnClickListener(null);
    view2131361942 = null;
  }
}
