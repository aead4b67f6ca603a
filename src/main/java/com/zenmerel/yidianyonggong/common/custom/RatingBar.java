/*
 * Draws a row of star bitmaps as a rating and, when enabled, lets the user set it by touching or
 * dragging. The constructor loads the empty, half and selected bitmaps from attributes or from
 * named drawables. It scales them to one common square size and reads the count, starting value,
 * spacing and mode. The rating is held in mSelectedNumber together with mStatus, which says
 * whether the last selected star is drawn whole or half. Touch handling writes both, redraws and
 * notifies the registered listener, while onDraw only reads them; star positions and the measured
 * size use the normal bitmap's size.
 */
package com.zenmerel.yidianyonggong.common.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.common.utilcode.util.ResourceUtils;

/**
 * @function: 评价等级
 **/
public class RatingBar extends View {

    /**
     * 选中个数
     */
    private float mSelectedNumber;
    /**
     * 总个数
     */
    private int mStartTotalNumber = 5;

    /**
     * When true, touches always pick whole stars and the constructor never starts in the half
     * state; read from starFull, default true.
     */
    private boolean isFull;

    /**
     * 大小
     */
    private float mStarWidth;
    private float mStarHeight;
    /**
     * 背景Bitmap
     */
    private Bitmap mStarNormal;
    /**
     * When no half image id is found this becomes the selected bitmap, so a half state then looks
     * the same as a full star.
     */
    private Bitmap mStarHalf;
    /**
     * 内容Bitmap
     */
    private Bitmap mStarSelected;

    /**
     * 状态
     */
    private enum Status {
        //全部是选中色
        FULL,
        //半色
        HALF
    }

    /**
     * 是否可以设置评价等级
     */
    private boolean isEnable;

    /**
     * Applies only to the last selected star drawn by onDraw; every star before it is drawn whole.
     */
    private Status mStatus = Status.FULL;
    /**
     * 距离
     */
    private int mStartDistance;
    private Paint mPaint = new Paint();
    private OnStarChangeListener mOnStarChangeListener;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Default images are looked up by resource name; XML attributes override them, and a zero
        // id for the normal or selected image throws.
        int starFull = ResourceUtils.getDrawableIdByName("icon_star_full");
        int starEmpty = ResourceUtils.getDrawableIdByName("icon_star_empty");
        int starHalf = ResourceUtils.getDrawableIdByName("icon_star_half");
        //view和属性绑定
       TypedArray a= context.obtainStyledAttributes(attrs, R.styleable.RatingBar);
        //获取默认属性
        int starNormalID = a.getResourceId(R.styleable.RatingBar_starNormal, starEmpty);
        if (starNormalID == 0) {
            throw new IllegalArgumentException("请设置属性 starNormal");
        }
        mStarNormal = BitmapFactory.decodeResource(getResources ( ), starNormalID);
        int starHalfID = a.getResourceId(R.styleable.RatingBar_starHalf, starHalf);
        if (starHalfID != 0) {
            mStarHalf = BitmapFactory.decodeResource(getResources ( ), starHalfID);
        }
        int starSelectedID = a.getResourceId(R.styleable.RatingBar_starSelected, starFull);
        if (starSelectedID == 0) {
            throw new IllegalArgumentException("请设置属性 starSelected");
        }
        mStarSelected = BitmapFactory.decodeResource(getResources ( ), starSelectedID);
        if (starHalfID == 0) {
            mStarHalf = mStarSelected;
        }
        mStartTotalNumber = a.getInt(R.styleable.RatingBar_starTotalNum, mStartTotalNumber);
        mSelectedNumber = a.getFloat(R.styleable.RatingBar_starSelectedNum, mSelectedNumber);
        mStartDistance = (int) a.getDimension(R.styleable.RatingBar_starDistance, 0);
        mStarWidth = a.getDimension(R.styleable.RatingBar_starWidth, 0);
        mStarHeight = a.getDimension(R.styleable.RatingBar_starHeight, 0);
        isFull = a.getBoolean(R.styleable.RatingBar_starFull, true);
        isEnable = a.getBoolean(R.styleable.RatingBar_starEnable, true);
        a.recycle();
        // All three bitmaps become squares of the larger size, e.g. width 30 and height 40 give 40
        // × 40; with neither set the images keep their own sizes.
        int resizeSize = (int) Math.max(mStarWidth, mStarHeight);
        if (resizeSize > 0) {
            mStarNormal = resetBitmap(mStarNormal, resizeSize);
            mStarSelected = resetBitmap(mStarSelected, resizeSize);
            mStarHalf = resetBitmap(mStarHalf, resizeSize);
        }
        //如果非全星并且 已经选中值小于等于默认值加0.5表示为半星
        if (!isFull && mSelectedNumber > (int) mSelectedNumber && mSelectedNumber <= (int) mSelectedNumber + 0.5f) {
            mStatus = Status.HALF;
        }
    }

    //设置大小
    public Bitmap resetBitmap(Bitmap bitmap, int resizeSize) {
        return Bitmap.createScaledBitmap(bitmap, resizeSize, resizeSize, true);
    }

    /**
     * 设置选中
     */
    public void setSelectedNumber(float selectedNumber) {
        // Values outside 0..total are ignored without notice, and mStatus is left as it was, so an
        // earlier half state still applies to the last star.
        if (selectedNumber >= 0 && selectedNumber <= mStartTotalNumber) {
            this.mSelectedNumber = selectedNumber;
            invalidate();
        }
    }

    /**
     * 设置star总数
     */
    public void setStartTotalNumber(int startTotalNumber) {
        if (startTotalNumber <= 0) {
            return;
        }
        this.mStartTotalNumber = startTotalNumber;
        invalidate();
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height = getPaddingTop() + getPaddingBottom() + mStarNormal.getHeight();
        // e.g. 5 stars 40 px wide with 10 px spacing give 5 × 40 + 4 × 10 = 240 px plus padding,
        // and the height is one star plus padding.
        int width = getPaddingLeft() + getPaddingRight() + mStarNormal.getWidth() * mStartTotalNumber + mStartDistance * (mStartTotalNumber - 1);
        setMeasuredDimension(width, height);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < mStartTotalNumber; i++) {
            float left = getPaddingLeft();
            if (i > 0) {
                left = getPaddingLeft() + (mStarNormal.getWidth() + mStartDistance) * i;
            }
            float top = getPaddingTop();
            //最后一个选中的星按状态绘制全星或半星
            if (i < mSelectedNumber) {
                if (i < mSelectedNumber - 1) {
                    canvas.drawBitmap(mStarSelected, left, top, mPaint);
                } else {
                    if (mStatus == Status.FULL) {
                        canvas.drawBitmap(mStarSelected, left, top, mPaint);
                    } else {
                        canvas.drawBitmap(mStarHalf, left, top, mPaint);
                    }
                }
            } else {
                canvas.drawBitmap(mStarNormal, left, top, mPaint);
            }
        }
    }

    /**
     * 设置状态
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled bar still returns true, consuming the gesture without changing the rating.
        if (!isEnable) {
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE: {
                float x = event.getX();
                //每个star所占宽度
                int width = getWidth() / mStartTotalNumber;
                // e.g. x = 120 gives 120 / 50 + 1 = 3.4, cut to star 3, then clamped to 1..total
                // for touches before or past the bar.
                int selectedNumber = (int) (x / width + 1);
                selectedNumber = selectedNumber >= 1 ? selectedNumber : 1;
                selectedNumber = selectedNumber <= mStartTotalNumber ?
                        selectedNumber : mStartTotalNumber;
                //判断是否可以半选
                float temp = x - width * (selectedNumber - 1);
                Status status;
                if (temp > width * 0.5f) {
                    status = Status.FULL;
                } else {
                    status = Status.HALF;
                }
                if (isFull) {
                    status = Status.FULL;
                }
                // Repeated MOVE events over the same half of the same star neither redraw nor
                // notify.
                if (mSelectedNumber != selectedNumber || status != this.mStatus) {
                    mSelectedNumber = selectedNumber;
                    mStatus = status;
                    invalidate();
                    if (null != mOnStarChangeListener) {
                        // The rating reported is the stored whole number, minus 0.5 for HALF (star
                        // 3 half gives 2.5). The position is the star number minus one, raised to
                        // at least 1, so stars 1 and 2 both report 1.
                        selectedNumber--;
                        if (status == Status.FULL) {
                            mOnStarChangeListener.OnStarChanged(mSelectedNumber, selectedNumber < 1 ? 1 : selectedNumber);
                        } else {
                            mOnStarChangeListener.OnStarChanged(mSelectedNumber - 0.5f, selectedNumber < 1 ? 1 : selectedNumber);
                        }
                    }
                }
            }
            break;
            default:
                break;
        }
        return true;
    }

    /**
     *设置状态回调
     */
    public void setmOnStarChangeListener(OnStarChangeListener mOnStarChangeListener) {
        this.mOnStarChangeListener = mOnStarChangeListener;
    }

    public interface OnStarChangeListener {
        void OnStarChanged(float starSelectedNum, int posotion);
    }

}
