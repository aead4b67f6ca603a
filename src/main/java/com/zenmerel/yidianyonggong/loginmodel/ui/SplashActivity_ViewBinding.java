/*
 * Looks up img_splash_top in the activity's window and stores it into imgSplashTop. unbind clears
 * that field and the stored target.
 */
package com.zenmerel.yidianyonggong.loginmodel.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.common.custom.MyImageView;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  public SplashActivity_ViewBinding(SplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    target.imgSplashTop = Utils.findRequiredViewAsType(source, R.id.img_splash_top, "field 'imgSplashTop'", MyImageView.class);
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgSplashTop = null;
  }
}
