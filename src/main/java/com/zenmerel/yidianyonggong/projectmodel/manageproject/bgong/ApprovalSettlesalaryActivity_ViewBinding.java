/*
 * Connects ApprovalSettlesalaryActivity to its layout. The constructor looks up every bound view
 * by id under a root view, stores each one in the activity's fields, and wires the allow and
 * refuse buttons to onViewClicked. unbind reverses this by clearing every field and both click
 * listeners. The two button views are also kept in this object, so their listeners can still be
 * removed after the activity's fields have been nulled.
 */
package com.zenmerel.yidianyonggong.projectmodel.manageproject.bgong;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.common.custom.EmptyRecyclerview;
import com.zenmerel.yidianyonggong.common.custom.FlagTextView;
import com.zenmerel.yidianyonggong.common.custom.MyEditText;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.custom.tittle.TittlebarLayout;

public class ApprovalSettlesalaryActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and that null also marks the
   * binding as already released.
   */
  private ApprovalSettlesalaryActivity target;

  /**
   * Kept apart from the activity's own field so unbind can detach the listener from this exact
   * view.
   */
  private View btnAllowView;
  private View btnRefuseView;

  /**
   * Uses the window's decor view as the root, so the lookups search the whole activity layout. The
   * activity's content must already be set when this runs, or the required lookups fail.
   */
  public ApprovalSettlesalaryActivity_ViewBinding(ApprovalSettlesalaryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApprovalSettlesalaryActivity_ViewBinding(final ApprovalSettlesalaryActivity target,
      View source) {
    // Stored before any lookup so unbind can reach the activity later.
    this.target = target;

    View view;
    // Each findRequiredViewAsType looks up the id under source and casts the view to the given
    // class. The quoted field name goes into the error raised when the view is missing or has
    // another type.
    target.tittlebar = Utils.findRequiredViewAsType(source, R.id.tittlebar_approval_settlesalary, "field 'tittlebar'", TittlebarLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar_approval_settlesalary, "field 'appbar'", AppBarLayout.class);
    target.recyEmpty = Utils.findRequiredViewAsType(source, R.id.recy_approval_settlesalary_empty, "field 'recyEmpty'", EmptyRecyclerview.class);
    target.flagStatus = Utils.findRequiredViewAsType(source, R.id.flag_approval_settlesalary_status, "field 'flagStatus'", FlagTextView.class);
    target.editAuditremark = Utils.findRequiredViewAsType(source, R.id.edit_approval_settlesalary_auditremark, "field 'editAuditremark'", MyEditText.class);
    target.llRemarkedit = Utils.findRequiredViewAsType(source, R.id.ll_approval_settlesalary_remarkedit, "field 'llRemarkedit'", LinearLayout.class);
    target.tvRecordname = Utils.findRequiredViewAsType(source, R.id.tv_approval_settlesalary_recordname, "field 'tvRecordname'", MyTextView.class);
    target.tvNumcode = Utils.findRequiredViewAsType(source, R.id.tv_approval_settlesalary_numcode, "field 'tvNumcode'", MyTextView.class);
    target.tvPjtname = Utils.findRequiredViewAsType(source, R.id.tv_approval_settlesalary_pjtname, "field 'tvPjtname'", MyTextView.class);
    target.tvClassifyname = Utils.findRequiredViewAsType(source, R.id.tv_approval_settlesalary_classifyname, "field 'tvClassifyname'", MyTextView.class);
    target.tvDanjia = Utils.findRequiredViewAsType(source, R.id.tv_approval_settlesalary_danjia, "field 'tvDanjia'", MyTextView.class);
    target.tvConfirmworkload = Utils.findRequiredViewAsType(source, R.id.tv_approval_settlesalary_confirmworkload, "field 'tvConfirmworkload'", MyTextView.class);
    target.tvShuliang = Utils.findRequiredViewAsType(source, R.id.tv_approval_settlesalary_shuliang, "field 'tvShuliang'", MyTextView.class);
    target.tvConfirmmoney = Utils.findRequiredViewAsType(source, R.id.tv_approval_settlesalary_confirmmoney, "field 'tvConfirmmoney'", MyTextView.class);
    target.tvZong = Utils.findRequiredViewAsType(source, R.id.tv_approval_settlesalary_zong, "field 'tvZong'", MyTextView.class);
    target.tvSalarymoney = Utils.findRequiredViewAsType(source, R.id.tv_approval_settlesalary_salarymoney, "field 'tvSalarymoney'", MyTextView.class);
    target.tvKoukuan = Utils.findRequiredViewAsType(source, R.id.tv_approval_settlesalary_koukuan, "field 'tvKoukuan'", MyTextView.class);
    target.tvReward = Utils.findRequiredViewAsType(source, R.id.tv_approval_settlesalary_reward, "field 'tvReward'", MyTextView.class);
    target.tvWorkerandmoney = Utils.findRequiredViewAsType(source, R.id.tv_approval_settlesalary_workerandmoney, "field 'tvWorkerandmoney'", MyTextView.class);
    target.tvTeamleader = Utils.findRequiredViewAsType(source, R.id.tv_approval_settlesalary_teamleader, "field 'tvTeamleader'", MyTextView.class);
    target.tvApplytime = Utils.findRequiredViewAsType(source, R.id.tv_approval_settlesalary_applytime, "field 'tvApplytime'", MyTextView.class);
    target.tvAuditman = Utils.findRequiredViewAsType(source, R.id.tv_approval_settlesalary_auditman, "field 'tvAuditman'", MyTextView.class);
    target.tvAuditime = Utils.findRequiredViewAsType(source, R.id.tv_approval_settlesalary_auditime, "field 'tvAuditime'", MyTextView.class);
    target.tvBeizu = Utils.findRequiredViewAsType(source, R.id.tv_approval_settlesalary_beizu, "field 'tvBeizu'", MyTextView.class);
    // The buttons are first found without a type, because the same view is needed both for the
    // field and for the listener. The description names both the field and the method for error
    // messages.
    view = Utils.findRequiredView(source, R.id.btn_approval_settlesalary_allow, "field 'btnApprovalSettlesalaryAllow' and method 'onViewClicked'");
    // castView then checks the view and converts it to MyTextView for the field.
    target.btnApprovalSettlesalaryAllow = Utils.castView(view, R.id.btn_approval_settlesalary_allow, "field 'btnApprovalSettlesalaryAllow'", MyTextView.class);
    btnAllowView = view;
    // DebouncingOnClickListener drops a repeat click that arrives in quick succession, so a fast
    // double tap does not reach onViewClicked twice and send the decision twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Same steps as for the allow button. Both listeners forward to onViewClicked, which tells the
    // buttons apart by view id.
    view = Utils.findRequiredView(source, R.id.btn_approval_settlesalary_refuse, "field 'btnApprovalSettlesalaryRefuse' and method 'onViewClicked'");
    target.btnApprovalSettlesalaryRefuse = Utils.castView(view, R.id.btn_approval_settlesalary_refuse, "field 'btnApprovalSettlesalaryRefuse'", MyTextView.class);
    btnRefuseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llLastbottom = Utils.findRequiredViewAsType(source, R.id.ll_approval_settlesalary_lastbottom, "field 'llLastbottom'", LinearLayout.class);
    // These three are fetched as plain View, so no type cast is checked.
    target.circleApprovalSettlesalaryShuliang = Utils.findRequiredView(source, R.id.circle_approval_settlesalary_shuliang, "field 'circleApprovalSettlesalaryShuliang'");
    target.circleApprovalSettlesalaryGongcengkuan = Utils.findRequiredView(source, R.id.circle_approval_settlesalary_gongcengkuan, "field 'circleApprovalSettlesalaryGongcengkuan'");
    target.circleApprovalSettlesalaryKoukuan = Utils.findRequiredView(source, R.id.circle_approval_settlesalary_koukuan, "field 'circleApprovalSettlesalaryKoukuan'");
    target.tvApprovalSettlesalaryMingxi = Utils.findRequiredViewAsType(source, R.id.tv_approval_settlesalary_mingxi, "field 'tvApprovalSettlesalaryMingxi'", MyTextView.class);
    target.tvBgongliushuiJiesuanKey = Utils.findRequiredViewAsType(source, R.id.tv_bgongliushui_jiesuan_key, "field 'tvBgongliushuiJiesuanKey'", LinearLayout.class);
  }

  /**
   * May be called only once per binding.
   */
  @Override
  public void unbind() {
    ApprovalSettlesalaryActivity target = this.target;
    // A second call finds target already null and throws, instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so even if a later line fails, the binding counts as released.
    this.target = null;

    // Nulling every field drops the activity's references into the view tree.
    target.tittlebar = null;
    target.appbar = null;
    target.recyEmpty = null;
    target.flagStatus = null;
    target.editAuditremark = null;
    target.llRemarkedit = null;
    target.tvRecordname = null;
    target.tvNumcode = null;
    target.tvPjtname = null;
    target.tvClassifyname = null;
    target.tvDanjia = null;
    target.tvConfirmworkload = null;
    target.tvShuliang = null;
    target.tvConfirmmoney = null;
    target.tvZong = null;
    target.tvSalarymoney = null;
    target.tvKoukuan = null;
    target.tvReward = null;
    target.tvWorkerandmoney = null;
    target.tvTeamleader = null;
    target.tvApplytime = null;
    target.tvAuditman = null;
    target.tvAuditime = null;
    target.tvBeizu = null;
    target.btnApprovalSettlesalaryAllow = null;
    target.btnApprovalSettlesalaryRefuse = null;
    target.llLastbottom = null;
    target.circleApprovalSettlesalaryShuliang = null;
    target.circleApprovalSettlesalaryGongcengkuan = null;
    target.circleApprovalSettlesalaryKoukuan = null;
    target.tvApprovalSettlesalaryMingxi = null;
    target.tvBgongliushuiJiesuanKey = null;

    // Listeners are removed through the saved views, because the activity's button fields were
    // already nulled above.
    btnAllowView.setOnClickListener(null);
    btnAllowView = null;
    btnRefuseView.setOnClickListener(null);
    btnRefuseView = null;
  }
}
