/*
 * Wires LoginCodeFragment to its layout. The constructor looks up the four required views in
 * source, stores them in the fragment's fields, and attaches debouncing click listeners to the
 * timer and login views, both forwarding to onViewClicked. Both clickable views are kept in fields
 * of their own so unbind can detach their listeners. unbind clears the fragment's fields and may
 * run only once.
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
import com.zenmerel.yidianyonggong.common.custom.TimerTextView;

public class LoginCodeFragment_ViewBinding implements Unbinder {
    private LoginCodeFragment target;

    private View view7f0a03b1;
    private View view7f0a0075;

    @UiThread
    public LoginCodeFragment_ViewBinding(final LoginCodeFragment target, View source) {
        this.target = target;

        View view;
        // The description string is used in the error raised when the view is missing or has the
        // wrong type.
        view = Utils.findRequiredView(source, R.id.timer_codelogin, "field 'timerCodelogin' and method 'onViewClicked'");
        target.timerCodelogin = Utils.castView(view, R.id.timer_codelogin, "field 'timerCodelogin'", TimerTextView.class);
        // Held so unbind can remove this listener later.
        view7f0a03b1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_codelogin_login, "field 'btnCodeloginLogin' and method 'onViewClicked'");
        target.btnCodeloginLogin = Utils.castView(view, R.id.btn_codelogin_login, "field 'btnCodeloginLogin'", MyTextView.class);
        view7f0a0075 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The edit fields get no listener, so they are only looked up and cast.
        target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_codelogin_phone, "field 'editPhone'", MyEditText.class);
        target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_codelogin_code, "field 'editCode'", MyEditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginCodeFragment target = this.target;
        // A second call throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.timerCodelogin = null;
        target.btnCodeloginLogin = null;
        target.editPhone = null;
        target.editCode = null;

        // Detaching the listeners drops their references to the fragment along with the fields
        // above.
        view7f0a03b1.setOnClickListener(null);
        view7f0a03b1 = null;
        view7f0a0075.setOnClickListener(null);
        view7f0a0075 = null;
    }
}
