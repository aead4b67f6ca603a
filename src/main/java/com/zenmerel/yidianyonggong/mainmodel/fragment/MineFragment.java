/*
 * Shows the signed-in user's profile header and a company summary, and sends taps on to the
 * profile, feedback, settings, company-management and company-completion screens. initView starts
 * two separate requests. loadUserInfo stores the user record through UserInfoUtils, and
 * fillUserData then reads it back from there. getCompanyInfo writes straight into the views and
 * copies company fields into UserInfoUtils. isLoadDataSuccess is shared by getCompanyInfo's
 * callbacks and onHiddenChanged, so a company load that has not succeeded is retried when the
 * fragment is shown again, and EventBus events on the main thread trigger either load on demand.
 */
package com.zenmerel.yidianyonggong.mainmodel.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.base.BaseFragment;
import com.zenmerel.yidianyonggong.bean.EventInfo;
import com.zenmerel.yidianyonggong.bean.common.BaseInfoBean;
import com.zenmerel.yidianyonggong.bean.user.CompanyInfoBean;
import com.zenmerel.yidianyonggong.common.custom.ComLinearlayout;
import com.zenmerel.yidianyonggong.common.custom.MyImageView;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.custom.RichText;
import com.zenmerel.yidianyonggong.common.custom.RingCircleImageView;
import com.zenmerel.yidianyonggong.common.listener.OnSaveUserinfoListener;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.EventBusUtils;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.UserInfoUtils;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.glide.GlideImageLoader;
import com.zenmerel.yidianyonggong.common.utilcode.util.ActivityUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.PhoneUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.SpanUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.StringUtils;
import com.zenmerel.yidianyonggong.minemodel.ui.CompanyManageActivity;
import com.zenmerel.yidianyonggong.minemodel.ui.FeedbackActivity;
import com.zenmerel.yidianyonggong.minemodel.ui.PerfectCompanyinfoActivity;
import com.zenmerel.yidianyonggong.minemodel.ui.SettingActivity;
import com.zenmerel.yidianyonggong.minemodel.ui.UpdateSingleInfoActivity;
import com.zenmerel.yidianyonggong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidianyonggong.retrofitmodel.RxUtil;
import com.zenmerel.yidianyonggong.retrofitmodel.net.common.MyObserver;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseFragment {

    @BindView(R.id.img_mine_head)
    RingCircleImageView imgMineHead;
    @BindView(R.id.tv_mine_namephone)
    MyTextView tvNamePhone;
    @BindView(R.id.rich_mine_perfectnow)
    RichText richPerfectnow;
    /**
     * Shown and hidden opposite to relCompanyinfoContainer; getCompanyInfo's success and empty
     * callbacks set the pair.
     */
    @BindView(R.id.ll_mine_noperfectinfo)
    RelativeLayout llNoperfectinfo;
    @BindView(R.id.img_companyinfo_logo)
    MyImageView imgCompanyLogo;
    @BindView(R.id.tv_companyinfo_companyname)
    MyTextView tvCompanytname;
    @BindView(R.id.tv_companyinfo_teamnum)
    MyTextView tvTeamnum;
    @BindView(R.id.rich_companyinfo_teamposition)
    RichText richTeamposition;
    @BindView(R.id.rel_mine_companyinfo_container)
    RelativeLayout relCompanyinfoContainer;
    @BindView(R.id.ll_mine_feedback)
    ComLinearlayout llMineFeedback;
    @BindView(R.id.ll_mine_zixun)
    ComLinearlayout llMineZixun;
    @BindView(R.id.img_mine_edituserinfo)
    MyImageView imgEdituserinfo;
    @BindView(R.id.ll_mine_setting)
    ComLinearlayout llMineSetting;
    /**
     * Filled only by getCompanyInfo's success callback; they stay null and 0 until such a reply
     * arrives.
     */
    private String corpName, roleName, corpLogo;
    private int employeeNum;
    /**
     * Becomes true only after a company load succeeds, and onError resets it. onEmpty leaves it as
     * it is, so an empty reply while it is still false makes onHiddenChanged fetch again the next
     * time the fragment is shown.
     */
    private boolean isLoadDataSuccess = false;

    /**
     * Attaches an empty argument Bundle; no key is put into it.
     */
    public static MineFragment newInstance() {
        Bundle args = new Bundle();
        MineFragment fragment = new MineFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }


    @Override
    protected void initView(View view) {
        // Both requests start back to back and can finish in either order; neither uses the
        // other's result.
        loadUserInfo();
        getCompanyInfo();
    }

    @Override
    protected void initData() {
        // Only the right-hand part of the consult row gets a handler here; the row is not in the
        // @OnClick list, so its taps never reach onViewClicked.
        llMineZixun.setOnItemRightClickListener(new ComLinearlayout.OnItemRightClickListener() {
            @Override
            public void clickRight() {
                // Dials the service number that UserInfoUtils holds at the moment of the tap, not
                // one captured when the listener was set.
                PhoneUtils.dadianhua(UserInfoUtils.getInstance().getServerPhone(), mBaseContext);
            }
        });
    }

    /**
     * 获取用户基本信息
     */
    private void loadUserInfo() {
        RetrofitHelper
                .getApiUserService()
                .userBaseInfo()
                .compose(RxUtil.<BaseInfoBean>rxSchedulerHelper())
                .subscribe(new MyObserver<BaseInfoBean>() {
                    @Override
                    public void onSuccess(BaseInfoBean baseinfoBean) {
                        // The views are filled only from saveComplete, because fillUserData reads
                        // from UserInfoUtils rather than from baseinfoBean; filling earlier could
                        // show the previously stored user.
                        UserInfoUtils.getInstance().saveBaseinfoBean(baseinfoBean, new OnSaveUserinfoListener() {
                            @Override
                            public void saveComplete() {
                                fillUserData();
                            }
                        });

                    }

                    @Override
                    public void onEmpty() {
                        super.onEmpty();
                        // On an empty reply nothing is saved, so the header shows whatever
                        // UserInfoUtils already held.
                        fillUserData();
                    }
                });
    }

    /**
     * 填充用户数据
     */
    private void fillUserData() {
        String portrait = UserInfoUtils.getInstance().getPortrait();
        String loginname = UserInfoUtils.getInstance().getName();
        String loginphone = StringUtils.encryptPhone(UserInfoUtils.getInstance().getMobile());
        // The check uses the result of StringUtils.encryptPhone. If it is empty, only the name is
        // shown. Otherwise the name and the number go on two lines through SpanUtils, and
        // setFontSize(14, true) applies to the phone segment appended just before it, so only that
        // line is 14dp.
        if (TextUtils.isEmpty(loginphone))
            tvNamePhone.setTextObject(loginname);
        else
            SpanUtils.with(tvNamePhone)
                    .append(loginname)
                    .append("\n" + loginphone)
                    .setFontSize(14, true)
                    .create();

        // The portrait is loaded into the ring-circle head in both branches, even when it is
        // empty.
        GlideImageLoader
                .getInstance()
                .displayRingCircle(imgMineHead, portrait);
    }


    /**
     * 获取公司基本信息
     */
    private void getCompanyInfo() {
        RetrofitHelper
                .getApiUserService()
                .getCompanySimpleInfo()
                .compose(RxUtil.<CompanyInfoBean>rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<CompanyInfoBean>() {
                    @Override
                    public void onSuccess(CompanyInfoBean companyInfoBean) {
                        // Success shows the company card and hides the complete-info prompt;
                        // onEmpty does the opposite.
                        relCompanyinfoContainer.setVisibility(View.VISIBLE);
                        llNoperfectinfo.setVisibility(View.GONE);
                        corpName = companyInfoBean.getCorpName();
                        roleName = companyInfoBean.getRoleName();
                        employeeNum = companyInfoBean.getEmployeeNum();
                        corpLogo = companyInfoBean.getCorpLogo();
                        //设置图像
                        GlideImageLoader.getInstance().displayNameHead
                                (
                                        imgCompanyLogo,
                                        corpLogo,
                                        corpName
                                );
                        tvCompanytname.setTextObject(corpName);
                        // The member count is shown as the number followed by 人; for example, 12
                        // becomes "12人".
                        tvTeamnum.setTextObject(employeeNum + "人");
                        // A null or empty roleName falls back to the literal 职位.
                        richTeamposition.setTextObject(TextUtils.isEmpty(roleName) ? "职位" : roleName);
                        //获取成功，记录
                        UserInfoUtils.getInstance().setCropName(corpName);
                        UserInfoUtils.getInstance().setCropLogo(corpLogo);
                        UserInfoUtils.getInstance().setCropMembernum(employeeNum);
                        // Set last, so retries in onHiddenChanged stop only after every view and
                        // cache write above has run.
                        isLoadDataSuccess = true;
                    }

                    @Override
                    public void onEmpty() {
                        super.onEmpty();
                        relCompanyinfoContainer.setVisibility(View.GONE);
                        llNoperfectinfo.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Clearing the flag makes the next unhide send the request again.
                        isLoadDataSuccess = false;
                    }
                });
    }

    @OnClick({
            R.id.img_mine_edituserinfo,
            R.id.ll_mine_feedback,
            R.id.ll_mine_setting,
            R.id.rel_mine_companyinfo_container,
            R.id.rich_mine_perfectnow})
    public void onViewClicked(View view) {
        // A fresh Bundle is made per tap; only the edit-profile and complete-company branches put
        // extras into it.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.img_mine_edituserinfo://个人信息
                // Passes the current user id under WORKERID, together with updatetype 1, to
                // UpdateSingleInfoActivity.
                bundle.putInt("WORKERID", UserInfoUtils.getInstance().getUserId());
                bundle.putInt("updatetype", 1);
                ActivityUtils.startActivity(bundle, UpdateSingleInfoActivity.class);
                break;
            case R.id.ll_mine_feedback:
                ActivityUtils.startActivity(FeedbackActivity.class);
                break;
            case R.id.ll_mine_setting:
                ActivityUtils.startActivity(SettingActivity.class);
                break;
            case R.id.rel_mine_companyinfo_container:
                ActivityUtils.startActivity(CompanyManageActivity.class);
                break;
            case R.id.rich_mine_perfectnow:
                // perfectcorpType 2 is passed to PerfectCompanyinfoActivity as is.
                bundle.putInt("perfectcorpType", 2);
                ActivityUtils.startActivity(bundle, PerfectCompanyinfoActivity.class);
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Refetches only when becoming visible and the last company load has not succeeded, so a
        // loaded card is not re-requested on every show.
        if (!hidden && !isLoadDataSuccess) {
            getCompanyInfo();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshMineinfo(EventInfo info) {
        // Codes other than 402 and 403 are ignored.
        switch (info.getCode()) {
            case 402://公司信息刷新
                getCompanyInfo();
                // EventBusUtils.removeSticky is called after the reload is started; the 403 branch
                // makes no such call.
                EventBusUtils.getInstance().removeSticky();
                break;
            case 403://基本信息刷新
                loadUserInfo();
                break;
        }
    }
}
