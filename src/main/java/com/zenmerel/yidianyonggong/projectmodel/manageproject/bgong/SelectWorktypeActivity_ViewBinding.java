/*
 * Connects SelectWorktypeActivity's four view fields to its layout and routes taps on the cancel
 * and submit buttons to the activity's onViewClicked; unbind reverses this. The two clickable
 * views are also held here, so their listeners can be removed after the activity's fields have
 * been cleared.
 */
package com.zenmerel.yidianyonggong.projectmodel.manageproject.bgong;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.common.custom.EmptyRecyclerview;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.custom.tittle.TittlebarLayout;

public class SelectWorktypeActivity_ViewBinding implements Unbinder {
  private SelectWorktypeActivity target;

  private View btnCancelView;

  private View btnSubmitView;

  /**
   * Searches from the window's decor view, so the content view must be set before this runs.
   */
  public SelectWorktypeActivity_ViewBinding(SelectWorktypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Both lookup kinds are required: a missing id or a view of the wrong class makes ButterKnife
   * throw IllegalStateException, naming the field.
   */
  public SelectWorktypeActivity_ViewBinding(final SelectWorktypeActivity target, View source) {
    this.target = target;

    View view;
    target.tittlebarSelectworktype = Utils.findRequiredViewAsType(source, R.id.tittlebar_selectworktype, "field 'tittlebarSelectworktype'", TittlebarLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_selectworktype_cancel, "field 'btnSelectworktypeCancel' and method 'onViewClicked'");
    target.btnSelectworktypeCancel = Utils.castView(view, R.id.btn_selectworktype_cancel, "field 'btnSelectworktypeCancel'", MyTextView.class);
    btnCancelView = view;
    // The debouncing listener drops a click that arrives while a previous one is still being
    // handled. Both buttons call the same method, which then dispatches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_selectworktype_submit, "field 'btnSelectworktypeSubmit' and method 'onViewClicked'");
    target.btnSelectworktypeSubmit = Utils.castView(view, R.id.btn_selectworktype_submit, "field 'btnSelectworktypeSubmit'", MyTextView.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.emptyRecyclerview = Utils.findRequiredViewAsType(source, R.id.recy_selectworktype_empty, "field 'emptyRecyclerview'", EmptyRecyclerview.class);
  }

  @Override
  public void unbind() {
    SelectWorktypeActivity target = this.target;
    // A second unbind throws here, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tittlebarSelectworktype = null;
    target.btnSelectworktypeCancel = null;
    target.btnSelectworktypeSubmit = null;
    target.emptyRecyclerview = null;

    // Each listener captures the final target, so removing it stops the view from keeping the
    // activity reachable. These stored references are needed because the activity's own fields are
    // already null.
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
