/*
 * Payment dialog for a published demand: it shows the total, offers a payment choice and submits
 * the choice. The caller sets the total, demand id and demand type before showing it. Commit with
 * payType 0 sends an offline payment request picked by demandType, 0 for payBgoffline and anything
 * else for payDgDemand. On a success or an empty reply, it dismisses, shows a toast and asks the
 * hosting activity to refresh its list. The WeChat option only shows a toast. payWechat and
 * startWechatPay fetch payment data and hand a request to the WeChat SDK.
 */
package com.zenmerel.yidianyonggong.dialogfragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.base.BaseActivity;
import com.zenmerel.yidianyonggong.bean.bgong.BgDemandWechatpayBean;
import com.zenmerel.yidianyonggong.bean.common.CommonBean;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.custom.RichText;
import com.zenmerel.yidianyonggong.common.utilcode.util.ResourceUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.ScreenUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.ToastUtils;
import com.zenmerel.yidianyonggong.projectmodel.manageproject.bgong.PublishBgongDemandActivity;
import com.zenmerel.yidianyonggong.projectmodel.manageproject.dgong.PublishDgongDemandActivity;
import com.zenmerel.yidianyonggong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidianyonggong.retrofitmodel.RxUtil;
import com.zenmerel.yidianyonggong.retrofitmodel.net.common.BaseResponse;
import com.zenmerel.yidianyonggong.retrofitmodel.net.common.MyObserver;

/**
 * 功能：p_bg_demand支付弹窗
 */
public class DemandsPayDialog extends BaseDialogFragment {

    @BindView(R.id.tv_bgdemandpay_totalmoney)
    MyTextView tvTotalmoney;
    @BindView(R.id.rich_bgdemandpay_wechatpay)
    RichText richWechatpay;
    @BindView(R.id.rich_bgdemandpay_offlinepay)
    RichText richOfflinepay;
    @BindView(R.id.btn_bgdemandpay_commit)
    MyTextView btnCommit;
    Unbinder unbinder;
    /**
     * 0 selects the offline branch on commit and 1 the WeChat branch; it starts at 0.
     */
    private int payType = 0;
    /**
     * Concatenated as-is into the label, e.g. 120.5 shows as 总金额：120.5.
     */
    private Double totalMoney;
    private int antDemandId;
    /**
     * 0 routes commit to the payBgoffline request and PublishBgongDemandActivity, and any other
     * value to payDgDemand and PublishDgongDemandActivity.
     */
    private int demandType = 0;

    public void setTotalMoney(Double totalMoney) {
        this.totalMoney = totalMoney;
    }

    /**
     * Stores the id sent as the argument of every request in this dialog.
     */
    public void setStrDemandId(int antDemandId) {
        this.antDemandId = antDemandId;
    }

    public void setDemandType(int demandType) {
        this.demandType = demandType;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // 90% of screen width, e.g. 1080 px gives (int) 972.0 = 972 px.
        params.width = (int) (ScreenUtils.getScreenWidth() * 0.9);
        params.gravity = Gravity.CENTER;

        window.setAttributes(params);
        //设置空背景
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //设置背景颜色半透明
        window.setDimAmount(0.4f);
        //也可以设置动画 可以不要 不要就是默认的
        window.setWindowAnimations(R.style.BottmoDialogAnim);
        // Unlike the confirmation dialog, a tap outside dismisses this one.
        getDialog().setCanceledOnTouchOutside(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_bgdemand_pay, container);
        unbinder = ButterKnife.bind(this, view);
        // The label is built once when the view is created, so setTotalMoney must come before
        // showing.
        tvTotalmoney.setTextObject("总金额：" + totalMoney);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.rich_bgdemandpay_wechatpay, R.id.rich_bgdemandpay_offlinepay, R.id.btn_bgdemandpay_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rich_bgdemandpay_wechatpay:
                ToastUtils.showShort("暂未开放");
                break;
            case R.id.rich_bgdemandpay_offlinepay:
                // Acts only while WeChat is selected: it switches back to offline and swaps the
                // icons, filled circle on offline and empty circle on WeChat.
                if (payType == 1) {
                    //线下支付
                    payType = 0;
                    richOfflinepay.setmDrawable(ResourceUtils.getDrawable(R.drawable.icon_select_circle));
                    richWechatpay.setmDrawable(ResourceUtils.getDrawable(R.drawable.icon_unselect_circle_white));
                }
                break;
            case R.id.btn_bgdemandpay_commit:
                // Offline payment goes to the request for the demand type. The WeChat choice only
                // shows a toast.
                if (payType == 0) {
                    //线下支付
                    if (demandType == 0) {
                        payOffline();
                    } else {
                        dgOfflinePay();
                    }
                } else {
                    //微信支付
                    ToastUtils.showShort("暂未开放");
                }
                break;
        }
    }

    private void dgOfflinePay() {
        // The activity is captured before the request so callbacks use it after dismiss. Callbacks
        // cast it to PublishDgongDemandActivity, so the dialog must be hosted there or the cast
        // throws.
        final BaseActivity activity = (BaseActivity) getActivity();
        RetrofitHelper.getApiProjectService()
                .payDgDemand(antDemandId)
                .compose(RxUtil.rxSchedulerHelper((BaseActivity) getActivity(), false))
                .subscribe(new MyObserver<CommonBean>() {
                    @Override
                    public void onSuccess(CommonBean commonBean) {
                        dismiss();
                        ToastUtils.showShort("发布成功");
                        //通知刷新列表
                        ((PublishDgongDemandActivity) activity).notifyLastList();
                    }

                    // An empty server reply is treated like success. The base handling runs first,
                    // then the same dismiss, toast and list refresh.
                    @Override
                    public void onEmpty() {
                        super.onEmpty();
                        dismiss();
                        ToastUtils.showShort("发布成功");
                        //通知刷新列表
                        ((PublishDgongDemandActivity) activity).notifyLastList();
                    }
                });
    }

    private void payOffline() {
        // Same flow as dgOfflinePay, but with the bgong endpoint and a required host of
        // PublishBgongDemandActivity.
        final BaseActivity activity = (BaseActivity) getActivity();
        RetrofitHelper.getApiProjectService()
                .payBgoffline(antDemandId)
                .compose(RxUtil.rxSchedulerHelper((BaseActivity) getActivity(), false))
                .subscribe(new MyObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        dismiss();
                        ToastUtils.showShort("发布成功");
                        //通知刷新列表
                        ((PublishBgongDemandActivity) activity).notifyLastList();
                    }

                    @Override
                    public void onEmpty() {
                        super.onEmpty();
                        dismiss();
                        ToastUtils.showShort("发布成功");
                        //通知刷新列表
                        ((PublishBgongDemandActivity) activity).notifyLastList();
                    }
                });
    }

    /**
     * Requests WeChat payment data for the demand; a returned bean goes to startWechatPay, while
     * an empty reply only shows a toast and leaves the dialog open.
     */
    private void payWechat() {
        RetrofitHelper.getApiProjectService()
                .payBywechat(antDemandId)
                .compose(RxUtil.rxSchedulerHelper((BaseActivity) getActivity(), false))
                .subscribe(new MyObserver<BgDemandWechatpayBean>() {
                    @Override
                    public void onSuccess(BgDemandWechatpayBean bgDemandWechatpayBean) {
                        startWechatPay(bgDemandWechatpayBean);
                    }

                    @Override
                    public void onEmpty() {
                        super.onEmpty();
                        ToastUtils.showShort("未获取微信支付信息");
                    }
                });
    }

    /**
     * 唤醒微信并支付
     *
     * @param bean
     */
    public void startWechatPay(BgDemandWechatpayBean bean) {
        // If WeChat is not installed, a toast is shown and the method returns without sending or
        // dismissing.
        final IWXAPI api = WXAPIFactory.createWXAPI((BaseActivity) getActivity(), "YOUR_WECHAT_APP_ID");
        if (!api.isWXAppInstalled()) {
            ToastUtils.showShort("您尚未安装微信");
            return;
        }
        PayReq request = new PayReq();
        request.appId = "YOUR_WECHAT_APP_ID";

        // 调用微信指定接口
        api.sendReq(request);
        // The dialog closes only after the request has been handed to sendReq.
        dismiss();
    }
}
