/*
 * Shows the settlement details for one contracted demand and lets the user refuse, confirm or hand
 * off its settlement. initView reads the demand id from the launching extras and requests the
 * details. The response is kept in tempBean, and once the request ends fillCurData writes it into
 * the bound views and stores settlementId. The refuse and confirm buttons both go through
 * shenheSettlement, which needs a typed opinion and the stored settlementId, then posts an event
 * and closes the screen. The assign button forwards the whole stored bean to the next screen, so
 * it only works after a successful load.
 */
package com.zenmerel.yidianyonggong.projectmodel.manageproject.bgong;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.entity.LocalMedia;
import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.base.BaseActivity;
import com.zenmerel.yidianyonggong.bean.EventInfo;
import com.zenmerel.yidianyonggong.bean.bgong.BgDemandSettlementBean;
import com.zenmerel.yidianyonggong.common.custom.CountEditText;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.custom.ninegrid.GridImgUtils;
import com.zenmerel.yidianyonggong.common.custom.ninegrid.NineGridLayout;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.EventBusUtils;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.compute.TransformUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.ActivityUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.ResourceUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.SpanUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.StringUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.ToastUtils;
import com.zenmerel.yidianyonggong.projectmodel.adapter.BgongSettlementListingAdapter;
import com.zenmerel.yidianyonggong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidianyonggong.retrofitmodel.RxUtil;
import com.zenmerel.yidianyonggong.retrofitmodel.net.common.BaseResponse;
import com.zenmerel.yidianyonggong.retrofitmodel.net.common.MyObserver;

import java.util.List;

public class BgongSettlementActivity extends BaseActivity {
    /**
     * Holds the last details response. It stays null until onSuccess runs, and both fillCurData
     * and the assign button treat null as nothing loaded.
     */
    private BgDemandSettlementBean tempBean;
    @BindView(R.id.btn_bgongsettlement_refuse)
    MyTextView btnRefuse;
    @BindView(R.id.btn_bgongsettlement_confirm)
    MyTextView btnConfirm;
    @BindView(R.id.recy_bgongsettlement_listing)
    RecyclerView recyListing;
    private BgongSettlementListingAdapter listingAdapter;
    @BindView(R.id.btn_bgongsettlement_assign)
    MyTextView btnBgongsettlementAssign;
    @BindView(R.id.tv_bgongsettlement_recordname)
    MyTextView tvRecordname;
    @BindView(R.id.tv_bgongsettlement_classifyname)
    MyTextView tvClassifyname;
    @BindView(R.id.tv_bgongsettlement_worktype)
    MyTextView tvWorktype;
    @BindView(R.id.tv_bgongsettlement_danjia)
    MyTextView tvDanjia;
    @BindView(R.id.tv_bgongsettlement_shuliang)
    MyTextView tvShuliang;
    @BindView(R.id.tv_bgongsettlement_zong)
    MyTextView tvZong;
    @BindView(R.id.tv_bgongsettlement_confirmworkload)
    MyTextView tvConfirmworkload;
    @BindView(R.id.tv_bgongsettlement_juesuan)
    MyTextView tvJuesuan;
    @BindView(R.id.tv_bgongsettlement_zongjuesuan)
    MyTextView tvZongjuesuan;
    @BindView(R.id.tv_bgongsettlement_remainjiesuan)
    MyTextView tvRemainjiesuan;
    @BindView(R.id.tv_bgongsettlement_haveassing_workerandmoney)
    MyTextView tvWorkerandmoney;
    @BindView(R.id.tv_bgongsettlement_workcontent)
    MyTextView tvWorkcontent;
    @BindView(R.id.niniegrid_bgongsettlement_imgs)
    NineGridLayout niniegrid;
    @BindView(R.id.countedit_bgongsettlement)
    CountEditText countedit;
    @BindView(R.id.tv_bgongsettlement_confirmman)
    MyTextView tvConfirmman;
    @BindView(R.id.tv_bgongsettlement_confirmtime)
    MyTextView tvConfirmtime;
    @BindView(R.id.tv_bgongsettlement_piancha)
    MyTextView tvPiancha;
    /**
     * Demand id taken from the "BGDEMANDID" extra; it keys the details request.
     */
    private int antDemandID;
    /**
     * Keeps its default of 0 until fillCurData finds base info, and is the id sent with a refuse
     * or confirm review.
     */
    private int settlementId;
    /**
     * Resolved once per instance when the field is initialized. Grey colors the value part of the
     * plain label rows, and red colors the final figures.
     */
    private int colorGrya = ResourceUtils.getColor(R.color.textcolor66);
    private int colorRed = ResourceUtils.getColor(R.color.red);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Adjust-pan slides the window so the focused opinion box stays visible above the
        // keyboard, instead of the layout being resized. It is set before the base onCreate runs.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bgong_settlement;
    }

    @Override
    protected void initView() {
        // The adapter is attached before any request starts, so fillCurData can hand it rows as
        // soon as the response arrives.
        initRecy();
        Bundle extras = getIntent().getExtras();
        // Without extras no request is made and the screen keeps its layout defaults. If the
        // bundle exists but lacks the key, getInt returns 0 and that id is still requested.
        if (extras != null) {
            antDemandID = extras.getInt("BGDEMANDID");
            getSettlementDetailsInfo();
        }
    }

    private void initRecy() {
        recyListing.setLayoutManager(new LinearLayoutManager(mBaseContext));
        listingAdapter = new BgongSettlementListingAdapter();
        recyListing.setAdapter(listingAdapter);
    }

    private void getSettlementDetailsInfo() {
        // The views are filled from onFinish rather than onSuccess, so the update reads tempBean.
        // If onSuccess never stored a bean, fillCurData receives null and closes the screen.
        RetrofitHelper.getApiProjectService().getBgSettlementDetailsInfo(antDemandID)
                .compose(RxUtil.<BgDemandSettlementBean>rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<BgDemandSettlementBean>() {
                    @Override
                    public void onSuccess(BgDemandSettlementBean demandSettlementBean) {
                        tempBean = demandSettlementBean;
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        fillCurData(tempBean);
                    }
                });
    }

    //填充数据
    private void fillCurData(BgDemandSettlementBean demandSettlementBean) {
        // A null bean means nothing usable was loaded, so the user is told the project cannot be
        // settled and the activity finishes instead of showing empty fields.
        if (demandSettlementBean == null) {
            ToastUtils.showShort("当前项目无法结算");
            finish();
            return;
        }
        BgDemandSettlementBean.ContractorInfoBean contractorInfoBean = demandSettlementBean.getContractorInfo();
        List<BgDemandSettlementBean.ContractorInfoBean.RecListBean> recListBeen = contractorInfoBean.getRecList();
        // The record rows reach the adapter before the base info check. The list therefore still
        // shows when base info is missing, and the remaining labels keep their layout text.
        listingAdapter.setmDatas(recListBeen);
        BgDemandSettlementBean.ContractorInfoBean.BaseInfoBean baseInfoBean = contractorInfoBean.getBaseInfo();
        if (baseInfoBean == null) {
            return;
        }
        // The unit name is appended after each quantity and after "元/" in the unit price, so every
        // amount and count reads in the same unit.
        String measure = baseInfoBean.getUnitName();
        settlementId = baseInfoBean.getSettlementId();
        tvRecordname.setTextObject(baseInfoBean.getProjectName());
        SpanUtils.with(tvClassifyname).append("类别：")
                .append(baseInfoBean.getContractorType() + "-" + baseInfoBean.getContractorLeafType())
                .setForegroundColor(colorGrya).create();
        // SpanUtils styles whatever was appended last, so setForegroundColor here colors only the
        // value and not the label before it.
        SpanUtils.with(tvWorktype).append("工种：").append(baseInfoBean.getWorkTypes()).setForegroundColor(colorGrya).create();

        // 带金额的，要除以100
        SpanUtils.with(tvDanjia).append("工程单价：")
                .append(TransformUtils.chu100(baseInfoBean.getUnitPrice()) + "元/" + measure)
                .setForegroundColor(colorGrya).create();
        // 不带金额的，要除以100
        SpanUtils.with(tvShuliang).append("工程数量：")
                .append(TransformUtils.chu100(baseInfoBean.getQuantity()) + measure)
                .setForegroundColor(colorGrya).create();
        // 带金额的，要除以100
        SpanUtils.with(tvZong).append("工程总预算：")
                .append(TransformUtils.chu100(baseInfoBean.getBudGet()) + "元")
                .setForegroundColor(colorGrya).create();
        // 不带金额的，要除以100
        tvConfirmworkload.setTextObject("已确认工程数量：" + TransformUtils.chu100(baseInfoBean.getConfirmWork()) + measure);

        // 不带金额的，要除以100
        SpanUtils.with(tvJuesuan).append("决算工程数量：")
                .append(TransformUtils.chu100(baseInfoBean.getFinalConfirmWork()) + "")
                .setForegroundColor(colorRed)
                .append(measure).create();
        // 带金额的，要除以100
        SpanUtils.with(tvZongjuesuan).append("工程总决算：")
                .append(TransformUtils.chu100(baseInfoBean.getFinalConfirmMoney()) + "")
                .setForegroundColor(colorRed)
                .append("元").create();
        // 带金额的，要除以100
        int piancha = baseInfoBean.getFinalConfirmMoney() - baseInfoBean.getBudGet();
        // piancha is the raw final amount minus the raw budget, taken before the display
        // conversion. For example, final 150000 and budget 120000 give 30000, which is then passed
        // to chu100. A final below the budget makes it negative. Only the value is red, and "元" is
        // appended after the color call.
        SpanUtils.with(tvPiancha).append("同预算偏差：")
                .append(TransformUtils.chu100(piancha) + "")
                .setForegroundColor(colorRed)
                .append("元").create();

        // 带金额的，要除以100
        tvRemainjiesuan.setTextObject("剩余结算金额：" + TransformUtils.chu100(baseInfoBean.getUnSettlementAmount()) + "元");
        // 带金额的，要除以100
        tvWorkerandmoney.setTextObject("已分配" + baseInfoBean.getApplyWorkerNum() + "人，" +
                "分配金额" + TransformUtils.chu100(baseInfoBean.getApplySettlementAmount()) + "元");

        // The remark, images, confirmer and time all come from the application fields of the same
        // base info.
        tvWorkcontent.setTextObject(baseInfoBean.getApplyRemark());
        // The stored image string is turned into a media list, which GridImgUtils lays out in the
        // nine-grid.
        List<LocalMedia> localMedialist = StringUtils.stringToLocalMedialist(baseInfoBean.getApplyImgs());
        GridImgUtils.getInstance().showGirdImg(mBaseContext, localMedialist, niniegrid, false);
        tvConfirmman.setTextObject("确认人：" + baseInfoBean.getApplyUserName());
        tvConfirmtime.setTextObject(baseInfoBean.getApplyTime());
    }

    @Override
    protected void initData() {
    }

    /**
     * Refuse and confirm differ only in the review type they pass: 3 for refuse, 2 for confirm.
     */
    @OnClick({R.id.btn_bgongsettlement_refuse, R.id.btn_bgongsettlement_confirm, R.id.btn_bgongsettlement_assign})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_bgongsettlement_refuse:
                //拒绝结算
                shenheSettlement(3);
                break;
            case R.id.btn_bgongsettlement_confirm:
                //确认结算
                shenheSettlement(2);
                break;
            case R.id.btn_bgongsettlement_assign:
                //分配结算
                if (tempBean == null) {
                    ToastUtils.showShort("暂无分配信息");
                    return;
                }
                Bundle bundle = new Bundle();
                // The bean is passed whole under "settlementbundle", and the receiving screen must
                // read that key.
                bundle.putSerializable("settlementbundle", tempBean);
                ActivityUtils.startActivity(bundle, AssignSettlementdetailsActivity.class);
                break;
        }
    }

    //审核结算
    private void shenheSettlement(int shenheType) {
        // TextUtils.isEmpty treats both null and "" as empty, so no request is sent until some
        // opinion text is entered.
        String strContent = countedit.getStrContent();
        if (TextUtils.isEmpty(strContent)) {
            ToastUtils.showShort("请先输入确认意见");
            return;
        }
        // The review sends settlementId from fillCurData, the chosen type, and the opinion text as
        // entered.
        RetrofitHelper.getApiProjectService().shenheBgSettlment(settlementId, shenheType, strContent)
                .compose(RxUtil.<BaseResponse>rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {

                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Event code 212 is posted from onFinish together with finish, so
                        // subscribers are notified and this screen closes once the request ends.
                        // onSuccess does nothing with the response.
                        EventBusUtils.getInstance().post(new EventInfo(212));
                        finish();
                    }
                });
    }
}
