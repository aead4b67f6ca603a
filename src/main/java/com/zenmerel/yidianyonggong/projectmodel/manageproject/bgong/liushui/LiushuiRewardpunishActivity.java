/*
 * Shows a read-only detail screen for one reward or deduction on a flow record. initView reads the
 * record id and the demand id from the launch extras and, only when extras exist, sends both in
 * one request. The success callback parses the JSON into PjtRewardpublishBean and passes its data
 * to fillDetailsData, which fills the labels and the image grid. Both ids must be set before the
 * request, and the view fields must be bound before the reply arrives.
 */
package com.zenmerel.yidianyonggong.projectmodel.manageproject.bgong.liushui;

import android.os.Bundle;

import butterknife.BindView;

import com.luck.picture.lib.entity.LocalMedia;
import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.base.BaseActivity;
import com.zenmerel.yidianyonggong.bean.bgong.PjtRewardpublishBean;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.custom.ninegrid.GridImgUtils;
import com.zenmerel.yidianyonggong.common.custom.ninegrid.NineGridLayout;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.compute.TransformUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.GsonUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.StringUtils;
import com.zenmerel.yidianyonggong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidianyonggong.retrofitmodel.RxUtil;
import com.zenmerel.yidianyonggong.retrofitmodel.net.common.MyObserver;

import java.util.List;

/**
 * 流水单奖励与扣款
 */
public class LiushuiRewardpunishActivity extends BaseActivity {
    private int liushuiid;//流水单ID
    /**
     * Demand id from the "BGDEMANDID" extra. Like liushuiid, it becomes 0 when the key is missing.
     */
    private int antDemandId;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_liushui_rewardpunish;
    }

    @Override
    protected void initView() {
        // Without extras no request is made, and the labels keep their layout text.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // 获取流水单ID
            liushuiid = bundle.getInt("liushuiid");
            //获取需求ID
            antDemandId = bundle.getInt("BGDEMANDID");
            // Called only after both ids are read, because the request sends their current values.
            getRewardpublishInfo();
        }
    }

    @Override
    protected void initData() {

    }

    //获取奖励数据
    private void getRewardpublishInfo() {
        RetrofitHelper.getApiProjectService()
                .getLiushuiRewardpublishDetails(liushuiid, antDemandId)
                .compose(RxUtil.rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<String>() {
                    @Override
                    public void onSuccess(String data) {
                        // Exceptions from parsing or from fillDetailsData are caught and only
                        // printed. A throw midway leaves in place the labels already set.
                        try {
                            PjtRewardpublishBean bean = GsonUtils.fromJson(data, PjtRewardpublishBean.class);// 把json set类
                            PjtRewardpublishBean.DataBean dataBean = bean.getData();
                            // A reply with no data leaves the screen unchanged.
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

    //填充奖励详细信息
    private void fillDetailsData(PjtRewardpublishBean.DataBean item) {
        // Name and serial number come from the nested recruit object, while the other labels read
        // the top-level data. A null recruit object therefore throws here before any label is set,
        // and the catch in the callback absorbs it.
        PjtRewardpublishBean.DataBean.ProjectRecruitBean projectRecruitBean = item.getProjectRecruit();
        tvRecordname.setTextObject(projectRecruitBean.getName());//记工工种
        tvNumcode.setTextObject("编号：" + projectRecruitBean.getSerialNumber());//编号
        tvTeamleader.setTextObject(item.getLeaderName());//班组长
        tvAdjustman.setTextObject("调整人:" + item.getFineUser());//调整人
        tvAdjusttime.setTextObject(item.getFineTime());//调账时间
        //奖励类型 1-奖励，其他-扣款
        tvType.setTextObject(item.getType() == 1 ? "奖励" : "扣款");
        // The amount is shown after TransformUtils.chu100 with no unit suffix, unlike the amounts
        // on the workload screen.
        tvMoney.setTextObject(TransformUtils.chu100(item.getAmount()));//金额
        tvRemark.setTextObject(item.getRemark());//备注

        //显示图片
        List<LocalMedia> list = StringUtils.stringToLocalMedialist(item.getImgs());
        // Images come from the record's imgs string, parsed into LocalMedia entries and shown with
        // the same false flag as on the workload screen.
        GridImgUtils.getInstance().showGirdImg(mBaseContext, list, ninegrid, false);
    }

    @BindView(R.id.tv_liushuirewardpunish_recordname)
    MyTextView tvRecordname;
    @BindView(R.id.tv_liushuirewardpunish_numcode)
    MyTextView tvNumcode;
    @BindView(R.id.tv_liushuirewardpunish_type)
    MyTextView tvType;
    @BindView(R.id.tv_liushuirewardpunish_money)
    MyTextView tvMoney;
    @BindView(R.id.tv_liushuirewardpunish_teamleader)
    MyTextView tvTeamleader;
    @BindView(R.id.tv_liushuirewardpunish_remark)
    MyTextView tvRemark;
    @BindView(R.id.ninegrid_liushuirewardpunish)
    NineGridLayout ninegrid;
    @BindView(R.id.tv_liushuirewardpunish_adjustman)
    MyTextView tvAdjustman;
    @BindView(R.id.tv_liushuirewardpunish_adjusttime)
    MyTextView tvAdjusttime;
}
