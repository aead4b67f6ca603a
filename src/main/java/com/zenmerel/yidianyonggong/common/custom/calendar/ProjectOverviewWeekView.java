/*
 * Draws a single week row for the project overview. A selected day gets a red outlined rectangle
 * inset 10 px, and each day shows its number with a line of text beneath it. Unlike the attendance
 * week view, the line is the day's raw scheme string rather than a formatted count, and "0人" when
 * there is no scheme. Vertical positions are measured from the row top, since a week view passes
 * no y.
 */
package com.zenmerel.yidianyonggong.common.custom.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekView;
import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.common.utilcode.util.ResourceUtils;

/**
 * 项目：BGong
 * 包名：com.zenmerel.yidianyonggong.common.custom.calendar
 * 描述：项目概览 ProjectOverviewWeekView
 */
public class ProjectOverviewWeekView extends WeekView {

    /**
     * Red 1.5dp stroke paint for the selection rectangle, configured in the constructor.
     */
    private Paint bgPaint = new Paint();
    private int rectColor = ResourceUtils.getColor(R.color.red);

    public ProjectOverviewWeekView(Context context) {
        super(context);
        bgPaint.setColor(rectColor);
        bgPaint.setStrokeWidth(dipToPx(context, 1.5f));
        bgPaint.setStyle(Paint.Style.STROKE);
        bgPaint.setAntiAlias(true);
    }

    @Override
    protected void onPreviewHook() {

    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        int right = mItemWidth + x - 10;
        int bottom = mItemHeight - 10;
        // The inset is a fixed 10 px rather than dp, so its visual size changes with screen
        // density.
        canvas.drawRect(new RectF(x + 10, 10, right, bottom), bgPaint);
        return false;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        int cx = x + mItemWidth / 2;
        // Raises the day number by an eighth of the row height above the library's baseline.
        int top = -mItemHeight / 8;

        // The current-month paint is used for every day without recoloring here, so days outside
        // the current month look the same as days inside it.
        canvas.drawText(String.valueOf(calendar.getDay()),
                cx,
                mTextBaseLine + top,
                mCurMonthTextPaint);

        if (hasScheme) {
            // The scheme string is drawn as is, so the code that marks the days decides the
            // wording and any "人" suffix.
            canvas.drawText(calendar.getScheme(), cx, mTextBaseLine + mItemHeight / 7, mSchemeLunarTextPaint);
        } else {
            canvas.drawText("0人", cx, mTextBaseLine + mItemHeight / 7, mSchemeLunarTextPaint);
        }
    }

    private static int dipToPx(Context context, float dpi) {
        // Rounds dp to the nearest pixel by adding 0.5 before the int cast.
        return (int) (dpi * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
