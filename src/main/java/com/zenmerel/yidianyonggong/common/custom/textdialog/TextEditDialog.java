/*
 * Dialog whose whole view is built in code in onCreate: a title, one EditText and two equal-width
 * buttons inside a white rounded panel. The chained setters only store values, and onCreate reads
 * them once, so they must be called before the dialog is first shown. With a listener set, each
 * button calls it with the EditText and the dialog, and the listener decides whether to dismiss;
 * without one, both buttons simply dismiss.
 */
package com.zenmerel.yidianyonggong.common.custom.textdialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 文字输入弹窗：标题、输入框、取消/确定
 */
public class TextEditDialog extends Dialog {
    private String title;
    private String hint;
    /**
     * Any value other than TYPE_NULL is applied in onCreate, so TYPE_NULL itself cannot be chosen
     * through setInput.
     */
    private int inputType = InputType.TYPE_NULL;
    /**
     * A value of 0 or below means no length limit.
     */
    private int maxLength;
    private Listener listener;

    public interface Listener {
        /**
         * oldText is the EditText itself, and newText is its content as read when the button is
         * clicked.
         */
        void onPositiveClick(EditText oldText, DialogInterface dialog, String newText);

        void onNegativeClick(EditText oldText, DialogInterface dialog);
    }

    public TextEditDialog(Activity activity) {
        super(activity);
    }

    public TextEditDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public TextEditDialog setHint(String hint) {
        this.hint = hint;
        return this;
    }

    public TextEditDialog setInput(int inputType) {
        this.inputType = inputType;
        return this;
    }

    public TextEditDialog setMaxLength(int maxLength) {
        this.maxLength = maxLength;
        return this;
    }

    public TextEditDialog setListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is added, so this comes ahead of
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        float density = getContext().getResources().getDisplayMetrics().density;
        int padding = (int) (16 * density);

        LinearLayout container = new LinearLayout(getContext());
        container.setOrientation(LinearLayout.VERTICAL);
        // There is no bottom padding because the buttons' own vertical padding forms the panel's
        // lower margin.
        container.setPadding(padding, padding, padding, 0);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(8 * density);
        container.setBackground(background);

        TextView tvTitle = new TextView(getContext());
        tvTitle.setText(title);
        tvTitle.setTextColor(Color.parseColor("#333333"));
        tvTitle.setTextSize(17);
        tvTitle.setGravity(Gravity.CENTER);
        container.addView(tvTitle);

        final EditText editText = new EditText(getContext());
        editText.setHint(hint);
        editText.setTextSize(15);
        // 没有指定输入类型时用默认的文字输入
        if (inputType != InputType.TYPE_NULL) {
            editText.setInputType(inputType);
        }
        if (maxLength > 0) {
            // LengthFilter cuts typed or pasted text at maxLength characters, e.g. 11; setFilters
            // replaces any filters already on the EditText.
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
        container.addView(editText, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout buttons = new LinearLayout(getContext());
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        TextView btnCancel = createButton("取消", Color.parseColor("#5F636B"), padding);
        TextView btnSure = createButton("确定", Color.parseColor("#2B6FE8"), padding);
        // Zero width with weight 1 on both buttons splits the row evenly between them.
        buttons.addView(btnCancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(btnSure, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        container.addView(buttons);

        // The listener is read at click time, so calling setListener after showing still takes
        // effect here, unlike the other setters.
        btnCancel.setOnClickListener(v -> {
            if (listener != null) {
                listener.onNegativeClick(editText, TextEditDialog.this);
            } else {
                dismiss();
            }
        });
        btnSure.setOnClickListener(v -> {
            if (listener != null) {
                listener.onPositiveClick(editText, TextEditDialog.this, editText.getText().toString());
            } else {
                dismiss();
            }
        });

        setContentView(container);
        // The window's own background is made transparent so that only the container's rounded
        // corners show.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The width is 84% of the screen's pixel width, truncated: 1080px gives 907.
        getWindow().setLayout((int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.84),
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private TextView createButton(String text, int color, int padding) {
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(16);
        button.setGravity(Gravity.CENTER);
        button.setPadding(0, padding, 0, padding);
        return button;
    }
}
