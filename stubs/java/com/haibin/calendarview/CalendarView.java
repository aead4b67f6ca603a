// Stand-in for com.haibin.calendarview.CalendarView of the calendar library (no registry serves it).
package com.haibin.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import com.zenmerel.yidianyonggong.R;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;

/**
 * Month / week calendar, weeks start on Sunday. Draws through the MonthView / WeekView subclasses
 * named in XML (res/values/attrs_calendarview.xml, styleable CalendarView, namespace app):
 * <ul>
 * <li>month_view: class name of a MonthView subclass (ctor(Context)); none: nothing drawn in month mode</li>
 * <li>week_view: class name of a WeekView subclass (ctor(Context)); none: nothing drawn in week mode</li>
 * <li>show_mode: month (default) | week: the mode shown first; CalendarLayout expand()/shrink() switch it</li>
 * <li>select_mode: default_mode (paging selects a day of the new month/week: day 1 of a new month, the same
 *     weekday of a new week) | single_mode (only taps and
 *     scrollToCalendar/scrollToCurrent select)</li>
 * <li>calendar_height: height of a day row (default 56dp); week_bar_height: the 日…六 header (default 32dp, 0 hides it)</li>
 * <li>day_text_color, other_month_text_color, scheme_text_color, selected_color,
 *     day_text_size (15sp), scheme_text_size (10sp): the base paints the subclasses draw with</li>
 * </ul>
 * Height is wrap_content: the month grid has as many rows as the month needs.
 */
public class CalendarView extends LinearLayout {

    private MonthView mMonthView;
    private WeekView mWeekView;
    private boolean mMonthMode;
    private final boolean mSingleMode;

    private int mShowYear, mShowMonth;//当前显示的月份（周模式：选中日所在月）
    private Calendar mWeekStart;//周模式显示的周日
    private Calendar mSelected;
    private Map<String, Calendar> mSchemeMap;

    private OnCalendarSelectListener mSelectListener;
    private OnMonthChangeListener mMonthChangeListener;
    private OnCalendarInterceptListener mInterceptListener;
    private OnWeekChangeListener mWeekChangeListener;
    private OnViewChangeListener mViewChangeListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CalendarView);
        mMonthMode = a.getInt(R.styleable.CalendarView_show_mode, 0) == 0;
        mSingleMode = a.getInt(R.styleable.CalendarView_select_mode, 0) == 1;
        int itemHeight = a.getDimensionPixelSize(R.styleable.CalendarView_calendar_height, dp(56));
        int barHeight = a.getDimensionPixelSize(R.styleable.CalendarView_week_bar_height, dp(32));
        int dayColor = a.getColor(R.styleable.CalendarView_day_text_color, Color.parseColor("#333333"));
        int otherColor = a.getColor(R.styleable.CalendarView_other_month_text_color, Color.parseColor("#BBBBBB"));
        int schemeColor = a.getColor(R.styleable.CalendarView_scheme_text_color, Color.parseColor("#888888"));
        int selectedColor = a.getColor(R.styleable.CalendarView_selected_color, Color.parseColor("#4A90E2"));
        float daySize = a.getDimension(R.styleable.CalendarView_day_text_size, sp(15));
        float schemeSize = a.getDimension(R.styleable.CalendarView_scheme_text_size, sp(10));
        mMonthView = (MonthView) create(a.getString(R.styleable.CalendarView_month_view));
        mWeekView = (WeekView) create(a.getString(R.styleable.CalendarView_week_view));
        a.recycle();

        mSelected = mSingleMode ? null : today();
        Calendar start = today();
        mShowYear = start.getYear();
        mShowMonth = start.getMonth();
        mWeekStart = sunday(start);
        if (barHeight > 0) addView(new WeekBar(context, dayColor, schemeSize * 1.2f), LayoutParams.MATCH_PARENT, barHeight);
        for (BaseView v : new BaseView[]{mMonthView, mWeekView}) {
            if (v == null) continue;
            v.setup(this, itemHeight, dayColor, otherColor, schemeColor, selectedColor, daySize, schemeSize);
            addView(v, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        }
        showViews();
    }

    private Object create(String className) {
        if (className == null || className.length() == 0) return null;
        try {
            return Class.forName(className).getConstructor(Context.class).newInstance(getContext());
        } catch (Exception e) {
            throw new IllegalArgumentException("calendar view class " + className, e);
        }
    }

    private int dp(float v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    private float sp(float v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, v, getResources().getDisplayMetrics());
    }

    /*------------------------------日期计算------------------------------*/

    private static Calendar date(int year, int month, int day) {
        GregorianCalendar g = new GregorianCalendar(year, month - 1, day);//超出范围的日期顺延
        Calendar c = new Calendar();
        c.setYear(g.get(java.util.Calendar.YEAR));
        c.setMonth(g.get(java.util.Calendar.MONTH) + 1);
        c.setDay(g.get(java.util.Calendar.DAY_OF_MONTH));
        return c;
    }

    private static Calendar plusDays(Calendar c, int days) {
        return date(c.getYear(), c.getMonth(), c.getDay() + days);
    }

    /**
     * 0 for Sunday … 6 for Saturday.
     */
    private static int dayOfWeek(Calendar c) {
        return new GregorianCalendar(c.getYear(), c.getMonth() - 1, c.getDay()).get(java.util.Calendar.DAY_OF_WEEK) - 1;
    }

    private static Calendar sunday(Calendar c) {
        return plusDays(c, -dayOfWeek(c));
    }

    private static Calendar today() {
        java.util.Calendar now = java.util.Calendar.getInstance();
        return date(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1, now.get(java.util.Calendar.DAY_OF_MONTH));
    }

    /**
     * A day as the views and listeners see it: flags against the shown month and today, marks from the scheme map.
     */
    private Calendar build(Calendar d) {
        Calendar c = date(d.getYear(), d.getMonth(), d.getDay());
        c.setCurrentMonth(c.getYear() == mShowYear && c.getMonth() == mShowMonth);
        c.setCurrentDay(c.equals(today()));
        Calendar mark = mSchemeMap == null ? null : mSchemeMap.get(c.toString());
        if (mark != null) {
            c.setScheme(mark.getScheme());
            for (Calendar.Scheme s : mark.getSchemes()) c.addScheme(s);
        }
        return c;
    }

    private List<Calendar> days(Calendar first, int count) {
        List<Calendar> list = new ArrayList<>();
        for (int i = 0; i < count; i++) list.add(build(plusDays(first, i)));
        return list;
    }

    /**
     * The days of the month grid (whole weeks, Sunday first), as drawn.
     */
    List<Calendar> getMonthCalendars() {
        Calendar first = date(mShowYear, mShowMonth, 1);
        int dim = new GregorianCalendar(mShowYear, mShowMonth - 1, 1).getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        return days(sunday(first), (dayOfWeek(first) + dim + 6) / 7 * 7);
    }

    /**
     * The 7 days of the shown week, as drawn.
     */
    List<Calendar> getWeekCalendars() {
        return days(mWeekStart, 7);
    }

    /*------------------------------选择与翻页------------------------------*/

    /**
     * Shows the month (and week) of the day; onMonthChange when the month changes.
     */
    private void moveTo(Calendar d) {
        boolean changed = d.getYear() != mShowYear || d.getMonth() != mShowMonth;
        mShowYear = d.getYear();
        mShowMonth = d.getMonth();
        mWeekStart = sunday(d);
        refresh();
        if (changed && mMonthChangeListener != null) mMonthChangeListener.onMonthChange(mShowYear, mShowMonth);
    }

    private void select(Calendar d, boolean isClick) {
        mSelected = date(d.getYear(), d.getMonth(), d.getDay());
        moveTo(mSelected);
        if (mSelectListener != null) mSelectListener.onCalendarSelect(build(mSelected), isClick);
    }

    /**
     * A tap on a day: the intercept listener may refuse it, otherwise it is selected (isClick true).
     */
    void onDayClick(Calendar calendar) {
        if (mInterceptListener != null && mInterceptListener.onCalendarIntercept(calendar)) {
            mInterceptListener.onCalendarInterceptClick(calendar, true);
            return;
        }
        select(calendar, true);
    }

    /**
     * Test hook: the same as tapping that day's cell.
     */
    public void performDayClick(int year, int month, int day) {
        onDayClick(build(date(year, month, day)));
    }

    /**
     * The selected day with its marks, or null (single mode before any selection).
     */
    public Calendar getSelectedCalendar() {
        return mSelected == null ? null : build(mSelected);
    }

    /**
     * The days currently shown (month grid or week row), with their marks.
     */
    public List<Calendar> getShownCalendars() {
        return mMonthMode ? getMonthCalendars() : getWeekCalendars();
    }

    private void page(int step) {
        if (mMonthMode) {
            Calendar first = date(mShowYear, mShowMonth + step, 1);
            if (mSingleMode) moveTo(first);
            else select(first, false);//翻月后选中1号
            return;
        }
        int weekday = mSelected == null ? 0 : dayOfWeek(mSelected);
        mWeekStart = plusDays(mWeekStart, 7 * step);
        refresh();
        if (mWeekChangeListener != null) mWeekChangeListener.onWeekChange(getWeekCalendars());
        if (mSelected != null && sunday(mSelected).equals(mWeekStart)) return;//监听里已选中本周的某天
        if (mSingleMode) moveTo(plusDays(mWeekStart, 3));
        else select(plusDays(mWeekStart, weekday), false);//新的一周选中同一星期几
    }

    public void scrollToNext() {
        page(1);
    }

    public void scrollToNext(boolean smoothScroll) {
        page(1);
    }

    public void scrollToPre() {
        page(-1);
    }

    public void scrollToPre(boolean smoothScroll) {
        page(-1);
    }

    public void scrollToCurrent(boolean smoothScroll) {
        select(today(), false);
    }

    /**
     * Shows and selects the day (onMonthChange first if its month differs, then onCalendarSelect(day, false)),
     * even when it is already selected.
     */
    public void scrollToCalendar(int year, int month, int day) {
        select(date(year, month, day), false);
    }

    public void scrollToCalendar(int year, int month, int day, boolean smoothScroll) {
        select(date(year, month, day), false);
    }

    public int getCurYear() {
        return today().getYear();
    }

    public int getCurMonth() {
        return today().getMonth();
    }

    public int getCurDay() {
        return today().getDay();
    }

    /**
     * Marks by day, keyed by Calendar.toString() (yyyyMMdd); replaces the previous marks.
     */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        mSchemeMap = schemeDates;
        refresh();
    }

    /*------------------------------月/周模式（CalendarLayout）------------------------------*/

    boolean isMonthMode() {
        return mMonthMode;
    }

    void setMonthMode(boolean monthMode) {
        if (mMonthMode == monthMode) return;
        mMonthMode = monthMode;
        if (!monthMode) {//收起：显示选中日（或本月1号）所在的周
            Calendar d = mSelected;
            if (d == null || d.getYear() != mShowYear || d.getMonth() != mShowMonth) d = date(mShowYear, mShowMonth, 1);
            mWeekStart = sunday(d);
        }
        showViews();
        if (mViewChangeListener != null) mViewChangeListener.onViewChange(monthMode);
    }

    private void showViews() {
        if (mMonthView != null) mMonthView.setVisibility(mMonthMode ? VISIBLE : GONE);
        if (mWeekView != null) mWeekView.setVisibility(mMonthMode ? GONE : VISIBLE);
        refresh();
    }

    private void refresh() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).requestLayout();
            getChildAt(i).invalidate();
        }
    }

    /*------------------------------监听------------------------------*/

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mSelectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        mMonthChangeListener = listener;
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        mInterceptListener = listener;
    }

    public void setOnWeekChangeListener(OnWeekChangeListener listener) {
        mWeekChangeListener = listener;
    }

    public void setOnViewChangeListener(OnViewChangeListener listener) {
        mViewChangeListener = listener;
    }

    public interface OnCalendarSelectListener {
        /**
         * Never called here: this calendar has no date range.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnCalendarInterceptListener {
        /**
         * true: a tap on this day does not select it, onCalendarInterceptClick is called instead.
         */
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }

    public interface OnWeekChangeListener {
        /**
         * Week paging (swipe or scrollToNext/Pre in week mode): the 7 days of the new week, Sunday first.
         */
        void onWeekChange(List<Calendar> weekCalendars);
    }

    public interface OnViewChangeListener {
        void onViewChange(boolean isMonthView);
    }

    /**
     * The 日 一 … 六 header.
     */
    private static class WeekBar extends View {
        private static final String[] NAMES = {"日", "一", "二", "三", "四", "五", "六"};
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        WeekBar(Context context, int color, float textSize) {
            super(context);
            mPaint.setColor(color);
            mPaint.setTextSize(textSize);
            mPaint.setTextAlign(Paint.Align.CENTER);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float w = getWidth() / 7f;
            Paint.FontMetrics fm = mPaint.getFontMetrics();
            float base = getHeight() / 2f - (fm.ascent + fm.descent) / 2;
            for (int i = 0; i < 7; i++) canvas.drawText(NAMES[i], w * i + w / 2, base, mPaint);
        }
    }
}
