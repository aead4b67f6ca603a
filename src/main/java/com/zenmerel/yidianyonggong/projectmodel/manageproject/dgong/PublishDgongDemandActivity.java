/*
 * Runs a form for creating or editing a day-labour hiring demand for one project: it loads any
 * saved draft plus fee rates, lets the user pick dates, shifts, age range, gender, transport and
 * board, and keeps running totals. initView reads the project and demand ids from the intent, and
 * initData builds the picker option lists and the needs adapter before getDemandInfo fetches the
 * server data. Totals live in shared fields (totalDays, totalWorkers, totalAmount, serverPrice)
 * that computerTotal rebuilds whenever dates or needs rows change. commitDemand validates the
 * form, sends everything in one save call, and then either closes the screen with event 301 or
 * opens the payment dialog. New needs rows come in as EventBus events with code 202.
 */
package com.zenmerel.yidianyonggong.projectmodel.manageproject.dgong;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.base.BaseActivity;
import com.zenmerel.yidianyonggong.bean.EventInfo;
import com.zenmerel.yidianyonggong.bean.common.CommonBean;
import com.zenmerel.yidianyonggong.bean.common.DaiyuBean;
import com.zenmerel.yidianyonggong.bean.dgong.DgongDemandInfoBean;
import com.zenmerel.yidianyonggong.bean.dgong.DgongDemandJson;
import com.zenmerel.yidianyonggong.common.custom.FlagTextView;
import com.zenmerel.yidianyonggong.common.custom.MyEditText;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.custom.range.RangeAgeLayout;
import com.zenmerel.yidianyonggong.common.custom.range.RangeTimeLayout;
import com.zenmerel.yidianyonggong.common.custom.tittle.TittlebarLayout;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.EventBusUtils;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.MyExceptionUtils;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.OptionsPickerUtils;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.RouteUtil;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.compute.ComputeUtils;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.compute.TransformUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.ActivityUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.CollectionUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.GsonUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.ResourceUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.SpanUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.StringUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.TimeUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.ToastUtils;
import com.zenmerel.yidianyonggong.dialogfragment.DemandsPayDialog;
import com.zenmerel.yidianyonggong.projectmodel.manageproject.dgong.dgadapter.AddDgongNeedsListAdapter;
import com.zenmerel.yidianyonggong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidianyonggong.retrofitmodel.RxUtil;
import com.zenmerel.yidianyonggong.retrofitmodel.net.common.MyObserver;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 发布点工用工需求
 */
public class PublishDgongDemandActivity extends BaseActivity {
    @BindView(R.id.tittlebar_publishdgongdemand)
    TittlebarLayout tittlebarPublishdgongdemand;
    @BindView(R.id.tv_publishdgongdemand_pjtname)
    MyTextView tvPjtname;
    @BindView(R.id.tv_publishdgongdemand_sex)
    MyTextView btnSex;
    @BindView(R.id.edit_publishdgongdemand_jihe)
    MyEditText editJihe;
    @BindView(R.id.edit_publishdgongdemand_remark)
    MyEditText editRemark;
    @BindView(R.id.recy_publishdgongdemand_needslist)
    RecyclerView recyNeedslist;
    @BindView(R.id.btn_publishdgongdemand_addneeds)
    MyTextView btnAddneeds;
    @BindView(R.id.btn_publishdgongdemand_startdate)
    MyTextView btnStartdate;
    @BindView(R.id.btn_publishdgongdemand_enddate)
    MyTextView btnEnddate;
    @BindView(R.id.range_publishdgongdemand_time1)
    RangeTimeLayout rangeTime1;
    @BindView(R.id.range_publishdgongdemand_age)
    RangeAgeLayout rangeAge;
    @BindView(R.id.btn_publishdgongdemand_trafficetype)
    MyTextView btnTrafficetype;
    @BindView(R.id.btn_publishdgongdemand_eatandsleep)
    MyTextView btnEatandsleep;
    @BindView(R.id.tv_publishdgongdemand_xieyi)
    MyTextView tvXieyi;
    @BindView(R.id.btn_publishdgongdemand_save)
    MyTextView btnSave;
    @BindView(R.id.btn_publishdgongdemand_saverelease)
    MyTextView btnSaverelease;
    @BindView(R.id.tv_publishdgongdemand_totaldays)
    MyTextView tvTotaldays;
    @BindView(R.id.tv_publishdgongdemand_totalnums)
    MyTextView tvTotalnums;
    @BindView(R.id.tv_publishdgongdemand_totalamount)
    MyTextView tvTotalamount;
    @BindView(R.id.tv_publishdgongdemand_servertip)
    MyTextView tvServertip;
    @BindView(R.id.tv_publishdgongdemand_servermoney)
    MyTextView tvServermoney;
    @BindView(R.id.tv_publishdgongdemand_finalmoney)
    MyTextView tvFinalmoney;
    @BindView(R.id.edit_publishdgongdemand_recordname)
    MyEditText editRecordname;
    @BindView(R.id.flag_publishdgongdemand_state)
    FlagTextView flagState;
    @BindView(R.id.range_publishdgongdemand_time2)
    RangeTimeLayout rangePTime2;
    @BindView(R.id.ll_publishdgongdemand_bottom)
    LinearLayout llPublishdgongdemandBottom;
    @BindView(R.id.tv_publishdgongdemand_trafficetip)
    MyTextView tvTrafficetip;
    @BindView(R.id.img_publishdgongdemand_xieyi)
    ImageView imgXieyi;
    @BindView(R.id.tv_publishdgongdemand_trafficemoney)
    MyTextView tvTrafficemoney;

    /**
     * Gender options whose treatype is the array index 0, 1 or 2, the same codes that loadPreInfo
     * decodes back into labels.
     */
    private List<DaiyuBean> sexcList;// 性别
    private int antPjtId;// 项目id
    private String strPjtName;//项目名称
    /**
     * Null means the demand has not been saved yet; it is passed as-is to both the load and the
     * save requests, and each successful save replaces it with the returned id.
     */
    private Integer antDemandId = null;//需求id
    private AddDgongNeedsListAdapter needsListAdapter;//需求适配器
    private String[] sexArray = {"男",  "女", "不限"};
    /**
     * Starts at 2, the index of "不限" in sexArray, so an untouched form sends the unrestricted
     * value.
     */
    private int gender = 2;// 性别
    private String dateStart;//开始日期
    private String dateEnd;//结束日期
    private boolean isAgree = true;//是否同意协议

    private String aliseName;
    private String sVenue;
    private String sRemark;

    /**
     * Transport and board labels are stored with 1-based type codes, so type n maps to array index
     * n-1 when a saved draft is shown.
     */
    private String[] trafficArray = {"自费","接送"};
    private String[] shisuArray = {"自费", "包吃包住","包吃不包住","包住不包吃"};
    private List<DaiyuBean> trafficList;// 交通
    private List<DaiyuBean> shisuList;// 食宿条件
    /**
     * Both default to 1, the first ("自费") entry of their arrays.
     */
    private int antTrafficType =1;// 交通
    private int antShisuType = 1;// 食宿条件

    /**
     * Service fee from the last computerTotal run; it is sent on save and added into finalMoney.
     */
    private double serverPrice;
    /**
     * Shown as the transport fee but not added into finalMoney.
     */
    private double trafficePrice;

    /**
     * Inclusive day count between the two dates, set by compareDate or by a loaded draft; every
     * row's amount is multiplied by it.
     */
    private int totalDays;// 总天数
    private int totalWorkers;//总人数
    private double totalAmount;//需发放总额
    private double finalMoney;//最终金额

    /**
     * Fee mode read from the server: 1 means a percentage of the total wage, any other value means
     * a fixed amount per worker.
     */
    private int serverType;//服务费计算方式
    private double serverBase;//服务费
    /**
     * Per-worker transport rate from the server, used only for the displayed transport fee.
     */
    private double trafficeBase;//交通费基数


    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish_dgong_demand;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        // A missing extra reads as 0 from getInt, and a demand id of 0 is turned into null so the
        // screen treats it as a new demand.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            antPjtId = extras.getInt("pjtId");
            strPjtName = extras.getString("pjtName");
            int demandId = extras.getInt("DGDEMANDID");
            if (demandId == 0) {
                antDemandId = null;
            } else {
                antDemandId = demandId;
            }
            tvPjtname.setTextObject(strPjtName);
        }
        // Builds the agreement line with only the bracketed agreement name coloured.
        SpanUtils.with(tvXieyi)
                .append("阅读并同意").
                append("《使用协议》").setForegroundColor
                (ResourceUtils.getColor(R.color.blue_textcolor)).create();
    }

    @Override
    protected void initData() {
        // Runs before getDemandInfo so the adapter and option lists exist by the time loadPreInfo
        // fills them from the response.
        sexcList = new ArrayList<DaiyuBean>();
        for (int i = 0; i < sexArray.length; i++) {
            DaiyuBean daiyuBean = new DaiyuBean();
            daiyuBean.setTreatment(sexArray[i]);
            daiyuBean.setTreatype(i);
            sexcList.add(daiyuBean);
        }

        recyNeedslist.setLayoutManager(new LinearLayoutManager(mBaseContext));
        needsListAdapter = new AddDgongNeedsListAdapter();
        recyNeedslist.setAdapter(needsListAdapter);

        // Removing a row must refresh the totals, otherwise the worker count and amounts would
        // still include it.
        needsListAdapter.setOnDemandRemoveListener(new AddDgongNeedsListAdapter.OnDemandRemoveListener() {
            @Override
            public void removeDemand() {
                computerTotal();
            }
        });

        trafficList = new ArrayList<>();
        shisuList = new ArrayList<>();

        // Loop starts at 1 so treatype matches the 1-based codes expected by loadPreInfo's array
        // lookup.
        for (int i = 1; i <= trafficArray.length; i++) {
            DaiyuBean daiyuBean = new DaiyuBean();
            daiyuBean.setTreatment(trafficArray[i-1]);
            daiyuBean.setTreatype(i);
            trafficList.add(daiyuBean);
        }

        for (int i = 1; i <= shisuArray.length; i++) {
            DaiyuBean daiyuBean = new DaiyuBean();
            daiyuBean.setTreatment(shisuArray[i-1]);
            daiyuBean.setTreatype(i);
            shisuList.add(daiyuBean);
        }

        // Fetched last because the response handler writes into the adapter and views created
        // above.
        getDemandInfo();
    }

    @OnClick({R.id.btn_publishdgongdemand_addneeds, R.id.btn_publishdgongdemand_startdate,
            R.id.btn_publishdgongdemand_enddate, R.id.btn_publishdgongdemand_trafficetype,
            R.id.tv_publishdgongdemand_sex, R.id.btn_publishdgongdemand_eatandsleep,
            R.id.btn_publishdgongdemand_save, R.id.btn_publishdgongdemand_saverelease, R.id.img_publishdgongdemand_xieyi,
            R.id.tv_publishdgongdemand_xieyi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_publishdgongdemand_addneeds://添加用工需求
                // Dates are required first because every row's amount is multiplied by totalDays;
                // rows added later arrive through onInsertDemandinfo.
                if (TextUtils.isEmpty(dateStart)||TextUtils.isEmpty(dateEnd)){
                    ToastUtils.showShort("请先选择用工时间");
                }else {
                    ActivityUtils.startActivity(AddDgongDemandinfoActivity.class);
                }

                break;

            case R.id.btn_publishdgongdemand_startdate://开始日期
                // Both date pickers feed compareDate, which may swap the two dates so start never
                // comes after end.
                OptionsPickerUtils.getInstance().selectDate(mBaseContext, "开始日期", new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        loadStatedate(date);
                    }
                }).show();
                break;

            case R.id.btn_publishdgongdemand_enddate://结束日期
                OptionsPickerUtils.getInstance().selectDate(mBaseContext, "结束日期", new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        loadEndate(date);

                    }
                }).show();
                break;

            case R.id.tv_publishdgongdemand_sex://标签编辑性别
                OptionsPickerUtils.getInstance().initSingleOptionPicker(mBaseContext, sexcList,"性别", new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // The picked position indexes the same list the picker was built from, so
                        // options1 maps straight to its bean and code.
                        DaiyuBean daiyuBean = sexcList.get(options1);
                        gender = daiyuBean.getTreatype();
                        btnSex.setTextObject(daiyuBean.getTreatment());
                    }
                }).show();
                break;

                case R.id.btn_publishdgongdemand_trafficetype://交通
                OptionsPickerUtils.getInstance().initSingleOptionPicker(mBaseContext, trafficList,"交通方式", new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        DaiyuBean daiyuBean = trafficList.get(options1);
                        antTrafficType = daiyuBean.getTreatype();
                        btnTrafficetype.setTextObject(daiyuBean.getTreatment());
                    }
                }).show();
                break;

            case R.id.btn_publishdgongdemand_eatandsleep://食宿条件
                OptionsPickerUtils.getInstance().initSingleOptionPicker(mBaseContext, shisuList,"食宿条件", new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        DaiyuBean daiyuBean = shisuList.get(options1);
                        antShisuType = daiyuBean.getTreatype();
                        btnEatandsleep.setTextObject(daiyuBean.getTreatment());
                    }
                }).show();
                break;

            case R.id.btn_publishdgongdemand_save://保存
                // 1 saves and closes the screen; 2 saves and then opens the payment dialog (see
                // onFinish in commitDemand).
                commitDemand(1 );
                break;

            case R.id.btn_publishdgongdemand_saverelease://保存并发布
                commitDemand(2);
                break;

               case R.id.img_publishdgongdemand_xieyi://同意协议图标
                // Toggles the agreement flag and its icon; commitDemand refuses to save while the
                // flag is false.
                if (isAgree) {
                    isAgree = false;
                    imgXieyi.setImageResource(R.drawable.icon_unselect_circle);
                } else {
                    isAgree = true;
                    imgXieyi.setImageResource(R.drawable.icon_select_circle);
                }
                break;

            case R.id.tv_publishdgongdemand_xieyi://查看协议
                RouteUtil.forwardWebview(9);//使用协议
                break;
        }
    }

    /**
     * 获取需求信息
     */
    private void getDemandInfo() {
        // antDemandId may be null here, in which case the request carries no demand id.
        RetrofitHelper.getApiProjectService().getDgDemandinfo(antPjtId, antDemandId)
                .compose(RxUtil.rxSchedulerHelper(mBaseContext, false))
                .subscribe(new MyObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        try {
                            // Any exception in parsing or in the nested fields (for example a
                            // missing serviceFee or carfare) is caught below and shown as a toast,
                            // and loadPreInfo is then skipped.
                            DgongDemandJson demandJson = GsonUtils.fromJson(s, DgongDemandJson.class);
                            DgongDemandJson.DataBean data = demandJson.getData();
                            DgongDemandJson.MapBean map = demandJson.getMap();
                            if (map != null) {
                                DgongDemandJson.MapBean.ServiceDataBean serviceData = map.getServiceData();
                                // The server's alias name is used only if none is set yet;
                                // loadPreInfo may still replace it with the draft's own alias.
                                if (TextUtils.isEmpty(aliseName)) {
                                    aliseName = map.getAliseName();
                                }
                                editRecordname.setTextObject(aliseName);

                                if (serviceData != null) {
                                    DgongDemandJson.MapBean.ServiceDataBean.ServiceFeeBean serviceFee = serviceData.getServiceFee();
                                    DgongDemandJson.MapBean.ServiceDataBean.CarfareBean carfare = serviceData.getCarfare();
                                    // The fee mode and both rates are set before loadPreInfo runs,
                                    // so its closing computerTotal call uses the loaded rates.
                                    serverType = TransformUtils.strToInteger(serviceFee.getBak1());
                                    String code = serviceFee.getCode();
                                    serverBase = TransformUtils.strToDouble(code);
                                    trafficeBase = TransformUtils.strToDouble(carfare.getCode());
                                    // Mode 1 labels the service fee as a percentage of the total
                                    // wage; any other mode labels it as a per-worker amount.
                                    if (serverType == 1) {
                                        tvServertip.setTextObject("服务费(总工价*" + serverBase + "%)");
                                    } else {
                                        tvServertip.setTextObject("服务费(用工数量*" + serverBase + ")");
                                    }
                                    tvTrafficetip.setTextObject("交通费(用工数量*"+trafficeBase+")");
                                }
                            }

                            if (data != null) {
                                loadPreInfo(data);
                            }
                        } catch (Exception e) {
                            MyExceptionUtils.getInstance().toastExceptionInfo(e);
                        }
                    }
                });
    }

    /**
     * 加载预生成信息
     */
    private void loadPreInfo(DgongDemandJson.DataBean bean) {
        // Copies the draft into both the fields and the views so a later save resends the same
        // values unless the user edits them.
        aliseName = bean.getAliasName();
        sRemark = bean.getRemark();
        sVenue = bean.getVenue();
        gender = bean.getGender();

        editRecordname.setTextObject(aliseName);

        // Type 1 keeps just the date part for the date buttons; type 2 below extracts an hour and
        // minute for the shift ranges.
        dateStart = substringDate(bean.getStartDate(),1);
        dateEnd = substringDate(bean.getEndDate(),1);
        btnStartdate.setTextObject(dateStart);
        btnEnddate.setTextObject(dateEnd);

        rangeTime1.setBeginTimeDate(substringDate(bean.getStartTime(),2));
        rangeTime1.setEndTimeDate(substringDate(bean.getEndTime(),2));

        rangePTime2.setBeginTimeDate(substringDate(bean.getStartTime2(),2));
        rangePTime2.setEndTimeDate(substringDate(bean.getEndTime2(),2));

        String ageRange = bean.getAgeRange();
        rangeAge.setAgerange(ageRange);

        // Transport and board codes are 1-based, so code 1 shows array element 0; a code outside
        // the array range throws, which getDemandInfo catches.
        antTrafficType = bean.getTrafficType();
        btnTrafficetype.setTextObject(trafficArray[antTrafficType -1]);
        antShisuType = bean.getEatSleepType();
        btnEatandsleep.setTextObject(shisuArray[antShisuType -1]);
        // The stored day count is used directly instead of being recomputed from the dates.
        totalDays = bean.getDays();
        if (!TextUtils.isEmpty(sRemark)) {
            editRemark.setTextObject(sRemark);
        }
        if (!TextUtils.isEmpty(sVenue)) {
            editJihe.setTextObject(sVenue);
        }

        // Decodes 0, 1 and any other value the same way sexArray is indexed, with 2 or anything
        // else shown as unrestricted.
        btnSex.setTextObject(gender == 0 ? "男" : gender == 1 ? "女" : "不限");

        List<DgongDemandJson.DataBean.RecruitDetailListBean> recruitDetailList = bean.getRecruitDetailList();
        // Server rows are converted to the adapter's bean type, with counts and prices turned into
        // strings because computerTotal parses them back from strings.
        if (!CollectionUtils.isEmpty(recruitDetailList)) {
            List<DgongDemandInfoBean> dgongDemandInfoBeans = new ArrayList<>();
            for (int i = 0, j = recruitDetailList.size(); i < j; i++) {
                DgongDemandJson.DataBean.RecruitDetailListBean detailListBean = recruitDetailList.get(i);
                DgongDemandInfoBean demandInfoBean = new DgongDemandInfoBean();
                demandInfoBean.setWorkerNums("" + detailListBean.getWorkerNums());
                demandInfoBean.setPrice("" + detailListBean.getPrice());
                demandInfoBean.setOverTime(detailListBean.getOverTime());
                demandInfoBean.setWorkingTime(detailListBean.getWorkingTime());
                demandInfoBean.setWorkerTypeName(detailListBean.getWorkerTypeName());
                demandInfoBean.setWorkerType(detailListBean.getWorkerType());
                demandInfoBean.setWorkerLevel(detailListBean.getWorkerLevel());
                dgongDemandInfoBeans.add(demandInfoBean);
            }
            needsListAdapter.setmDatas(dgongDemandInfoBeans);
        }
        // Runs even when no rows were loaded, so the summary views always show the loaded day
        // count and fees.
        computerTotal();
    }

    /**
     * Any failure, such as a null input or a time string too short to slice, returns an empty
     * string instead of throwing.
     */
    private String substringDate(String startDate, int type) {
        try {

        if (type == 1) {
            startDate = StringUtils.subDateString(startDate);
        } else {
            // Takes the five characters before the last colon; for "08:30:00" the last colon is at
            // index 5, giving substring(0, 5) = "08:30".
            int first = startDate.lastIndexOf(":");
            if (first != -1) {
                startDate = startDate.substring(first - 5, first);
            }
        }
        } catch (Exception e) {
            return "";
        }
        return startDate;
    }

    /**
     * 保存或发布数据
     * @param commitType
     */
    private void commitDemand(int commitType) {
        // Checks run in form order and stop at the first failure, showing one toast each; an empty
        // age range returns without any message.
        if(!isAgree){
            ToastUtils.showShort("请先同意协议");
            return;
        }
        aliseName = editRecordname.getText().toString();
        if (TextUtils.isEmpty(aliseName)) {
            ToastUtils.showShort("请先填写用工记录名");
            return;
        }
        if (TextUtils.isEmpty(dateStart) || TextUtils.isEmpty(dateEnd)) {
            ToastUtils.showShort("请先选择用工时间");
            return;
        }
        // At least one needs row is required, counted from the adapter.
        if (needsListAdapter.getItemCount() <= 0) {
            ToastUtils.showShort("请添加用工需求");
            return;
        }
        sRemark = editRemark.getText().toString();
        if (TextUtils.isEmpty(sRemark)) {
            ToastUtils.showShort("请先填写用工说明");
            return;
        }
        String sTime1 = rangeTime1.getBeginTimeDate();
        if (TextUtils.isEmpty(sTime1)) {
            ToastUtils.showShort("请选择上班时间1");
            return;
        }
        String eTime1 = rangeTime1.getEndTimeDate();
        if (TextUtils.isEmpty(eTime1)) {
            ToastUtils.showShort("请选择上班时间1");
            return;
        }
        String sTime2 = rangePTime2.getBeginTimeDate();
        if (TextUtils.isEmpty(sTime2)) {
            ToastUtils.showShort("请选择上班时间2");
            return;
        }
        String eTime2 = rangePTime2.getEndTimeDate();
        if (TextUtils.isEmpty(eTime2)) {
            ToastUtils.showShort("请选择上班时间2");
            return;
        }
        String ageRange = rangeAge.getAgerange();
        if(TextUtils.isEmpty(ageRange)){
            return;

        }
        // Date-only strings are padded with a midnight time before sending.
        String sStartTime = dateStart + " 00:00:00";
        String sEndTime = dateEnd + " 00:00:00";

        sVenue = editJihe.getText().toString();
        String sJsonstr = needsListAdapter.getJson();
        // 超过5天时按5天所占比例计算预付金额
        if (totalDays <= 5) {
            prepayMoney = totalAmount;
        } else {
            prepayMoney = totalAmount * ComputeUtils.chu(5.0, totalDays);
        }
        // The last argument is always 1; commitType only decides what happens after the request
        // finishes.
        RetrofitHelper.getApiProjectService().saveDgDemandJson(antDemandId
                , antPjtId, sStartTime, sEndTime, aliseName, sVenue, sJsonstr, sRemark, sTime1, eTime1, sTime2, eTime2, ageRange
                , gender, antTrafficType, antShisuType, totalDays, totalWorkers, totalAmount, serverPrice,prepayMoney,1)
                .compose(RxUtil.rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<CommonBean>() {
                    // Carries the server's sum from onSuccess to onFinish; it stays 0.0 if
                    // onSuccess is never called.
                    double allpost;
                    @Override
                    public void onSuccess(CommonBean commonBean) {
                        // Keeping the returned id means a later save in this screen sends that id
                        // instead of null.
                        antDemandId = commonBean.getId();
                        allpost = commonBean.getSumPrice();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Type 1 posts event 301 before finishing, the same pair of steps
                        // notifyLastList performs.
                        if(commitType ==1){
                            EventBusUtils.getInstance().post(new EventInfo(301));
                            finish();
                        }else if(commitType == 2){
                            showPayDialog(antDemandId,allpost);
                        }
                    }
                })
        ;
    }

    /**
     * Amount to prepay, set just before each save call in commitDemand.
     */
    private double prepayMoney;

    /**
     * 加载开始时间
     *
     * @param date
     */
    private void loadStatedate(Date date) {
        // Formats the picked date as yyyy-MM-dd, the same pattern compareDate parses back into
        // milliseconds.
        dateStart = TimeUtils.date2String(date, "yyyy-MM-dd");
        // A non-empty result goes through compareDate, which refreshes both buttons and recomputes
        // the day count.
        if (TextUtils.isEmpty(dateStart)) {
            btnStartdate.setTextObject(dateStart);
        } else {
            compareDate();
        }
    }

    /**
     * 加载结束时间
     *
     * @param date
     */
    private void loadEndate(Date date) {
        dateEnd = TimeUtils.date2String(date, "yyyy-MM-dd");
        if (TextUtils.isEmpty(dateEnd)) {
            btnEnddate.setTextObject(dateEnd);
        } else {
            compareDate();
        }
    }

    /**
     * 比较日期
     */
    private void compareDate() {
        // While either date is missing, the missing one shows its hint and totalDays is not
        // recalculated.
        if (TextUtils.isEmpty(dateStart)) {
            btnStartdate.setHint("开始日期");
            btnEnddate.setTextObject(dateEnd);
        } else if (TextUtils.isEmpty(dateEnd)) {
            btnStartdate.setTextObject(dateStart);
            btnEnddate.setHint("结束日期");
        } else {
            long statetime = TimeUtils.string2Millis(dateStart, TimeUtils.getSimpleFormat());
            long endtime = TimeUtils.string2Millis(dateEnd, TimeUtils.getSimpleFormat());
            // If start is after end the two strings are swapped, so picking the dates in either
            // order gives the same range.
            if (statetime > endtime) {
                String temptime = dateStart;
                dateStart = dateEnd;
                dateEnd = temptime;
            }
            btnStartdate.setTextObject(dateStart);
            btnEnddate.setTextObject(dateEnd);
            long startmillis = TimeUtils.string2Millis(dateStart, TimeUtils.getSimpleFormat());
            long emdmillis = TimeUtils.string2Millis(dateEnd, TimeUtils.getSimpleFormat());
            // Integer division of the millisecond gap by one day; two days apart gives 172800000 /
            // 86400000 = 2, and adding 1 counts both end days, giving 3.
            long betweenMillis = (emdmillis - startmillis) / (24 * 3600 * 1000);
            totalDays = (int) (betweenMillis + 1);
            computerTotal();
        }
    }

    /**
     * Delivered on the main thread so the adapter and views can be updated directly; events with
     * other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInsertDemandinfo(EventInfo eventInfo) {
        if (eventInfo.getCode() == 202) {
            DgongDemandInfoBean demandInfoBean = eventInfo.getDgongDemandInfoBean();
            if (demandInfoBean != null) {
                // The new row is added before totals are rebuilt so the new sums include it.
                needsListAdapter.insertNeeds(demandInfoBean);
                computerTotal();
            }
        }
    }

    /**
     * 计算总额相关费用
     */
    private void computerTotal() {
        // Totals are reset and rebuilt from all current rows each time, so repeated calls never
        // add twice.
        totalAmount = 0;
        totalWorkers = 0;
        List<DgongDemandInfoBean> mDatas = needsListAdapter.getmDatas();
        if (!CollectionUtils.isEmpty(mDatas)) {
            for (int i = 0, j = mDatas.size(); i < j; i++) {
                DgongDemandInfoBean demandInfoBean = mDatas.get(i);
                int nums = TransformUtils.strToInteger(demandInfoBean.getWorkerNums());
                double price = TransformUtils.strToDouble(demandInfoBean.getPrice());
                totalWorkers += nums;
                // Each row adds workers times daily price times days; for example 2 workers at 150
                // over 3 days add 900 to totalAmount.
                totalAmount += nums * price * totalDays;
            }
        }
        tvTotaldays.setTextObject(totalDays + "天");
        tvTotalnums.setTextObject(totalWorkers + "人");
        tvTotalamount.setTextObject(totalAmount+"元");

        // Mode 1 scales the total wage by serverBase and passes it through chu100, matching the
        // percentage label set in getDemandInfo; other modes multiply the worker count by
        // serverBase.
        if (serverType == 1) {//总工价*服务费比例
            double temp = totalAmount * serverBase;
            serverPrice = TransformUtils.chu100(temp);
        } else {//用工人数*服务费
            serverPrice = ComputeUtils.cheng(totalWorkers, serverBase);
        }
        tvServermoney.setTextObject(serverPrice +"元");

        trafficePrice = ComputeUtils.cheng(totalWorkers, trafficeBase);
        tvTrafficemoney.setTextObject(trafficePrice +"元");

        // The final amount is the wage total plus the service fee only.
        finalMoney = totalAmount + serverPrice;
        tvFinalmoney.setTextObject(finalMoney+"元");
    }

    /**
     * 刷新列表页,关闭当前页面
     */
    public void notifyLastList() {
        EventBusUtils.getInstance().post(new EventInfo(301));
        finish();
    }

    /**
     * 开启支付弹窗
     */
    private void showPayDialog(int demandId, Double totalMoney) {
        // Only a positive id opens the dialog; otherwise a toast is shown and nothing else
        // happens.
        if(demandId <= 0){
            ToastUtils.showShort("未获取需求id");
            return;
        }
        DemandsPayDialog payDialog = new DemandsPayDialog();
        payDialog.setStrDemandId(demandId);
        // The dialog is given demand type 1 along with the id and total returned by the save.
        payDialog.setDemandType(1);
        payDialog.setTotalMoney(totalMoney);
        payDialog.show(getSupportFragmentManager(),"payDialog");
    }
}
