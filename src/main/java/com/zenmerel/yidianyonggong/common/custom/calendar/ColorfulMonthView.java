/*
 * Draws a month grid for personal attendance, combining up to three marks per day. The first one
 * is a colored ring when the second scheme's type is 100 (red) or 99 (green). The second is a
 * small top-right badge with the first scheme's text. The third is a line of extra text under the
 * day number, yellow when the first scheme's type is 0 and green otherwise. Selection is a filled
 * circle drawn with the library's selected paint. The ring radius is computed in onPreviewHook,
 * and the badge geometry is fixed once in the constructor.
 */
package com.zenmerel.yidianyonggong.common.custom.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;
import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.common.utilcode.util.ResourceUtils;

import java.util.List;

/**
 * 自定义的月视图
 */
public class ColorfulMonthView extends MonthView {

    /**
     * 圆点半径
     */
    private int mRadius;

    /**
     * 自定义的日子的画笔
     */
    private Paint mTextPaint = new Paint();

    /**
     * 自定义画笔，画异常状况
     */
    private Paint mExceptionPaint = new Paint();

    /**
     * 自定义画笔，画选中的状况
     */
    private Paint mSelectPaint = new Paint();

    /**
     * 自定义画笔，画右上角的圆点
     */
    private Paint mSchemeBasicPaint = new Paint();

    /**
     * Extra text of the first scheme, overwritten on each call that has a scheme and read only in
     * those calls.
     */
    private String otherText;

    private final int colorBlue = ResourceUtils.getColor(R.color.blue);
    private final int colorBlack = ResourceUtils.getColor(R.color.all_textcolor);
    private final int colorGray = ResourceUtils.getColor(R.color.gray_textcolor);
    private final int colorYellow = ResourceUtils.getColor(R.color.fuzhu_yellow);
    private final int colorRed = ResourceUtils.getColor(R.color.red);
    private final int colorGreen = ResourceUtils.getColor(R.color.fuzhu_green);
    /**
     * Fill color of mSelectPaint; onDrawSelected uses the library's mSelectedPaint instead.
     */
    private final int colorSelectBg = Color.parseColor("#e2e3e6");
    private final int colorClassify = ResourceUtils.getColor(R.color.classfy_textcolor);

    /**
     * 小圆点（半径）
     **/
    private float mCircleRadius;

    /**
     * 小圆点（离右上角距离）
     **/
    private int mPadding;

    /**
     * 小圆点（基线）
     **/
    private float mSchemeBaseLine;

    public ColorfulMonthView(Context context) {
        super(context);
        mTextPaint.setTextSize(dipToPx(context, 10));
        mTextPaint.setAntiAlias(true);
        mTextPaint.setFakeBoldText(true);
        mSelectPaint.setAntiAlias(true);
        mSelectPaint.setStyle(Paint.Style.FILL);
        mSelectPaint.setColor(colorSelectBg);
        mExceptionPaint.setAntiAlias(true);
        mExceptionPaint.setStyle(Paint.Style.STROKE);
        mExceptionPaint.setStrokeWidth(dipToPx(context, 2));

        mSchemeBasicPaint.setAntiAlias(true);
        mSchemeBasicPaint.setStyle(Paint.Style.FILL);
        mSchemeBasicPaint.setTextAlign(Paint.Align.CENTER);
        mSchemeBasicPaint.setFakeBoldText(true);
        mSchemeBasicPaint.setColor(Color.WHITE);

        mCircleRadius = dipToPx(getContext(), 8);
        mPadding = dipToPx(getContext(), 3);
        Paint.FontMetrics metrics = mSchemeBasicPaint.getFontMetrics();
        // Baseline of the badge text measured from the badge top. It is the circle radius, minus
        // the font descent, plus half the full font height, plus 1dp.
        mSchemeBaseLine = mCircleRadius - metrics.descent + (metrics.bottom - metrics.top) / 2 + dipToPx(getContext(), 1);
    }

    @Override
    protected void onPreviewHook() {
        // Integer division happens before the multiply, so the radius is rounded down to a
        // multiple of 5. For example, a 70×66 cell gives 66 / 11 = 6, times 5 = 30 px.
        mRadius = Math.min(mItemWidth, mItemHeight) / 11 * 5;
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        // The filled selection circle is drawn before the text, and the status ring in onDrawText
        // lies on the same radius around it.
        canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight / 2, mRadius, mSelectedPaint);
        return false;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        int cx = x + mItemWidth / 2;
        int cy = y + mItemHeight / 2;
        int top = y - mItemHeight / 6;
        List<Calendar.Scheme> schemes = calendar.getSchemes();
        // The status ring needs at least two schemes; with only one, this block is skipped and no
        // ring is drawn.
        if (hasScheme && schemes.size() >= 2) {
            // 第二个标记的type代表考勤状况
            Calendar.Scheme represent = schemes.get(1);
            int statusType = represent.getType();
            // Only types 100 and 99 draw a ring; any other type leaves the day without one.
            if (statusType == 100) {
                mExceptionPaint.setColor(colorRed);
                canvas.drawCircle(cx, cy, mRadius, mExceptionPaint);
            } else if (statusType == 99) {
                mExceptionPaint.setColor(colorGreen);
                canvas.drawCircle(cx, cy, mRadius, mExceptionPaint);
            }
        }

        if (hasScheme && calendar.isCurrentMonth()) {
            Calendar.Scheme scheme = schemes.get(0);
            String scheme_text = scheme.getScheme();
            // The badge is skipped when the first scheme's text is null or empty.
            if (!TextUtils.isEmpty(scheme_text)) {
                // The circle center is at the right edge minus the padding minus half the radius,
                // so it overlaps the cell's right edge a little. The text below starts a full
                // radius in from that edge.
                canvas.drawCircle(x + mItemWidth - mPadding - mCircleRadius / 2, mPadding + y + mCircleRadius, mCircleRadius, mSchemeBasicPaint);
                mTextPaint.setColor(calendar.isCurrentMonth() ? scheme.getShcemeColor() : colorGray);
                canvas.drawText(scheme_text, x + mItemWidth - mPadding - mCircleRadius, mPadding + y + mSchemeBaseLine, mTextPaint);
            }
        }

        // Both day-number paints are reset on every call, because earlier calls may have left
        // other colors on these shared paints.
        mCurMonthTextPaint.setColor(colorBlack);
        mOtherMonthTextPaint.setColor(colorGray);
        if (hasScheme) {
            Calendar.Scheme scheme = schemes.get(0);
            otherText = scheme.getOther();
            // Only the first scheme's type picks the extra-text color: 0 gives yellow and any
            // other value gives green.
            if (scheme.getType() == 0) {
                mSchemeLunarTextPaint.setColor(colorYellow);
            } else {
                mSchemeLunarTextPaint.setColor(colorGreen);
            }
        } else {
            mSchemeLunarTextPaint.setColor(colorBlack);
        }
        // A selected day with a scheme shows its extra text even outside the current month, while
        // an unselected day shows it only in the current month.
        if (isSelected) {
            if (hasScheme) {
                // Selected days always use the current-month paint for the number, even when they
                // belong to another month.
                canvas.drawText(String.valueOf(calendar.getDay()),
                        cx, //x坐标
                        mTextBaseLine + top,
                        mCurMonthTextPaint);
                if (!TextUtils.isEmpty(otherText)) {
                    canvas.drawText(otherText,
                            cx,
                            mTextBaseLine + y + mItemHeight / 10,
                            mSchemeLunarTextPaint);
                }
            } else {
                canvas.drawText(String.valueOf(calendar.getDay()),
                        cx, //x坐标
                        mTextBaseLine + top,
                        mCurMonthTextPaint);
            }
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top,
                    calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
            if (calendar.isCurrentMonth() && !TextUtils.isEmpty(otherText)) {
                canvas.drawText(otherText,
                        cx,
                        mTextBaseLine + y + mItemHeight / 10,
                        mSchemeLunarTextPaint);
            }
        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top,
                    calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }


    }

    private static int dipToPx(Context context, float dpi) {
        // Rounds dp to the nearest pixel. For example, 8dp at density 2.5 gives 20.5, which
        // truncates to 20 px.
        return (int) (dpi * context.getResources().getDisplayMetrics().density + 0.5f);
    }

}
