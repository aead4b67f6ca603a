/*
 * Connects DgPiliangChangehourActivity's annotated fields to views in its layout. It routes clicks
 * on the confirm button, the adjust button and the check-all image to onViewClicked, which tells
 * them apart by view id. The constructor does every lookup at once. unbind later clears the fields
 * and the three click listeners and may run only once.
 */
package com.zenmerel.yidianyonggong.projectmodel.manageproject.dgong;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.common.custom.EmptyRecyclerview;
import com.zenmerel.yidianyonggong.common.custom.MyEditText;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.custom.tittle.TittlebarLayout;

public class DgPiliangChangehourActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private DgPiliangChangehourActivity target;

  /**
   * Each of the three clickable views is kept in its own field so unbind can remove its listener.
   */
  private View view2131361963;

  private View view2131361962;

  private View view2131362280;

  public DgPiliangChangehourActivity_ViewBinding(DgPiliangChangehourActivity target) {
    // Without an explicit root, lookups search the activity window's decor view, so the layout
    // must already be in the window when binding happens.
    this(target, target.getWindow().getDecorView());
  }

  public DgPiliangChangehourActivity_ViewBinding(final DgPiliangChangehourActivity target,
      View source) {
    this.target = target;

    View view;
    // Butter Knife's required-view lookups throw an exception naming the field when an id is
    // missing. A layout that drops any of these ids therefore breaks binding at bind time.
    target.tittlebarPiliang = Utils.findRequiredViewAsType(source, R.id.tittlebar_piliang, "field 'tittlebarPiliang'", TittlebarLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_piliang_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_piliang_confirm, "field 'btnConfirm'", MyTextView.class);
    view2131361963 = view;
    // The debouncing listener ignores a click that arrives right after another has been
    // dispatched, so a quick double tap on confirm does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_piliang_adjust, "field 'btnAdjust' and method 'onViewClicked'");
    target.btnAdjust = Utils.castView(view, R.id.btn_piliang_adjust, "field 'btnAdjust'", MyTextView.class);
    view2131361962 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editRemark = Utils.findRequiredViewAsType(source, R.id.edit_piliang_remark, "field 'editRemark'", MyEditText.class);
    view = Utils.findRequiredView(source, R.id.img_piliang_checkall, "field 'imgCheckall' and method 'onViewClicked'");
    target.imgCheckall = Utils.castView(view, R.id.img_piliang_checkall, "field 'imgCheckall'", ImageView.class);
    view2131362280 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llPiliangMiddle = Utils.findRequiredViewAsType(source, R.id.ll_piliang_middle, "field 'llPiliangMiddle'", LinearLayout.class);
    target.recyEmpty = Utils.findRequiredViewAsType(source, R.id.recy_piliang, "field 'recyEmpty'", EmptyRecyclerview.class);
  }

  @Override
  public void unbind() {
    DgPiliangChangehourActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tittlebarPiliang = null;
    target.btnConfirm = null;
    target.btnAdjust = null;
    target.editRemark = null;
    target.imgCheckall = null;
    target.llPiliangMiddle = null;
    target.recyEmpty = null;

    // Listeners are removed as well as references, so the views no longer call into the activity
    // after unbinding.
    view2131361963.setOnClickListener(null);
    view2131361963 = null;
    view2131361962.setOnClickListener(null);
    view2131361962 = null;
    view2131362280.setOnClickListener(null);
    view2131362280 = null;
  }
}
