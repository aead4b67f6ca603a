// Stand-in for the calendar library com.haibin.calendarview: common part of MonthView and WeekView.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.List;

/**
 * A grid of day cells, 7 per row, drawn by the subclass for the days CalendarView hands it.
 * A tap selects a cell, a horizontal swipe pages to the next/previous month or week.
 */
abstract class BaseView extends View {

    protected Paint mCurMonthTextPaint = new Paint();//当月日期
    protected Paint mOtherMonthTextPaint = new Paint();//非当月日期
    protected Paint mSchemeLunarTextPaint = new Paint();//标记下方的小字
    protected Paint mSelectedPaint = new Paint();//选中背景
    protected int mItemWidth;
    protected int mItemHeight;
    protected float mTextBaseLine;//单元格内文字基线（相对单元格顶部）

    CalendarView mDelegate;
    private float mDownX, mDownY;

    BaseView(Context context) {
        super(context);
        for (Paint p : new Paint[]{mCurMonthTextPaint, mOtherMonthTextPaint, mSchemeLunarTextPaint}) {
            p.setAntiAlias(true);
            p.setTextAlign(Paint.Align.CENTER);
        }
        mSelectedPaint.setAntiAlias(true);
        mSelectedPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Called before drawing once the cell size is known.
     */
    protected void onPreviewHook() {
    }

    abstract boolean isMonth();

    abstract void drawDay(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    void setup(CalendarView delegate, int itemHeight, int dayColor, int otherColor, int schemeColor, int selectedColor,
               float daySize, float schemeSize) {
        mDelegate = delegate;
        mItemHeight = itemHeight;
        mCurMonthTextPaint.setColor(dayColor);
        mCurMonthTextPaint.setTextSize(daySize);
        mOtherMonthTextPaint.setColor(otherColor);
        mOtherMonthTextPaint.setTextSize(daySize);
        mSchemeLunarTextPaint.setColor(schemeColor);
        mSchemeLunarTextPaint.setTextSize(schemeSize);
        mSelectedPaint.setColor(selectedColor);
    }

    private List<Calendar> cells() {
        return isMonth() ? mDelegate.getMonthCalendars() : mDelegate.getWeekCalendars();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is the number of rows of days that the calendar hands over times the row
        // height, so a month takes four to six rows, while the library by default lays out six
        // rows for every month.
        int rows = mDelegate == null ? 0 : cells().size() / 7;
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), rows * mItemHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mDelegate == null || getWidth() < 7) return;//未布局时不画
        mItemWidth = getWidth() / 7;
        Paint.FontMetrics fm = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - fm.descent + (fm.bottom - fm.top) / 2;
        onPreviewHook();
        List<Calendar> list = cells();
        Calendar selected = mDelegate.getSelectedCalendar();
        for (int i = 0; i < list.size(); i++) {
            Calendar c = list.get(i);
            drawDay(canvas, c, i % 7 * mItemWidth, i / 7 * mItemHeight, c.hasScheme(), c.equals(selected));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mDelegate == null) return false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float dx = event.getX() - mDownX, dy = event.getY() - mDownY;
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                // Paging here jumps all at once when the finger lifts, while the library keeps its
                // month and week views in a ViewPager that follows the finger.
                if (Math.abs(dx) > slop * 3 && Math.abs(dx) > Math.abs(dy)) {//左右滑动翻页
                    if (dx < 0) mDelegate.scrollToNext();
                    else mDelegate.scrollToPre();
                } else if (Math.abs(dx) <= slop && Math.abs(dy) <= slop && getWidth() >= 7 && mItemHeight > 0) {
                    int col = Math.min(6, (int) (mDownX / (getWidth() / 7)));
                    int index = (int) (mDownY / mItemHeight) * 7 + col;
                    List<Calendar> list = cells();
                    if (index >= 0 && index < list.size()) mDelegate.onDayClick(list.get(index));
                }
                return true;
        }
        return true;
    }
}
