/*
 * Adds no drawing or state to AppCompatImageView; both constructors just pass the attributes and
 * default style on, so it needs an AttributeSet to be built.
 */
package com.zenmerel.yidianyonggong.common.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 项目统一使用的 ImageView
 */
public class MyImageView extends AppCompatImageView {

    public MyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
