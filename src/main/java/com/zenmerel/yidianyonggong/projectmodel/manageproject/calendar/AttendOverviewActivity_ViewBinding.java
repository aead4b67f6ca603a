/*
 * ButterKnife binder for AttendOverviewActivity: it finds each annotated view by id and assigns it
 * to the activity's fields. Both buttons get click listeners that call onViewClicked. Those button
 * views are kept here so unbind can remove the listeners and then null the fields. Unbinding a
 * second time throws.
 */
package com.zenmerel.yidianyonggong.projectmodel.manageproject.calendar;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarView;
import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.custom.tittle.TittlebarLayout;

public class AttendOverviewActivity_ViewBinding implements Unbinder {
    private AttendOverviewActivity target;


    public AttendOverviewActivity_ViewBinding(AttendOverviewActivity target) {
        // Binds against the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public AttendOverviewActivity_ViewBinding(AttendOverviewActivity target, View source) {
        this.target = target;

        target.tittlebar = Utils.findRequiredViewAsType(source, R.id.tittlebar_attendoverview, "field 'tittlebar'", TittlebarLayout.class);
        View view;
        // The raw View is looked up first and cast afterwards, because the same view is both
        // assigned to the field and given the click listener.
        view = Utils.findRequiredView(source, R.id.btn_attendoverview_bao, "field 'btnBao' and method 'onViewClicked'");
        target.btnBao = Utils.castView(view, R.id.btn_attendoverview_bao, "field 'btnBao'", MyTextView.class);
        // Kept so unbind can detach the listener after the activity's field has been cleared.
        btnBaoView = view;
        // DebouncingOnClickListener drops a click that comes right after another, so quick double
        // taps reach onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_attendoverview_dian, "field 'btnDian' and method 'onViewClicked'");
        target.btnDian = Utils.castView(view, R.id.btn_attendoverview_dian, "field 'btnDian'", MyTextView.class);
        btnDianView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpage_attendoverview, "field 'mViewPager'", ViewPager.class);
        target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendar_attendoverview, "field 'mCalendarView'", CalendarView.class);

    }
    /**
     * Fields hold the clicked views for unbind; a field declared after the constructor is still
     * set up before the constructor body runs.
     */
    private View btnBaoView , btnDianView ;

    @Override
    public void unbind() {
        AttendOverviewActivity target = this.target;
        // Clearing target first makes any second unbind fail here, before the listener views are
        // touched again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tittlebar = null;
        target.btnBao = null;
        target.btnDian = null;
        target.mViewPager = null;
        target.mCalendarView = null;

        // Removing the listeners stops the views from keeping the activity reachable through the
        // anonymous click listeners.
        btnBaoView.setOnClickListener(null);
        btnBaoView = null;
        btnDianView.setOnClickListener(null);
        btnDianView = null;
    }


}
