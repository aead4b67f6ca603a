/*
 * Shows a work summary for one hiring record from a serialized summary object passed under the
 * "jobsummary" extra. It writes the record's name, its id after a label, and its start~end date
 * range into three text views. It then hands the summary's total man-hour list to a list adapter.
 * With no extras or no such object the screen stays blank, and initData does nothing.
 */
package com.zenmerel.yidianyonggong.projectmodel.manageproject.dgong;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.base.BaseActivity;
import com.zenmerel.yidianyonggong.bean.dgong.ConfrimTodaypointBean;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.projectmodel.manageproject.dgong.dgadapter.JobsummaryListAdapter;

import java.util.List;

/**
 * 工作汇总
 */
public class JobsummaryActivity extends BaseActivity {
    @BindView(R.id.tv_jobsummary_recordname)
    MyTextView tvJobsummaryRecordname;
    @BindView(R.id.tv_jobsummary_recordcode)
    MyTextView tvJobsummaryRecordcode;
    @BindView(R.id.tv_jobsummary_rangedate)
    MyTextView tvJobsummaryRangedate;
    @BindView(R.id.recy_jobsummary)
    RecyclerView recyJobsummary;

    private JobsummaryListAdapter turnListAdapter;
    private ConfrimTodaypointBean todaypointBean;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_jobsummary;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        // Nothing is loaded from the network here; the screen depends entirely on the caller
        // putting the summary into the intent.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            todaypointBean = (ConfrimTodaypointBean) bundle.getSerializable("jobsummary");
            if (todaypointBean != null) {
                ConfrimTodaypointBean.ProjectInfoBean projectInfo = todaypointBean.getProjectInfo();
                List<ConfrimTodaypointBean.TotalManHourListBean> manHourList = todaypointBean.getTotalManHourList();
                //项目信息
                tvJobsummaryRecordname.setTextObject(projectInfo.getRecruitName());
                tvJobsummaryRecordcode.setTextObject("用工记录编号:" + projectInfo.getRecruitId());
                // Start and end dates are joined with a tilde, as start~end.
                tvJobsummaryRangedate.setTextObject(projectInfo.getStartDate() + "~" + projectInfo.getEndDate());
                initRecy(manHourList);
            }
        }
    }


    /**
     * Builds a vertical list with a fresh adapter and hands it the data; calling it again replaces
     * the previous adapter rather than adding to it.
     */
    private void initRecy(List<ConfrimTodaypointBean.TotalManHourListBean> mData) {
        recyJobsummary.setLayoutManager(new LinearLayoutManager(mBaseContext));
        turnListAdapter = new JobsummaryListAdapter(mBaseContext);
        recyJobsummary.setAdapter(turnListAdapter);
        turnListAdapter.setmData(mData);
    }

}
