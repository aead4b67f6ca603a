/*
 * Shows a read-only view of one 点工 demand record on the project side. initData reads the demand id
 * and project name from the launching Intent's extras. getDemandInfo then fetches the record
 * through RetrofitHelper, and on success loadPreInfo fills the bound views, the needs list and the
 * dispatched-worker list. substringDate trims the server's date-time strings for display, and
 * three fixed label arrays turn 1-based codes into text. The single click handler opens a dialog
 * that explains the prepayment rule.
 */
package com.zenmerel.yidianyonggong.projectmodel.manageproject.dgong;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.base.BaseActivity;
import com.zenmerel.yidianyonggong.bean.dgong.DgongCheckDemandJson;
import com.zenmerel.yidianyonggong.bean.dgong.DgongDemandInfoBean;
import com.zenmerel.yidianyonggong.common.custom.FlagTextView;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.custom.range.RangeAgeLayout;
import com.zenmerel.yidianyonggong.common.custom.range.RangeTimeLayout;
import com.zenmerel.yidianyonggong.common.custom.tittle.TittlebarLayout;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.compute.TransformUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.CollectionUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.StringUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.ToastUtils;
import com.zenmerel.yidianyonggong.dialogfragment.PromptResultDialog;
import com.zenmerel.yidianyonggong.projectmodel.manageproject.dgong.dgadapter.AddDgongNeedsListAdapter;
import com.zenmerel.yidianyonggong.projectmodel.manageproject.dgong.dgadapter.CheckDgDemandWorkerListAdapter;
import com.zenmerel.yidianyonggong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidianyonggong.retrofitmodel.RxUtil;
import com.zenmerel.yidianyonggong.retrofitmodel.net.common.MyObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目端检查登记的点工信息
 */
public class CheckDgongDemandActivity extends BaseActivity {

    @BindView(R.id.tittlebar_checkdgongdemand)
    TittlebarLayout tittlebarCheckdgongdemand;
    @BindView(R.id.flag_checkdgongdemand_state)
    FlagTextView flagState;
    @BindView(R.id.tv_checkdgongdemand_pjtname)
    MyTextView tvPjtname; //工程名称
    @BindView(R.id.tv_checkdgongdemand_recordname)
    MyTextView tvRecordname; //登记名称
    @BindView(R.id.btn_checkdgongdemand_startdate)
    MyTextView btnStartdate; //开始时间
    @BindView(R.id.btn_checkdgongdemand_enddate)
    MyTextView btnEnddate; //结束时间
    @BindView(R.id.tv_checkdgongdemand_jihe)
    MyTextView tvJihe;      //集合地点
    @BindView(R.id.recy_checkdgongdemand_needslist)
    RecyclerView recyNeedslist; //需求列表
    @BindView(R.id.tv_checkdgongdemand_remark) //备注
    MyTextView tvRemark;

    @BindView(R.id.range_checkdgongdemand_time1) //时间段1
    RangeTimeLayout rangeTime1;
    @BindView(R.id.range_checkdgongdemand_time2) //时间段2
    RangeTimeLayout rangeTime2;
    @BindView(R.id.range_checkdgongdemand_age)
    RangeAgeLayout rangeAge;
    @BindView(R.id.tv_checkdgongdemand_sex)
    MyTextView tvSex;
    @BindView(R.id.tv_checkdgongdemand_trafficetype)
    MyTextView tvTrafficetype;
    @BindView(R.id.tv_checkdgongdemand_eatandsleep)
    MyTextView tvEatandsleep;

    @BindView(R.id.tv_checkdgongdemand_totaldays)
    MyTextView tvTotaldays;
    @BindView(R.id.tv_checkdgongdemand_totalnums)
    MyTextView tvTotalnums;
    @BindView(R.id.tv_checkdgongdemand_totalamount)
    MyTextView tvTotalamount;
    @BindView(R.id.tv_checkdgongdemand_finalmoney)
    MyTextView tvFinalmoney;
    @BindView(R.id.img_checkdgongdemand_prepay)
    ImageView imgPrepay;
    @BindView(R.id.tv_checkdgongdemand_prepaymoney)
    MyTextView tvPrepaymoney;

    @BindView(R.id.recy_checkdgongdemand_paigonglist) //派工列表
    RecyclerView recyPaigonglist;
    /**
     * Both adapters are created only inside loadPreInfo, and only when their source list has
     * entries; otherwise they stay null.
     */
    private AddDgongNeedsListAdapter needsListAdapter;
    private CheckDgDemandWorkerListAdapter workerListAdapter;

    private String strPjtName; //工程名称

    /**
     * Read from the "DGDEMANDID" extra; Bundle.getInt gives 0 when the key is absent. It is the
     * only argument of the detail request.
     */
    private int antDemandId; //点工需求Id
    /**
     * Indexed by trafficType - 1, so code 1 shows 自费 and code 2 shows 接送; the lookup needs a code
     * of 1 or 2.
     */
    private String[] trafficArray = {"自费", "接送"};
    /**
     * Indexed by eatSleepType - 1, so the lookup needs a code from 1 to 4.
     */
    private String[] shisuArray = {"自费", "包吃包住", "包吃不包住", "包住不包吃"};
    /**
     * Indexed by status - 1, so codes 1 to 4 map to unpublished, published, dispatched and ended.
     */
    private String[] stateArray = {"未发布", "已发布", "已派工", "已结束"};
    @BindView(R.id.tv_checkdgongdemand_prepaymoneytip)
    MyTextView tvCheckdgongdemandPrepaymoneytip;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_dgong_demand;
    }

    /**
     * Nothing is prepared here because every view is filled in loadPreInfo once the response
     * arrives.
     */
    @Override
    protected void initView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    protected void initData() {
        // Without extras the screen stays blank, since neither the project name nor the request is
        // attempted.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            antDemandId = extras.getInt("DGDEMANDID");
            strPjtName = extras.getString("pjtName");
            tvPjtname.setTextObject(strPjtName);
            // Runs after antDemandId is read, because the request is built from it.
            getDemandInfo();
        }
    }

    /**
     * 获取点工需求的详细信息
     */
    private void getDemandInfo() {
        RetrofitHelper.getApiProjectService()
                .checkDgDemandinfo(antDemandId)
                .compose(RxUtil.rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<DgongCheckDemandJson>() {
                    // The parsed response goes straight to loadPreInfo, which does all the
                    // rendering.
                    @Override
                    public void onSuccess(DgongCheckDemandJson entity) {
                        loadPreInfo(entity);
                    }

                    @Override
                    public void onEmpty() {
                        // The superclass handling runs first, and then the user is told that no
                        // data came back.
                        super.onEmpty();
                        ToastUtils.showShort("未获取数据");
                    }
                });
    }

    /**
     * 加载点工需求的详细信息
     */
    private void loadPreInfo(DgongCheckDemandJson entity) {
        // recruit and workerTeamList are handled independently, so the worker list still appears
        // when recruit is null.
        DgongCheckDemandJson.RecruitBean recruit = entity.getRecruit();
        List<DgongCheckDemandJson.WorkerTeamListBean> workerTeamList = entity.getWorkerTeamList();

        if (recruit != null) {
            // Maps the status code through stateArray, for example status 3 gives index 2, which
            // is 已派工.
            flagState.setTextObject(stateArray[recruit.getStatus() - 1]);
            tvRecordname.setTextObject(recruit.getAliasName());
            // Type 1 keeps only the date part, through StringUtils.subDateString.
            btnStartdate.setTextObject(substringDate(recruit.getStartDate(), 1));
            btnEnddate.setTextObject(substringDate(recruit.getEndDate(), 1));
            tvJihe.setTextObject(recruit.getVenue());
            tvRemark.setTextObject(recruit.getRemark());

            // Type 2 cuts the hour and minute out of a full date-time, for example "2020-01-04
            // 08:30:00" becomes "08:30".
            rangeTime1.setBeginTimeDate(substringDate(recruit.getStartTime(), 2));
            rangeTime1.setEndTimeDate(substringDate(recruit.getEndTime(), 2));
            rangeTime2.setBeginTimeDate(substringDate(recruit.getStartTime2(), 2));
            rangeTime2.setEndTimeDate(substringDate(recruit.getEndTime2(), 2));

            rangeTime1.setEditEnable();
            rangeTime2.setEditEnable();

            rangeAge.setAgerange(recruit.getAgeRange()); //设置年龄范围
            rangeAge.setEditEnable();


            tvTrafficetype.setTextObject(trafficArray[recruit.getTrafficType() - 1]);
            tvEatandsleep.setTextObject(shisuArray[recruit.getEatSleepType() - 1]);

            // Codes 0 and 1 map to 男 and 女; code 2 and any other value show 不限.
            switch (recruit.getGender()) {
                case 0:
                    tvSex.setTextObject("男");
                    break;
                case 1:
                    tvSex.setTextObject("女");
                    break;
                case 2:
                    tvSex.setTextObject("不限");
                    break;
                default:
                    tvSex.setTextObject("不限");
                    break;
            }

            // Computed once through TransformUtils.chu100 and reused for both the total amount and
            // the final money.
            double sumPrice = TransformUtils.chu100(recruit.getSumPrice());
            tvTotaldays.setTextObject(recruit.getDays() + "天");
            tvTotalnums.setTextObject(recruit.getTotalUserNum() + "人");
            tvTotalamount.setTextObject(sumPrice + "元");
            tvPrepaymoney.setTextObject(TransformUtils.chu100(recruit.getPrePayAmount()) + "元");
            tvFinalmoney.setTextObject(sumPrice + recruit.getServicePrice() + "元");

            //需求列表
            List<DgongCheckDemandJson.RecruitBean.RecruitDetailListBean> recruitDetailList = recruit.getRecruitDetailList();
            // The needs list is built only when detail entries exist; otherwise recyNeedslist gets
            // no layout manager or adapter.
            if (!CollectionUtils.isEmpty(recruitDetailList)) {
                recyNeedslist.setLayoutManager(new LinearLayoutManager(mBaseContext));
                // The adapter is attached empty and receives its data through setmDatas after the
                // loop.
                needsListAdapter = new AddDgongNeedsListAdapter(false);
                recyNeedslist.setAdapter(needsListAdapter);
                List<DgongDemandInfoBean> needsDatas = new ArrayList<>();
                int size = recruitDetailList.size();
                DgongCheckDemandJson.RecruitBean.RecruitDetailListBean listBean = null;
                DgongDemandInfoBean demandInfoBean = null;
                // Copies each detail entry into a DgongDemandInfoBean. The worker count and price
                // become strings through + "", so 3 becomes "3".
                for (int i = 0; i < size; i++) {
                    listBean = recruitDetailList.get(i);
                    demandInfoBean = new DgongDemandInfoBean();
                    demandInfoBean.setWorkerNums(listBean.getWorkerNums() + "");
                    demandInfoBean.setPrice(listBean.getPrice() + "");
                    demandInfoBean.setOverTime(listBean.getOverTime());
                    demandInfoBean.setWorkingTime(listBean.getWorkingTime());
                    demandInfoBean.setWorkerTypeName(listBean.getWorkerTypeName());
                    demandInfoBean.setWorkerType(listBean.getWorkerType());
                    demandInfoBean.setWorkerLevel(listBean.getWorkerLevel());
                    needsDatas.add(demandInfoBean);
                }
                needsListAdapter.setmDatas(needsDatas);
            }
        }

        //工人列表信息
        if (!CollectionUtils.isEmpty(workerTeamList)) {
            // The team list goes to the adapter as it is, with no conversion.
            recyPaigonglist.setLayoutManager(new LinearLayoutManager(mBaseContext));
            workerListAdapter = new CheckDgDemandWorkerListAdapter(workerTeamList);
            recyPaigonglist.setAdapter(workerListAdapter);
        }
    }

    /**
     * 截取时间，type为1时截取日期，否则将 2020-01-04 00:00:00 截取成 00:00，没有冒号时原样返回
     */
    private String substringDate(String date, int type) {
        // Any exception from either branch is swallowed and yields an empty string, so the view
        // shows blank text instead of crashing. One example is a null date reaching lastIndexOf.
        try {
            if (type == 1) { //截取日期
                return StringUtils.subDateString(date);
            } else { //截取时间
                // The last colon sits before the seconds; in "2020-01-04 08:30:00" it is at index
                // 16, so substring(11, 16) gives "08:30". A value with no colon is returned whole.
                // A colon before index 5 makes substring throw, which ends in "".
                int length = date.lastIndexOf(":");
                if (length != -1) {
                    return date.substring(length - 5, length);
                }
                return date;
            }
        } catch (Exception e) {
        }
        return "";
    }


    /**
     * Shows the prepayment rule: a job of 5 days or fewer prepays everything, and a longer job
     * prepays 5 days. The dialog goes through the activity's support fragment manager under the
     * tag "confirmDialog".
     */
    @OnClick({R.id.img_checkdgongdemand_prepay})
    public void onViewClicked() {
        PromptResultDialog dialog = new PromptResultDialog();
        dialog.setStrContent("当工期小于等于5天时,预付所有费用\n当工期大于5天时,预付5天费用");
        dialog.show(mBaseContext.getSupportFragmentManager(), "confirmDialog");
    }
}
