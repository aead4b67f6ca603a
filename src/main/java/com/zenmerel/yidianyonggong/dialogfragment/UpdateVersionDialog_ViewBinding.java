/*
 * Wires UpdateVersionDialog to its inflated layout. It fills tvContent and btnUpdateversionClose
 * by id and routes clicks on the close and update buttons to onViewClicked. It keeps the two
 * button views so that unbind can detach their listeners and clear every field it set.
 */
package com.zenmerel.yidianyonggong.dialogfragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;

public class UpdateVersionDialog_ViewBinding implements Unbinder {
  private UpdateVersionDialog target;

  private View btnUpdateversionCloseView;

  private View btnUpdateversionUpdateView;

  public UpdateVersionDialog_ViewBinding(final UpdateVersionDialog target, View source) {
    this.target = target;

    View view;
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_updateversion_content, "field 'tvContent'", MyTextView.class);
    // The close button is both a field and a click target, so one lookup feeds the cast into
    // btnUpdateversionClose and also the listener below.
    view = Utils.findRequiredView(source, R.id.btn_updateversion_close, "field 'btnUpdateversionClose' and method 'onViewClicked'");
    target.btnUpdateversionClose = Utils.castView(view, R.id.btn_updateversion_close, "field 'btnUpdateversionClose'", MyTextView.class);
    btnUpdateversionCloseView = view;
    // Debounced, so a rapid second tap does not reach onViewClicked; a double tap on update
    // therefore cannot open the download twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_updateversion_update, "method 'onViewClicked'");
    btnUpdateversionUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UpdateVersionDialog target = this.target;
    // Nulling target before clearing anything makes a repeated unbind throw instead of acting on
    // views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.btnUpdateversionClose = null;

    // Detaching the listeners stops the retained views from calling back into a dialog whose view
    // is gone.
    btnUpdateversionCloseView.setOnClickListener(null);
    btnUpdateversionCloseView = null;
    btnUpdateversionUpdateView.setOnClickListener(null);
    btnUpdateversionUpdateView = null;
  }
}
