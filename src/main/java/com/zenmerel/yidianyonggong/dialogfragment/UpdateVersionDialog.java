/*
 * A centered new-version dialog whose update button opens the download address in whatever app
 * handles an ACTION_VIEW intent. The caller sets the text, URL and forceUpdate before showing it,
 * since onCreateView reads the text and forceUpdate only once. In forced mode the dialog cannot be
 * cancelled and hides its close button. It also stays open after the update click, so the user
 * returns to it.
 */
package com.zenmerel.yidianyonggong.dialogfragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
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
import com.zenmerel.yidianyonggong.common.utilcode.util.ToastUtils;

/**
 * 功能：新版本提示，更新时用浏览器打开下载地址；强制更新时不能关闭
 */
public class UpdateVersionDialog extends BaseDialogFragment {

    @BindView(R.id.tv_updateversion_content)
    MyTextView tvContent;
    @BindView(R.id.btn_updateversion_close)
    MyTextView btnUpdateversionClose;
    Unbinder unbinder;

    private String strContent = "发现新版本";
    //是否强制更新 1是 0否
    private int forceUpdate = 0;
    /**
     * The download address stays null unless setUploadUrl is called, and the update click then
     * reports it with a toast.
     */
    private String uploadUrl;

    public void setStrContent(String strContent) {
        if (!TextUtils.isEmpty(strContent)) {
            this.strContent = strContent;
        }
    }

    public void setForceUpdate(int forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public void setUploadUrl(String uploadUrl) {
        this.uploadUrl = uploadUrl;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Width is 84% of the screen, so 720 px gives 604 px; height follows the content.
        params.width = (int) (ScreenUtils.getScreenWidth() * 0.84);
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setDimAmount(0.3f);
        window.setWindowAnimations(R.style.BottmoDialogAnim);
        // Outside taps never close it; back-press and cancel handling depend on forceUpdate and
        // are set in onCreateView.
        getDialog().setCanceledOnTouchOutside(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_updateversion, container);
        unbinder = ButterKnife.bind(this, view);
        tvContent.setText(strContent);
        // 强制更新：返回键无效，没有关闭按钮
        if (forceUpdate == 1) {
            // setCancelable(false) also stops the DialogFragment from being cancelled with the
            // back button.
            setCancelable(false);
            canotBack();
            btnUpdateversionClose.setVisibility(View.GONE);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.btn_updateversion_close, R.id.btn_updateversion_update})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_updateversion_close:
                dismiss();
                break;
            case R.id.btn_updateversion_update:
                // An empty address keeps the dialog open and only shows a toast.
                if (TextUtils.isEmpty(uploadUrl)) {
                    ToastUtils.showShort("下载地址有误");
                    return;
                }
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uploadUrl)));
                // 强制更新时弹窗保留，回到应用还需要更新
                if (forceUpdate != 1) {
                    dismiss();
                }
                break;
        }
    }
}
