/*
 * Connects the views of the adjust-hour-and-price dialog's layout to that dialog's fields and
 * sends clicks to it, then undoes all of this in unbind. The constructor looks up each view by id
 * in the inflated source view and stores it in a field of the target. Seven of those views also
 * get a click listener, and all seven call the same target.onViewClicked(View). Those seven views
 * are also kept in fields here, so unbind can remove their listeners after it has nulled the
 * target's fields. The constructor needs a fully inflated layout, and unbind may run only once.
 */
package com.zenmerel.yidianyonggong.projectmodel.manageproject.dgong.dialog;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.common.custom.MyEditText;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.custom.RichText;

public class DgAdjustHourMoneyDialog_ViewBinding implements Unbinder {
  /**
   * The dialog whose fields get filled. unbind sets it to null, so it also marks that unbinding
   * has already happened.
   */
  private DgAdjustHourMoneyDialog target;

  /**
   * Each clickable view is kept here as well as in the target's field, because unbind nulls the
   * target's fields before it detaches the listeners.
   */
  private View changetimeView;

  private View changepriceView;

  private View adjusthourView;

  private View cancelView;

  private View commitView;

  private View rewardView;

  private View reduceView;

  public DgAdjustHourMoneyDialog_ViewBinding(final DgAdjustHourMoneyDialog target, View source) {
    this.target = target;

    // A required lookup throws IllegalStateException if the id is missing from source or the view
    // is not a MyTextView. The quoted text names the field in that error message.
    target.tvAdjustTime = Utils.findRequiredViewAsType(source, R.id.tv_adjust_time, "field 'tvAdjustTime'", MyTextView.class);
    View view;
    // For clickable views the lookup and the cast are separate steps. The same View object is
    // stored as the target's field and in changetimeView, and then gets the listener.
    view = Utils.findRequiredView(source, R.id.btn_adjust_changetime, "field 'btnAdjustChangetime' and method 'onViewClicked'");
    target.btnAdjustChangetime = Utils.castView(view, R.id.btn_adjust_changetime, "field 'btnAdjustChangetime'", MyTextView.class);
    changetimeView = view;
    // DebouncingOnClickListener drops a tap that arrives before the main thread has handled the
    // previous debounced click. That flag is shared by every such listener, so a quick second tap
    // on any bound view is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners forward the clicked view itself, so the dialog's single handler must
        // branch on p0.getId().
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_adjust_changeprice, "field 'btnAdjustChangeprice' and method 'onViewClicked'");
    target.btnAdjustChangeprice = Utils.castView(view, R.id.btn_adjust_changeprice, "field 'btnAdjustChangeprice'", MyTextView.class);
    changepriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three text views only display values, so they are bound without a listener.
    target.tvWorkerinfo = Utils.findRequiredViewAsType(source, R.id.tv_adjust_workerinfo, "field 'tvWorkerinfo'", MyTextView.class);
    target.tvJisuangongshi = Utils.findRequiredViewAsType(source, R.id.tv_adjust_jisuangongshi, "field 'tvJisuangongshi'", MyTextView.class);
    target.tvYitiaogongshi = Utils.findRequiredViewAsType(source, R.id.tv_adjust_yitiaogongshi, "field 'tvYitiaogongshi'", MyTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_adjust_adjusthour, "field 'tvAdjusthour' and method 'onViewClicked'");
    target.tvAdjusthour = Utils.castView(view, R.id.tv_adjust_adjusthour, "field 'tvAdjusthour'", MyTextView.class);
    adjusthourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editBeizu = Utils.findRequiredViewAsType(source, R.id.edit_adjust_beizu, "field 'editBeizu'", MyEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_adjust_cancel, "field 'btnAdjustCancel' and method 'onViewClicked'");
    target.btnAdjustCancel = Utils.castView(view, R.id.btn_adjust_cancel, "field 'btnAdjustCancel'", MyTextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_adjust_commit, "field 'btnAdjustCommit' and method 'onViewClicked'");
    target.btnAdjustCommit = Utils.castView(view, R.id.btn_adjust_commit, "field 'btnAdjustCommit'", MyTextView.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The hour and price containers are plain LinearLayouts that the dialog itself shows or fills.
    target.llHourcontainer = Utils.findRequiredViewAsType(source, R.id.ll_adjust_hourcontainer, "field 'llHourcontainer'", LinearLayout.class);
    target.llPricecontainer = Utils.findRequiredViewAsType(source, R.id.ll_adjust_pricecontainer, "field 'llPricecontainer'", LinearLayout.class);
    // The reward and reduce views are RichText instances, and they go to the same handler as the
    // buttons.
    view = Utils.findRequiredView(source, R.id.rich_adjust_reward, "field 'richAdjustReward' and method 'onViewClicked'");
    target.richAdjustReward = Utils.castView(view, R.id.rich_adjust_reward, "field 'richAdjustReward'", RichText.class);
    rewardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rich_adjust_reduce, "field 'richAdjustReduce' and method 'onViewClicked'");
    target.richAdjustReduce = Utils.castView(view, R.id.rich_adjust_reduce, "field 'richAdjustReduce'", RichText.class);
    reduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two edit fields are looked up by ids with the adjustgz prefix, not the adjust prefix
    // used by editBeizu above.
    target.editAdjustprice = Utils.findRequiredViewAsType(source, R.id.edit_adjustgz_adjustprice, "field 'editAdjustprice'", MyEditText.class);
    target.editAdjustgzBeizu = Utils.findRequiredViewAsType(source, R.id.edit_adjustgz_beizu, "field 'editAdjustgzBeizu'", MyEditText.class);
  }

  @Override
  public void unbind() {
    // A local copy lets this.target be cleared first while the dialog's fields are still reachable
    // through the copy.
    DgAdjustHourMoneyDialog target = this.target;
    // A second unbind call fails here, before anything is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the dialog's references to views of a layout that is being torn
    // down.
    target.tvAdjustTime = null;
    target.btnAdjustChangetime = null;
    target.btnAdjustChangeprice = null;
    target.tvWorkerinfo = null;
    target.tvJisuangongshi = null;
    target.tvYitiaogongshi = null;
    target.tvAdjusthour = null;
    target.editBeizu = null;
    target.btnAdjustCancel = null;
    target.btnAdjustCommit = null;
    target.llHourcontainer = null;
    target.llPricecontainer = null;
    target.richAdjustReward = null;
    target.richAdjustReduce = null;
    target.editAdjustprice = null;
    target.editAdjustgzBeizu = null;

    // The anonymous listeners capture target. Clearing them keeps the views from holding on to the
    // dialog after unbind.
    changetimeView.setOnClickListener(null);
    changetimeView = null;
    changepriceView.setOnClickListener(null);
    changepriceView = null;
    adjusthourView.setOnClickListener(null);
    adjusthourView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    commitView.setOnClickListener(null);
    commitView = null;
    rewardView.setOnClickListener(null);
    rewardView = null;
    reduceView.setOnClickListener(null);
    reduceView = null;
  }
}
