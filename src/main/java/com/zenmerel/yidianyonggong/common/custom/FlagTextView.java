/*
 * Status label that recolours itself: setFlagType picks a text colour and a fill colour for the
 * given code and installs a new rounded background on each call. Both constructors reach
 * MyTextView's three-argument constructor, which handles the font.
 */
package com.zenmerel.yidianyonggong.common.custom;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import com.zenmerel.yidianyonggong.common.utilcode.util.SizeUtils;

/**
 * 状态标签：按类型显示不同的背景色和文字颜色
 * 2 待处理（未发布、待审批…） 3 进行中（在建、已发布…） 4 完成（完工、已派工…）
 * 5 筹备/通过（筹备、审批通过…） 6 停止（停工、审批拒绝…）
 */
public class FlagTextView extends MyTextView {

    public FlagTextView(Context context, AttributeSet attrs) {
        // Passing textViewStyle keeps the platform's default TextView styling when inflated from
        // XML.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public FlagTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setFlagType(int flagType) {
        int textColor;
        int bgColor;
        // Codes 2 to 6 get their own colours; any other value, such as 0 or 7, falls to the grey
        // default. Code 6 shares the default's grey fill and differs only by its red text.
        switch (flagType) {
            case 2:
                textColor = Color.parseColor("#E67E00");
                bgColor = Color.parseColor("#FFF1DC");
                break;
            case 3:
                textColor = Color.parseColor("#2B6FE8");
                bgColor = Color.parseColor("#E3EDFF");
                break;
            case 4:
                textColor = Color.parseColor("#12965A");
                bgColor = Color.parseColor("#DFF5EA");
                break;
            case 5:
                textColor = Color.parseColor("#7A4FE0");
                bgColor = Color.parseColor("#EEE8FC");
                break;
            case 6:
                textColor = Color.parseColor("#D93A3A");
                bgColor = Color.parseColor("#F2F2F4");
                break;
            default:
                textColor = Color.parseColor("#5F636B");
                bgColor = Color.parseColor("#F2F2F4");
                break;
        }
        // A fresh drawable replaces whatever background was set before, including one from the
        // layout; the corner radius is 2dp converted to pixels.
        GradientDrawable background = new GradientDrawable();
        background.setColor(bgColor);
        background.setCornerRadius(SizeUtils.dp2px(2));
        setBackground(background);
        setTextColor(textColor);
    }
}
