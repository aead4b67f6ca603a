/*
 * Shows one team's attendance for a month on a calendar and, for a picked day, the team's counts
 * and worker list. initData reads the team id from the intent extras and calls getCalendarInfo,
 * which fetches the month's per-day counts and turns each day into a Calendar carrying one Scheme
 * (arrived count as type, total as obj, joined worker ids as scheme text). It hands them to the
 * calendar view, and onFinish then scrolls back to the selected date. Picking a day reads that
 * Scheme back to fill the three count views and calls getTeamList, which loads a header row plus
 * one row per worker. The select year, month and day fields, transformMonth, transformDate and
 * isBtnChangeMonth are shared by all these callbacks, and every month change updates them and
 * fetches again.
 */
package com.zenmerel.yidianyonggong.projectmodel.manageproject.bgong;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.base.BaseActivity;
import com.zenmerel.yidianyonggong.bean.bgong.BgongAttendListBean;
import com.zenmerel.yidianyonggong.bean.bgong.BgongAttendListTeamBean;
import com.zenmerel.yidianyonggong.bean.project.PjtmanageAttendBgTempBean;
import com.zenmerel.yidianyonggong.common.custom.EmptyRecyclerview;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.MyExceptionUtils;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.MyRecyclerUtils;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.RouteUtil;
import com.zenmerel.yidianyonggong.common.utilcode.util.CollectionUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.GsonUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.LogUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.StringUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.ToastUtils;
import com.zenmerel.yidianyonggong.projectmodel.adapter.AttendoverviewBaogongAdapter;
import com.zenmerel.yidianyonggong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidianyonggong.retrofitmodel.RxUtil;
import com.zenmerel.yidianyonggong.retrofitmodel.net.common.MyObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class BgongAttendActivity extends BaseActivity {

    @BindView(R.id.tv_bgongattdence_monthtext)
    MyTextView tvMonthtext;
    @BindView(R.id.img_bgongattdence_premonth)
    ImageView imgPremonth;
    @BindView(R.id.img_bgongattdence_nextmonth)
    ImageView imgNextmonth;
    @BindView(R.id.btn_bgongattdence_expand)
    MyTextView btnExpand;
    @BindView(R.id.calendar_bgongattdence)
    CalendarView mCalendarView;
    @BindView(R.id.tv_bgongattdence_totalnum)
    MyTextView tvTotalnum;
    @BindView(R.id.tv_bgongattdence_comenum)
    MyTextView tvComenum;
    @BindView(R.id.tv_bgongattdence_uncomenum)
    MyTextView tvUncomenum;
    @BindView(R.id.calendarlayout_bgongattdence)
    CalendarLayout calendarContainer;
    @BindView(R.id.recy_bgattendlist_empty)
    EmptyRecyclerview recyBgattendlistEmpty;

    /**
     * adapter holds the row data read on item click; mLRecyclerViewAdapter wraps it and is the
     * adapter actually attached to the list.
     */
    private AttendoverviewBaogongAdapter adapter;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;

    /**
     * teamID stays 0 when the intent has no extras, and getCalendarInfo then refuses to fetch; the
     * select fields hold the date last picked or navigated to and feed both transformDate and the
     * scroll in onFinish.
     */
    private int teamID, selectYear, selectMonth, selectDay;
    /**
     * transformMonth is both the header text and the month sent to getBgongCalendar; transformDate
     * is set in getTeamList and passed on item click, so it always names the day whose list was
     * last requested.
     */
    private String transformMonth, transformDate;
    /**
     * Set true by the arrow buttons just before scrolling and cleared by any day selection; while
     * true, onMonthChange resets the day to 1 and the intercept listener blocks no dates.
     */
    private boolean isBtnChangeMonth = false;//是否是点击icon箭头切换月份

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initView() {
        // Starts from today's date as the calendar view reports it, so the first fetch covers the
        // current month.
        selectYear = mCalendarView.getCurYear();
        selectMonth = mCalendarView.getCurMonth();
        selectDay = mCalendarView.getCurDay();
        transformMonth = StringUtils.transformMonth(selectYear, selectMonth);
        tvMonthtext.setText(transformMonth);
        // Keeps the expand button's label matching whichever mode the calendar view switches into.
        mCalendarView.setOnViewChangeListener(new CalendarView.OnViewChangeListener() {
            @Override
            public void onViewChange(boolean isMonthView) {
                if (isMonthView) {
                    btnExpand.setText("收缩日历");
                } else {
                    btnExpand.setText("展开日历");
                }

            }
        });

        /**
         * 日历点击
         */
        mCalendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                // A day pick ends any arrow-driven change, so a later month change keeps selectDay
                // instead of resetting it to 1.
                isBtnChangeMonth = false;
                selectYear = calendar.getYear();
                selectMonth = calendar.getMonth();
                selectDay = calendar.getDay();
                List<Calendar.Scheme> listScheme = calendar.getSchemes();
                // A day without a Scheme had no entry in the last fetch: counts show 0 and no list
                // request is made, so the list keeps its previous rows.
                if (CollectionUtils.isEmpty(listScheme)) {
                    tvTotalnum.setTextObject(0);
                    tvComenum.setTextObject(0);
                    tvUncomenum.setTextObject(0);
                } else {
                    // Only the first Scheme is read; getSchemeCalendar adds exactly one per day.
                    Calendar.Scheme mScheme = listScheme.get(0);
                    // obj holds the total and type the arrived count, as getSchemeCalendar stores
                    // them; absent is the difference, e.g. total 12 with 9 arrived shows 3.
                    int teamTotalnum = (int) mScheme.getObj();
                    int teamComenum = mScheme.getType();
                    int teamUncomenum = teamTotalnum - teamComenum;
                    tvTotalnum.setTextObject(teamTotalnum);
                    tvComenum.setTextObject(teamComenum);
                    tvUncomenum.setTextObject(teamUncomenum);
                    // The scheme text is the joined worker-id string, passed unchanged as the list
                    // request's filter.
                    String schemeDate = mScheme.getScheme();
                    getTeamList(schemeDate, teamTotalnum);
                }
            }

            @Override
            public void onCalendarOutOfRange(Calendar calendar) {

            }
        });

        /**
         * 月份切换
         */
        mCalendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                // Every month change, from the arrows or otherwise, refetches that month's data
                // through getCalendarInfo.
                selectYear = year;
                selectMonth = month;
                transformMonth = StringUtils.transformMonth(selectYear, selectMonth);
                tvMonthtext.setText(transformMonth);
                // After an arrow click the selection moves to the 1st of the new month, so the
                // scroll in onFinish does not carry over the old day number.
                if (isBtnChangeMonth) {
                    selectDay = 1;
                }
                getCalendarInfo();
            }
        });

        //设置日历的可点击区间
        mCalendarView.setOnCalendarInterceptListener(new CalendarView.OnCalendarInterceptListener() {
            @Override
            public boolean onCalendarIntercept(Calendar calendar) {
                //展开的时候过滤日期
                boolean isFlag = calendarContainer.isExpand() && !isBtnChangeMonth;
                if (isFlag) {
                    return !calendar.isCurrentMonth();
                } else {
                    return false;
                }
            }

            @Override
            public void onCalendarInterceptClick(Calendar calendar, boolean isClick) {

            }
        });

    }

    @Override
    protected void initData() {
        // The list is built before any request so getTeamList always has an adapter to clear and
        // fill.
        initRecy(recyBgattendlistEmpty.recyclerView);
        Bundle bundle = getIntent().getExtras();
        // Without extras no fetch happens here and teamID stays 0.
        if (null != bundle) {
            teamID = bundle.getInt("BGTEAMID");
            getCalendarInfo();
        }
    }

    private void initRecy(LRecyclerView recyclerView) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mBaseContext);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new AttendoverviewBaogongAdapter(mBaseContext);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        recyclerView.setAdapter(mLRecyclerViewAdapter);
        MyRecyclerUtils.getInstance().setRelate(recyclerView);
        // Pull refresh and load more are off; one response carries the whole day's list.
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setLoadMoreEnabled(false);
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //跳转项目人员考勤详情
                PjtmanageAttendBgTempBean bgTempBean = (PjtmanageAttendBgTempBean) adapter.getDataList().get(position);
                // Only worker rows (type 2) open details; the header row (type 1) ignores clicks.
                if (bgTempBean.getItemType() == 2) {
                    RouteUtil.forwardBgAttendDetails(bgTempBean.getId(), bgTempBean.getTeamId(), transformDate);
                }
            }
        });
    }

    private void getCalendarInfo() {
        // Guards against the default 0 left when no team id arrived.
        if (teamID <= 0) {
            ToastUtils.showShort("未获取班组id");
            return;
        }
        // Year and month are captured at request time, so a selection change while the request is
        // in flight cannot shift where the response's days land.
        final int reqYear = selectYear, reqMonth = selectMonth;
        RetrofitHelper.getApiProjectService().getBgongCalendar(teamID, transformMonth, 1)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new MyObserver<String>() {
                    @Override
                    public void onSuccess(String apiResponse) {
                        try {
                            Map<String, Calendar> map = new HashMap<>();
                            JSONObject jsonObject = new JSONObject(apiResponse);
                            // getJSONObject throws JSONException when "data" is missing or not an
                            // object, which the first catch handles.
                            JSONObject dataObj = jsonObject.getJSONObject("data");
                            if (null == dataObj) {
                                return;
                            }
                            String dataObjStr;
                            // Each key must be a day-of-month number; a non-numeric key makes
                            // parseInt throw, the general catch toasts, and setSchemeDate is never
                            // reached, so the calendar keeps its old marks.
                            for (Iterator iterator = dataObj.keys(); iterator.hasNext(); ) {
                                String key = (String) iterator.next();
                                // optJSONObject yields null for a non-object value, and toString
                                // on it then throws into the general catch.
                                dataObjStr = dataObj.optJSONObject(key).toString();
                                BgongAttendListBean bgongBean = GsonUtils.fromJson(dataObjStr, BgongAttendListBean.class);
                                String[] teamEmpArr = bgongBean.getWorkerIds();
                                int teamComnum = bgongBean.getAttendCount();
                                int teamTotalnum = bgongBean.getTotalCount();
                                int day = Integer.parseInt(key);
                                String teamEmpStr = StringUtils.stringArrayToString(teamEmpArr);
                                // The day is placed in the year and month of the request, not
                                // in a month read from the response. The map key is the calendar's
                                // toString, and setSchemeDate matches days on that key.
                                map.put(getSchemeCalendar(reqYear, reqMonth, day, teamEmpStr, teamComnum, teamTotalnum).toString(),
                                        getSchemeCalendar(reqYear, reqMonth, day, teamEmpStr, teamComnum, teamTotalnum));
                            }
                            // The whole month's map goes to the view in one call, only after every
                            // key parsed.
                            mCalendarView.setSchemeDate(map);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (Exception e) {
                            MyExceptionUtils.getInstance().toastExceptionInfo(e);
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Uses the live select fields rather than reqYear and reqMonth, so the
                        // calendar returns to whatever date is selected when the request ends.
                        mCalendarView.scrollToCalendar(selectYear, selectMonth, selectDay, true);
                        LogUtils.e("wwwwww", selectYear + "--" + selectMonth + "--" + selectDay);
                    }

                });
    }

    /**
     * Builds a day carrying one Scheme; schemeType must be the arrived count and schemeObj the
     * total, the order the caller in getCalendarInfo passes them.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, String arrStr, int schemeType, int schemeObj) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        com.haibin.calendarview.Calendar.Scheme scheme = new Calendar.Scheme();
        scheme.setType(schemeType);//type为到岗人数，obj为总人数
        scheme.setObj(schemeObj);
        scheme.setScheme(arrStr);
        calendar.addScheme(scheme);
        return calendar;
    }

    private void getTeamList(String scheme, final int teamAllNum) {
        // Built from the selection fields, not the scheme, and set before the request so item
        // clicks refer to this day.
        transformDate = StringUtils.transformDate(selectYear, selectMonth, selectDay);
        // Old rows are cleared first, so a failed request leaves the list empty rather than
        // showing another day.
        MyRecyclerUtils.getInstance().clearData(adapter, mLRecyclerViewAdapter);
        RetrofitHelper.getApiProjectService().getBgongCalendarList(teamID, transformDate, scheme)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new MyObserver<String>() {
                    @Override
                    public void onSuccess(String apiResponse) {
                        try {
                            BgongAttendListTeamBean attendListTeamBean = GsonUtils.fromJson(apiResponse, BgongAttendListTeamBean.class);
                            BgongAttendListTeamBean.MapBean mapBean = attendListTeamBean.getMap();
                            List<BgongAttendListTeamBean.DataBean> teamEmpListBean = attendListTeamBean.getData();

                            // The first row is the team header: its total comes from the tapped
                            // day's Scheme, while its arrived count comes from the response's map.
                            List<PjtmanageAttendBgTempBean> mlist = new ArrayList<>();
                            PjtmanageAttendBgTempBean attendBgTempBean = new PjtmanageAttendBgTempBean();
                            attendBgTempBean.setName(mapBean.getGroupName());
                            attendBgTempBean.setWorkerCount(teamAllNum);
                            attendBgTempBean.setWorkerDaoCount(mapBean.getAttendCount());
                            attendBgTempBean.setItemType(1);
                            mlist.add(attendBgTempBean);

                            // With no workers only the header row is shown.
                            if (CollectionUtils.isEmpty(teamEmpListBean)) {
                                MyRecyclerUtils.getInstance().loadMoreData(recyBgattendlistEmpty, adapter, mlist);
                                return;
                            }
                            int teamEmpSize = teamEmpListBean.size();
                            for (int i = 0; i < teamEmpSize; i++) {
                                BgongAttendListTeamBean.DataBean teamEmpBean = teamEmpListBean.get(i);
                                PjtmanageAttendBgTempBean empTempBean = new PjtmanageAttendBgTempBean();
                                empTempBean.setWorkerName(teamEmpBean.getName());
                                empTempBean.setOfficialHeadImage(teamEmpBean.getOfficialHeadImage());
                                empTempBean.setCellPhone(teamEmpBean.getCellPhone());
                                empTempBean.setWorkTypeCodeName(teamEmpBean.getWorkTypeCodeName());
                                empTempBean.setManHour(teamEmpBean.getManHour());
                                empTempBean.setId(teamEmpBean.getId());
                                // The team id comes from this screen, not from the response.
                                empTempBean.setTeamId(teamID);
                                empTempBean.setItemType(2);
                                mlist.add(empTempBean);
                            }
                            MyRecyclerUtils.getInstance().loadMoreData(recyBgattendlistEmpty, adapter, mlist);
                        } catch (Exception e) {
                            MyExceptionUtils.getInstance().toastExceptionInfo(e);
                        }
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bgong_attend;
    }

    @OnClick({R.id.img_bgongattdence_premonth, R.id.img_bgongattdence_nextmonth, R.id.btn_bgongattdence_expand})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_bgongattdence_premonth:
                //仅在日历展开时允许切换月份
                if (calendarContainer.isExpand()) {
                    isBtnChangeMonth = true;
                    mCalendarView.scrollToPre();
                } else {
                    ToastUtils.showShort("展开日历才能选择上个月");
                }
                break;
            case R.id.img_bgongattdence_nextmonth:
                if (calendarContainer.isExpand()) {
                    isBtnChangeMonth = true;
                    mCalendarView.scrollToNext();
                } else {
                    ToastUtils.showShort("展开日历才能选择下个月");
                }
                break;
            case R.id.btn_bgongattdence_expand:
                // Toggles the layout and sets the label directly rather than waiting for the
                // view-change callback.
                if (calendarContainer.isExpand()) {
                    calendarContainer.shrink();
                    btnExpand.setTextObject("展开日历");
                } else {
                    calendarContainer.expand();
                    btnExpand.setTextObject("收缩日历");
                }
                break;
        }
    }
}
