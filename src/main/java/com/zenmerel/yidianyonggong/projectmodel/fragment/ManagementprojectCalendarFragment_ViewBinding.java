/*
 * Connects ManagementprojectCalendarFragment's annotated fields to views found by id in the
 * inflated layout, and routes clicks on the three navigation controls to onViewClicked. The
 * constructor does all lookups at once; unbind reverses them and may run only once per binding.
 */
package com.zenmerel.yidianyonggong.projectmodel.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarView;
import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;

public class ManagementprojectCalendarFragment_ViewBinding implements Unbinder {
  private ManagementprojectCalendarFragment target;

  /**
   * view7f0a01da, view7f0a01d9 and view7f0a0094 keep the three clickable views so that unbind can
   * still detach their listeners after the fragment's fields are cleared.
   */
  private View view7f0a01da;

  private View view7f0a01d9;

  private View view7f0a0094;

  public ManagementprojectCalendarFragment_ViewBinding(
      final ManagementprojectCalendarFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field if the layout lacks the id or the
    // view has a different type, so the layout and the field declarations must stay in step.
    target.tvMonthtext = Utils.findRequiredViewAsType(source, R.id.tv_mamnagementproject_calendar_monthtext, "field 'tvMonthtext'", MyTextView.class);
    view = Utils.findRequiredView(source, R.id.img_mamnagementproject_calendar_premonth, "field 'imgPremonth' and method 'onViewClicked'");
    target.imgPremonth = Utils.castView(view, R.id.img_mamnagementproject_calendar_premonth, "field 'imgPremonth'", ImageView.class);
    view7f0a01da = view;
    // DebouncingOnClickListener lets one click through and ignores further clicks in quick
    // succession, so a fast double tap does not flip two months.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_mamnagementproject_calendar_nextmonth, "field 'imgNextmonth' and method 'onViewClicked'");
    target.imgNextmonth = Utils.castView(view, R.id.img_mamnagementproject_calendar_nextmonth, "field 'imgNextmonth'", ImageView.class);
    view7f0a01d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_mamnagementproject_calendar_today, "field 'btnToday' and method 'onViewClicked'");
    target.btnToday = Utils.castView(view, R.id.btn_mamnagementproject_calendar_today, "field 'btnToday'", MyTextView.class);
    view7f0a0094 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendar_mamnagementproject, "field 'mCalendarView'", CalendarView.class);
    target.tvTip1 = Utils.findRequiredViewAsType(source, R.id.tv_mamnagementproject_tip1, "field 'tvTip1'", MyTextView.class);
    target.tvTip2 = Utils.findRequiredViewAsType(source, R.id.tv_mamnagementproject_tip2, "field 'tvTip2'", MyTextView.class);
    target.scrollContainer = Utils.findRequiredViewAsType(source, R.id.scroll_managementproject_container, "field 'scrollContainer'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    ManagementprojectCalendarFragment target = this.target;
    // A second unbind throws rather than silently passing, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMonthtext = null;
    target.imgPremonth = null;
    target.imgNextmonth = null;
    target.btnToday = null;
    target.mCalendarView = null;
    target.tvTip1 = null;
    target.tvTip2 = null;
    target.scrollContainer = null;

    // The listeners are removed through the kept references, since the fragment's own fields no
    // longer point at these views.
    view7f0a01da.setOnClickListener(null);
    view7f0a01da = null;
    view7f0a01d9.setOnClickListener(null);
    view7f0a01d9 = null;
    view7f0a0094.setOnClickListener(null);
    view7f0a0094 = null;
  }
}
