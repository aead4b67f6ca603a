/*
 * Connects a WorkerManageOptionDialog to its inflated view. The constructor finds each of the four
 * buttons by id, stores it both in the dialog's field and in a field of its own, and routes its
 * clicks to the dialog's onViewClicked. unbind reverses this: it clears the dialog's fields,
 * detaches each listener and drops its own references. It can succeed only once per binding.
 */
package com.zenmerel.yidianyonggong.dialogfragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;

public class WorkerManageOptionDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private WorkerManageOptionDialog target;

  /**
   * The button views are kept here as plain Views so unbind can still remove their listeners after
   * the dialog's fields are nulled.
   */
  private View btnCheck;

  private View btnBindIDCard;

  private View btnBindICCard;

  private View btnBindface;

  public WorkerManageOptionDialog_ViewBinding(WorkerManageOptionDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method in its message, if the layout lacks
    // this id. castView does the same if the view is not a MyTextView.
    view = Utils.findRequiredView(source, R.id.btn_workermanage_option_check, "field 'btnCheck' and method 'onViewClicked'");
    target.btnCheck = Utils.castView(view, R.id.btn_workermanage_option_check, "field 'btnCheck'", MyTextView.class);
    btnCheck = view;
    // A debouncing listener ignores a click that comes too soon after another, so a quick double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_workermanage_option_bindIDCard, "field 'btnBindIDCard' and method 'onViewClicked'");
    target.btnBindIDCard = Utils.castView(view, R.id.btn_workermanage_option_bindIDCard, "field 'btnBindIDCard'", MyTextView.class);
    btnBindIDCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_workermanage_option_bindICCard, "field 'btnBindICCard' and method 'onViewClicked'");
    target.btnBindICCard = Utils.castView(view, R.id.btn_workermanage_option_bindICCard, "field 'btnBindICCard'", MyTextView.class);
    btnBindICCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_workermanage_option_bindface, "field 'btnBindface' and method 'onViewClicked'");
    target.btnBindface = Utils.castView(view, R.id.btn_workermanage_option_bindface, "field 'btnBindface'", MyTextView.class);
    btnBindface = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    WorkerManageOptionDialog target = this.target;
    // A second unbind throws here instead of failing later on the already-nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the dialog's fields stops it from reaching views of a destroyed layout.
    target.btnCheck = null;
    target.btnBindIDCard = null;
    target.btnBindICCard = null;
    target.btnBindface = null;

    // Removing each listener drops the anonymous class that holds the dialog, so the views no
    // longer keep the dialog reachable.
    btnCheck.setOnClickListener(null);
    btnCheck = null;
    btnBindIDCard.setOnClickListener(null);
    btnBindIDCard = null;
    btnBindICCard.setOnClickListener(null);
    btnBindICCard = null;
    btnBindface.setOnClickListener(null);
    btnBindface = null;
  }
}
