/*
 * Builds the management page for one project, using the id and name from the intent for the title.
 * A grid of five entries opens sub-pages that receive the same id and name. Two fragments are
 * attached, one for the usage overview and one for the calendar. After setup, a single request
 * fetches the project summary, which sets the badge counts on the grid and is passed to the
 * overview fragment. That fragment is kept in a field because the callback needs it.
 */
package com.zenmerel.yidianyonggong.projectmodel.manageproject;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.base.BaseActivity;
import com.zenmerel.yidianyonggong.bean.project.PjtManageInfoBean;
import com.zenmerel.yidianyonggong.common.custom.tittle.TittlebarLayout;
import com.zenmerel.yidianyonggong.common.utilcode.util.ActivityUtils;
import com.zenmerel.yidianyonggong.projectmodel.adapter.OptionFunctionAdapter;
import com.zenmerel.yidianyonggong.projectmodel.fragment.ManagementprojectCalendarFragment;
import com.zenmerel.yidianyonggong.projectmodel.fragment.ManagementprojectUseworkerFragment;
import com.zenmerel.yidianyonggong.projectmodel.manageproject.bgong.ManageBgongActivity;
import com.zenmerel.yidianyonggong.projectmodel.manageproject.dgong.ManageDgongActivity;
import com.zenmerel.yidianyonggong.projectmodel.manageproject.kaoqin.SelectAttendPointsActivity;
import com.zenmerel.yidianyonggong.projectmodel.manageproject.workermanage.PjtWorkermanageActivity;
import com.zenmerel.yidianyonggong.projectmodel.ui.SetupProjectActivity;
import com.zenmerel.yidianyonggong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidianyonggong.retrofitmodel.RxUtil;
import com.zenmerel.yidianyonggong.retrofitmodel.net.common.MyObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目管理详情：用工概况、功能选项、打卡能力汇总日历
 */
public class ManagementProjectActivity extends BaseActivity {
    @BindView(R.id.tittlebar_managementproject)
    TittlebarLayout tittlebar;
    @BindView(R.id.recy_managementproject_option)
    RecyclerView recyOption;//功能选项/

    /**
     * When the intent has no extras, the id stays 0 and the name stays null, and both are still
     * passed on to the fragments and sub-pages.
     */
    private int pjtId;//项目id/
    private String pjtName;//项目名/
    private OptionFunctionAdapter optionAdapter;
    /**
     * Held so that the summary callback can hand it the data; the calendar fragment is not kept.
     */
    private ManagementprojectUseworkerFragment useworkerFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_management_project;
    }

    @Override
    protected void initView() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            pjtId = bundle.getInt("pjtId");
            pjtName = bundle.getString("pjtName");
        }
        tittlebar.setBarTittle(pjtName);
        initRecy();
        // 用工概况 + 日历
        useworkerFragment = ManagementprojectUseworkerFragment.newInstance();
        // commitNow attaches both fragments synchronously, so they are in place before initView
        // returns rather than on a later pass of the main loop.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_managementproject_useworker, useworkerFragment)
                .add(R.id.fl_managementproject_calendar, ManagementprojectCalendarFragment.newInstance(pjtId, pjtName))
                .commitNow();
    }

    private void initRecy() {
        // 功能选项，每行4个；前两个显示气泡（工人数、管理人员数）
        recyOption.setLayoutManager(new GridLayoutManager(mBaseContext, 4));
        optionAdapter = new OptionFunctionAdapter(false);
        recyOption.setAdapter(optionAdapter);

        // The icon list, the title list and the click cases below match by index, so adding or
        // reordering an entry means changing all three. With four columns, the five entries fill
        // one row and leave the fifth, scan attendance, alone on a second row.
        List<Integer> iconList = new ArrayList<>();
        iconList.add(R.drawable.project_option_worker);
        iconList.add(R.drawable.project_option_manager);
        iconList.add(R.drawable.project_option_dgong);
        iconList.add(R.drawable.project_option_bgong);
        iconList.add(R.drawable.project_option_attend);
        List<String> titleList = new ArrayList<>();
        titleList.add("工人管理");
        titleList.add("管理人员");
        titleList.add("点工管理");
        titleList.add("包工管理");
        titleList.add("扫码考勤");
        optionAdapter.setmDatas(iconList, titleList);

        optionAdapter.setOnOptionFunctionClickListener(new OptionFunctionAdapter.OnOptionFunctionClickListener() {
            @Override
            public void clickOption(int position) {
                // Each click builds a new bundle carrying the current id and name to whichever
                // page opens.
                Bundle bundle = new Bundle();
                bundle.putInt("pjtId", pjtId);
                bundle.putString("pjtName", pjtName);
                // Positions outside 0 to 4 match no case and open nothing.
                switch (position) {
                    case 0://工人管理
                        ActivityUtils.startActivity(bundle, PjtWorkermanageActivity.class);
                        break;
                    case 1://管理人员、考勤点（项目设置）
                        ActivityUtils.startActivity(bundle, SetupProjectActivity.class);
                        break;
                    case 2://点工管理
                        ActivityUtils.startActivity(bundle, ManageDgongActivity.class);
                        break;
                    case 3://包工管理
                        ActivityUtils.startActivity(bundle, ManageBgongActivity.class);
                        break;
                    case 4://扫码考勤
                        ActivityUtils.startActivity(bundle, SelectAttendPointsActivity.class);
                        break;
                }
            }
        });
    }

    @Override
    protected void initData() {
        // 结果在主线程回调时概况页的控件已绑定（页面启动后才分发）
        RetrofitHelper.getApiProjectService().getPjtManageInfo(pjtId)
                .compose(RxUtil.<PjtManageInfoBean>rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<PjtManageInfoBean>() {
                    @Override
                    public void onSuccess(PjtManageInfoBean info) {
                        // The grid and the overview fragment are both filled from this one
                        // response.
                        optionAdapter.setJiaobiaoNum(info.getWorkerCount(), info.getEmpCount());
                        useworkerFragment.loadUseOverview(info);
                    }
                });
    }
}
