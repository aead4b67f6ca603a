/*
 * Assigns the fragment's four view fields by looking up each id in the root view, and clears them
 * on unbind. findRequiredViewAsType throws, naming the field, if a view is missing or has another
 * type. unbind may run only once, since it nulls target first.
 */
package com.zenmerel.yidianyonggong.mainmodel.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.common.custom.RichText;
import com.zenmerel.yidianyonggong.common.custom.rolladver.RollAdvertisLayout;
import com.zenmerel.yidianyonggong.common.custom.tittle.TittlebarLayout;

public class IndexFragment_ViewBinding implements Unbinder {
  private IndexFragment target;

  public IndexFragment_ViewBinding(IndexFragment target, View source) {
    this.target = target;

    // The descriptive string only feeds the exception message when the lookup fails.
    target.rollLimit = Utils.findRequiredViewAsType(source, R.id.roll_index_fragment, "field 'rollLimit'", RollAdvertisLayout.class);
    target.richAdvertRight = Utils.findRequiredViewAsType(source, R.id.rich_advert_right, "field 'richAdvertRight'", RichText.class);
    target.recyIndexGrid = Utils.findRequiredViewAsType(source, R.id.recy_index_grid, "field 'recyIndexGrid'", RecyclerView.class);
    target.tittlebarIndex = Utils.findRequiredViewAsType(source, R.id.tittlebar_index, "field 'tittlebarIndex'", TittlebarLayout.class);
  }

  @Override
  public void unbind() {
    IndexFragment target = this.target;
    // A second unbind reaches here with target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to views that belong to the layout.
    target.rollLimit = null;
    target.richAdvertRight = null;
    target.recyIndexGrid = null;
    target.tittlebarIndex = null;
  }
}
