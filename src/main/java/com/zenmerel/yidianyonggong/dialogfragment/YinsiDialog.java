/*
 * A centred dialog with accept and cancel buttons and two link buttons, which a caller wires up
 * with setOnYinsiAgreeListener before showing it. onCreateView inflates the layout, binds the four
 * buttons and calls canotBack. onStart sizes the window, and onDestroyView releases the bindings.
 * Accepting stores a flag in SPUtils and notifies the listener. Cancelling asks
 * FinishActivityManager to exit the app. Each link button opens a web view by number through
 * RouteUtil.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.FinishActivityManager;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.RouteUtil;
import com.zenmerel.yidianyonggong.common.utilcode.util.SPUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.ScreenUtils;

public class YinsiDialog extends BaseDialogFragment {
    /**
     * Holds the binding made in onCreateView for release in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.btn_yinsi_fuwuxieyi)
    MyTextView btnYinsiFuwuxieyi;
    @BindView(R.id.btn_yinsi_yisizhengce)
    MyTextView btnYinsiYisizhengce;
    @BindView(R.id.btn_yinsi_cancel)
    MyTextView btnYinsiCancel;
    @BindView(R.id.btn_yinsi_sure)
    MyTextView btnYinsiSure;


    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // The width is 84% of the screen, truncated to an int: on a 1080 px screen that gives
        // 907.2, so 907 px.
        layoutParams.width = (int) (ScreenUtils.getScreenWidth() * 0.84);
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setDimAmount(0.3f);
        window.setWindowAnimations(R.style.BottmoDialogAnim);
        // Touches outside the window do not close it, so one of its buttons has to be used.
        getDialog().setCanceledOnTouchOutside(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Requested before inflating because a window feature must be set before content is added.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_yinsi, container);
        unbinder = ButterKnife.bind(this, view);
        canotBack();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    @OnClick({R.id.btn_yinsi_sure, R.id.btn_yinsi_cancel, R.id.btn_yinsi_fuwuxieyi, R.id.btn_yinsi_yisizhengce})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_yinsi_sure:
                // With no listener set, a tap on accept does nothing: the dialog stays open and no
                // flag is stored.
                if(onYinsiAgreeListener!=null){
                    // The order is dismiss, then store the flag, then call back, so the listener
                    // runs with the flag already saved.
                    dismiss();
                    // remember that the privacy terms were accepted
                    SPUtils.getInstance().put("SHOWYINSI",true);
                    onYinsiAgreeListener.agreeYinsi();
                }
                break;
            case R.id.btn_yinsi_cancel:
                // Cancel does not dismiss the dialog; it hands off to the app-wide exit instead.
                FinishActivityManager.getManager().exitApp();
                break;
            case R.id.btn_yinsi_fuwuxieyi:
                // Each link button passes a fixed number to RouteUtil.forwardWebview and leaves
                // this dialog open.
                RouteUtil.forwardWebview(8);
                break;
            case R.id.btn_yinsi_yisizhengce:
                RouteUtil.forwardWebview(7);
                break;
        }
    }

    /**
     * Null until setOnYinsiAgreeListener is called; the accept case checks it before use.
     */
    private OnYinsiAgreeListener onYinsiAgreeListener;

    public void setOnYinsiAgreeListener(OnYinsiAgreeListener onYinsiAgreeListener) {
        this.onYinsiAgreeListener = onYinsiAgreeListener;
    }

    /**
     * Called only from the accept case, after the dialog is dismissed and the flag stored.
     */
    public interface OnYinsiAgreeListener {
        void agreeYinsi();
    }
}
