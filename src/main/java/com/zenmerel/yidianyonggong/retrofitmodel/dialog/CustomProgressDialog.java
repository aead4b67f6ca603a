/*
 * Builds a loading dialog in code: a spinner, with an optional message, in a rounded panel on a
 * transparent window. It can only be made through Builder, which collects the context, theme and
 * message for the private constructor. The views are built in onCreate, when the dialog is first
 * shown.
 */
package com.zenmerel.yidianyonggong.retrofitmodel.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 网络请求加载框：转圈加提示文字
 */
public class CustomProgressDialog extends Dialog {
    private String message;

    private CustomProgressDialog(Context context, int theme, String message) {
        super(context, theme);
        this.message = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The no-title feature must be requested before any content is set, so this call comes
        // before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        float density = getContext().getResources().getDisplayMetrics().density;
        // For example, at density 2.0 the padding is 32 px, which gives 64 px at the sides, 32 px
        // at top and bottom, and a 16 px corner radius.
        int padding = (int) (16 * density);

        LinearLayout container = new LinearLayout(getContext());
        container.setOrientation(LinearLayout.VERTICAL);
        container.setGravity(Gravity.CENTER);
        container.setPadding(padding * 2, padding, padding * 2, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#CC000000"));
        background.setCornerRadius(8 * density);
        container.setBackground(background);

        ProgressBar progressBar = new ProgressBar(getContext());
        container.addView(progressBar);
        //没有提示文字时只显示转圈
        if (!TextUtils.isEmpty(message)) {
            TextView tvMessage = new TextView(getContext());
            tvMessage.setText(message);
            tvMessage.setTextColor(Color.WHITE);
            tvMessage.setTextSize(14);
            tvMessage.setPadding(0, padding / 2, 0, 0);
            container.addView(tvMessage);
        }
        setContentView(container);
        // A transparent window background leaves only the rounded panel visible, without the
        // default dialog frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Taps outside do not close the dialog, but the back key still can, since cancelable keeps
        // its default.
        setCanceledOnTouchOutside(false);
    }

    public static class Builder {
        private Context context;
        /**
         * Stays 0 unless setTheme is called, and with 0 Dialog falls back to its default dialog
         * theme.
         */
        private int theme;
        private String message;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTheme(int theme) {
            this.theme = theme;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public CustomProgressDialog build() {
            return new CustomProgressDialog(context, theme, message);
        }
    }
}
