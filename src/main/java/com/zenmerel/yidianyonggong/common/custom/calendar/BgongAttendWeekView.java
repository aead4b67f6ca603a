/*
 * Draws a single week row for the attendance count calendar, the week-view counterpart of the
 * month attendance view. The row has no per-cell y, so vertical positions are measured from the
 * top of the row. A selected day gets a red outlined rectangle inset 10 px. Each day shows its
 * number, black for the current month and gray otherwise. Below the number it shows the first
 * scheme's type plus "人", or "0人", whichever month the day belongs to.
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

import java.util.List;

/**
 * 项目：BGong
 * 包名：com.zenmerel.yidianyonggong.common.custom.calendar
 * 描述：统计考勤 BgongAttendWeekView
 */
public class BgongAttendWeekView extends WeekView {

    /**
     * Red 1.5dp stroke paint for the selection rectangle, configured in the constructor.
     */
    private Paint bgPaint = new Paint();
    private int rectColor = ResourceUtils.getColor(R.color.red);
    private int blackColor = ResourceUtils.getColor(R.color.black);
    private int grayColor = ResourceUtils.getColor(R.color.classfy_textcolor);

    public BgongAttendWeekView(Context context) {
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
        // Top and bottom are fixed 10 px insets from the row edges, since a week row holds a
        // single line of cells. A 90 px high row gives a rectangle from 10 to 80.
        canvas.drawRect(new RectF(x + 10, 10, right, bottom), bgPaint);
        return false;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        int cx = x + mItemWidth / 2;
        // Negative offset from the baseline that raises the day number by an eighth of the row
        // height.
        int top = -mItemHeight / 8;

        // Recoloring the current-month paint per call lets it also draw other-month days, in gray.
        mCurMonthTextPaint.setColor(calendar.isCurrentMonth() ? blackColor : grayColor);

        canvas.drawText(String.valueOf(calendar.getDay()),
                cx,
                mTextBaseLine + top,
                mCurMonthTextPaint);

        if (hasScheme) {
            List<Calendar.Scheme> schemes = calendar.getSchemes();
            //index0是考勤人数
            Calendar.Scheme scheme = schemes.get(0);
            // Unlike the month view, the count is drawn even for days outside the current month.
            // The first scheme must exist whenever hasScheme is true.
            canvas.drawText(scheme.getType() + "人",
                    cx,
                    mTextBaseLine + mItemHeight / 7,
                    mSchemeLunarTextPaint);


        } else {
            // Days without a scheme show a zero count at the same position as the real count.
            canvas.drawText("0人", cx, mTextBaseLine + mItemHeight / 7, mSchemeLunarTextPaint);
        }
    }

    private static int dipToPx(Context context, float dpi) {
        // Rounds dp to the nearest pixel by adding 0.5 before the int cast. For example, 1.5dp at
        // density 3 gives 5 px.
        return (int) (dpi * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
