/*
 * Finds the search field and the list with its empty view by id, and attaches a debouncing click
 * listener to the submit button. That listener calls the activity's onViewClicked with no
 * arguments, so which view was clicked is not passed on. The button has no field on the activity,
 * so this class keeps the only reference needed to detach its listener.
 */
package com.zenmerel.yidianyonggong.projectmodel.manageproject.bgong;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.common.custom.EmptyRecyclerview;
import com.zenmerel.yidianyonggong.common.custom.MyEditText;

/**
 * Binds the undertaker screen's search box and list, and wires the submit button.
 */
public class AddUndertakerActivity_ViewBinding implements Unbinder {
  private AddUndertakerActivity target;

  private View submitView;

  public AddUndertakerActivity_ViewBinding(AddUndertakerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddUndertakerActivity_ViewBinding(final AddUndertakerActivity target, View source) {
    this.target = target;

    View view;
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_addundertaker_search, "field 'editSearch'", MyEditText.class);
    target.recyEmpty = Utils.findRequiredViewAsType(source, R.id.recy_addundertaker_empty, "field 'recyEmpty'", EmptyRecyclerview.class);
    view = Utils.findRequiredView(source, R.id.btn_addundertaker_submit, "method 'onViewClicked'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AddUndertakerActivity target = this.target;
    // A repeat unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editSearch = null;
    target.recyEmpty = null;

    // The listener holds the activity, so removing it stops the button from keeping a reference to
    // it.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
