/*
 * TextView that switches to the application's typeface at construction unless the layout names its
 * own fontFamily, keeping any bold or italic style already set. setTextObject renders any object
 * as text through String.valueOf.
 */
package com.zenmerel.yidianyonggong.common.custom;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.zenmerel.yidianyonggong.common.applicate.MyApplication;

/**
 * 统一字体的 TextView，setTextObject 可直接设置数字等任意对象
 */
public class MyTextView extends AppCompatTextView {
    /**
     * Android XML namespace, used to read the raw fontFamily attribute written on this view's
     * element.
     */
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    public MyTextView(Context context) {
        this(context, null);
    }

    public MyTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public MyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 布局里指定了 fontFamily 的（如数字字体）保持不变
        if (attrs == null || attrs.getAttributeValue(ANDROID_NS, "fontFamily") == null) {
            initTypeface();
        }
    }

    /**
     * 应用的文字字体，保留原来的粗体等样式；字体还没加载时用系统字体
     */
    private void initTypeface() {
        MyApplication application = MyApplication.getInstance();
        if (application == null || application.getTypeface() == null) {
            return;
        }
        Typeface old = getTypeface();
        // For example, textStyle="bold" in the layout gives old.getStyle() == Typeface.BOLD, so
        // the app font is applied in bold.
        setTypeface(application.getTypeface(), old == null ? Typeface.NORMAL : old.getStyle());
    }

    /**
     * 设置文字，null 显示为空
     */
    public void setTextObject(Object object) {
        setText(object == null ? "" : String.valueOf(object));
    }
}
