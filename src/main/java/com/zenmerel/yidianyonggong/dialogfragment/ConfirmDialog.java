/*
 * Shows a centered confirmation dialog with a message and cancel and confirm buttons. The caller
 * sets the message with setStrContent and, optionally, a listener before showing it. onCreateView
 * binds the views through ButterKnife and writes the message, and onStart sizes and styles the
 * window. Clicks on either button go to onViewClicked, which calls the listener only on confirm
 * and dismisses in both cases. The Unbinder kept at bind time is released in onDestroyView.
 */
package com.zenmerel.yidianyonggong.dialogfragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.utilcode.util.ScreenUtils;

/**
 * 功能：二次确认弹窗
 */
public class ConfirmDialog extends BaseDialogFragment {

    @BindView(R.id.tv_confirm_content)
    MyTextView tvContent;
    @BindView(R.id.btn_confirm_cancel)
    MyTextView btnConfirmCancel;
    @BindView(R.id.btn_confirm_sure)
    MyTextView btnConfirmSure;
    Unbinder unbinder;
    /**
     * Text shown when setStrContent is never called or only receives empty text.
     */
    private String strContent = "无内容";

    /**
     * 设置弹窗内容文字
     *
     * @param strContent
     */
    public void setStrContent(String strContent) {
        // A null or empty argument keeps the previous text. The value reaches the screen only in
        // onCreateView, so it must be set before the view is created.
        if (!TextUtils.isEmpty(strContent)) {
            this.strContent = strContent;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Width is 84% of screen width, e.g. 1080 px gives (int) 907.2 = 907 px, with height
        // following the content.
        params.width = (int) (ScreenUtils.getScreenWidth() * 0.84);
        params.gravity = Gravity.CENTER;

        window.setAttributes(params);
        //设置空背景
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //设置背景颜色半透明
        window.setDimAmount(0.3f);
        //也可以设置动画 可以不要 不要就是默认的
        window.setWindowAnimations(R.style.BottmoDialogAnim);
        // Tapping outside the dialog does not close it, so the buttons are the way to leave it.
        getDialog().setCanceledOnTouchOutside(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Title removal is requested before the layout is inflated into the dialog, since window
        // features must be requested before content is set.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_toconfirm, container);
        unbinder = ButterKnife.bind(this, view);
        canotBack();
        // strContent is copied into the view once here; later calls to setStrContent do not change
        // the shown text.
        tvContent.setText(strContent);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Relies on onCreateView having stored unbinder; clears the bound view fields and button
        // listeners.
        unbinder.unbind();
    }

    @OnClick({R.id.btn_confirm_cancel, R.id.btn_confirm_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm_cancel:
                dismiss();
                break;
            case R.id.btn_confirm_sure:
                // The listener is optional; without one, confirm just dismisses. When present it
                // runs before dismiss.
                if (null != onConfimrClickListener) {
                    onConfimrClickListener.onConfirm();
                }
                dismiss();
                break;
        }
    }

    /**
     * Null until setOnConfimrClickListener is called; read only when the confirm button is
     * clicked.
     */
    private OnConfimrClickListener onConfimrClickListener;

    public void setOnConfimrClickListener(OnConfimrClickListener onConfimrClickListener) {
        this.onConfimrClickListener = onConfimrClickListener;
    }

    public interface OnConfimrClickListener {
        void onConfirm();
    }
}
