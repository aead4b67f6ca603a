/*
 * Shows the signed-in company's details above a paged employee list, and opens the employee editor
 * when a row is tapped. initData starts two independent requests: getCompanyInfo fills the header
 * views once, and requestData loads the page named by pageIndex into the adapter. Pull-to-refresh
 * and an EventInfo with code 409 both go through refreshList, which resets pageIndex to 1 so the
 * next response replaces the rows. Load-more advances pageIndex only while it is below pageTotal,
 * and each list response updates pageTotal.
 */
package com.zenmerel.yidianyonggong.minemodel.ui;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.base.BaseActivity;
import com.zenmerel.yidianyonggong.bean.EventInfo;
import com.zenmerel.yidianyonggong.bean.user.CompanyInfoBean;
import com.zenmerel.yidianyonggong.bean.user.EmployeeListBean;
import com.zenmerel.yidianyonggong.common.custom.EmptyRecyclerview;
import com.zenmerel.yidianyonggong.common.custom.MyImageView;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.MyExceptionUtils;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.MyRecyclerUtils;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.glide.GlideImageLoader;
import com.zenmerel.yidianyonggong.common.utilcode.util.ActivityUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.GsonUtils;
import com.zenmerel.yidianyonggong.minemodel.adapter.EmployeeListAdapter;
import com.zenmerel.yidianyonggong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidianyonggong.retrofitmodel.RxUtil;
import com.zenmerel.yidianyonggong.retrofitmodel.net.common.MyObserver;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Describe: 公司管理：公司详情和员工列表（分页），点员工进入编辑员工
 */
public class CompanyManageActivity extends BaseActivity {

    @BindView(R.id.img_companymanage_logo)
    MyImageView imgLogo;
    @BindView(R.id.tv_companymanage_name)
    MyTextView tvName;
    @BindView(R.id.tv_companymanage_membernum)
    MyTextView tvMembernum;
    @BindView(R.id.tv_companymanage_code)
    MyTextView tvCode;
    @BindView(R.id.tv_companymanage_address)
    MyTextView tvAddress;
    @BindView(R.id.tv_companymanage_linkman)
    MyTextView tvLinkman;
    @BindView(R.id.tv_companymanage_registerdate)
    MyTextView tvRegisterdate;
    @BindView(R.id.recy_companymanage_employee)
    EmptyRecyclerview emptyRecyclerview;

    /**
     * Wraps employeeAdapter so the LRecyclerView gets its refresh and load-more rows; item clicks
     * are registered on this wrapper, not on the inner adapter.
     */
    private LRecyclerViewAdapter mLRecyclerViewAdapter;
    private EmployeeListAdapter employeeAdapter;
    /**
     * pageIndex is the 1-based page last requested. pageTotal is the page count from the latest
     * response and stays 0 until one arrives, so a load-more before then goes straight to
     * setNoMore.
     */
    private int pageIndex = 1, pageTotal = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_company_manage;
    }

    @Override
    protected void initView() {
        // The list is the inner recyclerView of the EmptyRecyclerview, so that LRecyclerView is
        // the one configured here.
        initRecy(emptyRecyclerview.recyclerView);
    }

    @Override
    protected void initData() {
        getCompanyInfo();
        requestData();
    }

    private void initRecy(LRecyclerView mRecyclerView) {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mBaseContext));
        employeeAdapter = new EmployeeListAdapter(mBaseContext);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(employeeAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        MyRecyclerUtils.getInstance().setRelate(mRecyclerView);
        mRecyclerView.setPullRefreshEnabled(true);
        mRecyclerView.setLoadMoreEnabled(true);
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshList();
            }
        });
        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // With pageTotal 3, pages 2 and 3 are requested in turn; a further load-more at
                // pageIndex 3 sets no-more and makes no call.
                if (pageIndex < pageTotal) {
                    pageIndex = pageIndex + 1;
                    requestData();
                } else {
                    mRecyclerView.setNoMore(true);
                }
            }
        });
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //编辑员工
                Bundle bundle = new Bundle();
                // position indexes the employee adapter's data list directly, and that row's user
                // id travels as the WORKERID extra.
                bundle.putInt("WORKERID", employeeAdapter.getDataList().get(position).getUserId());
                ActivityUtils.startActivity(bundle, UpdateEmployeeActivity.class);
            }
        });
    }

    /**
     * 公司详情
     */
    private void getCompanyInfo() {
        RetrofitHelper.getApiUserService()
                .getCompanyDetailsInfo()
                .compose(RxUtil.<CompanyInfoBean>rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<CompanyInfoBean>() {
                    @Override
                    public void onSuccess(CompanyInfoBean bean) {
                        GlideImageLoader.getInstance().displayNameHead(imgLogo, bean.getCorpLogo(), bean.getCorpName());
                        tvName.setTextObject(bean.getCorpName());
                        // The member count gets the suffix 人, so 12 employees show as 12人; the
                        // contact line below joins name and phone with two spaces.
                        tvMembernum.setTextObject(bean.getEmployeeNum() + "人");
                        tvCode.setTextObject(bean.getCorpCode());
                        tvAddress.setTextObject(bean.getAddress());
                        tvLinkman.setTextObject(bean.getLinkMan() + "  " + bean.getLinkPhone());
                        tvRegisterdate.setTextObject(bean.getRegisterDate());
                    }
                });
    }

    /**
     * 重新从第一页加载员工
     */
    private void refreshList() {
        // Only the index is reset here; the old rows stay on screen until the first-page response
        // clears them.
        pageIndex = 1;
        requestData();
    }

    /**
     * 员工列表
     */
    private void requestData() {
        RetrofitHelper.getApiWorkerService().getPloyeeListJson(pageIndex)
                .compose(RxUtil.<String>rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<String>() {
                    @Override
                    public void onSuccess(String data) {
                        try {
                            EmployeeListBean bean = GsonUtils.fromJson(data, EmployeeListBean.class);
                            // pageTotal is re-read from every page, so the next load-more check
                            // uses the newest page count.
                            pageTotal = bean.getPage().getPageCount();
                            // 第一页替换原有数据
                            if (pageIndex == 1) {
                                employeeAdapter.clear();
                            }
                            // loadMoreData adds this page's rows to employeeAdapter; since the
                            // clear above runs only for page 1, later pages accumulate.
                            MyRecyclerUtils.getInstance().loadMoreData(emptyRecyclerview, employeeAdapter, bean.getData());
                        } catch (Exception e) {
                            // A body that fails to parse, or one with no page object, throws
                            // inside the try and is shown as a toast instead of escaping the
                            // observer.
                            MyExceptionUtils.getInstance().toastExceptionInfo(e);
                        }
                    }
                });
    }

    /**
     * Delivered on the main thread because it touches the list; any code other than 409 is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEmployee(EventInfo info) {
        //员工信息修改后刷新列表
        if (info.getCode() == 409) {
            refreshList();
        }
    }
}
