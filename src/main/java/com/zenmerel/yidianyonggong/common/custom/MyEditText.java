/*
 * Only the XML constructor exists, so it is built with an AttributeSet; setTextObject turns a
 * value such as the int 3 into "3" through String.valueOf.
 */
package com.zenmerel.yidianyonggong.common.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * EditText，setTextObject 可直接设置数字等任意对象
 */
public class MyEditText extends AppCompatEditText {

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 设置文字，null 显示为空
     */
    public void setTextObject(Object object) {
        setText(object == null ? "" : String.valueOf(object));
    }
}
