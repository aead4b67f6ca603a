/*
 * Measures itself to the system status bar's height and the screen's width so it can hold that
 * space in a layout. It draws nothing beyond what View draws.
 */
package com.zenmerel.yidianyonggong.common.custom.tittle;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.zenmerel.yidianyonggong.common.utilcode.util.BarUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.ScreenUtils;

/**
 * 自定状态栏占位View
 */
public class StatusBarHolderView extends View {
    public StatusBarHolderView(Context context) {
        this(context, null);
    }

    public StatusBarHolderView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatusBarHolderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The parent's measure specs are overridden. Height always comes from BarUtils' status bar
        // height and width from the full screen width, both marked EXACTLY.
        int statusBarHeight = BarUtils.getStatusBarHeight();
        int heightSize = MeasureSpec.makeMeasureSpec(statusBarHeight, MeasureSpec.EXACTLY);
        int widthSize = MeasureSpec.makeMeasureSpec(ScreenUtils.getScreenWidth(), MeasureSpec.EXACTLY);
        setMeasuredDimension(widthSize, heightSize);
    }
}
