/*
 * A centered dialog shown after a permission is refused, with a message and two buttons. Cancel
 * closes it and notifies an optional listener; the settings button opens either the app details
 * page or the location settings page. Callers must use the setters before the dialog is shown,
 * because onCreateView copies strContent into the view only once. The settings screen is started
 * for a result on the host Activity, so the permission check after returning happens there.
 */
package com.zenmerel.yidianyonggong.dialogfragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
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
import com.zenmerel.yidianyonggong.common.constant.ConfigConstant;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.utilcode.util.ScreenUtils;

/**
 * 功能：权限被拒绝后，提示去系统设置里开启
 */
public class SetPermissionDialog extends BaseDialogFragment {

    @BindView(R.id.tv_setpermission_content)
    MyTextView tvContent;
    Unbinder unbinder;

    /**
     * The default message; setStrContent ignores null or empty text, so this default stays in
     * place.
     */
    private String strContent = "请先开启相关权限";
    //点击去设置后是否关闭弹窗
    private boolean clickDismiss = false;
    //false 应用详情设置页，true 定位设置页
    private boolean toLocation = false;

    public void setStrContent(String strContent) {
        if (!TextUtils.isEmpty(strContent)) {
            this.strContent = strContent;
        }
    }

    public void setClickDismiss(boolean clickDismiss) {
        this.clickDismiss = clickDismiss;
    }

    public void setToLocation(boolean toLocation) {
        this.toLocation = toLocation;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window attributes are set here, after the dialog window exists. Width is 84% of the
        // screen, so 1080 px gives 907 px after truncation; height wraps the content.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.width = (int) (ScreenUtils.getScreenWidth() * 0.84);
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        // A transparent window background leaves only the inflated layout's own background
        // visible, and a dim of 0.3 lightly darkens the screen behind.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setDimAmount(0.3f);
        window.setWindowAnimations(R.style.BottmoDialogAnim);
        // 只能通过两个按钮关闭
        getDialog().setCanceledOnTouchOutside(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must come before inflation so that no title bar is reserved above the content.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_setpermission, container);
        unbinder = ButterKnife.bind(this, view);
        canotBack();
        tvContent.setText(strContent);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views. The binding throws if unbind runs twice, so this call must
        // stay paired with the single bind in onCreateView.
        unbinder.unbind();
    }

    @OnClick({R.id.btn_setpermission_cancel, R.id.btn_setpermission_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_setpermission_cancel:
                // The dialog is dismissed before the callback, so the listener runs while the
                // dialog is already closing.
                dismiss();
                if (onPermissionCancelListener != null) {
                    onPermissionCancelListener.cancelPermiss();
                }
                break;
            case R.id.btn_setpermission_sure:
                // 页面在 onActivityResult 中重新检查
                Intent intent;
                if (toLocation) {
                    intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                } else {
                    intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.parse("package:" + getActivity().getPackageName()));
                }
                // Started on the Activity, not the fragment, so the result carrying
                // ConfigConstant.PERMISSSCODE arrives in the Activity's onActivityResult.
                getActivity().startActivityForResult(intent, ConfigConstant.PERMISSSCODE);
                // When clickDismiss is false, the dialog stays up while the user is in settings
                // and is still showing on return.
                if (clickDismiss) {
                    dismiss();
                }
                break;
        }
    }

    /**
     * Optional; while it is null, a cancel click only dismisses the dialog.
     */
    private OnPermissionCancelListener onPermissionCancelListener;

    public void setOnPermissionCancelListener(OnPermissionCancelListener onPermissionCancelListener) {
        this.onPermissionCancelListener = onPermissionCancelListener;
    }

    public interface OnPermissionCancelListener {
        void cancelPermiss();
    }
}
