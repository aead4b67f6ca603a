/*
 * Shows who has taken on one demand: the team leader's head image, name, phone, take-on time,
 * approval status and member count, or an add button when nobody has. The demand id from the
 * launch extras keys the team request, and both click targets pass that same id on to the next
 * screen. An event with code 213 re-runs the same request so the screen reflects later changes.
 */
package com.zenmerel.yidianyonggong.projectmodel.manageproject.bgong;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.base.BaseActivity;
import com.zenmerel.yidianyonggong.bean.EventInfo;
import com.zenmerel.yidianyonggong.bean.bgong.BgongTeaminfoBean;
import com.zenmerel.yidianyonggong.common.custom.FlagTextView;
import com.zenmerel.yidianyonggong.common.custom.MyImageView;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.custom.RichText;
import com.zenmerel.yidianyonggong.common.custom.tittle.TittlebarLayout;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.glide.GlideImageLoader;
import com.zenmerel.yidianyonggong.common.utilcode.util.ActivityUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.ToastUtils;
import com.zenmerel.yidianyonggong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidianyonggong.retrofitmodel.RxUtil;
import com.zenmerel.yidianyonggong.retrofitmodel.net.common.MyObserver;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BgongTeamActivity extends BaseActivity {

    @BindView(R.id.img_bgongteam_leaderhead)
    MyImageView imgLeaderhead;
    @BindView(R.id.tv_bgongteam_leadername)
    MyTextView tvLeadername;
    @BindView(R.id.tv_bgongteam_leaderphone)
    MyTextView tvLeaderphone;
    @BindView(R.id.btn_bgongteam_addundertaker)
    MyTextView btnAddundertaker;
    @BindView(R.id.tittlebar_bgongteam)
    TittlebarLayout tittlebarBgongteam;
    @BindView(R.id.tv_bgongteam_time)
    MyTextView tvTime;
    @BindView(R.id.flag_bgongteam_approve)
    FlagTextView flagApprove;
    @BindView(R.id.rich_bgongteam_memberall)
    RichText richMemberall;
    /**
     * Read from the "BGDEMANDID" extra and reused unchanged by the request and by both forwarded
     * bundles.
     */
    private int antDemandId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bgong_team;
    }

    @Override
    protected void initView() {
        Bundle extras = getIntent().getExtras();
        // With no extras nothing is requested, and the add button keeps its layout visibility.
        if (extras != null) {
            antDemandId = extras.getInt("BGDEMANDID");
            getUndertakerInfo();
        }
    }

    private void getUndertakerInfo() {
        RetrofitHelper.getApiProjectService().getBgTeamJson(antDemandId)
                .compose(RxUtil.<BgongTeaminfoBean>rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<BgongTeaminfoBean>() {
                    @Override
                    public void onSuccess(BgongTeaminfoBean bgongTeaminfoBean) {
                        // A team id of 0 is read as no undertaker: the add button is shown and the
                        // leader fields are left as they are. Any other id hides the button and
                        // fills those fields.
                        if (bgongTeaminfoBean.getTeamId() == 0) {
                            //未承接人
                            ToastUtils.showShort("暂无承接人");
                            btnAddundertaker.setVisibility(View.VISIBLE);
                        } else {
                            btnAddundertaker.setVisibility(View.GONE);
                            String name = bgongTeaminfoBean.getName();
                            // The leader name is passed to the head loader along with the logo,
                            // and the same name fills the leader label.
                            GlideImageLoader.getInstance().displayNameHead(imgLeaderhead, bgongTeaminfoBean.getLogo(), name);
                            tvLeadername.setTextObject(name);
                            tvLeaderphone.setTextObject(bgongTeaminfoBean.getCellPhone());
                            tvTime.setTextObject("承接时间:"+bgongTeaminfoBean.getAssignDateTime());
                            // The member count is the size of the worker list; for example, three
                            // workers show "3人".
                            richMemberall.setTextObject(bgongTeaminfoBean.getWorkerList().size() + "人");
                            // Only statuses 0 to 3 have a label. Any other value leaves the flag
                            // with its previous text.
                            switch (bgongTeaminfoBean.getAuthStatus()) {
                                case 0:
                                    flagApprove.setTextObject("未认证");
                                    break;
                                case 1:    //待审核
                                    flagApprove.setTextObject("审核中");
                                    break;
                                case 2:
                                    flagApprove.setTextObject("已认证");
                                    break;
                                case 3:
                                    flagApprove.setTextObject("驳回");
                                    break;
                            }
                        }
                    }
                });
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.btn_bgongteam_addundertaker, R.id.rich_bgongteam_memberall})
    public void onViewClicked(View view) {
        // The bundle is built once before the switch because both targets need only the demand id.
        Bundle bundle = new Bundle();
        bundle.putInt("BGDEMANDID", antDemandId);
        switch (view.getId()) {
            case R.id.btn_bgongteam_addundertaker:
                ActivityUtils.startActivity(bundle, AddUndertakerActivity.class);
                break;
            case R.id.rich_bgongteam_memberall:
                ActivityUtils.startActivity(bundle, BgongWorkermanageActivity.class);
                break;
        }
    }

    //刷新
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshList(EventInfo eventInfo) {
        // Delivered on the main thread, as the subscribe annotation asks. Only code 213 triggers a
        // reload, and other events on the bus are ignored here.
        if (eventInfo.getCode() == 213) {
            getUndertakerInfo();
        }
    }
}
