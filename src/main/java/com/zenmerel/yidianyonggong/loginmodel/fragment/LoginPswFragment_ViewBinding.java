/*
 * Wires LoginPswFragment to its layout. The constructor fills the phone, password and login-button
 * fields from source and attaches a debouncing click listener to the button that forwards to
 * onViewClicked. unbind clears those fields, detaches the listener and can run only once.
 */
package com.zenmerel.yidianyonggong.loginmodel.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.common.custom.MyEditText;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;

public class LoginPswFragment_ViewBinding implements Unbinder {
    private LoginPswFragment target;

    private View view7f0a00b0;

    @UiThread
    public LoginPswFragment_ViewBinding(final LoginPswFragment target, View source) {
        this.target = target;

        View view;
        // The description string is used in the error raised when the view is missing or has the
        // wrong type.
        target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_pswlogin_phone, "field 'editPhone'", MyEditText.class);
        target.editPsw = Utils.findRequiredViewAsType(source, R.id.edit_pswlogin_psw, "field 'editPsw'", MyEditText.class);
        view = Utils.findRequiredView(source, R.id.btn_pswlogin_login, "field 'btnPswloginLogin' and method 'onViewClicked'");
        target.btnPswloginLogin = Utils.castView(view, R.id.btn_pswlogin_login, "field 'btnPswloginLogin'", MyTextView.class);
        // Kept so unbind can detach the listener from this view.
        view7f0a00b0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginPswFragment target = this.target;
        // Throws on a repeated call, since the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editPhone = null;
        target.editPsw = null;
        target.btnPswloginLogin = null;

        // Removing the listener drops its reference to the fragment, along with the cleared
        // fields.
        view7f0a00b0.setOnClickListener(null);
        view7f0a00b0 = null;
    }
}
