/*
 * Links GuideActivity's annotated fields to views found by id under a root view, and wires a click
 * on the enter button to GuideActivity.onViewClicked. The constructor must run before the activity
 * touches those fields. unbind undoes both steps and may be called only once.
 */
package com.zenmerel.yidianyonggong.loginmodel.ui;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;

public class GuideActivity_ViewBinding implements Unbinder {
  private GuideActivity target;

  private View btnEnterView;

  @UiThread
  public GuideActivity_ViewBinding(GuideActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set or every
    // required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuideActivity_ViewBinding(final GuideActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the error raised when the id is missing or the view has
    // the wrong type.
    target.recyGuide = Utils.findRequiredViewAsType(source, R.id.recy_guide, "field 'recyGuide'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_guide_enter, "field 'btnEnter' and method 'onViewClicked'");
    target.btnEnter = Utils.castView(view, R.id.btn_guide_enter, "field 'btnEnter'", MyTextView.class);
    // The view is kept here only so unbind can detach its listener later.
    btnEnterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener holds the final target parameter, so the activity stays reachable through
        // the button until unbind clears it.
        target.onViewClicked();
      }
    });
    target.viewPoint1 = Utils.findRequiredView(source, R.id.view_guide_point1, "field 'viewPoint1'");
    target.viewPoint2 = Utils.findRequiredView(source, R.id.view_guide_point2, "field 'viewPoint2'");
    target.viewPoint3 = Utils.findRequiredView(source, R.id.view_guide_point3, "field 'viewPoint3'");
  }

  @Override
  public void unbind() {
    GuideActivity target = this.target;
    // A second unbind fails here instead of running into the nulled btnEnterView below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyGuide = null;
    target.btnEnter = null;
    target.viewPoint1 = null;
    target.viewPoint2 = null;
    target.viewPoint3 = null;

    // Removing the listener drops the button's reference to the activity captured in doClick.
    btnEnterView.setOnClickListener(null);
    btnEnterView = null;
  }
}
