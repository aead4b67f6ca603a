/*
 * Shows a full-width action sheet pinned to the bottom of the screen, with four option rows and a
 * cancel row. Which option rows appear depends on an integer state set before the view is created.
 * onCreateView inflates and binds the rows, then sets each option row's visibility for that state.
 * onStart turns the window into a dimmed, transparent bottom panel that closes when the user
 * touches outside it. An option tap calls the matching method on the registered
 * OnManagedgongOptionClickListener and then dismisses, while cancel only dismisses.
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
import static android.view.View.VISIBLE;

public class ManageDgongDialog extends BaseDialogFragment {
    @BindView(R.id.btn_managedgong_update)
    MyTextView btnUpdate;
    @BindView(R.id.btn_managedgong_confirmworkhour)
    MyTextView btnConfirmworkhour;
    @BindView(R.id.btn_managedgong_historyrecord)
    MyTextView btnHistoryrecord;
    @BindView(R.id.btn_managedgong_checkdemand)
    MyTextView btnCheckdemand;
    @BindView(R.id.btn_managedgong_cancel)
    MyTextView btnCancel;
    /**
     * Set by ButterKnife.bind in onCreateView; onDestroyView unbinds through it.
     */
    Unbinder unbinder;

    /**
     * Read once in onCreateView. States 1 to 4 set all four option rows explicitly; any other
     * value, including the default 0, keeps the layout's own visibility.
     */
    private int bgongState;

    public void setBgongState(int bgongState) {
        this.bgongState = bgongState;
    }

    /**
     * Window setup: wrap height, full width, bottom gravity, transparent background, 0.4 dim, the
     * BottmoDialogAnim animation, and dismissal when the user touches outside.
     */
    @Override
    public void onStart() {
        super.onStart();

        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setDimAmount(0.4f);
        window.setWindowAnimations(R.style.BottmoDialogAnim);
        getDialog().setCanceledOnTouchOutside(true);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must precede the dialog receiving its content, which happens only after this view is
        // returned.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_managedgong, container);
        unbinder = ButterKnife.bind(this, view);
        // For example, state 1 shows only update among the options; state 2 shows only
        // checkdemand; states 3 and 4 show everything except update.
        switch (bgongState) {
            case 1:
                btnUpdate.setVisibility(VISIBLE);
                btnConfirmworkhour.setVisibility(GONE);
                btnHistoryrecord.setVisibility(GONE);
                btnCheckdemand.setVisibility(GONE);
                break;
            case 2:
                btnUpdate.setVisibility(GONE);
                btnConfirmworkhour.setVisibility(GONE);
                btnHistoryrecord.setVisibility(GONE);
                btnCheckdemand.setVisibility(VISIBLE);
                break;
            case 3:
            case 4:
                btnUpdate.setVisibility(GONE);
                btnConfirmworkhour.setVisibility(VISIBLE);
                btnHistoryrecord.setVisibility(VISIBLE);
                btnCheckdemand.setVisibility(VISIBLE);
                break;
        }
        return view;
    }

    /**
     * A second unbind on the same unbinder throws IllegalStateException.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.btn_managedgong_cancel)
    public void onViewClicked() {
        dismiss();
    }

    /**
     * The listener is called before dismiss(), so the callback runs while this dialog is still
     * shown.
     */
    @OnClick({R.id.btn_managedgong_update, R.id.btn_managedgong_confirmworkhour, R.id.btn_managedgong_historyrecord, R.id.btn_managedgong_checkdemand})
    public void onViewClicked(View view) {
        // With no listener, the dialog only toasts and stays open, because the return skips the
        // dismiss() below.
        if (optionClickListener==null){
            ToastUtils.showShort("接口回调失败");
            return;
        }
        switch (view.getId()) {
            case R.id.btn_managedgong_update:
                optionClickListener.updateDemand();
                break;
            case R.id.btn_managedgong_confirmworkhour:
                optionClickListener.confirmworkhour();
                break;
            case R.id.btn_managedgong_historyrecord:
                optionClickListener.historyRecord();
                break;
            case R.id.btn_managedgong_checkdemand:
                optionClickListener.checkDemamnd();
                break;
        }
        dismiss();

    }

    /**
     * Read on each option tap, so it may be set or replaced at any time before the tap.
     */
    private OnManagedgongOptionClickListener optionClickListener;

    public void setOptionClickListener(OnManagedgongOptionClickListener optionClickListener) {
        this.optionClickListener = optionClickListener;
    }

    /**
     * One callback per option row; the switch above decides which one a tapped row id calls.
     */
    public interface OnManagedgongOptionClickListener {
        void updateDemand();

        void confirmworkhour();

        void historyRecord();

        void checkDemamnd();
    }
}
