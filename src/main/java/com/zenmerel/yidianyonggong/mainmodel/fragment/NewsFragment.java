/*
 * Shows the title and time of the latest work message and the latest notice, and opens the full
 * list for either one. getNewsLastInfo is the only loader. initData calls it once and sets
 * pull-to-refresh to call it again, and onHiddenChanged calls it when a stored flag says a new
 * message has arrived. The reply is a raw JSON string parsed here; parse failures are shown as a
 * toast, and both the finish and error callbacks stop the refresh spinner.
 */
package com.zenmerel.yidianyonggong.mainmodel.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.base.BaseFragment;
import com.zenmerel.yidianyonggong.bean.news.NewsListInfoBean;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.custom.tittle.TittlebarLayout;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.DoubleUtils;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.MyExceptionUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.ActivityUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.GsonUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.ResourceUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.SPUtils;
import com.zenmerel.yidianyonggong.newsmodel.WorkNewsListActivity;
import com.zenmerel.yidianyonggong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidianyonggong.retrofitmodel.RxUtil;
import com.zenmerel.yidianyonggong.retrofitmodel.net.common.MyObserver;

/**
 * 注释：消息页面
 *
 */

public class NewsFragment extends BaseFragment {

    @BindView(R.id.tittlebar_news)
    TittlebarLayout tittlebarNews;
    @BindView(R.id.ll_newswork_container)
    LinearLayout llNewsworkContainer;
    @BindView(R.id.tv_newswork_tittle)
    MyTextView tvworkTittle;
    @BindView(R.id.tv_newswork_time)
    MyTextView tvworkTime;
    @BindView(R.id.ll_newsnotific_container)
    LinearLayout llNewsnotificContainer;
    @BindView(R.id.tv_newsnotific_tittle)
    MyTextView tvnotificTittle;
    @BindView(R.id.tv_newsnotific_time)
    MyTextView tvnotificTime;
    @BindView(R.id.swipe_newslist)
    SwipeRefreshLayout swipeNewslist;

    public static NewsFragment newInstance() {
        Bundle args = new Bundle();
        NewsFragment fragment = new NewsFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_news;
    }


    /**
     * Empty; all setup happens in initData.
     */
    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initData() {
        getNewsLastInfo();

        // 设置下拉刷新的按钮的大小
        swipeNewslist.setSize(SwipeRefreshLayout.DEFAULT);
// ---------- 设置加载进度旋转颜色-----------------
        swipeNewslist.setColorSchemeColors(
                ResourceUtils.getColor(R.color.blue_textcolor),
                ResourceUtils.getColor(R.color.green_textcolor),
                ResourceUtils.getColor(R.color.red));

        // The spinner starts at offset 0 and scales in. The next call sets the end position to
        // 180, which replaces the 100 given here.
        swipeNewslist.setProgressViewOffset(true, 0, 100);
        swipeNewslist.setProgressViewEndTarget(true, 180);
        // 下拉时触发SwipeRefreshLayout的下拉动画，动画完毕之后就会回调这个方法
        // 就可以去加载数据
        swipeNewslist.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getNewsLastInfo();
            }
        });
    }

    /**
     * 获取消息中心的信息
     */
    private void getNewsLastInfo() {
        RetrofitHelper
                .getApiNewsService()
                .getNewsListInfo()
                .compose(RxUtil.<String>rxSchedulerHelper(mBaseContext, false))
                .subscribe(new MyObserver<String>() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            // A malformed body, or a reply without a map, makes one of these steps
                            // throw; the catch turns that into a toast rather than a crash.
                            NewsListInfoBean resultBean = GsonUtils.fromJson(response, NewsListInfoBean.class);
                            NewsListInfoBean.MapBean map = resultBean.getMap();
                            NewsListInfoBean.MapBean.LastedMessageBean lastworkbean = map.getLastedMessage();
                            NewsListInfoBean.MapBean.LastedNoticeBean lastnotificbean = map.getLastedNotice();
                            // When there is no latest work message, only the title gets the
                            // placeholder; the time view keeps its earlier text.
                            if (lastworkbean != null) {
                                tvworkTittle.setTextObject(lastworkbean.getTitle());
                                tvworkTime.setTextObject(lastworkbean.getCreateTime());
                            }else
                                tvworkTittle.setTextObject("暂无工作消息");
                            // Same rule for notices: a missing notice replaces the title only, not
                            // the time.
                            if (lastnotificbean != null) {
                                tvnotificTittle.setTextObject(lastnotificbean.getTitle());
                                tvnotificTime.setTextObject(lastnotificbean.getCreateTime());
                            }else
                                tvnotificTittle.setTextObject("暂无通知消息");
                        } catch (Exception e) {
                            MyExceptionUtils.getInstance().toastExceptionInfo(e);
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // onError also stops the spinner, so it is cleared on both the normal and
                        // the failure path.
                        swipeNewslist.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        swipeNewslist.setRefreshing(false);
                        // On failure both titles show their no-message placeholders, while the
                        // time views keep their earlier values.
                        tvworkTittle.setTextObject("暂无工作消息");
                        tvnotificTittle.setTextObject("暂无通知消息");
                    }
                });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        //判断如果有新消息到达则刷新该界面
        if (!hidden) {
            // The flag is cleared before fetching, so one arrival causes one reload. When the flag
            // is false, becoming visible does not reload.
            boolean isHaveNewlist = SPUtils.getInstance().getBoolean("JPUSHMSGARRIVE", false);
            if (isHaveNewlist) {
                SPUtils.getInstance().put("JPUSHMSGARRIVE", false);
                getNewsLastInfo();
            }
        }
    }

    @OnClick({R.id.ll_newswork_container, R.id.ll_newsnotific_container})
    public void onViewClicked(View view) {
        //避免重复点击
        if (DoubleUtils.isFastDoubleClick())
            return;
        Bundle bundle=new Bundle();
        switch (view.getId()) {
            case R.id.ll_newswork_container:
                // Both rows open the same WorkNewsListActivity; newstype 1 is sent for the work
                // row and 2 for the notice row.
                bundle.putInt("newstype",1);
                ActivityUtils.startActivity(bundle, WorkNewsListActivity.class);

                break;
            case R.id.ll_newsnotific_container:
                bundle.putInt("newstype",2);
                ActivityUtils.startActivity(bundle, WorkNewsListActivity.class);
                break;
        }
    }
}
