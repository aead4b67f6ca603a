/*
 * Draws the month grid for an attendance count calendar. A selected day gets a red outlined
 * rectangle, and each day's number is drawn above the cell's middle. Days in the current month
 * also get a head count under the number: the type of the first scheme followed by "人", or "0人"
 * when the day has no scheme. Days of other months show only a gray number.
 */
package com.zenmerel.yidianyonggong.common.custom.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;
import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.common.utilcode.util.ResourceUtils;

import java.util.List;

/**
 * 项目：BGong
 * 包名：com.zenmerel.yidianyonggong.common.custom.calendar
 * 描述：统计考勤  BgongAttendMonthView
 */
public class BgongAttendMonthView extends MonthView {

    /**
     * Stroke paint for the selection rectangle; the constructor sets its red color, 1.5dp width
     * and outline style.
     */
    private Paint bgPaint = new Paint();
    private int rectColor = ResourceUtils.getColor(R.color.red);
    private int blackColor = ResourceUtils.getColor(R.color.black);
    private int grayColor = ResourceUtils.getColor(R.color.classfy_textcolor);

    public BgongAttendMonthView(Context context) {
        super(context);

        bgPaint.setColor(rectColor);
        bgPaint.setStrokeWidth(dipToPx(context, 1.5f));
        bgPaint.setStyle(Paint.Style.STROKE);
        bgPaint.setAntiAlias(true);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        // The rectangle is inset 10 px on every side of the cell. For a 100 px wide cell at x =
        // 200 it spans from 210 to 290.
        int right = mItemWidth + x - 10;
        int bottom = mItemHeight + y - 10;
        canvas.drawRect(new RectF(x + 10, y + 10, right, bottom), bgPaint);
        // The rectangle is drawn with a stroke style, so the cell's text, drawn separately, stays
        // visible inside it.
        return false;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        final int cx = x + mItemWidth / 2;
        final int cy = y + mItemHeight / 2;
        // Moves the day number up by an eighth of the cell height. With an 80 px cell it sits 10
        // px above the library's text baseline.
        final int top = y - mItemHeight / 8;
        boolean isInRange = calendar.isCurrentMonth();

        // The shared current-month paint is recolored on every call, so other-month days reuse it
        // in gray rather than using the library's other-month paint.
        mCurMonthTextPaint.setColor(isInRange ? blackColor : grayColor);

        canvas.drawText(String.valueOf(calendar.getDay()),
                cx,
                mTextBaseLine + top,
                mCurMonthTextPaint);
        if (isInRange) {
            if (hasScheme) {
                List<Calendar.Scheme> schemes = calendar.getSchemes();
                // Only the first scheme is read, and its type is shown as the count. A day marked
                // with an empty scheme list would throw here.
                Calendar.Scheme scheme = schemes.get(0);
                // The count sits a seventh of the cell height below the baseline, which is about
                // 11 px for an 80 px cell.
                canvas.drawText(scheme.getType() + "人", cx, y + mTextBaseLine + mItemHeight / 7, mSchemeLunarTextPaint);
            } else {
                canvas.drawText("0人", cx, y + mTextBaseLine + mItemHeight / 7, mSchemeLunarTextPaint);
            }

        }
    }

    private static int dipToPx(Context context, float dpi) {
        // Converts dp to pixels and rounds to the nearest integer by adding 0.5 before truncating.
        // For example, 1.5dp at density 3 gives 4.5 + 0.5 = 5 px, and at density 2 gives 3.5,
        // which truncates to 3 px.
        return (int) (dpi * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
