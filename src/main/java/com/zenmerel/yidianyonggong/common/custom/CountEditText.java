/*
 * Wraps an EditText with an optional title row and a live character counter, all built from one
 * inflated layout. Title, hint and bold style come from XML attributes. A text watcher keeps
 * strContent and the "length/150" label in step with every edit. getStrContent reads that cached
 * text rather than the EditText itself.
 */
package com.zenmerel.yidianyonggong.common.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.MyExceptionUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.ResourceUtils;

/**
 * @desc: 限定字数的Edittext
 **/
public class CountEditText extends LinearLayout {
    private LinearLayout llTittleContent;
    private MyTextView tvLength;
    private MyTextView tvTittle;
    private MyEditText editContent;
    private String strTittle;
    private String strHit;
    /**
     * Null until the user types or setStrContent is called, so getStrContent can return null.
     */
    private String strContent;
    private boolean isBold;


    public CountEditText(Context context) {
        this(context, null);
    }

    public CountEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountEditText(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = LayoutInflater.from(context).inflate(R.layout.custom_countedittext, this, true);
        llTittleContent = view.findViewById(R.id.ll_counteditext_tittle_content);
        tvTittle = view.findViewById(R.id.tv_counteditext_tittle);
        editContent = view.findViewById(R.id.edit_counteditext_content);
        tvLength = view.findViewById(R.id.tv_counteditext_length);
        initAttr(context, attrs);

    }

    private void initAttr(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CountEditText);
        try {
            // Attributes are read by raw styleable position: 2 is the title, 0 the hint and 1 the
            // bold flag, which defaults to true.
            strTittle = typedArray.getString(2);
            strHit = typedArray.getString(0);
            isBold = typedArray.getBoolean(1, true);
        } catch (Exception e) {
            // A read failure is reported as a toast and the defaults stay in place: no title, no
            // hint, and isBold false.
            MyExceptionUtils.getInstance().toastExceptionInfo(e);
        } finally {
            typedArray.recycle();
        }
        if (!TextUtils.isEmpty(strHit)) {
            editContent.setHint(strHit);
        }
        // A missing title hides the whole title row, so the bold settings below only apply when a
        // title exists.
        if (TextUtils.isEmpty(strTittle)) {
            llTittleContent.setVisibility(GONE);
        } else {
            llTittleContent.setVisibility(VISIBLE);
            tvTittle.setTextObject(strTittle);
            if (isBold) {
                tvTittle.setTextColor(ResourceUtils.getColor(R.color.all_textcolor));
                tvTittle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                tvTittle.getPaint().setFakeBoldText(true);
            } else {
                tvTittle.setTextColor(ResourceUtils.getColor(R.color.classfy_textcolor));
                tvTittle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                tvTittle.getPaint().setFakeBoldText(false);
            }
        }
        editContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Runs on every edit, including text set in code, so the cached content and the
                // counter always match the field. Typing "abc" shows "3/150". The watcher only
                // updates the label and does not cut the text.
                strContent = charSequence.toString();
                int length = strContent.length();
                tvLength.setTextObject(length + "/150");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    public String getStrContent() {
        return strContent;
    }

    public void setStrContent(String strContent) {
        // Setting the text also fires the watcher, which stores the same string again and
        // refreshes the counter.
        this.strContent = strContent;
        editContent.setTextObject(strContent);
    }

    /**
     * 设置字段是否能编辑
     *
     * @param able
     */
    public void setEidtAble(boolean able) {
        editContent.setEnabled(able);
    }
}
