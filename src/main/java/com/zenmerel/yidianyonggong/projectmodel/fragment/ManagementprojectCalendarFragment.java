/*
 * Shows a month calendar of one project's attendance, marking each day the server returns with
 * whether records exist, the confirmed hours and the number of day-rate workers. The factory packs
 * the project id and name into the arguments, initView reads them back, and initData sets up the
 * current month and requests its data. Every change of visible month, whether from the arrow
 * buttons, the today button or a swipe, goes through onMonthChange, which updates the shared year,
 * month and month text and then reloads. Tapping a day of the shown month opens
 * AttendOverviewActivity with that date and the project.
 */
package com.zenmerel.yidianyonggong.projectmodel.fragment;

import android.os.Bundle;
import android.view.GestureDetector;
import android.view.View;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.base.BaseFragment;
import com.zenmerel.yidianyonggong.bean.project.PjtManageCalendarItemBean;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.MyExceptionUtils;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.compute.TransformUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.ActivityUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.GsonUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.ResourceUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.SpanUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.StringUtils;
import com.zenmerel.yidianyonggong.projectmodel.manageproject.calendar.AttendOverviewActivity;
import com.zenmerel.yidianyonggong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidianyonggong.retrofitmodel.RxUtil;
import com.zenmerel.yidianyonggong.retrofitmodel.net.common.MyObserver;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 项目管理详情界面   打卡能力汇总--日历
 */
public class ManagementprojectCalendarFragment extends BaseFragment implements CalendarView.OnMonthChangeListener, CalendarView.OnCalendarSelectListener {
    /**
     * Used only as the argument key for the project id, so newInstance and initView must agree on
     * it.
     */
    private static final String TAG = "pjtCalendar";
    private static final String PJTNAME = "pjtName";

    @BindView(R.id.tv_mamnagementproject_calendar_monthtext)
    MyTextView tvMonthtext;//头部年月/
    @BindView(R.id.img_mamnagementproject_calendar_premonth)
    ImageView imgPremonth;//上一月/
    @BindView(R.id.img_mamnagementproject_calendar_nextmonth)
    ImageView imgNextmonth;//下一月/
    @BindView(R.id.btn_mamnagementproject_calendar_today)
    MyTextView btnToday;//今天/
    @BindView(R.id.calendar_mamnagementproject)
    CalendarView mCalendarView;//日历控件/
    @BindView(R.id.tv_mamnagementproject_tip1)
    MyTextView tvTip1;//打卡能力标记提示/
    @BindView(R.id.tv_mamnagementproject_tip2)
    MyTextView tvTip2;//打卡能力标记提示/
    @BindView(R.id.scroll_managementproject_container)
    NestedScrollView scrollContainer;//父容器/

    private GestureDetector mGestureDetector;
    /**
     * selectYear and selectMonth hold the month the view shows; onMonthChange writes them, and
     * loadCalendarData reads them both when sending a request and when checking its reply.
     */
    private int selectYear;//月视图选择的年份/
    private int selectMonth;//月视图选择的月份/
    /**
     * Resolved once when the fragment is constructed; only the red count in the second legend uses
     * it.
     */
    private int redColor = ResourceUtils.getColor(R.color.red);
    private int pjtId;//项目id/
    private String pjtName;//项目名
    /**
     * Month text built from selectYear and selectMonth, shown in the header and sent as the month
     * parameter of the request, so it must be refreshed together with those two fields.
     */
    private String transformMonth;//转换的月份/

    public static ManagementprojectCalendarFragment newInstance(int pjtId, String pjtName) {
        Bundle args = new Bundle();
        args.putInt(TAG, pjtId);
        args.putString(PJTNAME, pjtName);
        ManagementprojectCalendarFragment fragment = new ManagementprojectCalendarFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        Bundle arguments = getArguments();
        // Without arguments pjtId stays 0 and pjtName stays null, and both are still used in
        // requests and on day taps.
        if (arguments != null) {
            pjtId = arguments.getInt(TAG);
            pjtName = arguments.getString(PJTNAME);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_managementproject_calendar;
    }

    @Override
    protected void initData() {
        // Starts on the month the calendar itself reports as current, so the first request matches
        // the displayed page.
        selectYear = mCalendarView.getCurYear();
        selectMonth = mCalendarView.getCurMonth();
        transformMonth = StringUtils.transformMonth(selectYear, selectMonth);
        tvMonthtext.setText(transformMonth);

        mCalendarView.setOnCalendarSelectListener(this);
        mCalendarView.setOnMonthChangeListener(this);
        /*****拦截非本月的日期(今天除外)*****/
        mCalendarView.setOnCalendarInterceptListener(new CalendarView.OnCalendarInterceptListener() {
            @Override
            public boolean onCalendarIntercept(Calendar calendar) {
                if (calendar.isCurrentDay()) {
                    return false;
                } else {
                    return !calendar.isCurrentMonth();//true-拦截，false-不拦截
                }
            }

            @Override
            public void onCalendarInterceptClick(Calendar calendar, boolean isClick) {
            }
        });

        /*自定义字体显示*/
        SpanUtils.with(tvTip1)
                .append("1d").appendSpace(10)
                .append("当日已确认工时数")
                .create();
        SpanUtils.with(tvTip2)
                .append("1").setForegroundColor(redColor)
                .appendSpace(10)
                .append("点工工人数")
                .create();
        loadCalendarData(true);
    }

    /*加载日历数据*/
    private void loadCalendarData(boolean shutLoading) {
        // Snapshot of the requested month, so the reply can be checked against the month shown
        // when it arrives.
        final int reqYear = selectYear;
        final int reqMonth = selectMonth;
        RetrofitHelper.getApiProjectService().getPjtManageCalendar(pjtId, transformMonth, null)
                .compose(RxUtil.<String>rxSchedulerHelper(mBaseContext, shutLoading))
                .subscribe(new MyObserver<String>() {
                    @Override
                    public void onSuccess(String info) {
                        try {
                            Map<String, Calendar> maps = new HashMap<>();
                            JSONObject rootJson = new JSONObject(info);
                            // getJSONObject throws when data is missing or not an object; that
                            // lands in the JSONException catch and leaves the calendar unchanged.
                            JSONObject dataJson = rootJson.getJSONObject("data");
                            if (dataJson == null) return;
                            // Each key of data is a day of the month as text, later read by
                            // Integer.parseInt; a non-numeric key, or a day whose value is not an
                            // object, raises an exception that the generic catch reports as a
                            // toast, and then no schemes are set.
                            Iterator<String> keys = dataJson.keys();
                            while (keys.hasNext()) {
                                String key = keys.next();
                                JSONObject itemJson = dataJson.optJSONObject(key);
                                String jsonItem = itemJson.toString();
                                PjtManageCalendarItemBean itemBean = GsonUtils.fromJson(jsonItem, PjtManageCalendarItemBean.class);
                                int hasRec = itemBean.getHasRec();
                                int manCount = itemBean.getManCount();//点工工人数
                                double chu10 = TransformUtils.chu10(itemBean.getManHours());//工时除以10
                                // Year and month are the ones captured when the request was
                                // made, not when the response arrives. The map key is the
                                // Calendar's own toString, which the view uses to match a scheme
                                // to its cell.
                                maps.put(getSchemeCalendar(reqYear, reqMonth, key, hasRec, manCount, chu10).toString(), getSchemeCalendar(reqYear, reqMonth, key, hasRec, manCount, chu10));
                            }
                            // Drops a stale reply: for example, a request goes out for month 5 and
                            // the user flips to month 6 before it returns; selectMonth is then 6,
                            // so this map is discarded and the month-6 request fills the calendar.
                            if (reqYear != selectYear || reqMonth != selectMonth) return;
                            // Replaces the view's scheme map with this month's entries only.
                            mCalendarView.setSchemeDate(maps);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (Exception e) {
                            MyExceptionUtils.getInstance().toastExceptionInfo(e);
                        }
                    }

                });
    }


    /*------------------------日历初始化方法--------------------------------*/
    private Calendar getSchemeCalendar(int part_year, int part_month, String day, int hasRec, int manCount, double chu10) {
        Calendar calendar = new Calendar();
        calendar.setYear(part_year);
        calendar.setMonth(part_month);
        calendar.setDay(Integer.parseInt(day));
        calendar.setScheme(hasRec + "&" + chu10 + "&" + manCount);//是否有记录&工时数&点工工人数
        return calendar;
    }

    /*----------------------日历控件的点击事件------------------------------*/
    @OnClick({R.id.img_mamnagementproject_calendar_premonth, R.id.img_mamnagementproject_calendar_nextmonth, R.id.btn_mamnagementproject_calendar_today})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_mamnagementproject_calendar_nextmonth://下个月
                mCalendarView.scrollToNext(true);
                break;
            case R.id.img_mamnagementproject_calendar_premonth://上个月
                mCalendarView.scrollToPre(true);
                break;
            case R.id.btn_mamnagementproject_calendar_today://今天
                mCalendarView.scrollToCurrent(true);
                break;
        }
    }

    /*-----------------------------监听月份变化-------------------------------*/
    @Override
    public void onMonthChange(int year, int month) {
        // The fields are updated before loading because loadCalendarData reads selectYear,
        // selectMonth and transformMonth rather than these parameters.
        selectYear = year;
        selectMonth = month;
        transformMonth = StringUtils.transformMonth(year, month);
        tvMonthtext.setText(transformMonth);
        /*请求该日期的日历信息*/
        loadCalendarData(true);
    }


    @Override
    public void onCalendarOutOfRange(Calendar calendar) {
    }

    /*-----------------------------监听日历点击事件-------------------------------*/
    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        if (!isClick) return;//翻月/今天也会选中某天，只有点击才跳转
        // The date comes from the tapped cell, not from selectYear and selectMonth, so a tapped
        // today shown in an adjacent month's cells passes its own month.
        int selectedDay = calendar.getDay();
        int selectedMonth = calendar.getMonth();
        int selectedYear = calendar.getYear();
        /*------------------------跳转详情界面, 传递当前【年】【月】【日】【项目id】【项目名】----------------------------*/
        Bundle bundle = new Bundle();
        // These five keys are the names under which the opened screen receives the date and the
        // project.
        bundle.putInt("checkyear", selectedYear);
        bundle.putInt("checkmonth", selectedMonth);
        bundle.putInt("checkday", selectedDay);
        bundle.putInt("pjtId", pjtId);
        bundle.putString("pjtName", pjtName);
        ActivityUtils.startActivity(bundle, AttendOverviewActivity.class);
    }
}
