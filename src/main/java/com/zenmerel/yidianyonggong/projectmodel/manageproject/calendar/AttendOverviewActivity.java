/*
 * Shows a project's attendance calendar above a two-page ViewPager: page 0 (报工) and page 1 (点工),
 * each with its own fragment. The intent gives the project and a start date. Selecting a date
 * stores it in checkyear, checkmonth and checkday and asks the current page's fragment to reload.
 * Changing the month clears the per-page caches and requests that month's day markers. The
 * calendar request's type depends on curFragIndex: page 0 sends type 2 and page 1 sends type 1.
 * Each result is cached in mapType2 or mapType1, so switching pages within a month reuses markers
 * that were already loaded.
 */
package com.zenmerel.yidianyonggong.projectmodel.manageproject.calendar;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.base.BaseActivity;
import com.zenmerel.yidianyonggong.base.BaseFragment;
import com.zenmerel.yidianyonggong.base.adapter.BaseFragmentAdapter;
import com.zenmerel.yidianyonggong.bean.project.PjtManageCalendarItemBean;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.custom.tittle.TittlebarLayout;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.MyExceptionUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.GsonUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.ResourceUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.StringUtils;
import com.zenmerel.yidianyonggong.projectmodel.fragment.AttendoverviewBaogongFragment;
import com.zenmerel.yidianyonggong.projectmodel.fragment.AttendoverviewDiangongFragment;
import com.zenmerel.yidianyonggong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidianyonggong.retrofitmodel.RxUtil;
import com.zenmerel.yidianyonggong.retrofitmodel.net.common.MyObserver;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class AttendOverviewActivity extends BaseActivity implements CalendarView.OnCalendarSelectListener
{

    @BindView(R.id.tittlebar_attendoverview)
    TittlebarLayout tittlebar;
    @BindView(R.id.btn_attendoverview_bao)
    MyTextView btnBao;
    @BindView(R.id.btn_attendoverview_dian)
    MyTextView btnDian;
    @BindView(R.id.viewpage_attendoverview)
    ViewPager mViewPager;
    @BindView(R.id.calendar_attendoverview)
    CalendarView mCalendarView;

    /**
     * True until the first calendar request reaches onFinish; while true, every date selection
     * clears the caches and reloads, even within the same month.
     */
    private boolean isFirst = true;


    /**
     * The selected date; loadCalendarData responses are checked against checkyear and checkmonth,
     * so these must always hold the month the user is looking at.
     */
    private int checkyear, checkmonth, checkday;
    private String pjtName;
    private ArrayList<BaseFragment> mFragments;
    private AttendoverviewBaogongFragment baogongFragment;
    private AttendoverviewDiangongFragment diangongFragment;

    private int pjtId;      //项目id
    /**
     * Formatted selected date sent to the fragments; null until onCalendarSelect first runs.
     */
    private String transformDate;

    /**
     * Cache flags per request type: isLoadMap2 and mapType2 serve page 0, isLoadMap1 and mapType1
     * serve page 1. onCalendarSelect resets all four when the month changes.
     */
    private boolean isLoadMap1 = false;
    private boolean isLoadMap2 = false;
    private Map<String, Calendar> mapType1 = new HashMap<>();
    private Map<String, Calendar> mapType2 = new HashMap<>();

    /**
     * Starts at 0, so page 0 is treated as already shown and a first tap on 报工 does nothing.
     */
    private int curFragIndex = 0; //当前的fragIndex


    @Override
    protected int getLayoutId() {
        return R.layout.activity_attend_overview;
    }

    @Override
    protected void initData() {

    }


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        mCalendarView.setOnCalendarSelectListener(this);


        //周日变化监听，将选中指定那天并切换月即可
        mCalendarView.setOnWeekChangeListener(new CalendarView.OnWeekChangeListener() {
            @Override
            public void onWeekChange(List<Calendar> weekCalendars) {
                //选中第四天
                Calendar s = weekCalendars.get(3);
                // Scrolls to the fourth day of the new week (index 3), so swiping weeks moves the
                // selected date with them. Assumes weekCalendars holds at least four entries.
                mCalendarView.scrollToCalendar(s.getYear(), s.getMonth(), s.getDay());
            }
        });

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Missing keys read as 0, so an incomplete bundle gives a zero date and pjtId 0.
            checkyear = bundle.getInt("checkyear");
            checkmonth = bundle.getInt("checkmonth");
            checkday = bundle.getInt("checkday");

            pjtId = bundle.getInt("pjtId");
            pjtName = bundle.getString("pjtName");
            tittlebar.setBarTittle(pjtName);
            String checkdate = StringUtils.transformDate(checkyear, checkmonth, checkday);

            // Runs only when extras exist; without extras the pager has no adapter and both
            // fragment fields stay null.
            initViewpage(pjtId, checkdate);
        }
    }

    @OnClick({R.id.btn_attendoverview_bao, R.id.btn_attendoverview_dian})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_attendoverview_bao:
                showFindType(0);
                break;
            case R.id.btn_attendoverview_dian:
                showFindType(1);
                break;
        }
    }


    /**
     * 初始化viewpage
     */
    private void initViewpage(int pjtId, String checkdate) {
        mFragments = new ArrayList<>();
        baogongFragment = AttendoverviewBaogongFragment.newInstance(pjtId, checkdate);
        diangongFragment = AttendoverviewDiangongFragment.newInstance(pjtId, checkdate);
        mFragments.add(baogongFragment);
        mFragments.add(diangongFragment);

        BaseFragmentAdapter fragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager(), mFragments);
        mViewPager.setAdapter(fragmentAdapter);
        // With the limit at 2, both pages stay alive, so baogongFragment and diangongFragment can
        // still be updated when their page is off screen.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A swipe goes through the same path as a button tap, so the buttons, cached
                // markers and fragment data stay in step with the visible page.
                showFindType(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Moves the calendar to the start date from the intent; while isFirst is true, the
        // selection this causes also loads the calendar markers.
        mCalendarView.scrollToCalendar(checkyear, checkmonth, checkday);
    }

    private void showFindType(int pos) { //切换 报工 / 点工
        // Also stops re-entry: setCurrentItem below can call onPageSelected, which comes back here
        // with the same pos and exits.
        if (curFragIndex == pos) return;   //避免刷新相同fragment


        curFragIndex = pos;
        // Called after curFragIndex is updated because loadCalendarData picks the request type and
        // cache from curFragIndex.
        loadCalendarData(checkyear, checkmonth, false);


        switch (pos) {
            case 0:    //报工
                btnBao.setBackground(ResourceUtils.getDrawable(R.drawable.shape_blue_round));
                btnBao.setTextColor(ResourceUtils.getColor(R.color.white_textcolor));
                btnBao.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimen(R.dimen.ts16_textsize));
                btnDian.setBackground(null);
                btnDian.setTextColor(ResourceUtils.getColor(R.color.classfy_textcolor));
                btnDian.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimen(R.dimen.ts14_textsize));
                mViewPager.setCurrentItem(0, true);

                // transformDate may still be null here if no date has been selected yet.
                if (baogongFragment != null)
                    baogongFragment.updateRecy(transformDate, pjtId);
                break;
            case 1:    //点工
                btnBao.setBackground(null);
                btnBao.setTextColor(ResourceUtils.getColor(R.color.classfy_textcolor));
                btnBao.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimen(R.dimen.ts14_textsize));
                btnDian.setBackground(ResourceUtils.getDrawable(R.drawable.shape_blue_round));
                btnDian.setTextColor(ResourceUtils.getColor(R.color.white_textcolor));
                btnDian.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimen(R.dimen.ts16_textsize));
                mViewPager.setCurrentItem(1, true);
                if (diangongFragment != null)
                    diangongFragment.loadDgData(transformDate, pjtId);
                break;
        }
    }

    /**
     * ---------------------------------------网络请求-------------------------------------------------
     */
    /**
     * 请求日历数据
     *
     * @param year
     * @param month
     * @param isRefresh
     */
    private void loadCalendarData(final int year, final int month, boolean isRefresh) {
        // Maps the page to a request type: page 0 uses type 2 and mapType2, page 1 uses type 1 and
        // mapType1. When that cache is filled, it is applied and no request is sent.
        final int type;
        if (curFragIndex == 0) {
            type = 2;
            if (isLoadMap2) {
                mCalendarView.setSchemeDate(mapType2);
                return;
            }
        } else {
            type = 1;
            if (isLoadMap1) {
                mCalendarView.setSchemeDate(mapType1);
                return;
            }
        }

        // year and month are the values passed in, not checkyear and checkmonth, because
        // onCalendarSelect starts this request before it updates those fields.
        String date = StringUtils.transformMonth(year, month);

        RetrofitHelper.getApiProjectService().getPjtManageCalendar(pjtId, date, type)
                .compose(RxUtil.rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<String>() {
                    @Override
                    public void onSuccess(String response) {
                        // Drops responses for a month the user has already left. For example, a
                        // request for March that answers after the user moved to April is ignored.
                        if (year != checkyear || month != checkmonth) return;
                        try {
                            Map<String, Calendar> map = new HashMap<>();
                            JSONObject jsonObject = new JSONObject(response);
                            JSONObject data = jsonObject.getJSONObject("data");
                            if (data == null) return;
                            Iterator<String> it = data.keys();
                            while (it.hasNext()) {
                                String key = it.next();
                                // Each key is a day of the month whose value object carries
                                // manCount. A non-numeric key or a missing value object throws,
                                // and the second catch below reports it as a toast.
                                int manCount = GsonUtils.fromJson(data.optJSONObject(key).toString(), PjtManageCalendarItemBean.class).getManCount();
                                // The key is the marker Calendar's own toString, built with the
                                // same year, month and day as the value.
                                map.put(getSchemeCalendar(year, month, Integer.parseInt(key), manCount).toString(),
                                        getSchemeCalendar(year, month, Integer.parseInt(key), manCount));
                            }
                            // Markers are shown only if the page that made the request is still
                            // the current one; the result is cached either way.
                            if (type == (curFragIndex == 0 ? 2 : 1))
                                mCalendarView.setSchemeDate(map);
                            // The result is cached under the page that made the request.
                            if (type == 2) {
                                mapType2.putAll(map);
                                isLoadMap2 = true;
                            } else {
                                mapType1.putAll(map);
                                isLoadMap1 = true;
                            }


                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (Exception e) {
                            MyExceptionUtils.getInstance().toastExceptionInfo(e);
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Ends the startup phase, so after this only a change of month clears the
                        // caches and reloads.
                        isFirst = false;
                    }
                });
    }

    /**
     * Builds a marker for one day whose scheme text is the head count followed by 人; for example,
     * 12 gives "12人".
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int manCount) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setScheme(manCount + "人");
        return calendar;
    }

    /**
     * --------------日历监听----------------
     */
    /*****
     *    如果日历中的年月和fragment指定日期的月不是同一月，说明来源于点击日历item
     */
    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        // Compares the new date with the old checkyear and checkmonth before they are overwritten,
        // so a month change is detected here.
        if (checkyear != calendar.getYear() || checkmonth != calendar.getMonth() || isFirst) {
            // Both caches are cleared because each holds markers only for the month it was loaded
            // in.
            isLoadMap2 = isLoadMap1 = false;
            mapType2.clear();
            mapType1.clear();
            loadCalendarData(calendar.getYear(), calendar.getMonth(), false);
        }
        //注意前后顺序，更新月份后开始刷新
        checkyear = calendar.getYear();
        checkmonth = calendar.getMonth();
        checkday = calendar.getDay();

        // Only the fragment of the current page reloads; the other page gets the new date the next
        // time showFindType switches to it.
        transformDate = StringUtils.transformDate(checkyear, checkmonth, checkday);
        if (curFragIndex == 0 && baogongFragment != null)
            baogongFragment.updateRecy(transformDate, pjtId);
        if (curFragIndex == 1 && diangongFragment != null)
            diangongFragment.loadDgData(transformDate, pjtId);

    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    /**
     * 延迟后恢复选定日期
     */
    public void delayScrollToCheckDay() {
        // Waits 300 ms on the io scheduler and then scrolls on the main thread. The subscription
        // is not kept, so it cannot be cancelled.
        Observable.timer(300, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Long tick) {
                        // Reads the date fields when the timer fires, so a selection made during
                        // the delay is the one restored.
                        mCalendarView.scrollToCalendar(checkyear, checkmonth, checkday);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

}
