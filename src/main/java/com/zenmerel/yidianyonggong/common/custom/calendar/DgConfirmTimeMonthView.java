/*
 * Draws the month calendar used to confirm work dates; only the day number and a selection circle
 * are drawn. The number's color follows a fixed order of precedence: white when selected,
 * otherwise green when the day has a scheme, otherwise black in the current month and gray outside
 * it. The selection radius is computed in onPreviewHook before drawing.
 */
package com.zenmerel.yidianyonggong.common.custom.calendar;

import android.content.Context;
import android.graphics.Canvas;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;
import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.common.utilcode.util.ResourceUtils;

/**
 * 项目：BGong
 * 包名：com.zenmerel.yidianyonggong.common.custom.calendar
 * 描述：点工确认时间 日历 DgConfirmTimeMonthView
 */
public class DgConfirmTimeMonthView extends MonthView {


    /**
     * 圆点半径
     **/
    private int mRadius;

    private int blackColor = ResourceUtils.getColor(R.color.black);
    private int greenColor = ResourceUtils.getColor(R.color.green_textcolor);
    private int grayColor = ResourceUtils.getColor(R.color.gray_textcolor);
    private int whiteColor = ResourceUtils.getColor(R.color.white_textcolor);

    public DgConfirmTimeMonthView(Context context) {
        super(context);
    }

    @Override
    protected void onPreviewHook() {
        // Rounded down to a multiple of 5 by integer division. For example, a 60 px short side
        // gives 60 / 11 = 5, times 5 = 25 px.
        mRadius = Math.min(mItemWidth, mItemHeight) / 11 * 5;
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        int cx = x + mItemWidth / 2;
        int cy = y + mItemHeight / 2;
        // Uses the library's selected paint; the white number drawn afterwards sits on top of this
        // circle.
        canvas.drawCircle(cx, cy, mRadius, mSelectedPaint);
        return false;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        final int cx = x + mItemWidth / 2;
        final int cy = y + mItemHeight / 2;
        final int top = y - mItemHeight / 8;
        boolean isInRange = calendar.isCurrentMonth();

        if (isSelected) {
            // Selection takes priority over the scheme, so a marked day shows white rather than
            // green while selected.
            mCurMonthTextPaint.setColor(whiteColor);
        } else {
            // A scheme turns the number green even for days outside the current month.
            if (hasScheme) {//绿色
                mCurMonthTextPaint.setColor(greenColor);
            } else {
                if (isInRange) {//黑色
                    mCurMonthTextPaint.setColor(blackColor);
                } else {//灰色
                    mCurMonthTextPaint.setColor(grayColor);
                }
            }
        }

        // All four colors go through the current-month paint, which is why it is recolored on
        // every call.
        canvas.drawText(String.valueOf(calendar.getDay()),
                cx,
                mTextBaseLine + top,
                mCurMonthTextPaint);

    }

    private static int dipToPx(Context context, float dpi) {
        // Rounds dp to the nearest pixel by adding 0.5 before truncating.
        return (int) (dpi * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
