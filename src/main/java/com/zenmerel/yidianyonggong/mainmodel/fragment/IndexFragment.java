/*
 * The home tab screen. initView puts the company name from stored user info in the title bar and
 * starts a banner that scrolls two fixed slogans. initData sets up the three-column shortcut grid,
 * then checks whether notifications are enabled. If they are off, a confirm dialog leads to the
 * app's notification settings. Only when they are on does it ask for the latest app version, so a
 * launch with notifications off skips that check. Hiding the fragment stops the banner, and
 * showing it again resumes it.
 */
package com.zenmerel.yidianyonggong.mainmodel.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.base.BaseFragment;
import com.zenmerel.yidianyonggong.common.custom.RichText;
import com.zenmerel.yidianyonggong.common.custom.rolladver.MyLimitScrollAdapter;
import com.zenmerel.yidianyonggong.common.custom.rolladver.RollAdvertisLayout;
import com.zenmerel.yidianyonggong.common.custom.tittle.TittlebarLayout;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.UpdateVersionUtil;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.UserInfoUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.NotificationUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.PermissionUtils;
import com.zenmerel.yidianyonggong.dialogfragment.ConfirmDialog;
import com.zenmerel.yidianyonggong.mainmodel.adapter.IndexGridAdapter;

import java.util.ArrayList;
import java.util.List;

public class IndexFragment extends BaseFragment {
    /**
     * These fields are package-private so the generated IndexFragment_ViewBinding can assign and
     * clear them.
     */
    @BindView(R.id.tittlebar_index)
    TittlebarLayout tittlebarIndex;
    @BindView(R.id.roll_index_fragment)

    RollAdvertisLayout rollLimit;//滚动广告条
    @BindView(R.id.rich_advert_right)
    RichText richAdvertRight;
    @BindView(R.id.recy_index_grid)
    RecyclerView recyIndexGrid;

    //滚动内容
    private MyLimitScrollAdapter limitScrollAdapter;

    /**
     * Gives the fragment an empty arguments bundle, since it reads no arguments.
     */
    public static IndexFragment newInstance() {
        Bundle args = new Bundle();

        IndexFragment fragment = new IndexFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        //滚动广告内容
        List<String> list=new ArrayList<>();
        list.add("劳务管理用易点，轻轻一点，用工无忧");
        list.add("推进建筑工人实名制 促进行业发展高质量");
        tittlebarIndex.setBarTittle(UserInfoUtils.getInstance().getCropName());
        //设置滚动广告条
        limitScrollAdapter = new MyLimitScrollAdapter(mBaseContext, list);
        rollLimit.setDataAdapter(limitScrollAdapter);
        rollLimit.startScroll();

    }

    @Override
    protected void initData() {
        //初始化grid列表
        GridLayoutManager grid = new GridLayoutManager(mBaseContext, 3);
        recyIndexGrid.setLayoutManager(grid);
        // IndexGridAdapter takes a BaseActivity, since it needs the support fragment manager to
        // show its dialog.
        IndexGridAdapter adapter=new IndexGridAdapter(mBaseContext);
        recyIndexGrid.setAdapter(adapter);
        //判断通知是否开启
        checkNotific();
    }

    private void checkNotific() {
        // Either branch runs, never both: the version check happens only when notifications are
        // already enabled.
        if (!NotificationUtils.areNotificationsEnabled()) {
            //提示开启
            final ConfirmDialog dialog=new ConfirmDialog();
            dialog.setStrContent("请开启通知栏权限");
            dialog.show(mBaseContext.getSupportFragmentManager(),"confirmDialog");
            dialog.setOnConfimrClickListener(new ConfirmDialog.OnConfimrClickListener() {
                @Override
                public void onConfirm() {
                    // Opens the system settings screen for this app's notifications; the dialog
                    // does nothing else on confirm.
                    PermissionUtils.launchAppNotificSettings();
                }
            });
        }else{
            //更新软件
            UpdateVersionUtil.getInstance().askLastVersion(mBaseContext,false);
        }
    }

    //隐藏时停止滚动，重新显示时恢复滚动
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(hidden){
            rollLimit.cancel();
        }else{
            // The isCancel guard keeps startScroll from being called on a banner that is still
            // running.
            if(rollLimit.isCancel()){
                rollLimit.startScroll();
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_index;
    }
}
