/*
 * Shows one project's contract-work attendance for a single day as a flat list. The project id and
 * the date travel in the fragment arguments: initView reads them, builds the list and sends the
 * first request, and updateRecy later swaps in a new date and requests again. Each response is
 * flattened into temp beans, and the item type picks the row kind: 0 for project totals, 1 for a
 * team header, 2 for a worker under that team. Tapping a worker row opens that worker's attendance
 * details for the current date, and a failed request leaves only a zeroed totals row.
 */
package com.zenmerel.yidianyonggong.projectmodel.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.base.BaseFragment;
import com.zenmerel.yidianyonggong.bean.project.PjtmanageAttendBgListBean;
import com.zenmerel.yidianyonggong.bean.project.PjtmanageAttendBgTempBean;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.MyRecyclerUtils;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.RouteUtil;
import com.zenmerel.yidianyonggong.common.utilcode.util.CollectionUtils;
import com.zenmerel.yidianyonggong.projectmodel.adapter.AttendoverviewBaogongAdapter;
import com.zenmerel.yidianyonggong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidianyonggong.retrofitmodel.RxUtil;
import com.zenmerel.yidianyonggong.retrofitmodel.net.common.MyObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目考勤总览_包工 Fragment
 */
public class AttendoverviewBaogongFragment extends BaseFragment {

    @BindView(R.id.recy_projectoverview_baogong)
    LRecyclerView mRecyclerView;

    /**
     * Despite its name, this is the argument key for the requested date.
     */
    private static final String TAG = "attendBg";
    private static final String PJTID = "curPjtid";
    private String strRequestDate;//当前请求的日期
    private int pjtId;//pjt id

    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private AttendoverviewBaogongAdapter adapter;

    /**
     * Stores the date and project id as arguments, so they survive recreation of the fragment and
     * are read back in initView.
     */
    public static AttendoverviewBaogongFragment newInstance(int pjtId, String strRequestDate) {
        Bundle bundle = new Bundle();
        bundle.putString(TAG, strRequestDate);
        bundle.putInt(PJTID, pjtId);

        AttendoverviewBaogongFragment subFragment = new AttendoverviewBaogongFragment();
        subFragment.setArguments(bundle);
        return subFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_attendoverview_baogong;
    }

    @Override
    protected void initView(View view) {
        Bundle bundle = getArguments();
        // Without arguments the list is not built and no data is requested, so adapter stays null
        // and updateRecy will not request either.
        if (bundle != null) {
            strRequestDate = bundle.getString(TAG);
            pjtId = bundle.getInt(PJTID);

            initRecy();
            requestData();//加载首日
        }
    }

    @Override
    protected void initData() {
    }

    /**
     * 考勤总览_包工 RecyclerView
     */
    private void initRecy() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mBaseContext));
        adapter = new AttendoverviewBaogongAdapter(mBaseContext);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        MyRecyclerUtils.getInstance().setRelate(mRecyclerView);

        //下拉刷新
        mRecyclerView.setPullRefreshEnabled(false);
        //上拉加载
        mRecyclerView.setLoadMoreEnabled(false);

        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes the adapter's own data list, which holds the flattened rows
                // built in requestData.
                PjtmanageAttendBgTempBean tempBean = adapter.getDataList().get(position);
                //跳转 考勤详情_包工
                int type = tempBean.getItemType();
                // Only worker rows (type 2) navigate; totals rows and team header rows ignore
                // taps.
                if (type == 2) {
                    RouteUtil.forwardBgAttendDetails(tempBean.getId(), tempBean.getTeamId(), strRequestDate);
                }
            }
        });
    }

    private void requestData() {
        //考勤日历查询项目维度/包工详情
        RetrofitHelper.getApiProjectService().getPjtManageCalendarDetailsBg(pjtId, strRequestDate)//
                .compose(RxUtil.rxSchedulerHelper(mBaseContext, true))//调度+显隐藏进度条
                .subscribe(new MyObserver<PjtmanageAttendBgListBean>() {

                    @Override
                    public void onSuccess(PjtmanageAttendBgListBean bgListBean) {
                        // Rows are added in display order: one totals row, then for each team a
                        // header followed by its workers. For example, teams with 3 and 0 workers
                        // give types 0, 1, 2, 2, 2, 1, which is six rows.
                        List<PjtmanageAttendBgTempBean> beanList = new ArrayList<>();

                        //项目维度总数据
                        int attendWorker = bgListBean.getAttendWorker();//项目维度,某一天包工考勤总人数(上班)
                        int totalWorker = bgListBean.getTotalWorker();//项目维度,某一天包工考勤总人数(已入场)
                        PjtmanageAttendBgTempBean bean0 = new PjtmanageAttendBgTempBean();
                        bean0.setTotalWorker(totalWorker);
                        bean0.setAttendWorker(attendWorker);
                        bean0.setItemType(0);
                        beanList.add(bean0);

                        List<PjtmanageAttendBgListBean.RecruitListBean> recruitListBeanList = bgListBean.getRecruitList();
                        // The return skips the team loop and its final load, so either path loads
                        // the list once for each successful response.
                        if (CollectionUtils.isEmpty(recruitListBeanList)) {
                            //没有班组时只加载项目维度数据
                            MyRecyclerUtils.getInstance().loadMoreData(mRecyclerView, adapter, beanList);
                            return;
                        }

                        int size = recruitListBeanList.size();
                        for (int i = 0; i < size; i++) {
                            PjtmanageAttendBgListBean.RecruitListBean recruitListBean = recruitListBeanList.get(i);
                            List<PjtmanageAttendBgListBean.RecruitListBean.WorkerListBean> workerListBeanList = recruitListBean.getWorkerList();

                            //班组维度总数据
                            PjtmanageAttendBgTempBean bean1 = new PjtmanageAttendBgTempBean();
                            bean1.setName(recruitListBean.getName());//eg. 钢筋1队
                            bean1.setWorkerCount(recruitListBean.getWorkerCount());//班组维度,班组工人总数
                            // The arrived count is the length of the returned worker list, or 0
                            // when it is null, while workerCount is read from the response. An
                            // empty team still keeps this header row; only its worker rows are
                            // skipped.
                            bean1.setWorkerDaoCount(workerListBeanList == null ? 0 : workerListBeanList.size());//班组维度,某一天班组已到场人数
                            bean1.setItemType(1);
                            beanList.add(bean1);

                            //没数据
                            if (CollectionUtils.isEmpty(workerListBeanList)) continue;

                            int size1 = workerListBeanList.size();
                            for (int j = 0; j < size1; j++) {
                                //工人列表
                                PjtmanageAttendBgListBean.RecruitListBean.WorkerListBean workerListBean = workerListBeanList.get(j);

                                PjtmanageAttendBgTempBean bean = new PjtmanageAttendBgTempBean();
                                bean.setWorkerName(workerListBean.getName());//工人名称
                                bean.setOfficialHeadImage(workerListBean.getOfficialHeadImage());//工人头像
                                bean.setCellPhone(workerListBean.getCellPhone());//工人手机号
                                bean.setWorkTypeCodeName(workerListBean.getWorkTypeCodeName());//工人工种名称 eg. 架子工
                                bean.setManHour(workerListBean.getManHour());//工人当天工时
                                bean.setId(workerListBean.getId());//工人id
                                // The team id is copied from the enclosing team so that the detail
                                // screen opened from this worker row gets both ids.
                                bean.setTeamId(recruitListBean.getTeamId());//班组ID

                                bean.setItemType(2);
                                beanList.add(bean);
                            }
                        }

                        MyRecyclerUtils.getInstance().loadMoreData(mRecyclerView, adapter, beanList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // After the base error handling, the list still gets a totals row with
                        // zero counts, so the header area is not left empty.
                        loadDefaultHead();
                    }
                });
    }

    private void loadDefaultHead() {
        //或者重置头部
        List<PjtmanageAttendBgTempBean> beanList = new ArrayList<>();

        //项目维度总数据
        PjtmanageAttendBgTempBean bean0 = new PjtmanageAttendBgTempBean();
        bean0.setTotalWorker(0);//项目维度,某一天包工考勤总人数(已入场)
        bean0.setAttendWorker(0);//项目维度,某一天包工考勤总人数(上班)
        bean0.setItemType(0);
        beanList.add(bean0);

        MyRecyclerUtils.getInstance().loadMoreData(mRecyclerView, adapter, beanList);
    }

    public void updateRecy(String strRequestDate, int pjtId) {

        // Returns early when the date is unchanged, even if the project id differs;
        // TextUtils.equals treats two nulls as equal.
        if (TextUtils.equals(this.strRequestDate, strRequestDate)) return;

        this.strRequestDate = strRequestDate;
        this.pjtId = pjtId;
        // The arguments are updated too, so a later initView loads the new date and project.
        Bundle bundle = getArguments();
        if (bundle != null) {
            bundle.putString(TAG, strRequestDate);
            bundle.putInt(PJTID, pjtId);
        }
        // While the view has not been created, adapter is null and the request is left to
        // initView, which reads the updated arguments.
        if (adapter == null) return;//列表未创建：initView 加载

        // The previous day's rows are cleared first, and requestData then loads the new response
        // through the same loadMoreData call.
        MyRecyclerUtils.getInstance().clearData(adapter, mLRecyclerViewAdapter);
        requestData();
    }
}
