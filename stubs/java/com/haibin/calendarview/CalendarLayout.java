// Stand-in for com.haibin.calendarview.CalendarLayout of the calendar library (no registry serves it).
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Vertical layout holding a CalendarView and a content view below it. Expanded = the calendar shows
 * its month grid, shrunk = one week row. A vertical drag switches: up shrinks, down expands, both only
 * while the content (a {@link CalendarScrollView}) is scrolled to its top.
 */
public class CalendarLayout extends LinearLayout {

    /**
     * The content view below the calendar tells whether it is at its top.
     */
    public interface CalendarScrollView {
        boolean isScrollToTop();
    }

    private float mDownX, mDownY;
    private boolean mSwitched;//本次拖动已切换过

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    private static CalendarView find(View v) {
        if (v instanceof CalendarView) return (CalendarView) v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                CalendarView c = find(g.getChildAt(i));
                if (c != null) return c;
            }
        }
        return null;
    }

    public boolean isExpand() {
        CalendarView c = find(this);
        return c == null || c.isMonthMode();
    }

    public void expand() {
        CalendarView c = find(this);
        if (c != null) c.setMonthMode(true);
    }

    public void shrink() {
        CalendarView c = find(this);
        if (c != null) c.setMonthMode(false);
    }

    private boolean contentAtTop() {
        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);
            if (v instanceof CalendarScrollView) return ((CalendarScrollView) v).isScrollToTop();
        }
        return true;
    }

    /**
     * Returns true once the drag has switched the mode (the rest of the gesture is then ours).
     */
    private boolean drag(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            mDownX = ev.getX();
            mDownY = ev.getY();
            mSwitched = false;
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE && !mSwitched) {
            float dy = ev.getY() - mDownY;
            int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
            if (Math.abs(dy) > slop * 2 && Math.abs(dy) > Math.abs(ev.getX() - mDownX) && contentAtTop()) {
                if (dy < 0 && isExpand()) {
                    shrink();
                    mSwitched = true;
                } else if (dy > 0 && !isExpand()) {
                    expand();
                    mSwitched = true;
                }
            }
        }
        return mSwitched;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return drag(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        drag(ev);
        return true;
    }
}
