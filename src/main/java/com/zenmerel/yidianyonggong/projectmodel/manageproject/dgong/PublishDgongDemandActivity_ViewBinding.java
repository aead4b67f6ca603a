/*
 * Connects PublishDgongDemandActivity's annotated fields to the views of its layout, and sends
 * taps on ten of those views to the activity's single onViewClicked(View) handler, using
 * ButterKnife. The constructor looks up each view by id under a root view, casts it to the field's
 * type and assigns it to the target. For a clickable view it also keeps the view in a private
 * field and attaches a DebouncingOnClickListener. unbind() reverses this: it clears every target
 * field, detaches each listener and drops the kept views. It can succeed only once per binding.
 */
package com.zenmerel.yidianyonggong.projectmodel.manageproject.dgong;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.common.custom.FlagTextView;
import com.zenmerel.yidianyonggong.common.custom.MyEditText;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.custom.range.RangeAgeLayout;
import com.zenmerel.yidianyonggong.common.custom.range.RangeTimeLayout;
import com.zenmerel.yidianyonggong.common.custom.tittle.TittlebarLayout;

public class PublishDgongDemandActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled here; unbind() sets it to null, which is how a second
   * unbind() is detected.
   */
  private PublishDgongDemandActivity target;

  /**
   * The ten views that got a click listener, kept so unbind() can still remove those listeners
   * after the activity's own fields are cleared.
   */
  private View saveView;
  private View saveReleaseView;
  private View addNeedsView;
  private View xieyiImageView;
  private View xieyiTextView;
  private View startDateView;
  private View endDateView;
  private View trafficeTypeView;
  private View eatAndSleepView;
  private View sexView;

  /**
   * Binds against the window's decor view, so the activity's content layout must already be set,
   * or the required-view lookups below fail.
   */
  public PublishDgongDemandActivity_ViewBinding(PublishDgongDemandActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Utils.findRequiredView and findRequiredViewAsType throw IllegalStateException, naming the
   * quoted field, when the id is absent from source. castView throws when the view is not of the
   * declared type. A layout change that drops or retypes any of these ids therefore fails when
   * binding runs, not later when the field is used.
   */
  public PublishDgongDemandActivity_ViewBinding(final PublishDgongDemandActivity target,
      View source) {
    this.target = target;

    // One holder is reused for each clickable view, so the same view can be assigned to the
    // activity field, stored for unbind() and given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.btn_publishdgongdemand_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_publishdgongdemand_save, "field 'btnSave'", MyTextView.class);
    saveView = view;
    // All ten listeners forward to the same onViewClicked and pass the tapped view, so the
    // activity tells them apart by id. DebouncingOnClickListener lets ButterKnife drop rapid
    // repeat taps before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_publishdgongdemand_saverelease, "field 'btnSaverelease' and method 'onViewClicked'");
    target.btnSaverelease = Utils.castView(view, R.id.btn_publishdgongdemand_saverelease, "field 'btnSaverelease'", MyTextView.class);
    saveReleaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The needs list is bound without a listener, so it has no kept-view field and unbind() only
    // nulls it.
    target.recyNeedslist = Utils.findRequiredViewAsType(source, R.id.recy_publishdgongdemand_needslist, "field 'recyNeedslist'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_publishdgongdemand_addneeds, "field 'btnAddneeds' and method 'onViewClicked'");
    target.btnAddneeds = Utils.castView(view, R.id.btn_publishdgongdemand_addneeds, "field 'btnAddneeds'", MyTextView.class);
    addNeedsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The image here and the text view after it both carry xieyi ids and reach the same handler;
    // either tap arrives at onViewClicked with its own view and id.
    view = Utils.findRequiredView(source, R.id.img_publishdgongdemand_xieyi, "field 'imgXieyi' and method 'onViewClicked'");
    target.imgXieyi = Utils.castView(view, R.id.img_publishdgongdemand_xieyi, "field 'imgXieyi'", ImageView.class);
    xieyiImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_publishdgongdemand_xieyi, "field 'tvXieyi' and method 'onViewClicked'");
    target.tvXieyi = Utils.castView(view, R.id.tv_publishdgongdemand_xieyi, "field 'tvXieyi'", MyTextView.class);
    xieyiTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_publishdgongdemand_startdate, "field 'btnStartdate' and method 'onViewClicked'");
    target.btnStartdate = Utils.castView(view, R.id.btn_publishdgongdemand_startdate, "field 'btnStartdate'", MyTextView.class);
    startDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_publishdgongdemand_enddate, "field 'btnEnddate' and method 'onViewClicked'");
    target.btnEnddate = Utils.castView(view, R.id.btn_publishdgongdemand_enddate, "field 'btnEnddate'", MyTextView.class);
    endDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The two time ranges and the age range are bound as fields only, with no click handling.
    target.rangeTime1 = Utils.findRequiredViewAsType(source, R.id.range_publishdgongdemand_time1, "field 'rangeTime1'", RangeTimeLayout.class);
    target.rangePTime2 = Utils.findRequiredViewAsType(source, R.id.range_publishdgongdemand_time2, "field 'rangePTime2'", RangeTimeLayout.class);
    target.rangeAge = Utils.findRequiredViewAsType(source, R.id.range_publishdgongdemand_age, "field 'rangeAge'", RangeAgeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_publishdgongdemand_trafficetype, "field 'btnTrafficetype' and method 'onViewClicked'");
    target.btnTrafficetype = Utils.castView(view, R.id.btn_publishdgongdemand_trafficetype, "field 'btnTrafficetype'", MyTextView.class);
    trafficeTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_publishdgongdemand_eatandsleep, "field 'btnEatandsleep' and method 'onViewClicked'");
    target.btnEatandsleep = Utils.castView(view, R.id.btn_publishdgongdemand_eatandsleep, "field 'btnEatandsleep'", MyTextView.class);
    eatAndSleepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // From here to the remark field, views are bound only as fields; none gets a listener, so
    // unbind() just nulls them.
    target.tvTotaldays = Utils.findRequiredViewAsType(source, R.id.tv_publishdgongdemand_totaldays, "field 'tvTotaldays'", MyTextView.class);
    target.tvTotalnums = Utils.findRequiredViewAsType(source, R.id.tv_publishdgongdemand_totalnums, "field 'tvTotalnums'", MyTextView.class);
    target.tvTotalamount = Utils.findRequiredViewAsType(source, R.id.tv_publishdgongdemand_totalamount, "field 'tvTotalamount'", MyTextView.class);
    target.tittlebarPublishdgongdemand = Utils.findRequiredViewAsType(source, R.id.tittlebar_publishdgongdemand, "field 'tittlebarPublishdgongdemand'", TittlebarLayout.class);
    target.llPublishdgongdemandBottom = Utils.findRequiredViewAsType(source, R.id.ll_publishdgongdemand_bottom, "field 'llPublishdgongdemandBottom'", LinearLayout.class);
    target.flagState = Utils.findRequiredViewAsType(source, R.id.flag_publishdgongdemand_state, "field 'flagState'", FlagTextView.class);
    target.tvPjtname = Utils.findRequiredViewAsType(source, R.id.tv_publishdgongdemand_pjtname, "field 'tvPjtname'", MyTextView.class);
    target.editRecordname = Utils.findRequiredViewAsType(source, R.id.edit_publishdgongdemand_recordname, "field 'editRecordname'", MyEditText.class);
    target.editJihe = Utils.findRequiredViewAsType(source, R.id.edit_publishdgongdemand_jihe, "field 'editJihe'", MyEditText.class);
    target.tvServertip = Utils.findRequiredViewAsType(source, R.id.tv_publishdgongdemand_servertip, "field 'tvServertip'", MyTextView.class);
    target.tvServermoney = Utils.findRequiredViewAsType(source, R.id.tv_publishdgongdemand_servermoney, "field 'tvServermoney'", MyTextView.class);
    target.tvTrafficetip = Utils.findRequiredViewAsType(source, R.id.tv_publishdgongdemand_trafficetip, "field 'tvTrafficetip'", MyTextView.class);
    target.tvTrafficemoney = Utils.findRequiredViewAsType(source, R.id.tv_publishdgongdemand_trafficemoney, "field 'tvTrafficemoney'", MyTextView.class);
    target.tvFinalmoney = Utils.findRequiredViewAsType(source, R.id.tv_publishdgongdemand_finalmoney, "field 'tvFinalmoney'", MyTextView.class);
    target.editRemark = Utils.findRequiredViewAsType(source, R.id.edit_publishdgongdemand_remark, "field 'editRemark'", MyEditText.class);
    // The id has a tv_ prefix but is bound to the field btnSex and, like the buttons, gets a click
    // listener. Renaming either the id or the field means changing both the layout and the
    // activity to match.
    view = Utils.findRequiredView(source, R.id.tv_publishdgongdemand_sex, "field 'btnSex' and method 'onViewClicked'");
    target.btnSex = Utils.castView(view, R.id.tv_publishdgongdemand_sex, "field 'btnSex'", MyTextView.class);
    sexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Clears the target's view fields before it removes the listeners. The kept views stay reachable
   * through this object's own fields, so this order does not change which listeners get removed.
   */
  @Override
  public void unbind() {
    PublishDgongDemandActivity target = this.target;
    // A second call fails here at once instead of touching views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first is what makes any later unbind() fail the check above.
    this.target = null;

    target.btnSave = null;
    target.btnSaverelease = null;
    target.recyNeedslist = null;
    target.btnAddneeds = null;
    target.imgXieyi = null;
    target.tvXieyi = null;
    target.btnStartdate = null;
    target.btnEnddate = null;
    target.rangeTime1 = null;
    target.rangePTime2 = null;
    target.rangeAge = null;
    target.btnTrafficetype = null;
    target.btnEatandsleep = null;
    target.tvTotaldays = null;
    target.tvTotalnums = null;
    target.tvTotalamount = null;
    target.tittlebarPublishdgongdemand = null;
    target.llPublishdgongdemandBottom = null;
    target.flagState = null;
    target.tvPjtname = null;
    target.editRecordname = null;
    target.editJihe = null;
    target.tvServertip = null;
    target.tvServermoney = null;
    target.tvTrafficetip = null;
    target.tvTrafficemoney = null;
    target.tvFinalmoney = null;
    target.editRemark = null;
    target.btnSex = null;

    // Removing each listener releases the anonymous DebouncingOnClickListener, which holds the
    // activity through its captured target.
    saveView.setOnClickListener(null);
    saveView = null;
    saveReleaseView.setOnClickListener(null);
    saveReleaseView = null;
    addNeedsView.setOnClickListener(null);
    addNeedsView = null;
    xieyiImageView.setOnClickListener(null);
    xieyiImageView = null;
    xieyiTextView.setOnClickListener(null);
    xieyiTextView = null;
    startDateView.setOnClickListener(null);
    startDateView = null;
    endDateView.setOnClickListener(null);
    endDateView = null;
    trafficeTypeView.setOnClickListener(null);
    trafficeTypeView = null;
    eatAndSleepView.setOnClickListener(null);
    eatAndSleepView = null;
    sexView.setOnClickListener(null);
    sexView = null;
  }
}
