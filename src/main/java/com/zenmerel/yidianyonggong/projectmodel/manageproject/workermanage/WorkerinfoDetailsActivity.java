/*
 * Shows one worker's details. The worker id and project id come from the launch extras, one
 * request fetches the record, and loadViewData copies it into the header, the rating, the status
 * hint and the latest recruitment rows. The evaluation and info-completion rows open other screens
 * and pass workerId and the project id; the completion screen also receives the name. workerName
 * is filled by the load and read by the click handler, so it is null until a load succeeds.
 * refreshData repeats the fetch when an event with code 507 arrives on the main thread.
 */
package com.zenmerel.yidianyonggong.projectmodel.manageproject.workermanage;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.base.BaseActivity;
import com.zenmerel.yidianyonggong.bean.EventInfo;
import com.zenmerel.yidianyonggong.bean.worker.WorkerDetailsInfoBean;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.custom.RatingBar;
import com.zenmerel.yidianyonggong.common.custom.RichText;
import com.zenmerel.yidianyonggong.common.custom.RingCircleImageView;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.glide.GlideImageLoader;
import com.zenmerel.yidianyonggong.common.utilcode.util.ActivityUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.CollectionUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.SpanUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.StringUtils;
import com.zenmerel.yidianyonggong.projectmodel.manageproject.evaluate.WorkerEvaluateActivity;
import com.zenmerel.yidianyonggong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidianyonggong.retrofitmodel.RxUtil;
import com.zenmerel.yidianyonggong.retrofitmodel.net.common.MyObserver;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WorkerinfoDetailsActivity extends BaseActivity {


    @BindView(R.id.img_workerdetails_head)
    RingCircleImageView imgHead;
    @BindView(R.id.tv_workerdetails_namephone)
    MyTextView tvNamephone;
    @BindView(R.id.tv_workerdetails_worktype)
    MyTextView tvWorktype;
    @BindView(R.id.starbar_workerdetails)
    RatingBar starbar;
    @BindView(R.id.rel_workerdetails_noperfectinfo)
    RelativeLayout relNoperfectinfo;
    @BindView(R.id.rich_workerdetails_peferectinfo)
    RichText richPeferectinfo;
    @BindView(R.id.tv_workerdetails_teamleader)
    MyTextView tvTeamleader;
    @BindView(R.id.tv_workerdetails_useworkertype)
    MyTextView tvUseworkertype;
    @BindView(R.id.tv_workerdetails_biaozhun)
    MyTextView tvBiaozhun;
    @BindView(R.id.tv_workerdetails_pingjianum)
    MyTextView tvPingjianum;
    @BindView(R.id.rel_workerdetails_evaluate)
    RelativeLayout relEvaluate;
    @BindView(R.id.tv_workerdetails_record)
    MyTextView tvRecord;
    @BindView(R.id.tv_workerdetails_projectname)
    MyTextView tvProjectname;
    @BindView(R.id.tv_workerdetails_date)
    MyTextView tvDate;
    @BindView(R.id.rich_workerdetails_realname)
    RichText richRealname;
    /**
     * workerId drives the fetch, while antProjectId is only forwarded to the screens opened by
     * clicks. Both stay 0 when no extras are given.
     */
    private int workerId;
    private String workerName;
    private int antProjectId;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_workerinfo_details;
    }

    @Override
    protected void initView() {
        setBarDarkModel(false);
        setImageBar();


    }


    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        // Without extras nothing is fetched, and the views keep their layout content.
        if (bundle != null) {
            workerId = bundle.getInt("WORKERID");
            antProjectId = bundle.getInt("pjtId");
            getDetailsInfo();
        }
    }

    /**
     * Each call issues a fresh request, and its result overwrites the views that loadViewData
     * fills.
     */
    private void getDetailsInfo() {

        RetrofitHelper.getApiWorkerService()
                .getWorkerDetailsinfo(workerId)
                .compose(RxUtil.rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<WorkerDetailsInfoBean>() {
                    @Override
                    public void onSuccess(WorkerDetailsInfoBean detailsInfoBean) {
                        loadViewData(detailsInfoBean);
                    }
                });
    }

    private void loadViewData(WorkerDetailsInfoBean detailsInfoBean) {
        // A null record leaves the screen unchanged.
        if (detailsInfoBean == null) {
            return;
        }
        WorkerDetailsInfoBean.WorkerCommentBean workerComment = detailsInfoBean.getWorkerComment();
        List<WorkerDetailsInfoBean.NearlyRecruitListBean> nearlyRecruitList = detailsInfoBean.getNearlyRecruitList();
        workerName = detailsInfoBean.getName();
        String cellPhone = detailsInfoBean.getCellPhone();
        GlideImageLoader.getInstance().displayNameHead(imgHead, detailsInfoBean.getOfficialHeadImage(), workerName);
        // Writes the name, ten spaces, then the phone number, with font size 15 applied to the
        // phone segment as the last one appended.
        SpanUtils.with(tvNamephone)
                .append(workerName)
                .appendSpace(10)
                .append(cellPhone)
                .setFontSize(15, true)
                .create();
        // Joins the type name, the level and the 级 suffix, so a name 木工 with level 2 gives 木工2级.
        tvWorktype.setTextObject(detailsInfoBean.getWorkTypeCodeName() + detailsInfoBean.getWorkTypeCodeLevel() + "级");

        //信息未完善时显示提示
        if (detailsInfoBean.getAuthStatus() == 0 || detailsInfoBean.getAuthStatus() == 3) {
            relNoperfectinfo.setVisibility(View.VISIBLE);
        } else {
            relNoperfectinfo.setVisibility(View.GONE);
        }
        //现在班组长
        tvTeamleader.setTextObject(detailsInfoBean.getBelongUserName());
        //使用标准
        tvBiaozhun.setTextObject(detailsInfoBean.getPrice() + "元/天");

        // Without a comment summary, the count and the stars keep whatever they showed before.
        if (workerComment != null) {
            tvPingjianum.setTextObject(workerComment.getCommentCount());
            starbar.setSelectedNumber(workerComment.getStars());
        }
        //最近招募记录
        if (!CollectionUtils.isEmpty(nearlyRecruitList)) {
            // Only the first entry of the list is shown. The work-type row below is also filled
            // only in this branch, so an empty list leaves it untouched.
            WorkerDetailsInfoBean.NearlyRecruitListBean nearlyRecruitListBean = nearlyRecruitList.get(0);
            tvRecord.setTextObject(nearlyRecruitListBean.getRecruitName());
            tvProjectname.setTextObject(nearlyRecruitListBean.getProjectName());
            //开始时间
            String startDate = StringUtils.subDateString(nearlyRecruitListBean.getStartDate());
            //结束时间
            String endDate = StringUtils.subDateString(nearlyRecruitListBean.getEndDate());
            // Shows the two shortened dates as start, then a single hyphen, then end.
            tvDate.setTextObject(startDate + "-" + endDate);
            tvUseworkertype.setTextObject(detailsInfoBean.getWorkTypeCodeName() + detailsInfoBean.getWorkTypeCodeLevel() + "级");
        }
    }


    /**
     * Both opened screens receive workerId and antProjectId. Only the completion screen also
     * receives workerName, which is still null if the details have not loaded yet.
     */
    @OnClick({R.id.rel_workerdetails_evaluate, R.id.rich_workerdetails_peferectinfo, R.id.rich_workerdetails_realname})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rel_workerdetails_evaluate:
                //评价
                Bundle bundle = new Bundle();
                bundle.putInt("WORKERID", workerId);
                bundle.putInt("pjtId", antProjectId);
                ActivityUtils.startActivity(bundle, WorkerEvaluateActivity.class);
                break;
            case R.id.rich_workerdetails_peferectinfo:
                //信息完善
                Bundle bundle1 = new Bundle();
                bundle1.putInt("WORKERID", workerId);
                bundle1.putInt("pjtId", antProjectId);
                bundle1.putString("WORKERNAME", workerName);
                ActivityUtils.startActivity(bundle1, PerfectWorkerinfoActivity.class);
                break;
            case R.id.rich_workerdetails_realname:
                break;
        }
    }

    /**
     * 刷新数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(EventInfo eventInfo) {
        // Any other event code is ignored. Code 507 reruns the whole fetch and redraw.
        if (eventInfo.getCode() == 507) {
            getDetailsInfo();
        }
    }

}
