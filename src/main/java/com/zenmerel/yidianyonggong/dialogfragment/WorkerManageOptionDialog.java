/*
 * A bottom-anchored dialog with four text buttons for worker actions. onCreateView inflates the
 * layout and binds the buttons through ButterKnife. onStart sizes and places the window, and
 * onDestroyView releases the bindings. A click on any of the four buttons reaches onViewClicked,
 * where only the check button has a case; that case closes the dialog.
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
import com.zenmerel.yidianyonggong.common.utilcode.util.ScreenUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.SizeUtils;

public class WorkerManageOptionDialog extends BaseDialogFragment {
    /**
     * Holds the binding made in onCreateView so onDestroyView can release it.
     */
    Unbinder unbinder;
    @BindView(R.id.btn_workermanage_option_check)
    MyTextView btnCheck;
    @BindView(R.id.btn_workermanage_option_bindIDCard)
    MyTextView btnBindIDCard;
    @BindView(R.id.btn_workermanage_option_bindICCard)
    MyTextView btnBindICCard;
    @BindView(R.id.btn_workermanage_option_bindface)
    MyTextView btnBindface;

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // The width leaves 24dp in total across both sides. For example, on a 1080 px screen at 3
        // px per dp that is 1080 - 72 = 1008 px. The height follows the content.
        layoutParams.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(24f);
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
        // Clears the default window background so only the inflated layout is drawn, and dims the
        // screen behind to 40%.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setDimAmount(0.4f);
        window.setWindowAnimations(R.style.BottmoDialogAnim);
        // A tap outside the window closes the dialog.
        getDialog().setCanceledOnTouchOutside(true);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // A window feature must be requested before content is added, so this comes before the
        // view is inflated and returned.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_workermanage_more, container);
        // Links the @BindView fields and the click handler to the inflated view.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the button fields and their click listeners once the view is gone.
        unbinder.unbind();

    }

    @OnClick({R.id.btn_workermanage_option_bindICCard, R.id.btn_workermanage_option_bindIDCard, R.id.btn_workermanage_option_bindface, R.id.btn_workermanage_option_check})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_workermanage_option_check:
                dismiss();
                break;

        }
    }
}
