/*
 * Fills the eight view fields of CompanyManageActivity by resource id when constructed, and nulls
 * them all in unbind so the activity holds no bound views afterwards.
 */
package com.zenmerel.yidianyonggong.minemodel.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.common.custom.EmptyRecyclerview;
import com.zenmerel.yidianyonggong.common.custom.MyImageView;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;

/**
 * Binds CompanyManageActivity's company views and employee list by id; unbind clears them.
 */
public class CompanyManageActivity_ViewBinding implements Unbinder {
  private CompanyManageActivity target;

  public CompanyManageActivity_ViewBinding(CompanyManageActivity target) {
    // Searches from the window's decor view, so it has to run after the activity's layout is set.
    this(target, target.getWindow().getDecorView());
  }

  public CompanyManageActivity_ViewBinding(CompanyManageActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted field name goes into that error message.
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_companymanage_logo, "field 'imgLogo'", MyImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_companymanage_name, "field 'tvName'", MyTextView.class);
    target.tvMembernum = Utils.findRequiredViewAsType(source, R.id.tv_companymanage_membernum, "field 'tvMembernum'", MyTextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_companymanage_code, "field 'tvCode'", MyTextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_companymanage_address, "field 'tvAddress'", MyTextView.class);
    target.tvLinkman = Utils.findRequiredViewAsType(source, R.id.tv_companymanage_linkman, "field 'tvLinkman'", MyTextView.class);
    target.tvRegisterdate = Utils.findRequiredViewAsType(source, R.id.tv_companymanage_registerdate, "field 'tvRegisterdate'", MyTextView.class);
    // initView dereferences this wrapper to reach its inner list, so this field has to be bound
    // before initView runs.
    target.emptyRecyclerview = Utils.findRequiredViewAsType(source, R.id.recy_companymanage_employee, "field 'emptyRecyclerview'", EmptyRecyclerview.class);
  }

  @Override
  public void unbind() {
    CompanyManageActivity target = this.target;
    // Calling unbind twice throws, because the first call nulls target before clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLogo = null;
    target.tvName = null;
    target.tvMembernum = null;
    target.tvCode = null;
    target.tvAddress = null;
    target.tvLinkman = null;
    target.tvRegisterdate = null;
    target.emptyRecyclerview = null;
  }
}
