/*
 * Shows a full-width action sheet pinned to the bottom of the screen, whose visible option rows
 * depend on an integer state the caller sets. onCreateView inflates the layout, binds the seven
 * MyTextView rows through ButterKnife and hides rows according to that state. onStart then
 * restyles the dialog window. A tap on one of the six option rows dismisses the dialog and
 * forwards to the matching method of the registered OnManagebgongOptionClickListener, while the
 * cancel row only dismisses.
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
import com.zenmerel.yidianyonggong.common.utilcode.util.ToastUtils;

import static android.view.View.GONE;

public class ManageBgongDialog extends BaseDialogFragment {

    /**
     * Six option rows plus a cancel row, bound by id in onCreateView; they are null before binding
     * and again after onDestroyView unbinds.
     */
    @BindView(R.id.btn_managebgong_checkneeds)
    MyTextView btnCheckneeds;
    @BindView(R.id.btn_managebgong_checkteam)
    MyTextView btnCheckteam;
    @BindView(R.id.btn_managebgong_confirmworkload)
    MyTextView btnConfirmworkload;
    @BindView(R.id.btn_managebgong_checkproject)
    MyTextView btnCheckproject;
    @BindView(R.id.btn_managebgong_updateneeds)
    MyTextView btnUpdateneeds;
    @BindView(R.id.btn_managebgong_deleteneeds)
    MyTextView btnDeleteneeds;
    @BindView(R.id.btn_managebgong_cancel)
    MyTextView btnCancel;
    /**
     * Handle returned by ButterKnife.bind; onDestroyView calls unbind on it, so onCreateView must
     * have run first.
     */
    Unbinder unbinder;

    //零工的状态,由外界在显示该dialog之前通过setter设置
    private int bgongState;

    /**
     * Only read in onCreateView, so a value set after the view exists changes nothing until the
     * view is rebuilt; the default 0 matches no case and hides no row.
     */
    public void setBgongState(int bgongState) {
        this.bgongState = bgongState;

    }

    /**
     * Full-width, wrap-height window with its content at the bottom edge; the transparent
     * background lets only the inflated layout draw, with a 0.4 dim behind it.
     */
    @Override
    public void onStart() {
        super.onStart();
        //填充父类window区域
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        //让内容显示在屏幕底部
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //背景灰度数
        window.setDimAmount(0.4f);
        //设置动画
        window.setWindowAnimations(R.style.BottmoDialogAnim);
        //点击外面dismiss
        getDialog().setCanceledOnTouchOutside(true);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requestWindowFeature has to come before the dialog gets its content, and DialogFragment
        // sets that content only from the view returned here.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_managebgong, container);
        unbinder = ButterKnife.bind(this, view);

        //根据零工状态,判断显示内容.
        switch (bgongState) {

            // State 1 leaves only the update, delete and cancel rows as laid out.
            case 1:
                btnCheckneeds.setVisibility(GONE);
                btnCheckteam.setVisibility(GONE);
                btnConfirmworkload.setVisibility(GONE);
                btnCheckproject.setVisibility(GONE);
                break;
            case 2:
                btnConfirmworkload.setVisibility(GONE);
                btnCheckproject.setVisibility(GONE);
                btnUpdateneeds.setVisibility(GONE);
                break;
            case 3:
                btnUpdateneeds.setVisibility(GONE);
                btnDeleteneeds.setVisibility(GONE);
                break;
            case 4:
            case 5:
            case 6:
                btnConfirmworkload.setVisibility(GONE);
                btnCheckproject.setVisibility(GONE);
                btnUpdateneeds.setVisibility(GONE);
                btnDeleteneeds.setVisibility(GONE);
                break;
        }
        return view;
    }

    /**
     * unbind nulls the bound fields and removes the click listeners; calling it a second time on
     * the same unbinder throws IllegalStateException.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Shared handler for the six option rows; the cancel row goes to the no-argument overload
     * below.
     */
    @OnClick({R.id.btn_managebgong_checkneeds, R.id.btn_managebgong_checkteam, R.id.btn_managebgong_confirmworkload, R.id.btn_managebgong_checkproject, R.id.btn_managebgong_updateneeds, R.id.btn_managebgong_deleteneeds})
    public void onViewClicked(View view) {
        // Without a listener, a tap only shows a short toast and the dialog stays open, because
        // the return comes before dismiss().
        if (optionClickListener==null){
            ToastUtils.showShort("接口回调失败");
            return;
        }
        //不论点击什么按钮,先把dialog消失隐藏
        dismiss();

        // The listener method runs after dismiss() has been requested. Each row id maps to exactly
        // one listener method.
        switch (view.getId()) {
            case R.id.btn_managebgong_checkneeds:
                optionClickListener.checkneeds();

                break;
            case R.id.btn_managebgong_checkteam:
                optionClickListener.checkteam();
                break;
            case R.id.btn_managebgong_confirmworkload:
                optionClickListener.confirmworkload();
                break;
            case R.id.btn_managebgong_checkproject:
                optionClickListener.checkproject();
                break;
            case R.id.btn_managebgong_updateneeds:
                optionClickListener.updateneeds();
                break;
            case R.id.btn_managebgong_deleteneeds:
                optionClickListener.deleteneeds();
                break;
        }
    }

    /**
     * Has no listener check, so cancel works even when no listener was set.
     */
    @OnClick(R.id.btn_managebgong_cancel)
    public void onViewClicked() {
        dismiss();
    }

    /**
     * Read on every option tap, so it can be replaced while the dialog is open; if it is null, the
     * taps are refused.
     */
    private OnManagebgongOptionClickListener optionClickListener;

    public void setOptionClickListener(OnManagebgongOptionClickListener optionClickListener) {
        this.optionClickListener = optionClickListener;
    }

    /**
     * One callback per option row. The host implements it and registers it through
     * setOptionClickListener.
     */
    public interface OnManagebgongOptionClickListener {
        void checkneeds();
        void checkteam();
        void confirmworkload();
        void checkproject();
        void updateneeds();
        void deleteneeds();
    }

}
