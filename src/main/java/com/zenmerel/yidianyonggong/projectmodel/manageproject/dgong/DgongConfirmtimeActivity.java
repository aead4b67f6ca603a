/*
 * Shows a month calendar for one labour record and, under it, the hour records for the selected
 * day. initView reads the record id and start date, and initRecy scrolls the calendar there and
 * makes the first request. requestData fetches one day's data. A full load also fills the header
 * text and marks confirmed days, while a refresh only rebuilds the list. Calendar changes and
 * events 303 and 304 clear the list and call requestData again. selectDate is the shared current
 * day: it guards against repeat requests and is passed on by the commit button.
 */
package com.zenmerel.yidianyonggong.projectmodel.manageproject.dgong;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.base.BaseActivity;
import com.zenmerel.yidianyonggong.bean.EventInfo;
import com.zenmerel.yidianyonggong.bean.dgong.DgongConfirmtimeBean;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.MyRecyclerUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.ActivityUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.CollectionUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.LogUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.ResourceUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.StringUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.ViewUtils;
import com.zenmerel.yidianyonggong.projectmodel.manageproject.dgong.dgadapter.DgongConfirmtimeAdapter;
import com.zenmerel.yidianyonggong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidianyonggong.retrofitmodel.RxUtil;
import com.zenmerel.yidianyonggong.retrofitmodel.net.common.MyObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 页面描述：点工确认时间--日历选择
 */

public class DgongConfirmtimeActivity extends BaseActivity {

    @BindView(R.id.img_dgongconfirmtime_lastmonth)
    ImageView imgLastmonth;
    @BindView(R.id.img_dgongconfirmtime_nextmonth)
    ImageView imgNextmonth;
    @BindView(R.id.tv_dgongconfirmtime_monthtext)
    MyTextView tvMonthtext;
    @BindView(R.id.calendar_dgongconfirmtime)
    CalendarView calendarView;
    @BindView(R.id.recy_dgongconfirmtime)
    LRecyclerView mRecyclerView;
    @BindView(R.id.tv_dgongconfirmtime_recordname)
    MyTextView tvRecordName;
    @BindView(R.id.tv_dgongconfirmtime_recordcode)
    MyTextView tvRecordCode;
    @BindView(R.id.tv_dgongconfirmtime_rangedate)
    MyTextView tvRangeDate;
    @BindView(R.id.btn_dgongconfirmtime_commit)
    MyTextView btnCommit;

    /**
     * Header rows and record rows share this adapter. LRecyclerViewAdapter wraps it, and clearing
     * the list needs both.
     */
    DgongConfirmtimeAdapter confirmtimeAdapter;
    LRecyclerViewAdapter lRecyclerViewAdapter;

    private String strRangeTime1; //计划开始日期
    private String selectDate; //当前选择日期
    /**
     * Read from the "DGDEMANDID" extra; it is sent with every request and passed on to the commit
     * page.
     */
    private int recruitId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dgong_confirmtime;
    }

    @Override
    protected void initView() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            recruitId = bundle.getInt("DGDEMANDID");
            strRangeTime1 = bundle.getString("dgrangetime1");
            // selectDate starts at the planned start date, so the first scroll and the first
            // request both use it.
            selectDate = strRangeTime1;

            // initRecy runs only when extras are present, because it reads selectDate.
            initRecy();
        }

    }

    @Override
    protected void initData() {
        // Moving to another month makes the first day of that month the current date, from
        // transformDate(year, month, 1). If that already equals selectDate nothing happens.
        // Otherwise a full load (isRefresh false) follows, so the header and the calendar marks
        // reload as well.
        calendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                String s = StringUtils.transformDate(year, month, 1);
                tvMonthtext.setTextObject(s);

                if (TextUtils.equals(s, selectDate)) {
                    return;
                }
                selectDate = s;
                //滑动月份时，请求列表数据
                MyRecyclerUtils.getInstance().clearData(confirmtimeAdapter, lRecyclerViewAdapter);
                requestData(selectDate, false);
            }
        });

        calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarSelect(Calendar calendar, boolean b) {
                String s = StringUtils.transformDate(calendar.getYear(), calendar.getMonth(), calendar.getDay());
                tvMonthtext.setTextObject(s);


                //控制确认按钮是否可用
                if(calendar.hasScheme()){
                    btnCommit.setBackgroundColor(ResourceUtils.getColor(R.color.grayBB));
                    ViewUtils.setViewEnabled(btnCommit,false);
                }else{
                    btnCommit.setBackgroundColor(ResourceUtils.getColor(R.color.blue_textcolor));
                    ViewUtils.setViewEnabled(btnCommit,true);
                }

                // Picking a different day requests with isRefresh true, which rebuilds only the
                // list and keeps the header and marks from the last full load.
                if (TextUtils.equals(s, selectDate)) {
                    return;
                }
                selectDate = s;
                //选择日期时，请求列表数据
                MyRecyclerUtils.getInstance().clearData(confirmtimeAdapter, lRecyclerViewAdapter);
                requestData(selectDate, true);
            }

            @Override
            public void onCalendarOutOfRange(Calendar calendar) {
            }
        });


    }

    /**
     * Sets up the list with refresh and load-more off, positions the calendar and makes the first
     * full request. selectDate must already be set when it runs.
     */
    private void initRecy() {

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mBaseContext));
        confirmtimeAdapter = new DgongConfirmtimeAdapter(mBaseContext);
        lRecyclerViewAdapter = new LRecyclerViewAdapter(confirmtimeAdapter);
        mRecyclerView.setAdapter(lRecyclerViewAdapter);
        MyRecyclerUtils.getInstance().setRelate(mRecyclerView);

        mRecyclerView.setPullRefreshEnabled(false);
        mRecyclerView.setLoadMoreEnabled(false);


        //定位选择时间
        if (selectDate.length() >= 10) {
            String strYear = selectDate.substring(0, 4);
            String strMonth = selectDate.substring(5, 7);
            String strDay = selectDate.substring(8);
            LogUtils.e(strYear);
            LogUtils.e(strMonth);
            LogUtils.e(strDay);

            int iYear = Integer.parseInt(strYear);
            int iMonth = Integer.parseInt(strMonth);
            int iDay = Integer.parseInt(strDay);

            calendarView.scrollToCalendar(iYear, iMonth, iDay);
            tvMonthtext.setTextObject(selectDate);
        }

        requestData(selectDate, false);

    }

    /**
     * isRefresh false means a full load that also updates the header labels and calendar marks.
     * The header row and every record row carry selectDate as it is when the response arrives, not
     * the date argument.
     */
    private void requestData(String date, boolean isRefresh) {
        RetrofitHelper.getApiProjectService().dgConfirmTime(recruitId, date)
                .compose(RxUtil.rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<DgongConfirmtimeBean>() {
                    @Override
                    public void onSuccess(DgongConfirmtimeBean data) {
                        //头部需要显示这些数据
                        DgongConfirmtimeBean.RecruitBean recruit = data.getRecruit();
                        List<DgongConfirmtimeBean.UnRecordManHourListBean> unRecordManHourList = data.getUnRecordManHourList();
                        List<DgongConfirmtimeBean.RecordManHourListBean> recordManHourList = data.getRecordManHourList();

                        // Header labels and calendar marks change only on a full load, and a
                        // refresh leaves them as they were.
                        if (!isRefresh) {
                            if (recruit != null) {
                                tvRecordName.setTextObject(recruit.getAliasName());
                                tvRecordCode.setTextObject("用工记录编号：" + recruit.getId());
                                String str1 = StringUtils.subDateString(recruit.getStartDate());
                                String str2 = StringUtils.subDateString(recruit.getEndDate());
                                tvRangeDate.setTextObject(str1 + "~" + str2);
                            }

                            //展示日历上有提交信息的键
                            List<String> confirmDayList = data.getConfirmDayList();

                            // When this list is empty or missing, setSchemeDate is not called, so
                            // marks from an earlier load are not touched here. Entries of at least
                            // 10 characters are split on "-" into year, month and day, then keyed
                            // by the scheme Calendar's toString, so a date listed twice fills one
                            // key.
                            if (!CollectionUtils.isEmpty(confirmDayList)) {
                                Map<String, Calendar> map = new HashMap<>();
                                int size = confirmDayList.size();
                                for (int i = 0; i < size; i++) {
                                    String s = confirmDayList.get(i);
                                    if (s.length() >= 10) {
                                        String[] split = s.split("-");
                                        int iYear = Integer.parseInt(split[0]);
                                        int iMonth = Integer.parseInt(split[1]);
                                        int iDay = Integer.parseInt(split[2]);
                                        map.put(getSchemeCalendar(iYear, iMonth, iDay).toString(), getSchemeCalendar(iYear, iMonth, iDay));
                                    }
                                }
                                calendarView.setSchemeDate(map);
                            }
                        }

                        //列表数据显示
                        ArrayList<DgongConfirmtimeBean> list = new ArrayList<>();

                        // The first row is always a type-1 header holding both hour lists and the
                        // record. It is added even when the response has no records.
                        DgongConfirmtimeBean headerBean = new DgongConfirmtimeBean();
                        headerBean.setItemType(1);
                        headerBean.setUnRecordManHourList(unRecordManHourList);
                        headerBean.setRecordManHourList(recordManHourList);
                        headerBean.setRecruit(recruit);
                        headerBean.setCurDate(selectDate);
                        list.add(headerBean);

                        // Each recorded entry becomes its own type-2 row whose list holds only
                        // that entry. For example, three records give four rows, counting the
                        // header.
                        if (!CollectionUtils.isEmpty(recordManHourList)) {
                            int size = recordManHourList.size();
                            for (int i = 0; i < size; i++) {
                                List<DgongConfirmtimeBean.RecordManHourListBean> bean1 = new ArrayList<>();

                                DgongConfirmtimeBean.RecordManHourListBean recordManHourListBean = recordManHourList.get(i);
                                DgongConfirmtimeBean bean = new DgongConfirmtimeBean();
                                bean.setItemType(2);
                                bean.setRecruit(recruit);
                                bean.setCurDate(selectDate);

                                bean1.add(recordManHourListBean);

                                bean.setRecordManHourList(bean1);
                                list.add(bean);
                            }
                        }

                        // Every caller clears the adapter before calling requestData, so this
                        // fills an empty list.
                        MyRecyclerUtils.getInstance().loadMoreData(mRecyclerView, confirmtimeAdapter, list);

                    }
                });

    }


    //有提交记录的时间标记样式。
    private com.haibin.calendarview.Calendar getSchemeCalendar(int year, int month, int day) {
        com.haibin.calendarview.Calendar calendar = new com.haibin.calendarview.Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        // The scheme value "1" makes hasScheme true for these days in the select listener, which
        // disables commit there.
        calendar.setScheme("1");
        return calendar;
    }


    //收到刷新事件后，刷新列表
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshList(EventInfo eventInfo) {
        // 303 is posted by DgPiliangChangehourActivity after a save and reloads only the list for
        // the current day. 304 also reloads the header and calendar marks. Other codes are
        // ignored.
        switch (eventInfo.getCode()) {
            case 303://刷新当前日期
                MyRecyclerUtils.getInstance().clearData(confirmtimeAdapter, lRecyclerViewAdapter);
                requestData(selectDate, true);

                break;
            case 304:
                MyRecyclerUtils.getInstance().clearData(confirmtimeAdapter, lRecyclerViewAdapter);
                requestData(selectDate, false);

                break;
        }
    }


    @OnClick({R.id.img_dgongconfirmtime_lastmonth, R.id.img_dgongconfirmtime_nextmonth, R.id.btn_dgongconfirmtime_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_dgongconfirmtime_lastmonth:
                calendarView.scrollToPre(true);
                break;
            case R.id.img_dgongconfirmtime_nextmonth:
                calendarView.scrollToNext(true);
                break;
            case R.id.btn_dgongconfirmtime_commit://点击确认按钮--跳转到提交工时页面
                Bundle bundle = new Bundle();
                // Passes the record id and the current day under the same "DGDEMANDID" and "DATE"
                // keys that DgPiliangChangehourActivity reads.
                bundle.putInt("DGDEMANDID", recruitId);
                bundle.putString("DATE", selectDate);

                ActivityUtils.startActivity(bundle, DgConfirmTodaypointActivity.class);
                break;
        }
    }
}
