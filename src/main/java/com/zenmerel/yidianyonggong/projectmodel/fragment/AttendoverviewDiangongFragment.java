/*
 * Shows one project's day-labor attendance for a chosen date as a flat list. Only the project id
 * is put in the arguments, and initView builds the list without requesting anything, so data
 * appears only when a caller invokes loadDgData with a date. Each response arrives as a JSON
 * string, is parsed with GsonUtils and is flattened into temp beans. The item type picks the row
 * kind: 0 for the punch-card row, 1 for total workers and hours, 2 for one worker's hours. Tapping
 * a worker row opens that worker's attendance record for the current project and date.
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
import com.zenmerel.yidianyonggong.bean.common.StationRecMapBean;
import com.zenmerel.yidianyonggong.bean.project.PjtmanageAttendDgListBean;
import com.zenmerel.yidianyonggong.bean.project.PjtmanageAttendDgTempBean;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.MyExceptionUtils;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.MyRecyclerUtils;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.RouteUtil;
import com.zenmerel.yidianyonggong.common.utilcode.util.CollectionUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.GsonUtils;
import com.zenmerel.yidianyonggong.projectmodel.adapter.AttendoverviewDiangongAdapter;
import com.zenmerel.yidianyonggong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidianyonggong.retrofitmodel.RxUtil;
import com.zenmerel.yidianyonggong.retrofitmodel.net.common.MyObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目考勤总览_点工 Fragment
 */
public class AttendoverviewDiangongFragment extends BaseFragment {

    /**
     * The layout and view id are the same ones the contract-work fragment uses.
     */
    @BindView(R.id.recy_projectoverview_baogong)
    LRecyclerView mRecyclerView;
    private static final String PJTID = "curPjtid";
    private String strRequestDate;//当前请求的日期
    private int pjtId;//pjt id
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private AttendoverviewDiangongAdapter adapter;

    public static AttendoverviewDiangongFragment newInstance(int pjtId, String strRequestDate) {
        Bundle bundle = new Bundle();
        bundle.putInt(PJTID, pjtId);

        AttendoverviewDiangongFragment subFragment = new AttendoverviewDiangongFragment();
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
        if (bundle != null) {
            pjtId = bundle.getInt(PJTID);
            // No request is sent here; the list stays empty until loadDgData runs.
            initRecy();

        }
    }

    @Override
    protected void initData() {
    }

    /**
     * 考勤总览_点工 RecyclerView
     */
    private void initRecy() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mBaseContext));
        adapter = new AttendoverviewDiangongAdapter(mBaseContext);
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
                PjtmanageAttendDgTempBean dgTempBean = adapter.getDataList().get(position);
                int type = dgTempBean.getItemType();

                // Only worker rows (type 2) navigate, passing the worker id with the fragment's
                // current project id and date; punch-card rows and totals rows ignore taps.
                if (type == 2) {
                    //项目考勤总览 - 点工 - 处理/考勤记录
                    RouteUtil.forwardDgAttendDetails(dgTempBean.getWorkerId(), pjtId, strRequestDate);
                }
            }
        });
    }

    /**
     * 加载数据
     */
    public void loadDgData(String strRequestDate, int pjtId) {
        // Skips reloading when the date equals the last one requested, even if the project id
        // differs. strRequestDate starts null, so the first call with a non-null date always
        // proceeds. adapter is used right after, so initView must have run first.
        if (TextUtils.equals(strRequestDate, this.strRequestDate)) return;

        this.strRequestDate = strRequestDate;
        this.pjtId = pjtId;

        // Old rows are cleared and the adapter's refreshPunchcard is called before the new
        // request, which always shows the progress dialog from here.
        MyRecyclerUtils.getInstance().clearData(adapter, mLRecyclerViewAdapter);
        adapter.refreshPunchcard();

        requestData(true);
    }

    private void requestData(boolean needDialog) {
        // A fresh list for each request; it is filled only in onSuccess and handed to loadMoreData
        // at most once.
        List<PjtmanageAttendDgTempBean> beanList = new ArrayList<>();
        RetrofitHelper.getApiProjectService().getPjtManageCalendarDetailsDg(pjtId, strRequestDate)
                .compose(RxUtil.rxSchedulerHelper(mBaseContext, needDialog))
                .subscribe(new MyObserver<String>() {
                    @Override
                    public void onSuccess(String data) {

                        try {
                            // Parsing happens here rather than in the observer type. A malformed
                            // string or a missing map throws into the catch below, so no rows are
                            // loaded for that response.
                            PjtmanageAttendDgListBean allBean = GsonUtils.fromJson(data, PjtmanageAttendDgListBean.class);
                            PjtmanageAttendDgListBean.MapBean map = allBean.getMap();

                            StationRecMapBean stationRecMapBean = map.getStationRecMap();
                            PjtmanageAttendDgListBean.MapBean.AdjustManHourListBean adjustManHourListBean = map.getAdjustManHourList();

                            //考勤打卡
                            PjtmanageAttendDgTempBean attendDgTempBean = new PjtmanageAttendDgTempBean();
                            // The punch-card row is added first and carries the station record map
                            // as it came, even when that map is null.
                            attendDgTempBean.setStationRecMapBean(stationRecMapBean);
                            attendDgTempBean.setItemType(0);
                            beanList.add(attendDgTempBean);

                            // Without the man-hour section, only the punch-card row is shown.
                            if (adjustManHourListBean == null) {
                                MyRecyclerUtils.getInstance().loadMoreData(mRecyclerView, adapter, beanList);
                                return;
                            }

                            //总人数, 总工时
                            PjtmanageAttendDgTempBean dgTempBean = new PjtmanageAttendDgTempBean();
                            dgTempBean.setTotalWorkerCount(adjustManHourListBean.getTotalWorkerCount());
                            dgTempBean.setTotalManHour(adjustManHourListBean.getTotalManHour());
                            dgTempBean.setItemType(1);
                            beanList.add(dgTempBean);

                            List<PjtmanageAttendDgListBean.MapBean.AdjustManHourListBean.ManHourListBean> manHourListBeanList = adjustManHourListBean.getManHourList();
                            // Swapping in an empty list keeps the totals row and the final load on
                            // the same path as a non-empty list.
                            if (CollectionUtils.isEmpty(manHourListBeanList)) manHourListBeanList = new ArrayList<>();//没有工人时仍显示打卡和合计

                            int size = manHourListBeanList.size();
                            // For example, two workers give types 0, 1, 2, 2, which is four rows
                            // in this order.
                            for (int i = 0; i < size; i++) {
                                //工人维度的工时数据
                                PjtmanageAttendDgListBean.MapBean.AdjustManHourListBean.ManHourListBean manHourListBean = manHourListBeanList.get(i);

                                PjtmanageAttendDgTempBean bean = new PjtmanageAttendDgTempBean();
                                bean.setHeadImageUrl(manHourListBean.getHeadImageUrl());
                                bean.setWorkerName(manHourListBean.getWorkerName());
                                bean.setMoney(manHourListBean.getMoney());
                                bean.setManHour(manHourListBean.getManHour());
                                bean.setAdjustManHour(manHourListBean.getAdjustManHour());
                                bean.setLeaderName(manHourListBean.getLeaderName());
                                bean.setWorkerTypeCodeName(manHourListBean.getWorkerTypeCodeName());
                                bean.setWorkerTypeCodeLevel(manHourListBean.getWorkerTypeCodeLevel());
                                // The worker id copied here is what a tap on this row passes to
                                // the details screen.
                                bean.setWorkerId(manHourListBean.getWorkerId());

                                bean.setItemType(2);
                                beanList.add(bean);
                            }

                            MyRecyclerUtils.getInstance().loadMoreData(mRecyclerView, adapter, beanList);

                        } catch (Exception e) {
                            //解析异常
                            MyExceptionUtils.getInstance().toastExceptionInfo(e);
                        }
                    }
                });
    }

}
