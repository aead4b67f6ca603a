/*
 * Binds RecordworkpoitDetailsActivity's seven text views and its LRecyclerView to the layout
 * through ButterKnife, and clears those fields in unbind(); it attaches no click listeners.
 */
package com.zenmerel.yidianyonggong.projectmodel.manageproject.dgong;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;

public class RecordworkpoitDetailsActivity_ViewBinding implements Unbinder {
  private RecordworkpoitDetailsActivity target;

  /**
   * Uses the window's decor view as the lookup root, so the content layout must already be set.
   */
  public RecordworkpoitDetailsActivity_ViewBinding(RecordworkpoitDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType throws IllegalStateException naming the field when the id is
   * missing or the view has another type, so a layout mismatch fails at binding.
   */
  public RecordworkpoitDetailsActivity_ViewBinding(RecordworkpoitDetailsActivity target,
      View source) {
    this.target = target;

    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tv_recordworkpoitdetails_tittle, "field 'tvTittle'", MyTextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_recordworkpoitdetails_date, "field 'tvDate'", MyTextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_recordworkpoitdetails_amount, "field 'tvAmount'", MyTextView.class);
    target.tvWorker = Utils.findRequiredViewAsType(source, R.id.tv_recordworkpoitdetails_worker, "field 'tvWorker'", MyTextView.class);
    target.tvLeader = Utils.findRequiredViewAsType(source, R.id.tv_recordworkpoitdetails_leader, "field 'tvLeader'", MyTextView.class);
    target.tvStandard = Utils.findRequiredViewAsType(source, R.id.tv_recordworkpoitdetails_standard, "field 'tvStandard'", MyTextView.class);
    target.tvJisuanhour = Utils.findRequiredViewAsType(source, R.id.tv_recordworkpoitdetails_jisuanhour, "field 'tvJisuanhour'", MyTextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recy_recordworkpoitdetails_adjust, "field 'mRecyclerView'", LRecyclerView.class);
  }

  /**
   * Nulls this.target first, so a second unbind() throws instead of clearing an activity that was
   * already released.
   */
  @Override
  public void unbind() {
    RecordworkpoitDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTittle = null;
    target.tvDate = null;
    target.tvAmount = null;
    target.tvWorker = null;
    target.tvLeader = null;
    target.tvStandard = null;
    target.tvJisuanhour = null;
    target.mRecyclerView = null;
  }
}
