/*
 * Main screen with four tabs, each shown as a fragment in one container. A horizontal RecyclerView
 * draws the tab bar and highlights the entry at curIndex. A tab click, an event-driven jump or a
 * restore calls setFragment, which records curIndex, hides every fragment already created and
 * shows or adds the chosen one under a fixed tag. Fragments are created on first use and then kept
 * hidden, so each tab keeps its state while another is shown. curIndex is saved with the instance
 * state and read back on recreation, and the back key must be pressed twice within 1.5 seconds to
 * exit.
 */
package com.zenmerel.yidianyonggong.mainmodel.ui;

import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.base.BaseActivity;
import com.zenmerel.yidianyonggong.bean.EventInfo;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.UserInfoUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.AppUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.BarUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.ResourceUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.ScreenUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.ToastUtils;
import com.zenmerel.yidianyonggong.jpushmodel.JPushUtils;
import com.zenmerel.yidianyonggong.mainmodel.fragment.IndexFragment;
import com.zenmerel.yidianyonggong.mainmodel.fragment.MineFragment;
import com.zenmerel.yidianyonggong.mainmodel.fragment.NewsFragment;
import com.zenmerel.yidianyonggong.mainmodel.fragment.ProjectFragment;
import com.zenmerel.yidianyonggong.retrofitmodel.RxUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity {

    @BindView(R.id.recy_main_tab)
    RecyclerView recyMainTab;
    @BindView(R.id.frame_main_container)
    FrameLayout frameMainContainer;
    /**
     * Titles and the two icon arrays are parallel, with one entry per tab in FIRST to FOURTH
     * order; their length also sets the tab count and the tab width.
     */
    private String[] mTitles = {"首页", "项目", "消息", "我的"};
    private int[] mIconUnselectIds = {
            R.drawable.icon_index_gray,
            R.drawable.icon_project_gray,
            R.drawable.icon_news_gray,
            R.drawable.icon_mine_gray};
    private int[] mIconSelectIds = {
            R.drawable.icon_index_blue,
            R.drawable.icon_project_blue,
            R.drawable.icon_news_blue,
            R.drawable.icon_mine_blue};
    /**
     * Indexed by FIRST to FOURTH; a slot stays null until its fragment is created or found by tag.
     */
    public Fragment[] mFragments = new Fragment[4];
    /**
     * Fetched on the first setFragment call, which also refills mFragments from it.
     */
    private FragmentManager manager = null;
    /**
     * Drives both the tab highlight and which fragment is visible; it is set in setFragment and
     * from saved state in onCreate.
     */
    private int curIndex = 0;//当前页面   默认初始化为0
    /**
     * Time of the last back press that showed the exit hint; 0 means none yet.
     */
    private long exitTime = 0;//退出时间


    public static final int FIRST = 0;
    public static final int SECOND = 1;
    public static final int THIRD = 2;
    public static final int FOURTH = 3;

    public TabAdapter tabAdapter;

    @Override
    protected void initView() {
        createMainfragment();
    }

    @Override
    protected void initData() {
        //开启极光
        JPushUtils.getsInstance().init();

        // After a 2 second delay, push is switched on or off to match the user's setting.
        Observable.timer(2, TimeUnit.SECONDS)
                .compose(RxUtil.rxSchedulerHelper(mBaseContext,false))
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (UserInfoUtils.getInstance().isOpenPush()) {
                            JPushUtils.getsInstance().registerPush();
                            JPushUtils.getsInstance().startJPush();
                        }else{
                            JPushUtils.getsInstance().unRegisterPush();
                            JPushUtils.getsInstance().stopJPush();
                        }
                    }
                });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the saved tab is shown again, and setFragment finds the fragments the
        // system restored by their tags instead of adding duplicates.
        if (savedInstanceState != null) {//重建时恢复之前保存的页面下标
            curIndex = savedInstanceState.getInt("curIndex");
            setFragment(curIndex);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    public void createMainfragment() {
        // The status bar is styled first, then the first tab's fragment is shown, then the tab bar
        // is built; the tab bar reads curIndex for its highlight.
        setBarDarkModel(false);
        setImageBar();
        setFragment(FIRST);
        initTablayout();
    }

    private void initTablayout() {
        // A horizontal layout puts all tabs in one row.
        LinearLayoutManager manager = new LinearLayoutManager(mBaseContext);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        recyMainTab.setLayoutManager(manager);
        tabAdapter = new TabAdapter();
        recyMainTab.setAdapter(tabAdapter);
    }

    /**
     * Draws one cell per title. Each cell's look depends on curIndex, so every change of tab must
     * be followed by notifyDataSetChanged.
     */
    private class TabAdapter extends RecyclerView.Adapter<TabAdapter.TabHolder> {
        @Override
        public TabHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            //布局绑定到载体(TabHolder)身上
            View view = LayoutInflater.from(mBaseContext).inflate(R.layout.main_tab_container, parent, false);
            TabHolder holder = new TabHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(TabHolder holder, final int position) {
            holder.textView.setText(mTitles[position]);
            // The current tab gets the blue icon and text color; the others get gray.
            if (position == curIndex) {
                holder.imageView.setImageResource(mIconSelectIds[position]);
                holder.textView.setTextColor(ResourceUtils.getColor(R.color.blue_textcolor));
            } else {
                holder.imageView.setImageResource(mIconUnselectIds[position]);
                holder.textView.setTextColor(ResourceUtils.getColor(R.color.gray_textcolor));
            }

            holder.llMaintab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clicking the tab that is already shown does nothing, which avoids a needless
                    // transaction.
                    if (curIndex == position) {
                        return;
                    }
                    setFragment(position);
                    // Tabs FIRST and FOURTH get a translucent status bar with light text; the
                    // other two get a white bar with dark text.
                    if (position == FIRST || position == FOURTH) {//首页 或我的页面  浅色文字
                        BarUtils.setStatusBarLightMode(mBaseContext, false);
                        BarUtils.setStatusBarColor(mBaseContext, ResourceUtils.getColor(R.color.fuzhu_alpha), true);
                    } else {//其他页面  深色文字
                        BarUtils.setStatusBarLightMode(mBaseContext, true);
                        BarUtils.setStatusBarColor(mBaseContext, ResourceUtils.getColor(R.color.white), false);
                    }
                    // Rebinds all cells so the highlight moves to the new curIndex.
                    notifyDataSetChanged();
                }
            });

        }

        @Override
        public int getItemCount() {
            return mTitles.length;
        }

        public class TabHolder extends RecyclerView.ViewHolder {
            private LinearLayout llMaintab;
            private ImageView imageView;
            private MyTextView textView;

            public TabHolder(View itemView) {
                super(itemView);
                llMaintab = itemView.findViewById(R.id.ll_maintab);
                imageView = itemView.findViewById(R.id.img_maintab);
                textView = itemView.findViewById(R.id.tv_maintab);

                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) llMaintab.getLayoutParams();
                // Each cell takes an equal share of the screen width; for example, 1080 px split
                // over 4 titles gives 270 px per tab.
                params.width = ScreenUtils.getScreenWidth() / mTitles.length;
                llMaintab.setLayoutParams(params);
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in onCreate to reopen the same tab.
        outState.putInt("curIndex", curIndex);
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        // The persistable variant stores the same key, so the tab is written by either save path.
        outState.putInt("curIndex", curIndex);
    }

     public void jumpToIndex(int postion) {
        // Only the third and fourth tabs can be reached this way, and other indexes are ignored.
        // This path sets a status bar color but leaves the light mode as it was.
        if(postion==2||postion==3){
            setFragment(postion);
            tabAdapter.notifyDataSetChanged();
            BarUtils.setStatusBarColor(mBaseContext, ResourceUtils.getColor(R.color.yellow));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void jumpToFragment(EventInfo eventInfo) {
        // Codes 55 and 56 both open the third tab; other codes are ignored.
        switch (eventInfo.getCode()) {
            case 55:

                jumpToIndex(2);
                break;
            case 56:
                jumpToIndex(2);
                break;
        }
    }


    /**
     * 设置显示的Fragment
     */
    public void setFragment(int index) {
        curIndex = index;
        // This runs once. After recreation the system has already re-added the fragments, and
        // looking them up by tag keeps the array in step so no second copy is added.
        if (manager == null) {
            manager = this.getSupportFragmentManager();
            // Fragments restored by the system after recreation are picked up by their tags.
            mFragments[FIRST] = manager.findFragmentByTag("first_fragment");
            mFragments[SECOND] = manager.findFragmentByTag("second_fragment");
            mFragments[THIRD] = manager.findFragmentByTag("third_fragment");
            mFragments[FOURTH] = manager.findFragmentByTag("fourth_fragment");
        }
        FragmentTransaction transaction = manager.beginTransaction();
        // Hiding every existing fragment first leaves only the one chosen below visible.
        hideFragments(transaction);//隐藏所有Fragment
        switch (index) {
            case FIRST:
                // The first visit adds the fragment under its tag; later visits only show the kept
                // instance.
                if (mFragments[FIRST] == null) {
                    /*
                     * Fragment第一次显示时，添加到管理器，并赋予Tag，便于后期查找Fragment
                     * */
                    mFragments[FIRST] = IndexFragment.newInstance();
                    transaction.add(R.id.frame_main_container, mFragments[FIRST], "first_fragment");
                } else {
                    transaction.show(mFragments[FIRST]);
                }
                break;
            case SECOND:
                if (mFragments[SECOND] == null) {
                    mFragments[SECOND] = ProjectFragment.newInstance();
                    transaction.add(R.id.frame_main_container, mFragments[SECOND], "second_fragment");
                } else {
                    transaction.show(mFragments[SECOND]);
                }
                break;
            case THIRD:
                if (mFragments[THIRD] == null) {
                    mFragments[THIRD] = NewsFragment.newInstance();
                    transaction.add(R.id.frame_main_container, mFragments[THIRD], "third_fragment");
                } else {
                    transaction.show(mFragments[THIRD]);
                }
                break;
            case FOURTH:
                if (mFragments[FOURTH] == null) {
                    mFragments[FOURTH] = MineFragment.newInstance();
                    transaction.add(R.id.frame_main_container, mFragments[FOURTH], "fourth_fragment");
                } else {
                    transaction.show(mFragments[FOURTH]);
                }
                break;
        }
        // commitAllowingStateLoss does not throw if the state was already saved, so a tab switch
        // still goes through at that point. The cost is that the change may be lost on recreation.
        transaction.commitAllowingStateLoss();
    }

    /**
     * 隐藏所有片段
     */
    private void hideFragments(FragmentTransaction transaction) {
        // Null slots are skipped, because only fragments that were added can be hidden.
        if (mFragments[FIRST] != null) {
            transaction.hide(mFragments[FIRST]);
        }
        if (mFragments[SECOND] != null) {
            transaction.hide(mFragments[SECOND]);
        }
        if (mFragments[THIRD] != null) {
            transaction.hide(mFragments[THIRD]);
        }
        if (mFragments[FOURTH] != null) {
            transaction.hide(mFragments[FOURTH]);
        }
    }

    /**
     * 两次点击返回键，退出App
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // A first press at time t shows the hint and stores t. A second press at t+1000 ms is
            // within 1500 ms and exits, while one at t+2000 ms shows the hint again. Because
            // exitTime starts at 0, the very first press always shows the hint.
            if ((System.currentTimeMillis() - exitTime) > 1500) {
                ToastUtils.showShort("再按一次退出程序");
                exitTime = System.currentTimeMillis();
            } else {
                AppUtils.exitApp();
            }

            // Returning true consumes the back key so the default back handling does not run.
            return true;

        }
        return super.onKeyDown(keyCode, event);
    }
}
