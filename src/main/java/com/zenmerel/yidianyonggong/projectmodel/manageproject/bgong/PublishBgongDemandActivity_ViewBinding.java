/*
 * Binds the views of PublishBgongDemandActivity's layout to its fields and connects ten of them to
 * the activity's single onViewClicked handler; unbind undoes all of it. The constructor looks up
 * each id under a root view and stores the result in the matching target field. Each clickable
 * view is also kept in a field of this object, so unbind can still detach its listener after the
 * target's references have been cleared. An instance supports one bind and one unbind.
 */
package com.zenmerel.yidianyonggong.projectmodel.manageproject.bgong;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.common.custom.CountEditText;
import com.zenmerel.yidianyonggong.common.custom.FlagTextView;
import com.zenmerel.yidianyonggong.common.custom.MyEditText;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.custom.RichText;
import com.zenmerel.yidianyonggong.common.custom.ninegrid.NineGridLayout;
import com.zenmerel.yidianyonggong.common.custom.tittle.TittlebarLayout;

public class PublishBgongDemandActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null and uses that to detect a repeated call.
   */
  private PublishBgongDemandActivity target;

  /**
   * These ten View fields each hold one clickable view. They are used only by unbind, to clear
   * that view's click listener.
   */
  private View btnSaveView;

  private View btnSaverleaseView;

  private View llWorktypecontainerView;

  private View llProjectclassifycontainerView;

  private View richImgView;

  private View imgXieyiView;

  private View tvXieyiView;

  private View tvPjtunitView;

  private View btnStartdateView;

  private View btnEnddateView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the required lookups below fail.
   */
  public PublishBgongDemandActivity_ViewBinding(PublishBgongDemandActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. ButterKnife's findRequiredView throws IllegalStateException, naming
   * the field, when the id is absent from source. castView throws when the view is not of the
   * given class. So the layout must contain all 25 ids with matching types.
   */
  public PublishBgongDemandActivity_ViewBinding(final PublishBgongDemandActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable id: the view is found once, cast into the target field, kept in
    // the matching View field of this object, and then given a listener.
    View view;
    target.tittlebar = Utils.findRequiredViewAsType(source, R.id.tittlebar_publishbgongdemand, "field 'tittlebar'", TittlebarLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_publishbgongdemand_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_publishbgongdemand_save, "field 'btnSave'", MyTextView.class);
    btnSaveView = view;
    // ButterKnife's debouncing listener drops a click that arrives while a previous one is still
    // being handled, before it re-enables itself on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All ten listeners call this same method with the clicked view, so onViewClicked has to
        // tell them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_publishbgongdemand_saverelease, "field 'btnSaverelease' and method 'onViewClicked'");
    target.btnSaverelease = Utils.castView(view, R.id.btn_publishbgongdemand_saverelease, "field 'btnSaverelease'", MyTextView.class);
    btnSaverleaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fields with no click handling use findRequiredViewAsType, which finds and casts in one step
    // and keeps no extra reference, because there is no listener to remove later.
    target.tvWorktype = Utils.findRequiredViewAsType(source, R.id.tv_publishbgongdemand_worktype, "field 'tvWorktype'", MyTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_publishbgongdemand_worktypecontainer, "field 'llWorktypecontainer' and method 'onViewClicked'");
    target.llWorktypecontainer = Utils.castView(view, R.id.ll_publishbgongdemand_worktypecontainer, "field 'llWorktypecontainer'", LinearLayout.class);
    llWorktypecontainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvProjectclassify = Utils.findRequiredViewAsType(source, R.id.tv_publishbgongdemand_projectclassify, "field 'tvProjectclassify'", MyTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_publishbgongdemand_projectclassifycontainer, "field 'llProjectclassifycontainer' and method 'onViewClicked'");
    target.llProjectclassifycontainer = Utils.castView(view, R.id.ll_publishbgongdemand_projectclassifycontainer, "field 'llProjectclassifycontainer'", LinearLayout.class);
    llProjectclassifycontainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rich_publishbgongdemand_img, "field 'richImg' and method 'onViewClicked'");
    target.richImg = Utils.castView(view, R.id.rich_publishbgongdemand_img, "field 'richImg'", RichText.class);
    richImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The grid is bound as a plain field and gets no listener, unlike the view bound just before
    // it.
    target.ninegrid = Utils.findRequiredViewAsType(source, R.id.ninegrid_publishbgongdemand, "field 'ninegrid'", NineGridLayout.class);
    view = Utils.findRequiredView(source, R.id.img_publishbgongdemand_xieyi, "field 'imgXieyi' and method 'onViewClicked'");
    target.imgXieyi = Utils.castView(view, R.id.img_publishbgongdemand_xieyi, "field 'imgXieyi'", ImageView.class);
    imgXieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_publishbgongdemand_xieyi, "field 'tvXieyi' and method 'onViewClicked'");
    target.tvXieyi = Utils.castView(view, R.id.tv_publishbgongdemand_xieyi, "field 'tvXieyi'", MyTextView.class);
    tvXieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPjtname = Utils.findRequiredViewAsType(source, R.id.tv_publishbgongdemand_pjtname, "field 'tvPjtname'", MyTextView.class);
    target.editPtjtittle = Utils.findRequiredViewAsType(source, R.id.edit_publishbgongdemand_ptjtittle, "field 'editPtjtittle'", MyEditText.class);
    target.tvDanjiatip = Utils.findRequiredViewAsType(source, R.id.tv_publishbgongdemand_danjiatip, "field 'tvDanjiatip'", MyTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_publishbgongdemand_pjtunit, "field 'tvPjtunit' and method 'onViewClicked'");
    target.tvPjtunit = Utils.castView(view, R.id.tv_publishbgongdemand_pjtunit, "field 'tvPjtunit'", MyTextView.class);
    tvPjtunitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvShuliangtip = Utils.findRequiredViewAsType(source, R.id.tv_publishbgongdemand_shuliangtip, "field 'tvShuliangtip'", MyTextView.class);
    target.countedit = Utils.findRequiredViewAsType(source, R.id.countedit_publishbgongdemand, "field 'countedit'", CountEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_publishbgongdemand_startdate, "field 'btnStartdate' and method 'onViewClicked'");
    target.btnStartdate = Utils.castView(view, R.id.btn_publishbgongdemand_startdate, "field 'btnStartdate'", MyTextView.class);
    btnStartdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_publishbgongdemand_enddate, "field 'btnEnddate' and method 'onViewClicked'");
    target.btnEnddate = Utils.castView(view, R.id.btn_publishbgongdemand_enddate, "field 'btnEnddate'", MyTextView.class);
    btnEnddateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining five views are only assigned; none of them gets a listener here.
    target.editDanjia = Utils.findRequiredViewAsType(source, R.id.edit_publishbgongdemand_danjia, "field 'editDanjia'", MyEditText.class);
    target.editShuliang = Utils.findRequiredViewAsType(source, R.id.edit_publishbgongdemand_shuliang, "field 'editShuliang'", MyEditText.class);
    target.tvZong = Utils.findRequiredViewAsType(source, R.id.tv_publishbgongdemand_zong, "field 'tvZong'", MyTextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_publishbgongdemand_bottom, "field 'llBottom'", LinearLayout.class);
    target.llXieyicongtainer = Utils.findRequiredViewAsType(source, R.id.ll_publishbgongdemand_xieyicongtainer, "field 'llXieyicongtainer'", LinearLayout.class);
    target.flagState = Utils.findRequiredViewAsType(source, R.id.flag_publishbgongdemand_status, "field 'flagState'", FlagTextView.class);
  }

  /**
   * Clears the 25 fields on the target first, then removes the ten listeners through this object's
   * own references.
   */
  @Override
  public void unbind() {
    PublishBgongDemandActivity target = this.target;
    // The target is nulled before any other work, so a second unbind fails here instead of writing
    // nulls into an activity that was already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity holds no view references, so any later use of these fields sees
    // null.
    target.tittlebar = null;
    target.btnSave = null;
    target.btnSaverelease = null;
    target.tvWorktype = null;
    target.llWorktypecontainer = null;
    target.tvProjectclassify = null;
    target.llProjectclassifycontainer = null;
    target.richImg = null;
    target.ninegrid = null;
    target.imgXieyi = null;
    target.tvXieyi = null;
    target.tvPjtname = null;
    target.editPtjtittle = null;
    target.tvDanjiatip = null;
    target.tvPjtunit = null;
    target.tvShuliangtip = null;
    target.countedit = null;
    target.btnStartdate = null;
    target.btnEnddate = null;
    target.editDanjia = null;
    target.editShuliang = null;
    target.tvZong = null;
    target.llBottom = null;
    target.llXieyicongtainer = null;
    target.flagState = null;

    // The target's fields are already null, so the stored View references are the only way to
    // reach these views. Each anonymous listener captures the final target, so leaving it attached
    // would keep the activity reachable from the view.
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    btnSaverleaseView.setOnClickListener(null);
    btnSaverleaseView = null;
    llWorktypecontainerView.setOnClickListener(null);
    llWorktypecontainerView = null;
    llProjectclassifycontainerView.setOnClickListener(null);
    llProjectclassifycontainerView = null;
    richImgView.setOnClickListener(null);
    richImgView = null;
    imgXieyiView.setOnClickListener(null);
    imgXieyiView = null;
    tvXieyiView.setOnClickListener(null);
    tvXieyiView = null;
    tvPjtunitView.setOnClickListener(null);
    tvPjtunitView = null;
    btnStartdateView.setOnClickListener(null);
    btnStartdateView = null;
    btnEnddateView.setOnClickListener(null);
    btnEnddateView = null;
  }
}
