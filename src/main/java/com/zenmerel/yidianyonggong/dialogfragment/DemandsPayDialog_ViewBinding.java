/*
 * Binds DemandsPayDialog's four view fields to the inflated layout. The commit button and the two
 * payment options are found by id, cast, stored and given debouncing listeners that forward to
 * onViewClicked. The total label is only found and cast. unbind clears the fields and listeners
 * and may succeed only once.
 */
package com.zenmerel.yidianyonggong.dialogfragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.custom.RichText;

public class DemandsPayDialog_ViewBinding implements Unbinder {
  private DemandsPayDialog target;

  /**
   * Each clickable view is kept so unbind can detach its listener after the target's fields are
   * nulled.
   */
  private View richWechatpayView;

  private View richOfflinepayView;

  private View btnCommitView;

  public DemandsPayDialog_ViewBinding(final DemandsPayDialog target, View source) {
    this.target = target;

    View view;
    // Every lookup is required: a missing id or wrong view type throws while binding, before
    // onCreateView sets the total label.
    view = Utils.findRequiredView(source, R.id.btn_bgdemandpay_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_bgdemandpay_commit, "field 'btnCommit'", MyTextView.class);
    btnCommitView = view;
    // The debouncing listener drops rapid repeat taps, so one tap on commit starts one payment
    // request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rich_bgdemandpay_offlinepay, "field 'richOfflinepay' and method 'onViewClicked'");
    target.richOfflinepay = Utils.castView(view, R.id.rich_bgdemandpay_offlinepay, "field 'richOfflinepay'", RichText.class);
    richOfflinepayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rich_bgdemandpay_wechatpay, "field 'richWechatpay' and method 'onViewClicked'");
    target.richWechatpay = Utils.castView(view, R.id.rich_bgdemandpay_wechatpay, "field 'richWechatpay'", RichText.class);
    richWechatpayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The total label gets no listener, so unbind only nulls its field.
    target.tvTotalmoney = Utils.findRequiredViewAsType(source, R.id.tv_bgdemandpay_totalmoney, "field 'tvTotalmoney'", MyTextView.class);
  }

  @Override
  public void unbind() {
    DemandsPayDialog target = this.target;
    // A second unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCommit = null;
    target.richOfflinepay = null;
    target.richWechatpay = null;
    target.tvTotalmoney = null;

    // Clearing listeners releases the anonymous classes that reference the dialog.
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
    richOfflinepayView.setOnClickListener(null);
    richOfflinepayView = null;
    richWechatpayView.setOnClickListener(null);
    richWechatpayView = null;
  }
}
