/*
 * Connects a YinsiDialog to its inflated view. The constructor looks up the two link buttons,
 * cancel and accept by id. It assigns each to the dialog's matching field, keeps its own
 * reference, and sends its clicks to onViewClicked. unbind undoes all of this in one pass and
 * throws if called again.
 */
package com.zenmerel.yidianyonggong.dialogfragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;

public class YinsiDialog_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and the first unbind; the null check in unbind relies on this.
   */
  private YinsiDialog target;

  /**
   * Separate View references that let unbind detach listeners without going through the dialog.
   */
  private View btnYinsiFuwuxieyi;

  private View btnYinsiYisizhengce;

  private View btnYinsiCancel;

  private View btnYinsiSure;

  public YinsiDialog_ViewBinding(YinsiDialog target, View source) {
    this.target = target;

    View view;
    // A missing id or a view that is not a MyTextView raises an exception naming the field and
    // method.
    view = Utils.findRequiredView(source, R.id.btn_yinsi_fuwuxieyi, "field 'btnYinsiFuwuxieyi' and method 'onViewClicked'");
    target.btnYinsiFuwuxieyi = Utils.castView(view, R.id.btn_yinsi_fuwuxieyi, "field 'btnYinsiFuwuxieyi'", MyTextView.class);
    btnYinsiFuwuxieyi = view;
    // Debouncing drops a click that follows another too closely, so a double tap on accept runs
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_yinsi_yisizhengce, "field 'btnYinsiYisizhengce' and method 'onViewClicked'");
    target.btnYinsiYisizhengce = Utils.castView(view, R.id.btn_yinsi_yisizhengce, "field 'btnYinsiYisizhengce'", MyTextView.class);
    btnYinsiYisizhengce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_yinsi_cancel, "field 'btnYinsiCancel' and method 'onViewClicked'");
    target.btnYinsiCancel = Utils.castView(view, R.id.btn_yinsi_cancel, "field 'btnYinsiCancel'", MyTextView.class);
    btnYinsiCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_yinsi_sure, "field 'btnYinsiSure' and method 'onViewClicked'");
    target.btnYinsiSure = Utils.castView(view, R.id.btn_yinsi_sure, "field 'btnYinsiSure'", MyTextView.class);
    btnYinsiSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    YinsiDialog target = this.target;
    // Reading the target into a local first lets the field be cleared before the dialog's fields
    // are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnYinsiFuwuxieyi = null;
    target.btnYinsiYisizhengce = null;
    target.btnYinsiCancel = null;
    target.btnYinsiSure = null;

    // Detaching listeners releases the anonymous classes that capture the dialog, so the views
    // stop holding it.
    btnYinsiFuwuxieyi.setOnClickListener(null);
    btnYinsiFuwuxieyi = null;
    btnYinsiYisizhengce.setOnClickListener(null);
    btnYinsiYisizhengce = null;
    btnYinsiCancel.setOnClickListener(null);
    btnYinsiCancel = null;
    btnYinsiSure.setOnClickListener(null);
    btnYinsiSure = null;
  }
}
