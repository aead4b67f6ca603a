/*
 * Binds the views of a BgongTeamActivity layout to the activity's fields and routes clicks on two
 * of them to its onViewClicked. The constructor looks up each view by resource id under a root
 * view and casts it to the field's type. A missing or wrongly typed view makes the lookup throw,
 * with the quoted field description in the message. The two clickable views are also held here so
 * that unbind can detach their listeners after clearing the activity's fields.
 */
package com.zenmerel.yidianyonggong.projectmodel.manageproject.bgong;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.common.custom.FlagTextView;
import com.zenmerel.yidianyonggong.common.custom.MyImageView;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.custom.RichText;
import com.zenmerel.yidianyonggong.common.custom.tittle.TittlebarLayout;

public class BgongTeamActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind runs; null marks the bindings as cleared, so a second unbind throws.
   */
  private BgongTeamActivity target;

  /**
   * Kept separately from the activity field so unbind can still remove this view's click listener.
   */
  private View btnAddundertakerView;

  private View richMemberallView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set or every required lookup fails.
   */
  public BgongTeamActivity_ViewBinding(BgongTeamActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BgongTeamActivity_ViewBinding(final BgongTeamActivity target, View source) {
    this.target = target;

    target.tittlebarBgongteam = Utils.findRequiredViewAsType(source, R.id.tittlebar_bgongteam, "field 'tittlebarBgongteam'", TittlebarLayout.class);
    target.imgLeaderhead = Utils.findRequiredViewAsType(source, R.id.img_bgongteam_leaderhead, "field 'imgLeaderhead'", MyImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_bgongteam_addundertaker, "field 'btnAddundertaker' and method 'onViewClicked'");
    target.btnAddundertaker = Utils.castView(view, R.id.btn_bgongteam_addundertaker, "field 'btnAddundertaker'", MyTextView.class);
    btnAddundertakerView = view;
    // The debouncing listener keeps a burst of rapid taps from calling onViewClicked several times
    // in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rich_bgongteam_memberall, "field 'richMemberall' and method 'onViewClicked'");
    target.richMemberall = Utils.castView(view, R.id.rich_bgongteam_memberall, "field 'richMemberall'", RichText.class);
    richMemberallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLeadername = Utils.findRequiredViewAsType(source, R.id.tv_bgongteam_leadername, "field 'tvLeadername'", MyTextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_bgongteam_time, "field 'tvTime'", MyTextView.class);
    target.flagApprove = Utils.findRequiredViewAsType(source, R.id.flag_bgongteam_approve, "field 'flagApprove'", FlagTextView.class);
    target.tvLeaderphone = Utils.findRequiredViewAsType(source, R.id.tv_bgongteam_leaderphone, "field 'tvLeaderphone'", MyTextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled before the views are released, so
    // any later unbind call fails fast.
    BgongTeamActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tittlebarBgongteam = null;
    target.imgLeaderhead = null;
    target.btnAddundertaker = null;
    target.richMemberall = null;
    target.tvLeadername = null;
    target.tvTime = null;
    target.flagApprove = null;
    target.tvLeaderphone = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    btnAddundertakerView.setOnClickListener(null);
    btnAddundertakerView = null;
    richMemberallView.setOnClickListener(null);
    richMemberallView = null;
  }
}
