/*
 * Looks up the three summary text views and the list in the source view and stores them on
 * JobsummaryActivity, throwing if any id is missing from the layout. unbind nulls those fields
 * again, and since no click listeners are attached there is nothing else to release.
 */
package com.zenmerel.yidianyonggong.projectmodel.manageproject.dgong;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;

/**
 * 工作汇总
 */
public class JobsummaryActivity_ViewBinding implements Unbinder {
  private JobsummaryActivity target;

  /**
   * The one-argument form binds against the activity's decor view.
   */
  public JobsummaryActivity_ViewBinding(JobsummaryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JobsummaryActivity_ViewBinding(JobsummaryActivity target, View source) {
    this.target = target;

    target.tvJobsummaryRecordname = Utils.findRequiredViewAsType(source, R.id.tv_jobsummary_recordname, "field 'tvJobsummaryRecordname'", MyTextView.class);
    target.tvJobsummaryRecordcode = Utils.findRequiredViewAsType(source, R.id.tv_jobsummary_recordcode, "field 'tvJobsummaryRecordcode'", MyTextView.class);
    target.tvJobsummaryRangedate = Utils.findRequiredViewAsType(source, R.id.tv_jobsummary_rangedate, "field 'tvJobsummaryRangedate'", MyTextView.class);
    target.recyJobsummary = Utils.findRequiredViewAsType(source, R.id.recy_jobsummary, "field 'recyJobsummary'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    JobsummaryActivity target = this.target;
    // A second unbind call fails here because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvJobsummaryRecordname = null;
    target.tvJobsummaryRecordcode = null;
    target.tvJobsummaryRangedate = null;
    target.recyJobsummary = null;
  }
}
