/*
 * Text view that shows one compound drawable, read from XML or set later, on one side of the text
 * at an optional fixed size. The constructor reads the drawable, width, height and side, then
 * calls drawDrawable, which rebuilds the sized drawable and places it; setmDrawable repeats that
 * step for a new image.
 */
package com.zenmerel.yidianyonggong.common.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.common.utilcode.util.ImageUtils;

public class RichText extends MyTextView {
    /**
     * Values of tDrawableLocation that drawDrawable maps to the left, top, right and bottom
     * compound slots.
     */
    public static final int LEFT = 1;
    public static final int TOP = 2;
    public static final int RIGHT = 3;
    public static final int BOTTOM = 4;
    private Drawable mDrawable;
    private int mWidth;
    private int mHeight;
    private int mLocation;

    public RichText(Context context) {
        this(context, null);
    }

    public RichText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RichText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //自定义属性
       TypedArray a= context.obtainStyledAttributes(attrs, R.styleable.RichText, defStyleAttr, 0);
        mDrawable = a.getDrawable(R.styleable.RichText_trawDrawable);
        mWidth = a.getDimensionPixelSize(R.styleable.RichText_tDrawableWidth, 0);
        mHeight = a.getDimensionPixelSize(R.styleable.RichText_tDrawableHeight, 0);
        mLocation = a.getInteger(R.styleable.RichText_tDrawableLocation, 0);
        a.recycle();
        setIncludeFontPadding(false);
        drawDrawable();
    }

    public void setmDrawable(Drawable mDrawable) {
        this.mDrawable = mDrawable;
        drawDrawable();
    }

    public void setTextcolor(int color) {
        setTextColor(color);
    }

    public void drawDrawable() {
        if (mDrawable != null) {
            // The drawable must be a BitmapDrawable; any other type makes this cast throw
            // ClassCastException.
            Bitmap bitmap = ((BitmapDrawable) mDrawable).getBitmap();
            Drawable resizeDrawable;
            // If either size is zero the bitmap is copied at its own size and sized by its
            // intrinsic size. Otherwise it is scaled to mWidth × mHeight, e.g. 24 × 24 px, and the
            // bounds match that.
            if (mWidth == 0 || mHeight == 0) {
                resizeDrawable = new BitmapDrawable(getResources(), Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), true));
            } else {
                resizeDrawable = new BitmapDrawable(getResources(), ImageUtils.scale(bitmap, mWidth, mHeight));
            }
            // setCompoundDrawables uses the bounds already on the drawable, so they are set before
            // the switch.
            resizeDrawable.setBounds(0, 0, (mWidth == 0 || mHeight == 0) ? resizeDrawable.getIntrinsicWidth() : mWidth, (mWidth == 0 || mHeight == 0) ? resizeDrawable.getIntrinsicHeight() : mHeight);
            switch (mLocation) {
                case LEFT:
                    setCompoundDrawables(resizeDrawable, null, null, null);
                    break;
                case TOP:
                    setCompoundDrawables(null, resizeDrawable, null, null);
                    break;
                case RIGHT:
                    setCompoundDrawables(null, null, resizeDrawable, null);
                    break;
                case BOTTOM:
                    setCompoundDrawables(null, null, null, resizeDrawable);
                    break;
                // Any other location, including the default 0, leaves the current compound
                // drawables as they are.
                default:
                    break;
            }
        } else {
            // A null drawable clears all four sides.
            setCompoundDrawables(null, null, null, null);
        }

    }
}
