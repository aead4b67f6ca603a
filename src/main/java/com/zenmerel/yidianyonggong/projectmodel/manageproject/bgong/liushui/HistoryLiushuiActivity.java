/*
 * Shows one month of history records for a demand id: summary totals in the app bar and a list
 * grouped by day. The month string comes from MonthUtils.exchangeMonth(monthCha), and the previous
 * and next arrows move that offset, clear the list and fetch again. Each response is read twice.
 * Gson gives HistoryLiushuiListBean for the totals. The raw JSON "data" object is walked key by
 * key, and each key adds a date header row (itemType 1) followed by that day's records. Tapping a
 * record row opens one of three detail screens, chosen by its type, with liushuiid and BGDEMANDID.
 */
package com.zenmerel.yidianyonggong.projectmodel.manageproject.bgong.liushui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.base.BaseActivity;
import com.zenmerel.yidianyonggong.bean.bgong.HistoryLiushuiListBean;
import com.zenmerel.yidianyonggong.bean.bgong.LiushuiTempBean;
import com.zenmerel.yidianyonggong.common.custom.EmptyRecyclerview;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.AppbarScrollHelp;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.MonthUtils;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.MyExceptionUtils;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.MyRecyclerUtils;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.compute.TransformUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.ActivityUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.GsonUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.ToastUtils;
import com.zenmerel.yidianyonggong.projectmodel.adapter.BgongLiushuiAdapter;
import com.zenmerel.yidianyonggong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidianyonggong.retrofitmodel.RxUtil;
import com.zenmerel.yidianyonggong.retrofitmodel.net.common.MyObserver;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 历史流水
 */

public class HistoryLiushuiActivity extends BaseActivity {

    /**
     * Shows strMonth exactly as exchangeMonth returns it.
     */
    @BindView(R.id.tv_historyliushui_month)
    MyTextView tvMonth;
    @BindView(R.id.btn_historyliushui_next)
    ImageView btnNext;
    @BindView(R.id.btn_historyliushui_last)
    ImageView btnLast;

    @BindView(R.id.recy_bgongliushui_empty)
    EmptyRecyclerview emptyRecyclerview;
    @BindView(R.id.tv_historyliushui_confirmworkload)
    MyTextView tvConfirmworkload;
    @BindView(R.id.tv_historyliushui_confirmmoney)
    MyTextView tvConfirmmoney;
    @BindView(R.id.tv_historyliushui_salarymoney)
    MyTextView tvSalarymoney;
    @BindView(R.id.appbar_bgongliushui)
    AppBarLayout appbar;
    @BindView(R.id.tv_bgong_liushuihead_punish)
    MyTextView tvPunish;
    @BindView(R.id.tv_historyliushui_reward)
    MyTextView tvReward;


    /**
     * Wraps adapter; the click positions it reports index into adapter.getDataList(), which holds
     * header rows and record rows mixed.
     */
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private BgongLiushuiAdapter adapter;

    /**
     * From the "BGDEMANDID" extra; it is also forwarded to every detail screen.
     */
    private int antDemandId;
    /**
     * Sent as the month parameter, and also used as the prefix of every date header row.
     */
    private String strMonth;//服务器端传递需要的参数
    /**
     * Offset passed to exchangeMonth; each next click adds 1 and each last click subtracts 1, so
     * two last clicks give -2, with no bound in this class.
     */
    int monthCha = 0;//月份差值 默认0


    @Override
    protected int getLayoutId() {
        return R.layout.activity_history_liushui;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        // strMonth is computed before the request below, because getLiushuiList refuses to send an
        // empty month.
        strMonth = MonthUtils.getInstance().exchangeMonth(monthCha);
        tvMonth.setTextObject(strMonth);

        initRecy(emptyRecyclerview.recyclerView);

        // Here the first fetch starts in initView, after initRecy, so adapter exists when results
        // arrive; without extras nothing is loaded.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            antDemandId = bundle.getInt("BGDEMANDID");
            getLiushuiList();
        }
    }

    @Override
    protected void initData() {
        // Only sets up how the app bar and the list scroll together; loading does not happen here.
        AppbarScrollHelp.fixScroll(appbar, emptyRecyclerview);
    }

    private void initRecy(LRecyclerView mRecyclerView) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mBaseContext);
        mRecyclerView.setLayoutManager(layoutManager);

        adapter = new BgongLiushuiAdapter(mBaseContext);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);

        MyRecyclerUtils.getInstance().setRelate(mRecyclerView);
        // Refresh and paging are off because one call returns the whole month.
        mRecyclerView.setPullRefreshEnabled(false);
        mRecyclerView.setLoadMoreEnabled(false);

        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                LiushuiTempBean tempBean = adapter.getDataList().get(position);

                //日期标题行不可点击
                if (tempBean.getItemType() == 1) {
                    return;
                }

                int liushuiid = tempBean.getId();
                Bundle bundle = new Bundle();
                bundle.putInt("liushuiid", liushuiid);
                bundle.putInt("BGDEMANDID", antDemandId);

                // Type 0 opens workload confirmation, 1 opens reward or deduction, and 2 opens
                // settlement details; any other type does nothing.
                switch (tempBean.getType()) {
                    case 0://确认工程量
                        ActivityUtils.startActivity(bundle, LiushuiConfirmWorkloadActivity.class);
                        break;
                    case 1://奖励扣款
                        ActivityUtils.startActivity(bundle, LiushuiRewardpunishActivity.class);
                        break;
                    case 2://结算发放
                        ActivityUtils.startActivity(bundle, LiushuiSettlementDetailsActivity.class);
                        break;
                }
            }
        });
    }

    private void getLiushuiList() {
        // An empty month shows a toast and sends no request.
        if (TextUtils.isEmpty(strMonth)) {
            ToastUtils.showShort("未获取日期");
            return;
        }

        RetrofitHelper.getApiProjectService().getHistoryLiushuiList(antDemandId, strMonth)
                .compose(RxUtil.rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        try {
                            HistoryLiushuiListBean listBean = GsonUtils.fromJson(s, HistoryLiushuiListBean.class);
                            HistoryLiushuiListBean.MapBean mapBean = listBean.getMap();
                            listBean.getData();

                            // Totals change only when map is present; without it the labels keep
                            // the previous month's text. Every amount goes through
                            // TransformUtils.chu100, and the workload also gets the unit text
                            // appended.
                            if (mapBean != null) {
                                String unit = mapBean.getUnitCodeText();
                                tvConfirmworkload.setTextObject("已确认工程量：" + TransformUtils.chu100(mapBean.getConfirmWorkLoad()) + unit);
                                tvConfirmmoney.setTextObject("已确认工程款：" + TransformUtils.chu100(mapBean.getConfirmAmount()) + "元");
                                tvSalarymoney.setTextObject("已发放工资：" + TransformUtils.chu100(mapBean.getWorkerReceive()) + "元");
                                tvReward.setTextObject("项目奖励：" + TransformUtils.chu100(mapBean.getTotalReward()) + "元");
                                tvPunish.setTextObject("项目扣款：" + TransformUtils.chu100(mapBean.getTotalReduce()) + "元");
                            }

                            // The raw string is passed on because data is an object keyed by day,
                            // which fillListData iterates itself.
                            fillListData(s);
                        } catch (Exception e) {
                            // Any failure, including one inside fillListData that is not a
                            // JSONException, is shown through toastExceptionInfo.
                            MyExceptionUtils.getInstance().toastExceptionInfo(e);
                        }
                    }
                });
    }

    /**
     * Turns the "data" object into one flat list: a header row for each key, then that key's
     * records, in the order the JSONObject iterates its keys.
     */
    private void fillListData(String resultStr) {
        if (resultStr == null) {
            emptyRecyclerview.showEmpty();
            return;
        }

        try {
            List<LiushuiTempBean> tempBeanList = new ArrayList<>();
            JSONObject jsonObject = new JSONObject(resultStr);
            JSONObject dataObject = jsonObject.optJSONObject("data");

            Iterator iterator = dataObject.keys();
            while (iterator.hasNext()) {
                String key = (String) iterator.next();
                String dataArrStr = dataObject.optString(key);

                LiushuiTempBean dateTempBean = new LiushuiTempBean();
                // For a key k the header date is strMonth + "-" + k, so the header reuses the
                // requested month instead of a month from the server.
                dateTempBean.setDate(strMonth + "-" + key);
                dateTempBean.setItemType(1);
                tempBeanList.add(dateTempBean);

                // A day whose value is empty or the literal text "null" gets a header row and no
                // records.
                if (TextUtils.isEmpty(dataArrStr) || TextUtils.equals("null", dataArrStr)) {

                } else {
                    List<LiushuiTempBean> contentBeanList = GsonUtils.parseList(dataArrStr, LiushuiTempBean[].class);
                    tempBeanList.addAll(contentBeanList);
                }
            }

            // The whole month is handed over in one call; on a month change clearData has already
            // emptied the list.
            MyRecyclerUtils.getInstance().loadMoreData(emptyRecyclerview, adapter, tempBeanList);
        } catch (JSONException e) {
            // A malformed JSON body is printed and the list is left unfilled.
            e.printStackTrace();
        }
    }


    /**
     * The offset changes first, and then strMonth, the label, clearing, the fetch and expanding
     * the app bar all follow in that order, so the totals in the app bar are in view when the new
     * month loads.
     */
    @OnClick({R.id.btn_historyliushui_next, R.id.btn_historyliushui_last})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_historyliushui_next://下个月
                monthCha++;
                break;
            case R.id.btn_historyliushui_last://上个月
                monthCha--;
                break;
        }

        strMonth = MonthUtils.getInstance().exchangeMonth(monthCha);
        tvMonth.setTextObject(strMonth);
        MyRecyclerUtils.getInstance().clearData(adapter, mLRecyclerViewAdapter);
        getLiushuiList();
        appbar.setExpanded(true, true);
    }
}
