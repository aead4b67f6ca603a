/*
 * Binds ManageDgongActivity's title bar, publish button, bottom bar and empty-aware list from the
 * source view into the activity's fields, throwing if any id is missing. Only the publish button
 * gets a listener, which calls the no-argument onViewClicked through a debouncing wrapper. The
 * button is kept in fabuView so unbind can remove that listener after nulling the fields.
 */
package com.zenmerel.yidianyonggong.projectmodel.manageproject.dgong;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.common.custom.EmptyRecyclerview;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.custom.tittle.TittlebarLayout;

public class ManageDgongActivity_ViewBinding implements Unbinder {
  private ManageDgongActivity target;

  private View fabuView;

  /**
   * Binds against the decor view, so the activity's layout must be in place first.
   */
  public ManageDgongActivity_ViewBinding(ManageDgongActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ManageDgongActivity_ViewBinding(final ManageDgongActivity target, View source) {
    this.target = target;

    target.tittlebarManagedgong = Utils.findRequiredViewAsType(source, R.id.tittlebar_managedgong, "field 'tittlebarManagedgong'", TittlebarLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_managedgong_fabu, "field 'btnManagedgongFabu' and method 'onViewClicked'");
    target.btnManagedgongFabu = Utils.castView(view, R.id.btn_managedgong_fabu, "field 'btnManagedgongFabu'", MyTextView.class);
    fabuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.relManagedgongBottom = Utils.findRequiredViewAsType(source, R.id.rel_managedgong_bottom, "field 'relManagedgongBottom'", RelativeLayout.class);
    target.recyEmpty = Utils.findRequiredViewAsType(source, R.id.recy_managedgong_empty, "field 'recyEmpty'", EmptyRecyclerview.class);
  }

  @Override
  public void unbind() {
    ManageDgongActivity target = this.target;
    // Clearing target before the fields makes a repeated unbind throw here instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tittlebarManagedgong = null;
    target.btnManagedgongFabu = null;
    target.relManagedgongBottom = null;
    target.recyEmpty = null;

    fabuView.setOnClickListener(null);
    fabuView = null;
  }
}
