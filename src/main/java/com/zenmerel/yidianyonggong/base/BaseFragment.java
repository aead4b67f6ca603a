/*
 * Base for fragments. onCreateView inflates the layout, binds the views, registers with the event
 * bus, and then calls initView and initData. onDestroyView unregisters from the bus, but the view
 * binding lasts until onDestroy. mBaseContext is taken from the host in onAttach.
 */
package com.zenmerel.yidianyonggong.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zenmerel.yidianyonggong.common.utilcode.myutils.EventBusUtils;

/**
 * Fragment基类：绑定布局和控件、EventBus注册，然后依次调用 initView、initData
 */
public abstract class BaseFragment extends Fragment {

    protected BaseActivity mBaseContext;
    private Unbinder unbinder;

    protected abstract int getLayoutId();

    protected abstract void initView(View view);

    protected abstract void initData();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // This cast requires the host to extend BaseActivity; any other host throws
        // ClassCastException here.
        mBaseContext = (BaseActivity) getActivity();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // onCreateView can run again for the same fragment after its view was destroyed, for
        // example when it comes back from the back stack. The old binding is only released in
        // onDestroy, so it is released here before the new view is bound.
        if (unbinder != null) {
            unbinder.unbind();
        }
        unbinder = ButterKnife.bind(this, view);
        //有 @Subscribe 方法的页面才会真正注册
        EventBusUtils.getInstance().register(this);
        initView(view);
        initData();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Pairs with the register call in onCreateView, so the registration follows the view's
        // life, not the fragment's.
        EventBusUtils.getInstance().unregister(this);
        super.onDestroyView();
    }

    /**
     * 控件在 onDestroy 才解绑：子类在 super.onDestroyView() 之后还会用到控件（如停止倒计时）
     */
    @Override
    public void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroy();
    }
}
