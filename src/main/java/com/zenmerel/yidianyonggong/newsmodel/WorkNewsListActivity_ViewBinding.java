/*
 * Connects WorkNewsListActivity's title bar and list fields to their views, which must exist in
 * the layout. unbind clears them again.
 */
package com.zenmerel.yidianyonggong.newsmodel;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.common.custom.EmptyRecyclerview;
import com.zenmerel.yidianyonggong.common.custom.tittle.TittlebarLayout;

public class WorkNewsListActivity_ViewBinding implements Unbinder {
  private WorkNewsListActivity target;

  public WorkNewsListActivity_ViewBinding(WorkNewsListActivity target) {
    // Looks the views up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public WorkNewsListActivity_ViewBinding(WorkNewsListActivity target, View source) {
    this.target = target;

    target.tittlebarLayout = Utils.findRequiredViewAsType(source, R.id.tittlebar_worknewslist, "field 'tittlebarLayout'", TittlebarLayout.class);
    target.emptyRecyclerview = Utils.findRequiredViewAsType(source, R.id.recy_newsmodel_list, "field 'emptyRecyclerview'", EmptyRecyclerview.class);
  }

  @Override
  public void unbind() {
    WorkNewsListActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tittlebarLayout = null;
    target.emptyRecyclerview = null;
  }
}
