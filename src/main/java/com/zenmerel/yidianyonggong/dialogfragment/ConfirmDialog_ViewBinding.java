/*
 * Connects ConfirmDialog's view fields and click handler to the inflated layout, and undoes that
 * in unbind. The constructor looks up three required views by id, casts each to MyTextView and
 * stores it in the target. The two buttons also get debouncing click listeners that forward to
 * target.onViewClicked. unbind may succeed only once.
 */
package com.zenmerel.yidianyonggong.dialogfragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;

public class ConfirmDialog_ViewBinding implements Unbinder {
  private ConfirmDialog target;

  /**
   * The button views are kept here so unbind can remove their listeners after the target's fields
   * are cleared.
   */
  private View btnConfirmCancelView;

  private View btnConfirmSureView;

  public ConfirmDialog_ViewBinding(final ConfirmDialog target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type makes the lookup throw, with the quoted text naming
    // the field in the error.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_confirm_content, "field 'tvContent'", MyTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm_cancel, "field 'btnConfirmCancel' and method 'onViewClicked'");
    target.btnConfirmCancel = Utils.castView(view, R.id.btn_confirm_cancel, "field 'btnConfirmCancel'", MyTextView.class);
    btnConfirmCancelView = view;
    // ButterKnife's debouncing listener filters rapid repeat taps, so one tap sends one
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm_sure, "field 'btnConfirmSure' and method 'onViewClicked'");
    target.btnConfirmSure = Utils.castView(view, R.id.btn_confirm_sure, "field 'btnConfirmSure'", MyTextView.class);
    btnConfirmSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ConfirmDialog target = this.target;
    // target doubles as the bound flag; a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.btnConfirmCancel = null;
    target.btnConfirmSure = null;

    // Removing the listeners drops the anonymous classes that hold the dialog, so the views no
    // longer reference it.
    btnConfirmCancelView.setOnClickListener(null);
    btnConfirmCancelView = null;
    btnConfirmSureView.setOnClickListener(null);
    btnConfirmSureView = null;
  }
}
