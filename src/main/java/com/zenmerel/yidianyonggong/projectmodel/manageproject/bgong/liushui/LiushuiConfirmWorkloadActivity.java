/*
 * Shows a read-only detail screen for one flow record's confirmed workload. initView reads the
 * record id from the launch extras and, only when extras exist, requests that record. The success
 * callback parses the JSON string into BgDemandDetailsBean and hands its data to fillDetailsData,
 * which writes every label and loads the work images into the nine-grid. liushuiid must be set
 * before the request is sent, and the view fields must be bound before the reply arrives.
 */
package com.zenmerel.yidianyonggong.projectmodel.manageproject.bgong.liushui;

import android.os.Bundle;

import butterknife.BindView;

import com.luck.picture.lib.entity.LocalMedia;
import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.base.BaseActivity;
import com.zenmerel.yidianyonggong.bean.bgong.BgDemandDetailsBean;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.custom.ninegrid.GridImgUtils;
import com.zenmerel.yidianyonggong.common.custom.ninegrid.NineGridLayout;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.compute.TransformUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.GsonUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.ResourceUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.SpanUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.StringUtils;
import com.zenmerel.yidianyonggong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidianyonggong.retrofitmodel.RxUtil;
import com.zenmerel.yidianyonggong.retrofitmodel.net.common.MyObserver;

import java.util.List;

public class LiushuiConfirmWorkloadActivity extends BaseActivity {

    /**
     * Resolved once when the activity object is built. It is the foreground color for the value
     * part of each span-built label, while the prefix keeps the default color.
     */
    private int colorGray = ResourceUtils.getColor(R.color.classfy_textcolor);
    /**
     * Record id from the "liushuiid" extra. Bundle.getInt yields 0 when the key is absent, and
     * that 0 is still sent to the server.
     */
    private int liushuiid;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_liushui_confirm_workload;
    }

    @Override
    protected void initView() {
        // With no extras at all, nothing is requested, so every label keeps its layout text.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            //获取流水单id
            liushuiid = bundle.getInt("liushuiid");
            // Fires the request right after the id is stored, because getLiushuiConfirmDetails
            // reads liushuiid at call time.
            getBgDetailsInfo();

        }
    }

    @Override
    protected void initData() {

    }

    //根据流水单ID获取流水单数据
    private void getBgDetailsInfo() {
        // The reply arrives as a raw String and is parsed in the callback rather than by Retrofit.
        // Only the success path is handled in this class.
        RetrofitHelper.getApiProjectService()
                .getLiushuiConfirmDetails(liushuiid)
                .compose(RxUtil.rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<String>() {
                    @Override
                    public void onSuccess(String data) {
                        // Any exception from parsing or from fillDetailsData (for example a null
                        // bean) is caught and only printed. The screen can then stay partly filled
                        // with no message to the user.
                        try {
                            BgDemandDetailsBean bean = GsonUtils.fromJson(data, BgDemandDetailsBean.class);// 把json set类
                            BgDemandDetailsBean.DataBean dataBean = bean.getData();
                            // A reply with no data leaves the screen untouched.
                            if (dataBean != null) {
                                //填充详细信息
                                fillDetailsData(dataBean);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                });
    }

    /**
     * Amounts, quantities and prices from the server are shown after passing through
     * TransformUtils.chu100. The unit name is appended with no space, so a workload shows as the
     * converted number followed directly by unitCodeName.
     */
    private void fillDetailsData(BgDemandDetailsBean.DataBean item) {

        String unitCodeName = item.getUnitCodeName();
        // Computed once here because it is reused in the unit-price label below.
        double unitPrice = TransformUtils.chu100(item.getUnitPrice());

        tvRecordname.setTextObject(item.getContractorName());
        tvNumcode.setTextObject("编号：" + item.getContractorCode());
        tvLeader.setTextObject(item.getLeaderName());
        tvConfirmman.setTextObject("调整人:：" + item.getConfirmUserName());
        tvConfirmtime.setTextObject(item.getConfirmTime());
        // The header carries the unit; for example, unit name 米 gives 工作量(米).
        tvGongzuoliang.setTextObject("工作量(" + unitCodeName + ")");
        tvRemark.setTextObject(item.getWorkerContent());
        tvWorkload.setTextObject(TransformUtils.chu100(item.getNowWorkload()) + unitCodeName);//本次工作量
        tvGongcengkuan.setTextObject(TransformUtils.chu100(item.getNowPrice()) + "元");//工程款

        // SpanUtils colors only the most recently appended segment, so "项目：" keeps the default
        // color and the project name is drawn in colorGray. The same pattern holds for the span
        // labels below.
        SpanUtils.with(tvPjtname).append("项目：").append(item.getProjectName()).setForegroundColor(colorGray).create();
        // Category and leaf category are joined with a dash. A null part is printed as the text
        // "null" by string concatenation.
        SpanUtils.with(tvClassifyname).append("类别：").append(item.getContractorTypeCodeName() + "-"
                + item.getContractorLeafTypeCodeName()).setForegroundColor(colorGray).create();
        SpanUtils.with(tvDanjia).append("工程单价：").append(unitPrice + "/" + unitCodeName).setForegroundColor(colorGray).create();

        SpanUtils.with(tvShuliang).append("工程数量：").append(TransformUtils.chu100(item.getQuantity()) + unitCodeName).setForegroundColor(colorGray).create();
        SpanUtils.with(tvZong).append("工程总预算：").append(TransformUtils.chu100(item.getAmount()) + "元").setForegroundColor(colorGray).create();
        SpanUtils.with(tvConfirmworkload).append("已确认工作量：").append(TransformUtils.chu100(item.getConfirmWorkload())
                + unitCodeName).setForegroundColor(colorGray).create();//已经确认的工作量
        SpanUtils.with(tvConfirmmoney).append("已确认工程款：").append(TransformUtils.chu100(item.getConfirmPrice()) + "元").setForegroundColor(colorGray).create();

        //显示图片
        List<LocalMedia> list = StringUtils.stringToLocalMedialist(item.getWorkImgs());
        // The stored image string is parsed into LocalMedia entries and shown in the nine-grid,
        // with the final false passed through to GridImgUtils.
        GridImgUtils.getInstance().showGirdImg(mBaseContext, list, ninegrid, false);

    }


    /**
     * Each field below is assigned by the matching lookup in
     * LiushuiConfirmWorkloadActivity_ViewBinding and becomes null again after its unbind, so
     * fillDetailsData must not run after that point.
     */
    @BindView(R.id.tv_liushuiconfirmworkload_recordname)
    MyTextView tvRecordname;
    @BindView(R.id.tv_liushuiconfirmworkload_numcode)
    MyTextView tvNumcode;
    @BindView(R.id.tv_liushuiconfirmworkload_pjtname)
    MyTextView tvPjtname;
    @BindView(R.id.tv_liushuiconfirmworkload_classifyname)
    MyTextView tvClassifyname;
    @BindView(R.id.tv_liushuiconfirmworkload_danjia)
    MyTextView tvDanjia;
    @BindView(R.id.tv_liushuiconfirmworkload_shuliang)
    MyTextView tvShuliang;
    @BindView(R.id.tv_liushuiconfirmworkload_zong)
    MyTextView tvZong;
    @BindView(R.id.tv_liushuiconfirmworkload_gongzuoliang)
    MyTextView tvGongzuoliang;
    @BindView(R.id.tv_liushuiconfirmworkload_workload)
    MyTextView tvWorkload;
    @BindView(R.id.tv_liushuiconfirmworkload_gongcengkuan)
    MyTextView tvGongcengkuan;
    @BindView(R.id.tv_liushuiconfirmworkload_leader)
    MyTextView tvLeader;
    @BindView(R.id.ninegrid_liushuiconfirmworkload)
    NineGridLayout ninegrid;

    @BindView(R.id.tv_liushuiconfirmworkload_confirmman)
    MyTextView tvConfirmman;
    @BindView(R.id.tv_liushuiconfirmworkload_remark)
    MyTextView tvRemark;
    @BindView(R.id.tv_liushuiconfirmworkload_confirmtime)
    MyTextView tvConfirmtime;
    //已确认工作量
    @BindView(R.id.tv_liushuiconfirmworkload_liushuiconfirmworkload)
    MyTextView tvConfirmworkload;
    @BindView(R.id.tv_liushuiconfirmworkload_confirmmoney)
    MyTextView tvConfirmmoney;
}
