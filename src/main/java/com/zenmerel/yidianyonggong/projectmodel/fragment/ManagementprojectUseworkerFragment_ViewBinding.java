/*
 * Assigns each bound field of ManagementprojectUseworkerFragment to the view with the matching id
 * in the inflated layout, and clears those fields again in unbind; no click handling is
 * registered.
 */
package com.zenmerel.yidianyonggong.projectmodel.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;

public class ManagementprojectUseworkerFragment_ViewBinding implements Unbinder {
  private ManagementprojectUseworkerFragment target;

  public ManagementprojectUseworkerFragment_ViewBinding(
      ManagementprojectUseworkerFragment target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a wrong view type throws an exception naming the
    // field, so changing a layout id needs the matching change in the field's annotation.
    target.tvChangnei = Utils.findRequiredViewAsType(source, R.id.tv_pjtmanage_useworker_changnei, "field 'tvChangnei'", MyTextView.class);
    target.tvAllchangnei = Utils.findRequiredViewAsType(source, R.id.tv_pjtmanage_useworker_allchangnei, "field 'tvAllchangnei'", MyTextView.class);
    target.tvChangneiGuanli = Utils.findRequiredViewAsType(source, R.id.tv_pjtmanage_useworker_changnei_guanli, "field 'tvChangneiGuanli'", MyTextView.class);
    target.tvBgnum = Utils.findRequiredViewAsType(source, R.id.tv_pjtmanage_useworker_bgnum, "field 'tvBgnum'", MyTextView.class);
    target.tvBgdao = Utils.findRequiredViewAsType(source, R.id.tv_pjtmanage_useworker_bgdao, "field 'tvBgdao'", MyTextView.class);
    target.tvDgnum = Utils.findRequiredViewAsType(source, R.id.tv_pjtmanage_useworker_dgnum, "field 'tvDgnum'", MyTextView.class);
    target.tvDgdao = Utils.findRequiredViewAsType(source, R.id.tv_pjtmanage_useworker_dgdao, "field 'tvDgdao'", MyTextView.class);
    target.flexbox = Utils.findRequiredViewAsType(source, R.id.flexbox_pjtmanage_useworker, "field 'flexbox'", FlexboxLayout.class);
  }

  @Override
  public void unbind() {
    ManagementprojectUseworkerFragment target = this.target;
    // Unbinding works only once; a second call throws instead of repeating the clearing. After it,
    // loadUseOverview would find its view fields null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvChangnei = null;
    target.tvAllchangnei = null;
    target.tvChangneiGuanli = null;
    target.tvBgnum = null;
    target.tvBgdao = null;
    target.tvDgnum = null;
    target.tvDgdao = null;
    target.flexbox = null;
  }
}
