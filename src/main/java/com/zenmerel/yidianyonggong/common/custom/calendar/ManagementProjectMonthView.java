/*
 * Draws the project statistics month calendar from a scheme string of three "&"-separated fields:
 * a count, a decimal amount and a second count. When the first count is positive, the day gets a
 * blue filled circle. It also gets a light rounded tag at the top-right that shows the third field
 * in red, and the day number turns white. A positive second field is written under the number,
 * followed by "d". Selection draws nothing of its own.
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

/**
 * 项目统计自定义日历（有标记和无标记）
 */
public class ManagementProjectMonthView extends MonthView {

    /**
     * 圆点半径
     **/
    private int mRadius;

    private Paint mFlagPaint = new Paint();//自定义画笔画圆圈（有标记）

    private Paint mSelectPaint = new Paint();

    private Paint mSchemeBasicPaint = new Paint();//自定义画笔画圆角矩形框

    private Paint mTextPaint = new Paint();//自定义画笔画矩形框中的数字

    private float mSchemeBaseLine;

    private final int colorWhite = ResourceUtils.getColor(R.color.white_textcolor);
    private final int colorWhiteHalf = ResourceUtils.getColor(R.color.grayF6);
    private final int colorBlack = ResourceUtils.getColor(R.color.all_textcolor);
    private final int colorBlue = ResourceUtils.getColor(R.color.blue);
    private final int colorRed = ResourceUtils.getColor(R.color.red);
    private final int colorClassify = ResourceUtils.getColor(R.color.gray_textcolor);

    public ManagementProjectMonthView(Context context) {
        super(context);

        mFlagPaint.setColor(colorBlue);
        mFlagPaint.setAntiAlias(true);

        mTextPaint.setTextSize(dipToPx(context, 9));
        mTextPaint.setAntiAlias(true);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setFakeBoldText(true);
        mTextPaint.setColor(colorRed);

        mSchemeBasicPaint.setAntiAlias(true);
        mSchemeBasicPaint.setStyle(Paint.Style.FILL);
        mSchemeBasicPaint.setTextAlign(Paint.Align.CENTER);
        mSchemeBasicPaint.setColor(colorWhiteHalf);

        Paint.FontMetrics metrics = mSchemeBasicPaint.getFontMetrics();
        // The radius term uses integer division, so any radius below 10 adds nothing. A radius of
        // 25 adds 25 / 10 * 6 = 12.
        mSchemeBaseLine = mRadius / 10 * 6 - metrics.descent + (metrics.bottom - metrics.top) / 2;
    }

    @Override
    protected void onPreviewHook() {
        // Half the short side minus 6 px. For example, a 100×90 cell gives a radius of 39.
        mRadius = Math.min(mItemWidth, mItemHeight) / 2 - 6;
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        // Draws no selection mark, so selected days look the same as other days.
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
        int dgCount = 0;
        int drycargoCount = 0;
        double other = 0;

        if (hasScheme) {
            //标记格式：dgCount&other&drycargoCount
            String scheme = calendar.getScheme();
            String[] split = scheme.split("&");
            // The fields are read by position (0, 2, then 1). Fewer than three fields throws
            // ArrayIndexOutOfBoundsException, and non-numeric text throws NumberFormatException,
            // during drawing.
            dgCount = Integer.parseInt(split[0]);
            drycargoCount = Integer.parseInt(split[2]);
            other = Double.parseDouble(split[1]);

        }

        // The day number turns white whenever dgCount > 0. The blue circle behind it is
        // drawn only when dgCount > 0.
        mCurMonthTextPaint.setColor(dgCount > 0 ? colorWhite : colorBlack);
        mOtherMonthTextPaint.setColor(colorClassify);
        // The extra-text paint is set to white on every call.
        mSchemeLunarTextPaint.setColor(colorWhite);

        //dgCount大于0时画蓝色圆圈
        if (dgCount > 0) {
            canvas.drawCircle(cx, cy, mRadius, mFlagPaint);
            //画矩形
            canvas.drawRoundRect(new RectF(
                    x + mItemWidth - mRadius / 5 * 4,
                    cy - mRadius - mRadius / 10 * 1,
                    x + mItemWidth,
                    cy - mRadius + mRadius / 10 * 5), mRadius / 2, mRadius / 2, mSchemeBasicPaint);
            //画文字
            canvas.drawText(String.valueOf(drycargoCount),
                    x + mItemWidth - mRadius / 5 * 2,
                    cy - mRadius + mRadius / 10 * 2.75f + mSchemeBaseLine,
                    mTextPaint);

        }
        canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top,
                calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
        // The decimal is printed with Java's double formatting, so 1.5 shows as "1.5d" and 2 shows
        // as "2.0d".
        if (other > 0) {
            canvas.drawText(other + "d",
                    cx,
                    mTextBaseLine + y + mItemHeight / 10,
                    mSchemeLunarTextPaint);
        }

    }

    private static int dipToPx(Context context, float dpi) {
        // Rounds dp to the nearest pixel. For example, 9dp at density 3 gives 27 px.
        return (int) (dpi * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
