/*
 * Links LoginLaunchActivity's two button fields to views found by id under a root view. Each
 * button gets a click listener that forwards the tapped view to LoginLaunchActivity.onViewClicked.
 * unbind nulls the fields, detaches both listeners and may run only once.
 */
package com.zenmerel.yidianyonggong.loginmodel.ui;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;

public class LoginLaunchActivity_ViewBinding implements Unbinder {
  private LoginLaunchActivity target;

  /**
   * This field and the next keep the buttons only so unbind can remove their listeners.
   */
  private View btnRegisterView;

  private View btnLoginView;

  @UiThread
  public LoginLaunchActivity_ViewBinding(LoginLaunchActivity target) {
    // Searches from the window's decor view, so the launch layout must already be set or the
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginLaunchActivity_ViewBinding(final LoginLaunchActivity target, View source) {
    this.target = target;

    View view;
    // A missing id fails here, and the description string names the field and method in that
    // error.
    view = Utils.findRequiredView(source, R.id.btn_loginlaunch_register, "field 'btnRegister' and method 'onViewClicked'");
    target.btnRegister = Utils.castView(view, R.id.btn_loginlaunch_register, "field 'btnRegister'", MyTextView.class);
    btnRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 lets the shared handler pick the target activity by the button's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_loginlaunch_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_loginlaunch_login, "field 'btnLogin'", MyTextView.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginLaunchActivity target = this.target;
    // A second unbind fails here before touching the already nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnRegister = null;
    target.btnLogin = null;

    // The listeners capture the activity, so removing them ends those references.
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
  }
}
