/*
 * Looks up the search field and the recycler container in BgongWorkermanageActivity's layout and
 * assigns them to its fields. No listeners are attached here; unbind nulls both fields and can be
 * called only once.
 */
package com.zenmerel.yidianyonggong.projectmodel.manageproject.bgong;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.common.custom.EmptyRecyclerview;
import com.zenmerel.yidianyonggong.common.custom.MyEditText;

public class BgongWorkermanageActivity_ViewBinding implements Unbinder {
  private BgongWorkermanageActivity target;

  /**
   * Uses the decor view as the root, so the content view must already be set.
   */
  public BgongWorkermanageActivity_ViewBinding(BgongWorkermanageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BgongWorkermanageActivity_ViewBinding(BgongWorkermanageActivity target, View source) {
    this.target = target;

    target.recyEmpty = Utils.findRequiredViewAsType(source, R.id.recy_bgong_workermanage_empty, "field 'recyEmpty'", EmptyRecyclerview.class);
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_bgong_workermanage_search, "field 'editSearch'", MyEditText.class);
  }

  @Override
  public void unbind() {
    BgongWorkermanageActivity target = this.target;
    // A repeated unbind finds the target already null and throws instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyEmpty = null;
    target.editSearch = null;
  }
}
