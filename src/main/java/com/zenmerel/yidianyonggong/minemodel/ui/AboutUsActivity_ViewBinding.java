/*
 * Looks up AboutUsActivity's two text views by id and stores them in its fields when constructed,
 * then nulls those fields again on unbind.
 */
package com.zenmerel.yidianyonggong.minemodel.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;

/**
 * Binds the two AboutUsActivity text views; unbind clears them.
 */
public class AboutUsActivity_ViewBinding implements Unbinder {
  private AboutUsActivity target;

  public AboutUsActivity_ViewBinding(AboutUsActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AboutUsActivity_ViewBinding(AboutUsActivity target, View source) {
    this.target = target;

    target.tvAppname = Utils.findRequiredViewAsType(source, R.id.tv_aboutus_appname, "field 'tvAppname'", MyTextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_aboutus_version, "field 'tvVersion'", MyTextView.class);
  }

  @Override
  public void unbind() {
    AboutUsActivity target = this.target;
    // A second unbind fails fast here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAppname = null;
    target.tvVersion = null;
  }
}
