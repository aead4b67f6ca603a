/*
 * Binds ResetPswActivity's phone, code and password inputs and its countdown view to the layout.
 * Clicks on the countdown view and on the confirm button both go to the activity's onViewClicked,
 * which receives the clicked view and can tell the two apart by id. The constructor does every
 * lookup at once, and unbind undoes them a single time.
 */
package com.zenmerel.yidianyonggong.minemodel.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.common.custom.MyEditText;
import com.zenmerel.yidianyonggong.common.custom.TimerTextView;

public class ResetPswActivity_ViewBinding implements Unbinder {
  private ResetPswActivity target;

  /**
   * Kept so that unbind can still remove this view's listener after the activity field has been
   * set to null.
   */
  private View viewTimerCode;

  /**
   * The confirm button has no field on the activity, so this reference is the only handle for
   * removing its listener.
   */
  private View viewBtnSure;

  public ResetPswActivity_ViewBinding(ResetPswActivity target) {
    // The window's decor view is the search root, so each id may be anywhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public ResetPswActivity_ViewBinding(final ResetPswActivity target, View source) {
    this.target = target;

    View view;
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_resetpsw_phone, "field 'editPhone'", MyEditText.class);
    view = Utils.findRequiredView(source, R.id.timer_resetpsw_code, "field 'timerCode' and method 'onViewClicked'");
    target.timerCode = Utils.castView(view, R.id.timer_resetpsw_code, "field 'timerCode'", TimerTextView.class);
    viewTimerCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_resetpsw_code, "field 'editCode'", MyEditText.class);
    target.editPsw = Utils.findRequiredViewAsType(source, R.id.edit_resetpsw_psw, "field 'editPsw'", MyEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_resetpsw_sure, "method 'onViewClicked'");
    viewBtnSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ResetPswActivity target = this.target;
    // A second unbind fails here, because the first call sets target to null before it clears
    // anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editPhone = null;
    target.timerCode = null;
    target.editCode = null;
    target.editPsw = null;

    // Each anonymous listener holds the activity, so removing it drops that reference from both
    // views.
    viewTimerCode.setOnClickListener(null);
    viewTimerCode = null;
    viewBtnSure.setOnClickListener(null);
    viewBtnSure = null;
  }
}
