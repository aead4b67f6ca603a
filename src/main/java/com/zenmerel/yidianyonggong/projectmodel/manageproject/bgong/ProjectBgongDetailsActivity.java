/*
 * Shows the details of one contract-work demand along with a grid of six function shortcuts.
 * initData builds the grid, then reads the BGDEMANDID, pjtId and pjtName extras and fetches the
 * details. getBgDetailsInfo takes teamId and the worker count from the response's map part, and
 * passes the data part to fillDetailsData, which fills the labels and stores antStatus. Shortcut
 * clicks check antStatus to decide whether to open a screen or show a tip dialog, so they depend
 * on the details having loaded. An EventBus event with code 212 fetches the details again, which
 * also refreshes antStatus.
 */
package com.zenmerel.yidianyonggong.projectmodel.manageproject.bgong;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.base.BaseActivity;
import com.zenmerel.yidianyonggong.bean.EventInfo;
import com.zenmerel.yidianyonggong.bean.bgong.BgDemandDetailsBean;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.custom.RichText;
import com.zenmerel.yidianyonggong.common.custom.tittle.TittlebarLayout;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.RouteUtil;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.compute.TransformUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.ActivityUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.GsonUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.ResourceUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.SpanUtils;
import com.zenmerel.yidianyonggong.dialogfragment.PromptResultDialog;
import com.zenmerel.yidianyonggong.projectmodel.adapter.OptionFunctionAdapter;
import com.zenmerel.yidianyonggong.projectmodel.manageproject.bgong.liushui.HistoryLiushuiActivity;
import com.zenmerel.yidianyonggong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidianyonggong.retrofitmodel.RxUtil;
import com.zenmerel.yidianyonggong.retrofitmodel.net.common.MyObserver;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Describe:包工详情
 */
public class ProjectBgongDetailsActivity extends BaseActivity {

    @BindView(R.id.tittlebar_bgongdetails)
    TittlebarLayout tittlebar;
    @BindView(R.id.tv_bgongdetails_recordname)
    MyTextView tvRecordname;
    @BindView(R.id.tv_bgongdetails_numcode)
    MyTextView tvNumcode;
    @BindView(R.id.tv_bgongdetails_pjtname)
    MyTextView tvPjtname;
    @BindView(R.id.tv_bgongdetails_classifyname)
    MyTextView tvClassifyname;
    @BindView(R.id.tv_bgongdetails_danjia)
    MyTextView tvDanjia;
    @BindView(R.id.tv_bgongdetails_shuliang)
    MyTextView tvShuliang;
    @BindView(R.id.tv_bgongdetails_zong)
    MyTextView tvZong;
    @BindView(R.id.tv_bgongdetails_worktype)
    MyTextView tvWorktype;
    @BindView(R.id.tv_bgongdetails_confirmworkload)
    MyTextView tvConfirmworkload;
    @BindView(R.id.tv_bgongdetails_confirmmoney)
    MyTextView tvConfirmmoney;
    @BindView(R.id.tv_bgongdetails_salarymoney)
    MyTextView tvSalarymoney;
    @BindView(R.id.tv_bgongdetails_jiangcheng)
    MyTextView tvJiangcheng;
    @BindView(R.id.rich_bgongdetails_lishiliushui)
    RichText richLishiliushui;
    @BindView(R.id.btn_bgongdetails_demandetails)
    MyTextView btnDemandetails;
    @BindView(R.id.recy_bgongdetails_option)
    RecyclerView recyOption;

    // 由上一页面传入的数据
    private int antDemandId;
    private String sProjectName;
    private int antPjtid;
    /**
     * Demand status from the last details response; it is 0 before any response. With 0, the
     * work-volume, reward and salary shortcuts open their screens, and settlement shows tip 2.
     */
    private int antStatus;
    // 班组ID
    private int teamId;
    /**
     * Gray used for the value part of each detail label in fillDetailsData.
     */
    private int colorGray;

    private OptionFunctionAdapter optionAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initView() {
        // 设置状态栏样式
        setBarDarkModel(false);
        setImageBar();

        tittlebar.setBarTittle("项目详情");
        colorGray = ResourceUtils.getColor(R.color.classfy_textcolor);
    }

    @Override
    protected void initData() {
        initRecy();
        // The grid is built even without extras; only the detail request depends on them.
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            antDemandId = bundle.getInt("BGDEMANDID");
            antPjtid = bundle.getInt("pjtId");
            sProjectName = bundle.getString("pjtName");
            // 自动获取详情
            getBgDetailsInfo();
        }

    }

    private void initRecy() {
        // 功能选项，每行4个
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mBaseContext, 4);
        recyOption.setLayoutManager(gridLayoutManager);
        optionAdapter = new OptionFunctionAdapter(true);
        recyOption.setAdapter(optionAdapter);


        // 填装数据
        List<Integer> iconList = new ArrayList<>();
        // Icons and titles correspond index by index, and this order sets the click positions 0 to
        // 5 handled in the switch below.
        iconList.add(R.drawable.icon_querengongzuoliang);
        iconList.add(R.drawable.icon_bgongkaoqin);
        iconList.add(R.drawable.icon_xiangmujiangcheng);
        iconList.add(R.drawable.icon_shenpijiesuan);
        iconList.add(R.drawable.icon_bgongjisuan);
        iconList.add(R.drawable.icon_bgonggongren);

        List<String> titleList = new ArrayList<>();
        titleList.add("确认工作量");
        titleList.add("包工考勤");
        titleList.add("项目奖惩");
        titleList.add("审批结算工资");
        titleList.add("包工结算");
        titleList.add("包工工人");

        // Both lists go to the adapter together, so they must stay the same length and in the same
        // order.
        optionAdapter.setmDatas(iconList, titleList);


        // 点击事件
        optionAdapter.setOnOptionFunctionClickListener(new OptionFunctionAdapter.OnOptionFunctionClickListener() {
            @Override
            public void clickOption(int position) {
                // The bundle is built at click time, so it carries the current teamId; that is 0
                // if no details response has set it yet.
                Bundle bundle = new Bundle();
                bundle.putInt("BGDEMANDID", antDemandId);
                bundle.putString("pjtName", sProjectName);
                bundle.putInt("BGTEAMID", teamId);
                switch (position) {
                    case 0:
                        // 确认工作量
                        if (antStatus < 6) {
                            ActivityUtils.startActivity(bundle, ConfirmWorkloadActivity.class);
                        } else {
                            showTipDialog(3);
                        }
                        break;
                    // Attendance opens without any status check, as does the workers shortcut at
                    // position 5.
                    case 1:
                        // 包工考勤
                        ActivityUtils.startActivity(bundle, BgongAttendActivity.class);
                        break;
                    case 2:
                        // 项目奖惩
                        if (antStatus < 6) {
                            ActivityUtils.startActivity(bundle, ProjectRewardpunishActivity.class);
                        } else {
                            showTipDialog(3);
                        }
                        break;
                    case 3:
                        // 审批结算工资
                        if (antStatus < 6) {
                            ActivityUtils.startActivity(bundle, SettlesalaryRecordActivity.class);
                        } else {
                            showTipDialog(3);
                        }
                        break;
                    case 4:
                        // 包工结算
                        if (antStatus < 4) {
                            showTipDialog(2);
                        } else if (antStatus > 5) {
                            showTipDialog(3);
                        } else if (antStatus == 4 || antStatus == 5) {
                            ActivityUtils.startActivity(bundle, BgongSettlementActivity.class);
                        }
                        break;
                    case 5:
                        // 包工工人
                        ActivityUtils.startActivity(bundle, BgongTeamActivity.class);
                        break;
                }
            }
        });
    }

    /**
     * 错误提示
     *
     * @param iCode 错误代码
     */
    private void showTipDialog(int iCode) {
        // Maps a tip code to a message: 1 means not dispatched, 2 means no settlement request, 3
        // means ended, and any other code gives a generic cannot-use message.
        String sTip = "";
        switch (iCode) {
            case 2:
                // 没有结算申请
                sTip = "该项目没有结算申请提交!";
                break;
            case 1:
                // 项目未派工
                sTip = "该项目未派工!";
                break;
            case 3:
                // 包工结束
                sTip = "该项目已结束!";
                break;
            default:
                sTip = "无法使用该功能!";
                break;
        }

        PromptResultDialog promptResultDialog = new PromptResultDialog();
        promptResultDialog.setStrContent(sTip);
        // Shows the tip as a dialog fragment through the context's support fragment manager,
        // tagged "confirmDialog".
        promptResultDialog.show(mBaseContext.getSupportFragmentManager(), "confirmDialog");
    }


    /**
     * 自动获取 BG 详情
     */
    private void getBgDetailsInfo() {
        // Fetches the details for antDemandId; the result comes back as a JSON string and is
        // parsed in onSuccess.
        RetrofitHelper.getApiProjectService()
                .getBgDemandInfo(antDemandId)
                .compose(RxUtil.<String>rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<String>() {
                    @Override
                    public void onSuccess(String bean) {
                        try {
                            BgDemandDetailsBean bgDemandDetailsBean = GsonUtils.fromJson(bean, BgDemandDetailsBean.class);
                            BgDemandDetailsBean.MapBean mapBean = bgDemandDetailsBean.getMap();
                            BgDemandDetailsBean.DataBean dataBean = bgDemandDetailsBean.getData();
                            // The map and data parts are each applied only when present, so a
                            // response without a map leaves teamId and the worker count unchanged.
                            if (null != mapBean) {
                                teamId = mapBean.getTeamId();
                                optionAdapter.setBgWorkerNum(mapBean.getWorkerNums());
                            }
                            if (null != dataBean) {
                                fillDetailsData(dataBean);
                            }
                        } catch (Exception e) {
                            // Parse or fill errors are only printed, and the screen keeps whatever
                            // it showed before.
                            e.printStackTrace();
                        }
                    }
                });
    }

    // 填装详情数据
    private void fillDetailsData(BgDemandDetailsBean.DataBean dataBean) {
        // 基本信息
        String sUnit = dataBean.getUnitName();
        // Stored before any text is set, because the shortcut gates in initRecy read this value.
        antStatus = dataBean.getStatus();
        tvRecordname.setTextObject(dataBean.getName());
        tvNumcode.setTextObject("编号：" + dataBean.getSerialNumber());

        // Each label is built as a fixed prefix plus a value, with colorGray applied in the same
        // SpanUtils chain.
        SpanUtils.with(tvPjtname)
                .append("项目：")
                .append(sProjectName)
                .setForegroundColor(colorGray)
                .create();
        SpanUtils.with(tvClassifyname)
                .append("类别：")
                .append(dataBean.getContractTypeCodeName() + "-" + dataBean.getContractLeafTypeCodeName())
                .setForegroundColor(colorGray)
                .create();
        // 计算信息
        SpanUtils.with(tvDanjia)
                .append("工程单价：")
                .append(TransformUtils.chu100(dataBean.getUnitPrice()) + "/" + sUnit)
                .setForegroundColor(colorGray)
                .create();
        SpanUtils.with(tvShuliang)
                .append("工程数量：")
                .append(TransformUtils.chu100(dataBean.getQuantity()) + sUnit)
                .setForegroundColor(colorGray)
                .create();
        SpanUtils.with(tvZong)
                .append("工程总预算：")
                .append(TransformUtils.chu100(dataBean.getAmount()) + "元")
                .setForegroundColor(colorGray)
                .create();
        SpanUtils.with(tvWorktype)
                .append("工种：")
                .append(dataBean.getWorkTypeName())
                .setForegroundColor(colorGray)
                .create();
        SpanUtils.with(tvConfirmworkload)
                .append("已确认工作量：")
                .append(TransformUtils.chu100(dataBean.getConfirmWork()) + sUnit)
                .setForegroundColor(colorGray)
                .create();
        SpanUtils.with(tvConfirmmoney)
                .append("已确认工程款：")
                .append(TransformUtils.chu100(dataBean.getConfirmMoney()) + "元")
                .setForegroundColor(colorGray)
                .create();
        SpanUtils.with(tvSalarymoney)
                .append("已发放工资：")
                .append(TransformUtils.chu100(dataBean.getWorkerReceive()) + "元")
                .setForegroundColor(colorGray)
                .create();
        SpanUtils.with(tvJiangcheng)
                .append("项目奖惩：")
                .append(TransformUtils.chu100(dataBean.getTotalChange()) + "元")
                .setForegroundColor(colorGray)
                .create();
    }

    /**
     * History only needs the demand id; the demand-details button opens the same demand form as
     * the list screen, in mode 2.
     */
    @OnClick({R.id.rich_bgongdetails_lishiliushui, R.id.btn_bgongdetails_demandetails})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rich_bgongdetails_lishiliushui:
                // 历史流水
                Bundle bundleLiushui = new Bundle();
                bundleLiushui.putInt("BGDEMANDID", antDemandId);
                ActivityUtils.startActivity(bundleLiushui, HistoryLiushuiActivity.class);
                break;
            case R.id.btn_bgongdetails_demandetails:
                // 需求详情
                RouteUtil.forwardBgDemandetails(antPjtid, sProjectName, antDemandId, 2);
                break;
        }
    }

    /**
     * 使用EventBus传递活动
     *
     * @param eventInfo 事件 action
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void jumpToFragment(EventInfo eventInfo) {
        // Only code 212 is handled: it fetches the details again, which updates the labels, teamId
        // and antStatus.
        switch (eventInfo.getCode()) {
            case 212:
                // 刷新详情
                getBgDetailsInfo();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_project_bgong_details;
    }

}
