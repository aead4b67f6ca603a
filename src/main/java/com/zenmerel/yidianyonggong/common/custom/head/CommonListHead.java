/*
 * RelativeLayout header that inflates a layout resource supplied by the caller into itself. Only
 * the constructor that takes a layout id adds content; the attribute-set constructors leave it
 * empty.
 */
package com.zenmerel.yidianyonggong.common.custom.head;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 公用的头部
 */
public class CommonListHead extends RelativeLayout {
    private int layoutId;

    public CommonListHead(Context context,int layoutId) {
        this(context,null);
        // The chained constructor has already run init while layoutId was still zero, so this
        // second init call is the one that inflates.
        this.layoutId = layoutId;
        init(context);
    }

    public CommonListHead(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public CommonListHead(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void init(Context context) {
        // layoutId is only known once the layoutId constructor has assigned it
        if (layoutId == 0) {
            return;
        }
        inflate(context, layoutId, this);
    }

}
