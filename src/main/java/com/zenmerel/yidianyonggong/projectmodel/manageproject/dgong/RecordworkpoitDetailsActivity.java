/*
 * Shows one worker's recorded work points for a single date and project demand. The header text
 * views come from a server response, and the adjustment history is listed in an LRecyclerView.
 * initView reads the ids and date from the intent, prepares the recycler and then sends the
 * request. On success the response goes to loadData, which fills the header and builds a flat list
 * of rows for RecordworkpointAdapter.
 */
package com.zenmerel.yidianyonggong.projectmodel.manageproject.dgong;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.base.BaseActivity;
import com.zenmerel.yidianyonggong.bean.dgong.RecordworkpointDetailsBean;
import com.zenmerel.yidianyonggong.bean.dgong.RecordworkpointDetailsTemp;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.MyRecyclerUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.CollectionUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.ResourceUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.SpanUtils;
import com.zenmerel.yidianyonggong.projectmodel.manageproject.dgong.dgadapter.RecordworkpointAdapter;
import com.zenmerel.yidianyonggong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidianyonggong.retrofitmodel.RxUtil;
import com.zenmerel.yidianyonggong.retrofitmodel.net.common.MyObserver;

import java.util.ArrayList;
import java.util.List;

public class RecordworkpoitDetailsActivity extends BaseActivity {

    /**
     * The adapter holds the row data; LRecyclerViewAdapter wraps it and is what the LRecyclerView
     * actually receives.
     */
    RecordworkpointAdapter recordworkpointAdapter;
    LRecyclerViewAdapter lRecyclerViewAdapter;
    @BindView(R.id.tv_recordworkpoitdetails_tittle)
    MyTextView tvTittle;
    @BindView(R.id.tv_recordworkpoitdetails_date)
    MyTextView tvDate;
    @BindView(R.id.tv_recordworkpoitdetails_amount)
    MyTextView tvAmount;
    @BindView(R.id.tv_recordworkpoitdetails_worker)
    MyTextView tvWorker;
    @BindView(R.id.tv_recordworkpoitdetails_leader)
    MyTextView tvLeader;

    @BindView(R.id.tv_recordworkpoitdetails_standard)
    MyTextView tvStandard;
    @BindView(R.id.tv_recordworkpoitdetails_jisuanhour)
    MyTextView tvJisuanhour;
    @BindView(R.id.recy_recordworkpoitdetails_adjust)
    LRecyclerView mRecyclerView;
    /**
     * Request parameters read from the intent extras; all four go to getRecordworkpointJson, and
     * strFinetiem is also shown as the date.
     */
    private int antDemandId;
    private int antPjtId;
    private int antWorkerId;
    private String strFinetiem;
    /**
     * Resolved color for the value part of the worker, leader and standard lines.
     */
    private int classyColor;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recordworkpoit_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initView() {
        // When the intent has no extras, nothing is set up or requested and the screen keeps its
        // layout defaults.
        Bundle extras = getIntent().getExtras();
        if (null!=extras){
            // Bundle.getInt returns 0 for a missing key and getString returns null, so an intent
            // with only some keys still sends a request with those default values.
            antDemandId=extras.getInt("DGDEMANDID");
            antPjtId=extras.getInt("pjtId");
            antWorkerId=extras.getInt("WORKERID");
            strFinetiem=extras.getString("DATE");
            classyColor= ResourceUtils.getColor(R.color.classfy_textcolor);
            // initRecy runs before the request because loadData, reached from its callback, writes
            // rows into recordworkpointAdapter.
            initRecy();
            getRecordInfo();
        }

    }

    @Override
    protected void initData() {

    }

    private void initRecy() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mBaseContext));
        recordworkpointAdapter = new RecordworkpointAdapter(mBaseContext);
        lRecyclerViewAdapter = new LRecyclerViewAdapter(recordworkpointAdapter);
        mRecyclerView.setAdapter(lRecyclerViewAdapter);
        MyRecyclerUtils.getInstance().setRelate(mRecyclerView);
        // Pull-to-refresh and load-more are both off: the whole record comes in one response and
        // is shown once.
        mRecyclerView.setPullRefreshEnabled(false);
        mRecyclerView.setLoadMoreEnabled(false);

    }

    private void getRecordInfo() {
        // Arguments go in the order project, demand, worker, date. Only the success path is
        // overridden here, and it passes the parsed bean to loadData.
        RetrofitHelper.getApiProjectService().getRecordworkpointJson(antPjtId,antDemandId,antWorkerId,strFinetiem)
                .compose(RxUtil.rxSchedulerHelper()).subscribe(new MyObserver<RecordworkpointDetailsBean>() {
            @Override
            public void onSuccess(RecordworkpointDetailsBean recordworkpointDetailsBean) {
                loadData(recordworkpointDetailsBean);
            }
        });
    }

    /**
     * Fills the header views from the bean, then turns the two adjustment lists into adapter rows.
     */
    private void loadData(RecordworkpointDetailsBean data) {
        RecordworkpointDetailsBean.ProjectBean project=data.getProject();
        RecordworkpointDetailsBean.WorkerTeamBean workerTeam=data.getWorkerTeam();
        List<RecordworkpointDetailsBean.AdjustHourListBean> adjustHourList = data.getAdjustHourList();
        List<RecordworkpointDetailsBean.AdjustMoneyListBean> adjustMoneyList = data.getAdjustMoneyList();
        tvTittle.setTextObject(project.getName());
        tvDate.setTextObject(strFinetiem);
        // The currency sign and the amount are separate appends; the size and bold calls follow
        // the amount's append, not the sign's.
        SpanUtils.with(tvAmount)
                .append("¥")
                .append(data.getMoney()).setFontSize(18,true).setBold()
                .create();
        // Each of these lines pairs a fixed label with one value append, followed by
        // setForegroundColor(classyColor). For a worker named A with type B at level 3, the value
        // is A--B3 followed by the level suffix.
        SpanUtils.with(tvWorker)
                .append("工人：")
                .append(workerTeam.getWorkerName()+"--"+workerTeam.getWorkerTypeName()+workerTeam.getWorkerTypeLevle()+"级")
                .setForegroundColor(classyColor)
                .create();
        SpanUtils.with(tvLeader)
                .append("班组长：")
                .append(workerTeam.getTeamLeaderName())
                .setForegroundColor(classyColor)
                .create();
        // The value puts working time and price into one string; with working time 8 and price
        // 300, the numbers 8 and 300 appear in that order between the fixed words.
        SpanUtils.with(tvStandard)
                .append("工资标准：")
                .append("上班"+workerTeam.getWorkingTime()+"小时1工,1工"+workerTeam.getPrice()+"元")
                .setForegroundColor(classyColor)
                .create();
        // Man-hours from the response, shown with a unit suffix.
        tvJisuanhour.setTextObject(data.getManHours()+"个工");
        // Rows are in display order: the hour sum row, the hour entries, the money sum row, then
        // the money entries. With two hour adjustments and no money adjustments the list holds
        // four rows. With both lists empty it still holds the two sum rows.
        List<RecordworkpointDetailsTemp> strings=new ArrayList<>();
            // Summary row for hour adjustments, followed by each hour adjustment
            RecordworkpointDetailsTemp hourTemp=new RecordworkpointDetailsTemp();
            // Item type 1 marks a sum row and 2 marks a single entry; temp type 0 marks hour rows
            // and 1 marks money rows. These two flags are all that tells the four kinds of row
            // apart.
            hourTemp.setItemType(1);
            hourTemp.setTempType(0);
            hourTemp.setTempHour(data.getSumAdjustHour());
            strings.add(hourTemp);
        // When the hour list is empty, the sum row above is the only hour row.
        if (!CollectionUtils.isEmpty(adjustHourList)) {
            int size = adjustHourList.size();
            for (int i=0;i<size;i++){
                RecordworkpointDetailsBean.AdjustHourListBean adjustHourListBean = adjustHourList.get(i);
                RecordworkpointDetailsTemp adjustHour=new RecordworkpointDetailsTemp();
                adjustHour.setItemType(2);
                adjustHour.setTempType(0);
                // Hour entries carry the change date and the hour change; the money entries below
                // carry a fee and fine type instead, and no change date.
                adjustHour.setChangeDate(adjustHourListBean.getChangeDate());
                adjustHour.setCreateTime(adjustHourListBean.getCreateTime());
                adjustHour.setRemark(adjustHourListBean.getRemark());
                adjustHour.setCreateUserName(adjustHourListBean.getCreateUserName());
                adjustHour.setChangeHour(adjustHourListBean.getChangeHour());
                strings.add(adjustHour);
            }
        }
        // Summary row for money adjustments, followed by each money adjustment
        RecordworkpointDetailsTemp moneyTemp=new RecordworkpointDetailsTemp();
        moneyTemp.setItemType(1);
        moneyTemp.setTempType(1);
        // The money sum row uses setTempPrice, while the hour sum row used setTempHour.
        moneyTemp.setTempPrice(data.getSumAdjustMoney());
        strings.add(moneyTemp);
        if (!CollectionUtils.isEmpty(adjustMoneyList)) {
            int size = adjustMoneyList.size();
            for (int y=0;y<size;y++){
                RecordworkpointDetailsBean.AdjustMoneyListBean adjustMoneyListBean = adjustMoneyList.get(y);
                RecordworkpointDetailsTemp adjustMoney=new RecordworkpointDetailsTemp();
                adjustMoney.setItemType(2);
                adjustMoney.setTempType(1);
                adjustMoney.setCreateTime(adjustMoneyListBean.getCreateTime());
                adjustMoney.setRemark(adjustMoneyListBean.getRemark());
                adjustMoney.setCreateUserName(adjustMoneyListBean.getCreateUserName());
                adjustMoney.setFineFee(adjustMoneyListBean.getFineFee());
                adjustMoney.setFineType(adjustMoneyListBean.getFineType());
                strings.add(adjustMoney);
            }
        }
        // The finished list and the adapter are handed to MyRecyclerUtils to show in
        // mRecyclerView.
        MyRecyclerUtils.getInstance().loadMoreData(mRecyclerView,recordworkpointAdapter,strings);
    }


}
