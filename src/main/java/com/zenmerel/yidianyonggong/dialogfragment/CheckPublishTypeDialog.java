/*
 * Shows a centred, paged list of projects fetched from the project service, reports the tapped
 * project to OnPjtCleckListener and closes. onCreateView binds the list, and initRecy wires the
 * adapter, the click and load-more handlers, then requests the first page. Each response updates
 * pageCount, which load-more compares with pageIndex to decide whether another page exists.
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

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.base.BaseActivity;
import com.zenmerel.yidianyonggong.bean.project.ProjectListBean;
import com.zenmerel.yidianyonggong.common.custom.EmptyRecyclerview;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.MyExceptionUtils;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.MyRecyclerUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.GsonUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.ScreenUtils;
import com.zenmerel.yidianyonggong.mainmodel.adapter.CheckPublishTypeAdapter;
import com.zenmerel.yidianyonggong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidianyonggong.retrofitmodel.RxUtil;
import com.zenmerel.yidianyonggong.retrofitmodel.net.common.MyObserver;

import java.util.List;

public class CheckPublishTypeDialog extends BaseDialogFragment {

    private OnPjtCleckListener onPjtCleckListener;
    @BindView(R.id.recy_checkpublish_type)
    EmptyRecyclerview emptyRecyclerview;
    Unbinder unbinder;

    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private CheckPublishTypeAdapter adapter;
    /**
     * pageIndex is the 1-based page last requested.
     */
    private int pageIndex = 1;
    /**
     * Stays 0 until the first response reports the total, so a load-more before then marks the
     * list as ended.
     */
    private int pageCount = 0;


    public interface OnPjtCleckListener{
        /**
         * Receives the tapped item's id and name.
         */
        void checkPjt(int pjtId, String project);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        int screenWidth = ScreenUtils.getScreenWidth();
        // 94% of the screen width: 1080 pixels gives (int) 1015.2 = 1015. The height follows the
        // content.
        attributes.width = (int) (screenWidth * 0.94D);
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setDimAmount(0.4f);
        window.setWindowAnimations(R.style.BottmoDialogAnim);
        getDialog().setCanceledOnTouchOutside(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View rootView = inflater.inflate(R.layout.dialog_checkpublish_type, container);
        unbinder = ButterKnife.bind(this, rootView);
        // Passes the inner LRecyclerView held by the custom container.
        initRecy(emptyRecyclerview.recyclerView);
        return rootView;
    }

    private void initRecy(final LRecyclerView mRecyclerView) {
        //设置layoutManager
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new CheckPublishTypeAdapter(getActivity());
        // Clicks are registered on this wrapper, while the data list stays in adapter.
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        MyRecyclerUtils.getInstance().setRelate(mRecyclerView);
        //设置是否可以下拉刷新
        mRecyclerView.setPullRefreshEnabled(false);
        //设置是否可以上拉加载
        mRecyclerView.setLoadMoreEnabled(true);

        /**
         * item点击事件
         */
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Dismissing first is harmless here, because the listener and adapter are still
                // fields of this instance when they are used below.
                dismiss();

                // position indexes the adapter's data list, whose items are cast to the project
                // bean type.
                ProjectListBean.DataBean dataBean = (ProjectListBean.DataBean) adapter.getDataList().get(position);
                if (onPjtCleckListener!=null){
                    onPjtCleckListener.checkPjt(dataBean.getId(),dataBean.getName());
                }
            }
        });

        /**
         * 上拉加载more事件
         */
        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // With pageCount 3, the first load fetches page 1, scrolling then fetches pages 2
                // and 3, and the next load-more marks the list as finished.
                if (pageIndex < pageCount) {
                    pageIndex++;
                    requestData();
                } else {
                    mRecyclerView.setNoMore(true);
                }
            }
        });
        //首次进入请求数据
        requestData();
    }

    private void requestData() {
        // Sends pageIndex as it stands, so callers increment it beforehand.
        RetrofitHelper.getApiProjectService().getProjectList(pageIndex)
                .compose(RxUtil.rxSchedulerHelper((BaseActivity)getActivity(), false))
                .subscribe(new MyObserver<String>() {
                    @Override
                    public void onSuccess(String byteS) {
                        // Ignores responses that arrive after the view was unbound.
                        if (emptyRecyclerview == null) return;
                        try {
                            // Parse failures and missing fields are caught and shown as a toast
                            // instead of escaping the callback.
                            ProjectListBean bean = GsonUtils.fromJson(byteS, ProjectListBean.class);
                            List<ProjectListBean.DataBean> list = bean.getData();
                            pageCount = bean.getPage().getPageCount();

                            MyRecyclerUtils.getInstance().loadMoreData(emptyRecyclerview,adapter,list);
                        } catch (Exception e) {
                            MyExceptionUtils.getInstance().toastExceptionInfo(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Runs only while the view is still bound, and before the base error
                        // handling.
                        if (emptyRecyclerview != null)
                            MyRecyclerUtils.getInstance().loadMoreData(emptyRecyclerview,adapter,null);
                        super.onError(e);
                    }
                });
    }

    public void setOnPjtCleckListener(OnPjtCleckListener onPjtCleckListener) {
        this.onPjtCleckListener = onPjtCleckListener;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound list; requestData's callbacks check for null afterwards.
        unbinder.unbind();
    }
}
