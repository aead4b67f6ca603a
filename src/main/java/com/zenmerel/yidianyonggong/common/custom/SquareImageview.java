/*
 * Image view whose measured height is forced to equal the width it was offered.
 */
package com.zenmerel.yidianyonggong.common.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * @function: 正方形 显示view
 **/
public class SquareImageview extends MyImageView {

    public SquareImageview(Context context) {
        this(context, null);
    }

    public SquareImageview(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SquareImageview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Takes the size from the width spec, not the measured width, so under AT_MOST the view
        // fills the available width, e.g. 300 px gives 300 × 300.
        int measuredWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(measuredWidth, measuredWidth);
    }
}
