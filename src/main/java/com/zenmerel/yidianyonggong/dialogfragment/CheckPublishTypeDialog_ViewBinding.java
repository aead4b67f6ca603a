/*
 * Binds CheckPublishTypeDialog's list field to its view in the inflated layout and clears it on
 * unbind, which throws if called a second time.
 */
package com.zenmerel.yidianyonggong.dialogfragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.common.custom.EmptyRecyclerview;

public class CheckPublishTypeDialog_ViewBinding implements Unbinder {
  private CheckPublishTypeDialog target;

  public CheckPublishTypeDialog_ViewBinding(CheckPublishTypeDialog target, View source) {
    this.target = target;

    // Fails with the quoted field name if the layout lacks this view or it is not an
    // EmptyRecyclerview.
    target.emptyRecyclerview = Utils.findRequiredViewAsType(source, R.id.recy_checkpublish_type, "field 'emptyRecyclerview'", EmptyRecyclerview.class);
  }

  @Override
  public void unbind() {
    CheckPublishTypeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyRecyclerview = null;
  }
}
