/*
 * Connects BgongAttendActivity's fields to views looked up by id under a root view and routes
 * clicks on the two arrows and the expand button to onViewClicked through ButterKnife's debouncing
 * listener. Built with the activity alone, it uses the window's decor view as that root. unbind
 * nulls every bound field and detaches the three click listeners; it works once, and a second call
 * throws IllegalStateException.
 */
package com.zenmerel.yidianyonggong.projectmodel.manageproject.bgong;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.common.custom.EmptyRecyclerview;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;

public class BgongAttendActivity_ViewBinding implements Unbinder {
  private BgongAttendActivity target;

  /**
   * References to the three clickable views are kept only so unbind can detach their listeners.
   */
  private View view7f0a01bb;

  private View view7f0a01ba;

  private View view7f0a006a;

  public BgongAttendActivity_ViewBinding(BgongAttendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BgongAttendActivity_ViewBinding(final BgongAttendActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails when the id is absent from source, so the layout must contain every
    // bound id.
    target.tvMonthtext = Utils.findRequiredViewAsType(source, R.id.tv_bgongattdence_monthtext, "field 'tvMonthtext'", MyTextView.class);
    // Clickable views are found once, cast to the field type, stored for unbind, and then given a
    // listener.
    view = Utils.findRequiredView(source, R.id.img_bgongattdence_premonth, "field 'imgPremonth' and method 'onViewClicked'");
    target.imgPremonth = Utils.castView(view, R.id.img_bgongattdence_premonth, "field 'imgPremonth'", ImageView.class);
    view7f0a01bb = view;
    // The debouncing listener ignores clicks arriving in quick succession, so a double tap on an
    // arrow moves only one month.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_bgongattdence_nextmonth, "field 'imgNextmonth' and method 'onViewClicked'");
    target.imgNextmonth = Utils.castView(view, R.id.img_bgongattdence_nextmonth, "field 'imgNextmonth'", ImageView.class);
    view7f0a01ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bgongattdence_expand, "field 'btnExpand' and method 'onViewClicked'");
    target.btnExpand = Utils.castView(view, R.id.btn_bgongattdence_expand, "field 'btnExpand'", MyTextView.class);
    view7f0a006a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendar_bgongattdence, "field 'mCalendarView'", CalendarView.class);
    target.tvTotalnum = Utils.findRequiredViewAsType(source, R.id.tv_bgongattdence_totalnum, "field 'tvTotalnum'", MyTextView.class);
    target.tvComenum = Utils.findRequiredViewAsType(source, R.id.tv_bgongattdence_comenum, "field 'tvComenum'", MyTextView.class);
    target.tvUncomenum = Utils.findRequiredViewAsType(source, R.id.tv_bgongattdence_uncomenum, "field 'tvUncomenum'", MyTextView.class);
    target.calendarContainer = Utils.findRequiredViewAsType(source, R.id.calendarlayout_bgongattdence, "field 'calendarContainer'", CalendarLayout.class);
    target.recyBgattendlistEmpty = Utils.findRequiredViewAsType(source, R.id.recy_bgattendlist_empty, "field 'recyBgattendlistEmpty'", EmptyRecyclerview.class);
  }

  @Override
  public void unbind() {
    BgongAttendActivity target = this.target;
    // target doubles as the bound flag; clearing it first makes any repeat call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMonthtext = null;
    target.imgPremonth = null;
    target.imgNextmonth = null;
    target.btnExpand = null;
    target.mCalendarView = null;
    target.tvTotalnum = null;
    target.tvComenum = null;
    target.tvUncomenum = null;
    target.calendarContainer = null;
    target.recyBgattendlistEmpty = null;

    // Listeners are removed so the views no longer hold a reference back to the activity.
    view7f0a01bb.setOnClickListener(null);
    view7f0a01bb = null;
    view7f0a01ba.setOnClickListener(null);
    view7f0a01ba = null;
    view7f0a006a.setOnClickListener(null);
    view7f0a006a = null;
  }
}
