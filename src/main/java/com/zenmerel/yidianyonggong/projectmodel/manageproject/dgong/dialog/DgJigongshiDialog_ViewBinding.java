/*
 * Connects DgJigongshiDialog's layout to its fields and its click handler, and undoes this in
 * unbind. The time label and the remark field are only bound. The hour field, cancel button and
 * commit button are bound and also get debounced listeners that all call onViewClicked(View).
 * Those three views are kept here so their listeners can be removed once the target's fields are
 * cleared.
 */
package com.zenmerel.yidianyonggong.projectmodel.manageproject.dgong.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.common.custom.MyEditText;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;

public class DgJigongshiDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks that the bindings were released.
   */
  private DgJigongshiDialog target;

  private View adjusthourView;

  private View cancelView;

  private View commitView;

  public DgJigongshiDialog_ViewBinding(final DgJigongshiDialog target, View source) {
    this.target = target;

    // Throws IllegalStateException if the id is missing from source or the view is not a
    // MyTextView, so a layout change shows up as soon as the dialog binds.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_jigongshi_time, "field 'tvTime'", MyTextView.class);
    View view;
    // The hour field is clickable, so the same view is stored in the target, kept in
    // adjusthourView and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_jigongshi_adjusthour, "field 'tvAdjustHour' and method 'onViewClicked'");
    target.tvAdjustHour = Utils.castView(view, R.id.tv_jigongshi_adjusthour, "field 'tvAdjustHour'", MyTextView.class);
    adjusthourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each listener passes the tapped view, and the dialog tells cancel, commit and hour apart
        // by its id.
        target.onViewClicked(p0);
      }
    });
    target.editBeizu = Utils.findRequiredViewAsType(source, R.id.edit_jigongshi_beizu, "field 'editBeizu'", MyEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_jigongshi_cancel, "field 'btnJigongshiCancel' and method 'onViewClicked'");
    target.btnJigongshiCancel = Utils.castView(view, R.id.btn_jigongshi_cancel, "field 'btnJigongshiCancel'", MyTextView.class);
    cancelView = view;
    // Because the listener is debounced, a second tap arriving before the main thread has handled
    // the first is dropped. This keeps a quick double tap from firing twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_jigongshi_commit, "field 'btnJigongshiCommit' and method 'onViewClicked'");
    target.btnJigongshiCommit = Utils.castView(view, R.id.btn_jigongshi_commit, "field 'btnJigongshiCommit'", MyTextView.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DgJigongshiDialog target = this.target;
    // A second unbind throws here, before any field is changed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvAdjustHour = null;
    target.editBeizu = null;
    target.btnJigongshiCancel = null;
    target.btnJigongshiCommit = null;

    // Removing the listeners drops their captured reference to the dialog, as nulling the fields
    // does for the views.
    adjusthourView.setOnClickListener(null);
    adjusthourView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
