/*
 * Numeric code entry field that keeps the caret at the end of the text and takes over touch
 * handling. A press only opens the soft keyboard and requests focus, so the user can type or
 * delete only at the end.
 */
package com.zenmerel.yidianyonggong.common.custom.code;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.zenmerel.yidianyonggong.common.utilcode.util.KeyboardUtils;

public class CodeEdittext extends AppCompatEditText {
    private long lastTime = 0;

    public CodeEdittext(Context context) {
        this(context, null);
    }

    public CodeEdittext(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CodeEdittext(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }



    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        //所有点击事件执行完之后，将Cursor始终定位到末尾
        setSelection(getText().length());
    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch is consumed and super is never called, so taps cannot move the caret or
        // start a text selection. Only ACTION_DOWN has any effect.
        if(event.getAction() == MotionEvent.ACTION_DOWN){
            KeyboardUtils.showSoftInput(this);
            requestFocus();
        }
        return true;
    }
}
