/*
 * Connects the confirm-working-hours screen to its layout. It looks up the list, four text views,
 * the calendar, two month arrows and the commit button in the source view, and stores them on the
 * target activity. Clicks on the two arrows and the commit button are routed to the activity's
 * onViewClicked, with the clicked view passed in. The three clickable views are also kept here so
 * unbind can detach their listeners. unbind may run only once; after it, every bound field on the
 * activity is null.
 */
package com.zenmerel.yidianyonggong.projectmodel.manageproject.dgong;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.haibin.calendarview.CalendarView;
import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;

/**
 * 临工确认工时
 */
public class DgongConfirmtimeActivity_ViewBinding implements Unbinder {
  private DgongConfirmtimeActivity target;

  private View lastmonthView;
  private View nextmonthView;
  private View commitView;

  /**
   * Binds against the window's decor view, so the activity's content must already be set before
   * this runs, or the required lookups throw.
   */
  public DgongConfirmtimeActivity_ViewBinding(DgongConfirmtimeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DgongConfirmtimeActivity_ViewBinding(final DgongConfirmtimeActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recy_dgongconfirmtime, "field 'mRecyclerView'", LRecyclerView.class);
    target.tvRecordName = Utils.findRequiredViewAsType(source, R.id.tv_dgongconfirmtime_recordname, "field 'tvRecordName'", MyTextView.class);
    target.tvRecordCode = Utils.findRequiredViewAsType(source, R.id.tv_dgongconfirmtime_recordcode, "field 'tvRecordCode'", MyTextView.class);
    target.tvRangeDate = Utils.findRequiredViewAsType(source, R.id.tv_dgongconfirmtime_rangedate, "field 'tvRangeDate'", MyTextView.class);
    target.tvMonthtext = Utils.findRequiredViewAsType(source, R.id.tv_dgongconfirmtime_monthtext, "field 'tvMonthtext'", MyTextView.class);
    View view;
    // The description string is what ButterKnife puts in the exception message if this id is
    // absent from the layout; the found view is then cast for the field and also kept in
    // lastmonthView for unbind.
    view = Utils.findRequiredView(source, R.id.img_dgongconfirmtime_lastmonth, "field 'imgLastmonth' and method 'onViewClicked'");
    target.imgLastmonth = Utils.castView(view, R.id.img_dgongconfirmtime_lastmonth, "field 'imgLastmonth'", ImageView.class);
    lastmonthView = view;
    // All three listeners call the same onViewClicked and pass the view, so the activity must tell
    // the arrows and the commit button apart by the view's id; the debouncing listener drops a
    // repeat click that arrives before the first one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_dgongconfirmtime_nextmonth, "field 'imgNextmonth' and method 'onViewClicked'");
    target.imgNextmonth = Utils.castView(view, R.id.img_dgongconfirmtime_nextmonth, "field 'imgNextmonth'", ImageView.class);
    nextmonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendar_dgongconfirmtime, "field 'calendarView'", CalendarView.class);
    view = Utils.findRequiredView(source, R.id.btn_dgongconfirmtime_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_dgongconfirmtime_commit, "field 'btnCommit'", MyTextView.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DgongConfirmtimeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.tvRecordName = null;
    target.tvRecordCode = null;
    target.tvRangeDate = null;
    target.tvMonthtext = null;
    target.imgLastmonth = null;
    target.imgNextmonth = null;
    target.calendarView = null;
    target.btnCommit = null;

    lastmonthView.setOnClickListener(null);
    lastmonthView = null;
    nextmonthView.setOnClickListener(null);
    nextmonthView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
