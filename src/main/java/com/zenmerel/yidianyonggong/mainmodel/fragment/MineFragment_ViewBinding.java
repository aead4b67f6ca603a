/*
 * Connects MineFragment's annotated fields and its click handler to the views of the inflated
 * layout, and undoes that in unbind. The constructor looks up each id in source, casts the view to
 * the field's type and assigns it on target. Five of the views also get a
 * DebouncingOnClickListener that forwards to target.onViewClicked, and those five are kept in
 * fields so unbind can detach their listeners. unbind nulls every view field on the fragment and
 * throws if it is called a second time.
 */
package com.zenmerel.yidianyonggong.mainmodel.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.common.custom.ComLinearlayout;
import com.zenmerel.yidianyonggong.common.custom.MyImageView;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.custom.RichText;
import com.zenmerel.yidianyonggong.common.custom.RingCircleImageView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which checks it first to reject a second call.
   */
  private MineFragment target;

  /**
   * Kept only so unbind can remove the click listener, because the matching fragment field is
   * nulled before that step.
   */
  private View richPerfectnowView;
  private View relCompanyinfoContainerView;
  private View llMineFeedbackView;
  private View imgEdituserinfoView;
  private View llMineSettingView;

  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the given description when the id is missing from source
    // or the view has another type. A layout change that drops or retypes one of these views
    // therefore breaks binding as soon as this constructor runs.
    target.imgMineHead = Utils.findRequiredViewAsType(source, R.id.img_mine_head, "field 'imgMineHead'", RingCircleImageView.class);
    target.tvNamePhone = Utils.findRequiredViewAsType(source, R.id.tv_mine_namephone, "field 'tvNamePhone'", MyTextView.class);
    View view;
    // Clickable views are looked up and cast in two steps, so the same View reference both fills
    // the field and receives the listener.
    view = Utils.findRequiredView(source, R.id.rich_mine_perfectnow, "field 'richPerfectnow' and method 'onViewClicked'");
    target.richPerfectnow = Utils.castView(view, R.id.rich_mine_perfectnow, "field 'richPerfectnow'", RichText.class);
    richPerfectnowView = view;
    // The debouncing listener ignores a tap that follows another too closely, so a double tap does
    // not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llNoperfectinfo = Utils.findRequiredViewAsType(source, R.id.ll_mine_noperfectinfo, "field 'llNoperfectinfo'", RelativeLayout.class);
    target.imgCompanyLogo = Utils.findRequiredViewAsType(source, R.id.img_companyinfo_logo, "field 'imgCompanyLogo'", MyImageView.class);
    target.tvCompanytname = Utils.findRequiredViewAsType(source, R.id.tv_companyinfo_companyname, "field 'tvCompanytname'", MyTextView.class);
    target.tvTeamnum = Utils.findRequiredViewAsType(source, R.id.tv_companyinfo_teamnum, "field 'tvTeamnum'", MyTextView.class);
    target.richTeamposition = Utils.findRequiredViewAsType(source, R.id.rich_companyinfo_teamposition, "field 'richTeamposition'", RichText.class);
    view = Utils.findRequiredView(source, R.id.rel_mine_companyinfo_container, "field 'relCompanyinfoContainer' and method 'onViewClicked'");
    target.relCompanyinfoContainer = Utils.castView(view, R.id.rel_mine_companyinfo_container, "field 'relCompanyinfoContainer'", RelativeLayout.class);
    relCompanyinfoContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_feedback, "field 'llMineFeedback' and method 'onViewClicked'");
    target.llMineFeedback = Utils.castView(view, R.id.ll_mine_feedback, "field 'llMineFeedback'", ComLinearlayout.class);
    llMineFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound without a click listener; MineFragment.initData sets its right-side click instead.
    target.llMineZixun = Utils.findRequiredViewAsType(source, R.id.ll_mine_zixun, "field 'llMineZixun'", ComLinearlayout.class);
    view = Utils.findRequiredView(source, R.id.img_mine_edituserinfo, "field 'imgEdituserinfo' and method 'onViewClicked'");
    target.imgEdituserinfo = Utils.castView(view, R.id.img_mine_edituserinfo, "field 'imgEdituserinfo'", MyImageView.class);
    imgEdituserinfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_setting, "field 'llMineSetting' and method 'onViewClicked'");
    target.llMineSetting = Utils.castView(view, R.id.ll_mine_setting, "field 'llMineSetting'", ComLinearlayout.class);
    llMineSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgMineHead = null;
    target.tvNamePhone = null;
    target.richPerfectnow = null;
    target.llNoperfectinfo = null;
    target.imgCompanyLogo = null;
    target.tvCompanytname = null;
    target.tvTeamnum = null;
    target.richTeamposition = null;
    target.relCompanyinfoContainer = null;
    target.llMineFeedback = null;
    target.llMineZixun = null;
    target.imgEdituserinfo = null;
    target.llMineSetting = null;

    // Detaching the listeners stops these views from holding anonymous listeners that reference
    // the fragment.
    richPerfectnowView.setOnClickListener(null);
    richPerfectnowView = null;
    relCompanyinfoContainerView.setOnClickListener(null);
    relCompanyinfoContainerView = null;
    llMineFeedbackView.setOnClickListener(null);
    llMineFeedbackView = null;
    imgEdituserinfoView.setOnClickListener(null);
    imgEdituserinfoView = null;
    llMineSettingView.setOnClickListener(null);
    llMineSettingView = null;
  }
}
