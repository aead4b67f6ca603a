/*
 * Binds a ProjectFragment's title bar, list and create button by id, and routes debounced clicks
 * on the button to the fragment's no-argument onViewClicked. unbind clears those fields and the
 * listener, and throws if it is called a second time.
 */
package com.zenmerel.yidianyonggong.mainmodel.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.custom.tittle.TittlebarLayout;

public class ProjectFragment_ViewBinding implements Unbinder {
  private ProjectFragment target;

  /**
   * Kept so unbind can detach the listener from the create button.
   */
  private View btnProjectitemCreatClickView;

  @UiThread
  public ProjectFragment_ViewBinding(final ProjectFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type.
    target.tittlebarLayout = Utils.findRequiredViewAsType(source, R.id.tittlebar_project_fragment, "field 'tittlebarLayout'", TittlebarLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recy_project, "field 'mRecyclerView'", LRecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_projectitem_creat, "field 'btnProjectitemCreat' and method 'onViewClicked'");
    target.btnProjectitemCreat = Utils.castView(view, R.id.btn_projectitem_creat, "field 'btnProjectitemCreat'", MyTextView.class);
    btnProjectitemCreatClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is not passed on because the fragment's handler takes no argument.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tittlebarLayout = null;
    target.mRecyclerView = null;
    target.btnProjectitemCreat = null;

    // Clearing the listener drops the handler's reference to the fragment.
    btnProjectitemCreatClickView.setOnClickListener(null);
    btnProjectitemCreatClickView = null;
  }
}
