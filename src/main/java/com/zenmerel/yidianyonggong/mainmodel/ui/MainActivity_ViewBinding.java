/*
 * Binds MainActivity's tab list and fragment container by id, using the window's decor view as the
 * root unless another root is given. No listeners are set, so unbind only clears the two fields,
 * and it throws if called twice.
 */
package com.zenmerel.yidianyonggong.mainmodel.ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerel.yidianyonggong.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // The decor view contains the whole activity layout, so every id in the content view can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // The lookup throws if the id is absent or the view is not of the expected type.
    target.recyMainTab = Utils.findRequiredViewAsType(source, R.id.recy_main_tab, "field 'recyMainTab'", RecyclerView.class);
    target.frameMainContainer = Utils.findRequiredViewAsType(source, R.id.frame_main_container, "field 'frameMainContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A cleared target marks the binding as already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyMainTab = null;
    target.frameMainContainer = null;
  }
}
