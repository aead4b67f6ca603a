/*
 * Shows a project's settings: its name, a six-column grid from the response's user list with a
 * head count, and a two-column grid from its station list. Both grids are filled from one
 * getProjectSetlook response for the pjtId in the intent extras. initView reads pjtId and pjtName,
 * sets up both grids and requests the data, or only shows a toast when there are no extras.
 * Tapping the name opens CreatProjectActivity, while the add button and station clicks route to
 * forwardAttendpoint. The member adapter's add and remove callbacks open the manager screens.
 * Sticky events update the shown name (code 101) or reload the data (code 102).
 */
package com.zenmerel.yidianyonggong.projectmodel.ui;

import android.os.Bundle;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.base.BaseActivity;
import com.zenmerel.yidianyonggong.bean.EventInfo;
import com.zenmerel.yidianyonggong.bean.project.ProjectSetupBean;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.custom.RichText;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.RouteUtil;
import com.zenmerel.yidianyonggong.common.utilcode.util.ActivityUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.ResourceUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.SpanUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.ToastUtils;
import com.zenmerel.yidianyonggong.projectmodel.adapter.ControlMemberAdapter;
import com.zenmerel.yidianyonggong.projectmodel.adapter.KaoqindianListAdapter;
import com.zenmerel.yidianyonggong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidianyonggong.retrofitmodel.RxUtil;
import com.zenmerel.yidianyonggong.retrofitmodel.net.common.MyObserver;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SetupProjectActivity extends BaseActivity {

    @BindView(R.id.tv_setupproject_projectname)
    MyTextView tvProjectname;
    @BindView(R.id.tv_setupproject_chekall)
    MyTextView tvChekall;
    @BindView(R.id.recy_setupproject_jisuyuan)
    RecyclerView recyJisuyuan;
    @BindView(R.id.recy_setupproject_kaoqindian)
    RecyclerView recyKaoqindian;
    @BindView(R.id.btn_setupproject_addkaoqindian)
    RichText btnAddkaoqindian;
    @BindView(R.id.scroll_setupproject)
    NestedScrollView scrollSetupproject;

    /**
     * Project id and name from the extras; pjtName is also replaced by event 101, so later
     * navigation passes the updated name.
     */
    private int pjtId;
    private String pjtName;
    private ControlMemberAdapter adapterJisu;
    private KaoqindianListAdapter kaoqinAdapter;
    /**
     * The latest response; each fetch replaces it.
     */
    private ProjectSetupBean projectSetupBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setup_project;
    }

    @Override
    protected void initView() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            pjtId = bundle.getInt("pjtId");
            pjtName = bundle.getString("pjtName");
            tvProjectname.setTextObject(pjtName);
            //初始化数据
            initRecyJisu();
            initKaoqindian();
            //获取数据
            getSetlookInfo();
        } else {
            ToastUtils.showShort("未获取项目id");
        }
    }

    //获取数据
    private void getSetlookInfo() {
        RetrofitHelper.getApiProjectService()
                .getProjectSetlook(pjtId)
                .compose(RxUtil.rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<ProjectSetupBean>() {
                    @Override
                    public void onSuccess(ProjectSetupBean setupBean) {
                        projectSetupBean = setupBean;
                        //集速员
                        List<ProjectSetupBean.UserListBean> userlist = projectSetupBean.getUserList();
                        // The adapter gets the list as returned, possibly null; the count below
                        // treats null as 0.
                        adapterJisu.setmDatas(userlist);
                        //共多少人
                        SpanUtils
                                .with(tvChekall)
                                .append("共")
                                .append("" + (userlist == null ? 0 : userlist.size()))
                                .setForegroundColor(ResourceUtils.getColor(R.color.blue_textcolor))
                                .append("人")
                                .create();
                        //考勤点
                        List<ProjectSetupBean.StationListBean> StationList = projectSetupBean.getStationList();
                        kaoqinAdapter.setmDatas(StationList);
                    }
                });
    }


    //初始化考勤点列表
    private void initKaoqindian() {
        // Two stations per row.
        GridLayoutManager gridmanager = new GridLayoutManager(mBaseContext, 2);
        recyKaoqindian.setLayoutManager(gridmanager);
        kaoqinAdapter = new KaoqindianListAdapter();
        recyKaoqindian.setAdapter(kaoqinAdapter);
        kaoqinAdapter.setOnAttendpointClickListener(new KaoqindianListAdapter.OnAttendpointClickListener() {
            @Override
            public void clcikPoint(int pointId, int projectId) {
                // pjtName is read when the click happens, so a name changed by event 101 is the
                // one passed on.
                RouteUtil.forwardAttendpoint(pointId, projectId, pjtName);
            }
        });
    }

    //初始化集速员列表
    private void initRecyJisu() {
        // Six items per row.
        GridLayoutManager gridmanager = new GridLayoutManager(mBaseContext, 6);
        recyJisuyuan.setLayoutManager(gridmanager);
        adapterJisu = new ControlMemberAdapter();
        recyJisuyuan.setAdapter(adapterJisu);
        adapterJisu.setOnControlmemberClickListener(new ControlMemberAdapter.OnControlmemberClickListener() {
            @Override
            public void addMember() {
                //去添加管理人员
                Bundle bundle = new Bundle();
                // Both manager screens receive only pjtId; RemoveProjectmanagerActivity loads
                // nothing if its extras are missing.
                bundle.putInt("pjtId", pjtId);
                ActivityUtils.startActivity(bundle, AddProjectmanagerActivity.class);
            }

            @Override
            public void removeMember() {
                //去移除管理人员
                Bundle bundle = new Bundle();
                bundle.putInt("pjtId", pjtId);
                ActivityUtils.startActivity(bundle, RemoveProjectmanagerActivity.class);
            }
        });

    }

    @OnClick({R.id.tv_setupproject_projectname, R.id.tv_setupproject_chekall, R.id.btn_setupproject_addkaoqindian})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_setupproject_addkaoqindian:
                //去添加考勤点
                RouteUtil.forwardAttendpoint(0, pjtId, pjtName);
                break;
            case R.id.tv_setupproject_chekall:
                break;
            case R.id.tv_setupproject_projectname:
                //编辑项目信息
                Bundle bundle = new Bundle();
                bundle.putInt("pjtId", pjtId);
                // CreatProjectActivity receives only pjtId here, not the name.
                ActivityUtils.startActivity(bundle, CreatProjectActivity.class);
                break;
        }
    }

    private void scrollToEnd() {
        scrollSetupproject.post(new Runnable() {
            @Override
            public void run() {
                scrollSetupproject.fullScroll(View.FOCUS_DOWN);
            }
        });
    }

    //接收通知
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onRefreshLook(EventInfo eventInfo) {
        // Sticky delivery hands over the last posted EventInfo on registration as well as when it
        // is posted, and handling runs on the main thread so views can be updated directly; codes
        // other than 101 and 102 are ignored.
        switch (eventInfo.getCode()) {
            case 101://刷新界面名称
                String projectName = eventInfo.getProjectName();
                pjtName = projectName;
                tvProjectname.setTextObject(projectName);
                break;
            case 102://刷新管理人员界面
                // Refetches everything, which replaces both grids and the head count.
                getSetlookInfo();
                break;
        }
    }


}
