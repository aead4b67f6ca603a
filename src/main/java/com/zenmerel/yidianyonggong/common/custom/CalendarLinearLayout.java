/*
 * Gives CalendarLayout a plain LinearLayout child that it treats as its scroll view, so the
 * calendar can fold and unfold above it.
 */
package com.zenmerel.yidianyonggong.common.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.haibin.calendarview.CalendarLayout;

/**
 * @desc: 自定义CalendarLayout里的Linearlayout 和 RecyclerView
 **/
public class CalendarLinearLayout extends LinearLayout implements CalendarLayout.CalendarScrollView {
    public CalendarLinearLayout(Context context) {
        super(context);
    }

    public CalendarLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean isScrollToTop() {
        // A LinearLayout has no scroll position of its own, so it always reports being at the top
        // and the calendar may collapse at any time.
        return true;//Linearlayout回复到顶部后 才能收起CalendarView
    }

}
