/*
 * Shows a bottom sheet with three actions: manage a project, open project settings, or cancel.
 * Clicks on all three go to one handler, which calls the matching method of the optional listener
 * and then dismisses the dialog in every case.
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

/**
 * <pre>
 *  管家项目设置
 * </pre>
 */
public class SetManagerProjectDialog extends BaseDialogFragment {

    @BindView(R.id.btn_setmanagerproject_manage)
    MyTextView btnSetmanagerprojectManage;
    @BindView(R.id.btn_setmanagerproject_setting)
    MyTextView btnSetmanagerprojectSetting;
    @BindView(R.id.btn_setmanagerproject_cancel)
    MyTextView btnSetmanagerprojectCancel;

    /**
     * Holds the binding created in onCreateView so onDestroyView can clear the button fields.
     */
    Unbinder unbinder;

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();//修改dialog的窗口属性
        // The height follows the content while the width spans the screen at the bottom edge.
        windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        windowParams.gravity = Gravity.BOTTOM;
        window.setAttributes(windowParams);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//如果不设置，可能布局四角出现黑色无法消除，还有[windowParams.width]只有设置成[WindowManager.LayoutParams.MATCH_PARENT]才能填满。
        window.setDimAmount(0.4f);//设置窗口外阴影的浓度
        window.setWindowAnimations(R.style.BottmoDialogAnim);//设置窗口出现和消失的dialog动画
        getDialog().setCanceledOnTouchOutside(true);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_setmanagerproject, container);
        unbinder = ButterKnife.bind(this, view);
        // No data is loaded; the layout's three buttons make up the whole content.
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    @OnClick({R.id.btn_setmanagerproject_manage, R.id.btn_setmanagerproject_setting, R.id.btn_setmanagerproject_cancel})
    public void onViewClicked(View view) {
        // Cancel has no case of its own; it falls through to the dismiss below, as does any other
        // id.
        switch (view.getId()) {
            case R.id.btn_setmanagerproject_manage:   //管理项目
                if (onSetmanageProjectListener != null) {
                    onSetmanageProjectListener.manageProject();
                }
                break;
            case R.id.btn_setmanagerproject_setting:   //项目设置
                if (onSetmanageProjectListener != null) {
                    onSetmanageProjectListener.setProject();
                }
                break;
        }
        // Unlike the other two dialogs, this one calls the listener first and dismisses
        // afterwards, for every button.
        dismiss();
    }

    /**
     * Optional; when it is unset, every button only dismisses the dialog.
     */
    private OnSetmanageProjectListener onSetmanageProjectListener;

    public void setOnSetmanageProjectListener(OnSetmanageProjectListener onSetmanageProjectListener) {
        this.onSetmanageProjectListener = onSetmanageProjectListener;
    }

    /**
     * One method for each action button; cancel has none.
     */
    public interface OnSetmanageProjectListener {
        void setProject();   //管家设置项目

        void manageProject();//管家管理项目

    }
}
