/*
 * Wires AddDgongDemandinfoActivity's views for ButterKnife. Six clickable views are looked up,
 * cast into the activity's fields and given a DebouncingOnClickListener that forwards to
 * onViewClicked, and three other views are bound without listeners. Each clickable view is also
 * kept in a field of this class so unbind can detach its listener later. unbind may run only once:
 * it nulls the activity's fields and removes all six listeners.
 */
package com.zenmerel.yidianyonggong.projectmodel.manageproject.dgong;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.common.custom.MyEditText;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;

public class AddDgongDemandinfoActivity_ViewBinding implements Unbinder {
  private AddDgongDemandinfoActivity target;

  /**
   * These View references exist only so unbind can clear the listeners. They are filled as each
   * clickable view is bound.
   */
  private View cancelView;
  private View insertView;
  private View worktypeView;
  private View worklevelView;
  private View standardWorkView;
  private View standardOvertimeView;

  @UiThread
  public AddDgongDemandinfoActivity_ViewBinding(AddDgongDemandinfoActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set or the first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddDgongDemandinfoActivity_ViewBinding(final AddDgongDemandinfoActivity target,
      View source) {
    this.target = target;

    View view;
    // Lookup and cast are separate so the same raw View can also receive a listener. The
    // description names both the field and the method, so the failure message identifies which
    // binding broke.
    view = Utils.findRequiredView(source, R.id.btn_add_dgongdemandinfo_cancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_add_dgongdemandinfo_cancel, "field 'btnCancel'", MyTextView.class);
    cancelView = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, before
    // onViewClicked applies its own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_dgongdemandinfo_insert, "field 'btnInsert' and method 'onViewClicked'");
    target.btnInsert = Utils.castView(view, R.id.btn_add_dgongdemandinfo_insert, "field 'btnInsert'", MyTextView.class);
    insertView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dgaddemandinfo_worktype, "field 'tvWorktype' and method 'onViewClicked'");
    target.tvWorktype = Utils.castView(view, R.id.tv_dgaddemandinfo_worktype, "field 'tvWorktype'", MyTextView.class);
    worktypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dgaddemandinfo_worklevel, "field 'tvWorklevel' and method 'onViewClicked'");
    target.tvWorklevel = Utils.castView(view, R.id.tv_dgaddemandinfo_worklevel, "field 'tvWorklevel'", MyTextView.class);
    worklevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dgaddemandinfo_standardwork, "field 'btnStandardwork' and method 'onViewClicked'");
    target.btnStandardwork = Utils.castView(view, R.id.btn_dgaddemandinfo_standardwork, "field 'btnStandardwork'", MyTextView.class);
    standardWorkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dgaddemandinfo_standardovertime, "field 'btnStandardovertime' and method 'onViewClicked'");
    target.btnStandardovertime = Utils.castView(view, R.id.btn_dgaddemandinfo_standardovertime, "field 'btnStandardovertime'", MyTextView.class);
    standardOvertimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // These three views get no click handler, so a single typed lookup is enough.
    target.editStandardamount = Utils.findRequiredViewAsType(source, R.id.edit_dgaddemandinfo_standardamount, "field 'editStandardamount'", MyEditText.class);
    target.tvCankao = Utils.findRequiredViewAsType(source, R.id.tv_dgaddemandinfo_cankao, "field 'tvCankao'", MyTextView.class);
    target.editUsenum = Utils.findRequiredViewAsType(source, R.id.edit_dgaddemandinfo_usenum, "field 'editUsenum'", MyEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddDgongDemandinfoActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCancel = null;
    target.btnInsert = null;
    target.tvWorktype = null;
    target.tvWorklevel = null;
    target.btnStandardwork = null;
    target.btnStandardovertime = null;
    target.editStandardamount = null;
    target.tvCankao = null;
    target.editUsenum = null;

    // The listeners are removed through the views kept in this class, because the activity's
    // fields were cleared just above. Each reference is then nulled so the views are no longer
    // held here.
    cancelView.setOnClickListener(null);
    cancelView = null;
    insertView.setOnClickListener(null);
    insertView = null;
    worktypeView.setOnClickListener(null);
    worktypeView = null;
    worklevelView.setOnClickListener(null);
    worklevelView = null;
    standardWorkView.setOnClickListener(null);
    standardWorkView = null;
    standardOvertimeView.setOnClickListener(null);
    standardOvertimeView = null;
  }
}
