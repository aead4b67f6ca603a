/*
 * A text view that opens a TextEditDialog, configured from XML attributes, when showEdit is
 * called. On confirm the entered text is passed to the inherited setTextObject. Either button
 * hides the soft keyboard and closes the dialog.
 */
package com.zenmerel.yidianyonggong.common.custom.textdialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.utilcode.util.KeyboardUtils;

public class TopEditTextView extends MyTextView {
    private Activity mContext;

    private String topHint, topTittle;
    private int topInputType, topMaxLength;

    public TopEditTextView(Context context) {
        this(context, null);
    }

    public TopEditTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The cast requires inflating with an Activity context, because the dialog and the
        // keyboard hiding both need one.
        mContext = (Activity) context;
        //        获取属性
        TypedArray typedValues = context.obtainStyledAttributes(attrs, R.styleable.TopEditTextView);
        // Attributes are read by styleable index. Input type defaults to TYPE_NULL and max length
        // defaults to 100 when they are absent.
        topHint = typedValues.getString(0);
        topTittle = typedValues.getString(3);
        topInputType = typedValues.getInteger(1, InputType.TYPE_NULL);
        topMaxLength = typedValues.getInteger(2, 100);
        typedValues.recycle();
    }

    /**
     * 展示输入框
     */
    public void showEdit() {
        // Each call builds a new dialog, and the view keeps no reference to it.
        final TextEditDialog dialog = new TextEditDialog(mContext)
                .setTitle(topTittle)
                .setHint(topHint)
                .setInput(topInputType)
                .setMaxLength(topMaxLength)
                .setListener(new TextEditDialog.Listener() {
                    @Override
                    public void onPositiveClick(EditText oldText, DialogInterface dialogInterface, String newText) {//结果将调用父类textview的方法进行数据绑定
                        setTextObject(newText);

                        // The keyboard is hidden before dismiss in both branches, so it does not
                        // stay open over the activity.
                        KeyboardUtils.hideSoftInput(mContext);
                        dialogInterface.dismiss();
                    }

                    @Override
                    public void onNegativeClick(EditText oldText, DialogInterface dialogInterface) {
                        KeyboardUtils.hideSoftInput(mContext);
                        dialogInterface.dismiss();
                    }
                });
        // Taps outside the dialog do not close it. The buttons, which also hide the keyboard,
        // remain the way out.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }
}
