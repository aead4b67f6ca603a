/*
 * Shows a centered message dialog with one button, whose texts are set through setters before it
 * is shown. onCreateView copies the stored texts into the views, and tapping the button dismisses
 * the dialog and then calls the optional listener.
 */
package com.zenmerel.yidianyonggong.dialogfragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.common.utilcode.util.ScreenUtils;

/**
 * <pre>
 *  统一的提示弹窗，展示提示信息
 * </pre>
 */
public class PromptResultDialog extends BaseDialogFragment {

    @BindView(R.id.tv_prompt_content)
    TextView tvPromptContent;
    @BindView(R.id.btn_prompt_sure)
    TextView btnPromptSure;

    Unbinder unbinder;
    /**
     * Defaults used when setStrContent or setStrCommit is not called.
     */
    private String strContent = "无";
    private String strCommit = "知道了";

    /**
     * Takes effect only if called before onCreateView, since the text is copied into the button
     * there and not read again.
     */
    public void setStrCommit(String strCommit) {
        this.strCommit = strCommit;
    }

    public void setStrContent(String strContent) {
        this.strContent = strContent;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();//修改dialog的窗口属性
        // The height follows the content; the width is 74 percent of the screen, so 1080 pixels
        // gives 799 after the int cast drops the fraction.
        windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        windowParams.width = (int) (ScreenUtils.getScreenWidth() * 0.74);
        windowParams.gravity = Gravity.CENTER;
        window.setAttributes(windowParams);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//如果不设置，可能布局四角出现黑色无法消除，还有[windowParams.width]只有设置成[WindowManager.LayoutParams.MATCH_PARENT]才能填满。
        window.setDimAmount(0.4f);//设置窗口外阴影的浓度
        // Uses the same window animation style as the bottom sheets even though this dialog sits
        // in the center.
        window.setWindowAnimations(R.style.BottmoDialogAnim);//设置窗口出现和消失的dialog动画
        getDialog().setCanceledOnTouchOutside(true);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_prompt_result, container);
        unbinder = ButterKnife.bind(this, view);
        // The stored strings are applied once here; later setter calls do not change the visible
        // text.
        tvPromptContent.setText(strContent);
        btnPromptSure.setText(strCommit);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views that were set in onCreateView.
        unbinder.unbind();
    }


    @OnClick(R.id.btn_prompt_sure)
    public void onViewClicked() {
        // Dismisses before notifying, so the listener runs while the dialog is already closing.
        dismiss();
        if (onPromptResultClickListener != null){
            onPromptResultClickListener.clickResult();
        }
    }

    /**
     * Optional; when it is unset, the button only dismisses the dialog.
     */
    private OnPromptResultClickListener onPromptResultClickListener;

    public void setOnPromptResultClickListener(OnPromptResultClickListener onPromptResultClickListener) {
        this.onPromptResultClickListener = onPromptResultClickListener;
    }

    public interface OnPromptResultClickListener {
        void clickResult();
    }

}
