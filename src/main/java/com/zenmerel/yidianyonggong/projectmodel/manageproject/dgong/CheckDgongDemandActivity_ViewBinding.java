/*
 * Connects CheckDgongDemandActivity's @BindView fields to the views in its layout and routes taps
 * on the prepayment icon to onViewClicked. The constructors look up each view by id and assign it
 * to the matching field. unbind later clears those fields and the click listener. Each binding can
 * be cleared only once, because a second unbind throws.
 */
package com.zenmerel.yidianyonggong.projectmodel.manageproject.dgong;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.common.custom.FlagTextView;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.custom.range.RangeAgeLayout;
import com.zenmerel.yidianyonggong.common.custom.range.RangeTimeLayout;
import com.zenmerel.yidianyonggong.common.custom.tittle.TittlebarLayout;

public class CheckDgongDemandActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards marks the binding as already cleared.
   */
  private CheckDgongDemandActivity target;

  /**
   * Kept only so that unbind can detach the click listener from this view.
   */
  private View imgPrepayView;

  public CheckDgongDemandActivity_ViewBinding(CheckDgongDemandActivity target) {
    // Searches the window's decor view, so any view in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  public CheckDgongDemandActivity_ViewBinding(final CheckDgongDemandActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, so a
    // mismatch between layout and fields fails while binding. The quoted string names the field in
    // that error.
    target.tittlebarCheckdgongdemand = Utils.findRequiredViewAsType(source, R.id.tittlebar_checkdgongdemand, "field 'tittlebarCheckdgongdemand'", TittlebarLayout.class);
    target.flagState = Utils.findRequiredViewAsType(source, R.id.flag_checkdgongdemand_state, "field 'flagState'", FlagTextView.class);
    target.tvPjtname = Utils.findRequiredViewAsType(source, R.id.tv_checkdgongdemand_pjtname, "field 'tvPjtname'", MyTextView.class);
    target.tvRecordname = Utils.findRequiredViewAsType(source, R.id.tv_checkdgongdemand_recordname, "field 'tvRecordname'", MyTextView.class);
    target.btnStartdate = Utils.findRequiredViewAsType(source, R.id.btn_checkdgongdemand_startdate, "field 'btnStartdate'", MyTextView.class);
    target.btnEnddate = Utils.findRequiredViewAsType(source, R.id.btn_checkdgongdemand_enddate, "field 'btnEnddate'", MyTextView.class);
    target.tvJihe = Utils.findRequiredViewAsType(source, R.id.tv_checkdgongdemand_jihe, "field 'tvJihe'", MyTextView.class);
    target.recyNeedslist = Utils.findRequiredViewAsType(source, R.id.recy_checkdgongdemand_needslist, "field 'recyNeedslist'", RecyclerView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_checkdgongdemand_remark, "field 'tvRemark'", MyTextView.class);
    target.rangeTime1 = Utils.findRequiredViewAsType(source, R.id.range_checkdgongdemand_time1, "field 'rangeTime1'", RangeTimeLayout.class);
    target.rangeTime2 = Utils.findRequiredViewAsType(source, R.id.range_checkdgongdemand_time2, "field 'rangeTime2'", RangeTimeLayout.class);
    target.rangeAge = Utils.findRequiredViewAsType(source, R.id.range_checkdgongdemand_age, "field 'rangeAge'", RangeAgeLayout.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_checkdgongdemand_sex, "field 'tvSex'", MyTextView.class);
    target.tvTrafficetype = Utils.findRequiredViewAsType(source, R.id.tv_checkdgongdemand_trafficetype, "field 'tvTrafficetype'", MyTextView.class);
    target.tvEatandsleep = Utils.findRequiredViewAsType(source, R.id.tv_checkdgongdemand_eatandsleep, "field 'tvEatandsleep'", MyTextView.class);
    target.tvTotaldays = Utils.findRequiredViewAsType(source, R.id.tv_checkdgongdemand_totaldays, "field 'tvTotaldays'", MyTextView.class);
    target.tvTotalnums = Utils.findRequiredViewAsType(source, R.id.tv_checkdgongdemand_totalnums, "field 'tvTotalnums'", MyTextView.class);
    target.tvTotalamount = Utils.findRequiredViewAsType(source, R.id.tv_checkdgongdemand_totalamount, "field 'tvTotalamount'", MyTextView.class);
    target.tvFinalmoney = Utils.findRequiredViewAsType(source, R.id.tv_checkdgongdemand_finalmoney, "field 'tvFinalmoney'", MyTextView.class);
    // Looked up with findRequiredView and then castView because the same view also needs a click
    // listener and a stored reference.
    view = Utils.findRequiredView(source, R.id.img_checkdgongdemand_prepay, "field 'imgPrepay' and method 'onViewClicked'");
    target.imgPrepay = Utils.castView(view, R.id.img_checkdgongdemand_prepay, "field 'imgPrepay'", ImageView.class);
    imgPrepayView = view;
    // The debouncing listener drops a tap that follows another too quickly, so a rapid double tap
    // does not open the dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvPrepaymoney = Utils.findRequiredViewAsType(source, R.id.tv_checkdgongdemand_prepaymoney, "field 'tvPrepaymoney'", MyTextView.class);
    target.recyPaigonglist = Utils.findRequiredViewAsType(source, R.id.recy_checkdgongdemand_paigonglist, "field 'recyPaigonglist'", RecyclerView.class);
    target.tvCheckdgongdemandPrepaymoneytip = Utils.findRequiredViewAsType(source, R.id.tv_checkdgongdemand_prepaymoneytip, "field 'tvCheckdgongdemandPrepaymoneytip'", MyTextView.class);
  }

  @Override
  public void unbind() {
    // The local copy lets this.target be cleared before the fields are reset.
    CheckDgongDemandActivity target = this.target;
    // Calling unbind a second time fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Resetting each field drops the activity's references to the views.
    target.tittlebarCheckdgongdemand = null;
    target.flagState = null;
    target.tvPjtname = null;
    target.tvRecordname = null;
    target.btnStartdate = null;
    target.btnEnddate = null;
    target.tvJihe = null;
    target.recyNeedslist = null;
    target.tvRemark = null;
    target.rangeTime1 = null;
    target.rangeTime2 = null;
    target.rangeAge = null;
    target.tvSex = null;
    target.tvTrafficetype = null;
    target.tvEatandsleep = null;
    target.tvTotaldays = null;
    target.tvTotalnums = null;
    target.tvTotalamount = null;
    target.tvFinalmoney = null;
    target.imgPrepay = null;
    target.tvPrepaymoney = null;
    target.recyPaigonglist = null;
    target.tvCheckdgongdemandPrepaymoneytip = null;

    // Removing the listener ends the view's reference to the activity, which is held through the
    // anonymous listener.
    imgPrepayView.setOnClickListener(null);
    imgPrepayView = null;
  }
}
