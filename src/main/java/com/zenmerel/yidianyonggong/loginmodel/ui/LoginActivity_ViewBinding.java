/*
 * Links LoginActivity's annotated fields to views found by id under a root view. Five views, the
 * two tab rows, the two text buttons and the agreement image, also get click listeners that pass
 * the tapped view to LoginActivity.onViewClicked, where it branches on the id. The other five
 * fields are lookups only. unbind nulls all ten fields, detaches the five listeners and may run
 * only once.
 */
package com.zenmerel.yidianyonggong.loginmodel.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private LoginActivity target;

  /**
   * This field and the four below keep the clickable views only so unbind can remove their
   * listeners.
   */
  private View llLoginPswloginView;

  private View llLoginCodeloginView;

  private View btnLoginXieyiView;

  private View btnLoginYinsiView;

  private View imgLoginAgreeView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches from the window's decor view, so activity_login must already be the content view or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both finds and casts the view; a missing id or a view of another type
    // fails here, and the string names the field in that error.
    target.tabPswlogin = Utils.findRequiredViewAsType(source, R.id.tab_login_pswlogin, "field 'tabPswlogin'", MyTextView.class);
    target.tabCodelogin = Utils.findRequiredViewAsType(source, R.id.tab_login_codelogin, "field 'tabCodelogin'", MyTextView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpage_login_type, "field 'mViewPager'", ViewPager.class);
    // Bound as a plain View, so no cast is needed.
    target.viewPswlogin = Utils.findRequiredView(source, R.id.view_login_pswlogin, "field 'viewPswlogin'");
    // The description names both the field and the click method, because this one view serves
    // both.
    view = Utils.findRequiredView(source, R.id.ll_login_pswlogin, "field 'llLoginPswlogin' and method 'onViewClicked'");
    // The same found view is cast for the field and kept raw in llLoginPswloginView, so the field
    // and the listener refer to one object.
    target.llLoginPswlogin = Utils.castView(view, R.id.ll_login_pswlogin, "field 'llLoginPswlogin'", LinearLayout.class);
    llLoginPswloginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0, the tapped view, lets one shared onViewClicked tell the five sources apart
        // by getId.
        target.onViewClicked(p0);
      }
    });
    // Like viewPswlogin, this underline view is only looked up and gets no listener.
    target.viewCodelogin = Utils.findRequiredView(source, R.id.view_login_codelogin, "field 'viewCodelogin'");
    view = Utils.findRequiredView(source, R.id.ll_login_codelogin, "field 'llLoginCodelogin' and method 'onViewClicked'");
    target.llLoginCodelogin = Utils.castView(view, R.id.ll_login_codelogin, "field 'llLoginCodelogin'", LinearLayout.class);
    llLoginCodeloginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login_xieyi, "field 'btnLoginXieyi' and method 'onViewClicked'");
    target.btnLoginXieyi = Utils.castView(view, R.id.btn_login_xieyi, "field 'btnLoginXieyi'", MyTextView.class);
    btnLoginXieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login_yinsi, "field 'btnLoginYinsi' and method 'onViewClicked'");
    target.btnLoginYinsi = Utils.castView(view, R.id.btn_login_yinsi, "field 'btnLoginYinsi'", MyTextView.class);
    btnLoginYinsiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Taps here reach the isAgree toggle in LoginActivity through the same shared method.
    view = Utils.findRequiredView(source, R.id.img_login_agree, "field 'imgLoginAgree' and method 'onViewClicked'");
    target.imgLoginAgree = Utils.castView(view, R.id.img_login_agree, "field 'imgLoginAgree'", ImageView.class);
    imgLoginAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Calling unbind twice fails here instead of at the nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field on the activity, so any use of them after unbind throws a
    // NullPointerException.
    target.tabPswlogin = null;
    target.tabCodelogin = null;
    target.mViewPager = null;
    target.viewPswlogin = null;
    target.llLoginPswlogin = null;
    target.viewCodelogin = null;
    target.llLoginCodelogin = null;
    target.btnLoginXieyi = null;
    target.btnLoginYinsi = null;
    target.imgLoginAgree = null;

    // Each listener holds the activity, so detaching all five drops those references before the
    // stored views are nulled.
    llLoginPswloginView.setOnClickListener(null);
    llLoginPswloginView = null;
    llLoginCodeloginView.setOnClickListener(null);
    llLoginCodeloginView = null;
    btnLoginXieyiView.setOnClickListener(null);
    btnLoginXieyiView = null;
    btnLoginYinsiView.setOnClickListener(null);
    btnLoginYinsiView = null;
    imgLoginAgreeView.setOnClickListener(null);
    imgLoginAgreeView = null;
  }
}
