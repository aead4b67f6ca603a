/*
 * Binds RemoveProjectmanagerActivity's title bar, remove button and empty-state list from a source
 * view, and forwards clicks on the remove button to the activity's no-argument onViewClicked().
 * unbind() nulls those fields and the button's listener, and a second call throws because target
 * is already cleared.
 */
package com.zenmerel.yidianyonggong.projectmodel.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.common.custom.EmptyRecyclerview;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.custom.tittle.TittlebarLayout;

public class RemoveProjectmanagerActivity_ViewBinding implements Unbinder {
  private RemoveProjectmanagerActivity target;

  /**
   * The remove button, kept only so unbind() can detach its click listener.
   */
  private View view1005;

  public RemoveProjectmanagerActivity_ViewBinding(RemoveProjectmanagerActivity target) {
    // Uses the window's decor view as the source, so all three ids must exist in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public RemoveProjectmanagerActivity_ViewBinding(final RemoveProjectmanagerActivity target,
      View source) {
    this.target = target;

    View view;
    target.tittlebarRemoveProjectmanager = Utils.findRequiredViewAsType(source, R.id.tittlebar_remove_projectmanager, "field 'tittlebarRemoveProjectmanager'", TittlebarLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_projectmanager_remove, "field 'btnRemove' and method 'onViewClicked'");
    target.btnRemove = Utils.castView(view, R.id.btn_projectmanager_remove, "field 'btnRemove'", MyTextView.class);
    view1005 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // No view is passed because only the remove button is wired to this handler.
        target.onViewClicked();
      }
    });
    target.emptyRecy = Utils.findRequiredViewAsType(source, R.id.emptyRecy_removemanager, "field 'emptyRecy'", EmptyRecyclerview.class);
  }

  @Override
  public void unbind() {
    RemoveProjectmanagerActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tittlebarRemoveProjectmanager = null;
    target.btnRemove = null;
    target.emptyRecy = null;

    view1005.setOnClickListener(null);
    view1005 = null;
  }
}
