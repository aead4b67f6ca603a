/*
 * Runs once per activity instance. It finds each view by id and stores the eight view fields on
 * the activity. For the four clickable ids it also keeps the view locally, so unbind can take the
 * listener off. Three of those ids are both fields and click targets, so one lookup is cast for
 * the field and reused for the listener; the save button is a click target only.
 */
package com.zenmerel.yidianyonggong.minemodel.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.common.custom.MyEditText;
import com.zenmerel.yidianyonggong.common.custom.MyImageView;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;

/**
 * Binds PerfectCompanyinfoActivity's fields and sends the logo, area, date and save clicks to
 * onViewClicked; unbind undoes both.
 */
public class PerfectCompanyinfoActivity_ViewBinding implements Unbinder {
  private PerfectCompanyinfoActivity target;

  /**
   * Local references to the clickable views; unbind needs them because the save button has no
   * activity field.
   */
  private View imgLogoView;
  private View tvAreaView;
  private View tvRegisterdateView;
  private View btnSaveView;

  public PerfectCompanyinfoActivity_ViewBinding(PerfectCompanyinfoActivity target) {
    // Uses the decor view as the root, which requires the activity's content view to be set
    // already.
    this(target, target.getWindow().getDecorView());
  }

  public PerfectCompanyinfoActivity_ViewBinding(final PerfectCompanyinfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; the message names both the field and the
    // method, so the error shows which binding failed.
    view = Utils.findRequiredView(source, R.id.img_perfectcompany_logo, "field 'imgLogo' and method 'onViewClicked'");
    // castView checks the found view against MyImageView and throws on a mismatch.
    target.imgLogo = Utils.castView(view, R.id.img_perfectcompany_logo, "field 'imgLogo'", MyImageView.class);
    imgLogoView = view;
    // All four listeners call the same onViewClicked, which tells the sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_perfectcompany_name, "field 'editName'", MyEditText.class);
    target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_perfectcompany_code, "field 'editCode'", MyEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_perfectcompany_area, "field 'tvArea' and method 'onViewClicked'");
    target.tvArea = Utils.castView(view, R.id.tv_perfectcompany_area, "field 'tvArea'", MyTextView.class);
    tvAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editAddress = Utils.findRequiredViewAsType(source, R.id.edit_perfectcompany_address, "field 'editAddress'", MyEditText.class);
    target.editLinkman = Utils.findRequiredViewAsType(source, R.id.edit_perfectcompany_linkman, "field 'editLinkman'", MyEditText.class);
    target.editLinkphone = Utils.findRequiredViewAsType(source, R.id.edit_perfectcompany_linkphone, "field 'editLinkphone'", MyEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_perfectcompany_registerdate, "field 'tvRegisterdate' and method 'onViewClicked'");
    target.tvRegisterdate = Utils.castView(view, R.id.tv_perfectcompany_registerdate, "field 'tvRegisterdate'", MyTextView.class);
    tvRegisterdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The save button is looked up only for its click, so no activity field is assigned.
    view = Utils.findRequiredView(source, R.id.btn_perfectcompany_save, "method 'onViewClicked'");
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PerfectCompanyinfoActivity target = this.target;
    // Unbinding twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLogo = null;
    target.editName = null;
    target.editCode = null;
    target.tvArea = null;
    target.editAddress = null;
    target.editLinkman = null;
    target.editLinkphone = null;
    target.tvRegisterdate = null;

    // Removing the listeners matters because each anonymous listener captured target, and would
    // otherwise keep referencing the activity through its view.
    imgLogoView.setOnClickListener(null);
    imgLogoView = null;
    tvAreaView.setOnClickListener(null);
    tvAreaView = null;
    tvRegisterdateView.setOnClickListener(null);
    tvRegisterdateView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
