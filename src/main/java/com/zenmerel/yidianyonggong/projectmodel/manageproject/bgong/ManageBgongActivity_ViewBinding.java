/*
 * Binds ManageBgongActivity's title bar, publish button and empty-aware list to views found under
 * a root view, and routes clicks on the publish button to onViewClicked. unbind reverses this by
 * clearing the activity's fields and the button's listener, and it can run only once per binding.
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

public class ManageBgongActivity_ViewBinding implements Unbinder {
  private ManageBgongActivity target;

  /**
   * The button is kept here so that unbind can remove its click listener.
   */
  private View btnFabuView;

  public ManageBgongActivity_ViewBinding(ManageBgongActivity target) {
    // With no explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ManageBgongActivity_ViewBinding(final ManageBgongActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, naming
    // the field in the message.
    target.tittlebar = Utils.findRequiredViewAsType(source, R.id.tittlebar_managebaogong, "field 'tittlebar'", TittlebarLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_managebaogong_fabu, "field 'btnFabu' and method 'onViewClicked'");
    target.btnFabu = Utils.castView(view, R.id.btn_managebaogong_fabu, "field 'btnFabu'", MyTextView.class);
    btnFabuView = view;
    // The debouncing listener ignores repeat clicks that arrive immediately after a handled one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.recyEmpty = Utils.findRequiredViewAsType(source, R.id.recy_managebaogong_empty, "field 'recyEmpty'", EmptyRecyclerview.class);
  }

  @Override
  public void unbind() {
    ManageBgongActivity target = this.target;
    // A second unbind fails here because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tittlebar = null;
    target.btnFabu = null;
    target.recyEmpty = null;

    btnFabuView.setOnClickListener(null);
    btnFabuView = null;
  }
}
