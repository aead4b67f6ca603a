/*
 * Feeds a ViewPager a fixed list of BaseFragment pages. getItem returns the fragment at a
 * position, and getCount returns the list size, or 0 when the list is null. The list is kept by
 * reference, so the pager reads the caller's own list.
 */
package com.zenmerel.yidianyonggong.base.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zenmerel.yidianyonggong.base.BaseFragment;

import java.util.List;

/**
 * ViewPager 的 Fragment 适配器
 */
public class BaseFragmentAdapter extends FragmentPagerAdapter {
    private List<BaseFragment> mFragments;

    public BaseFragmentAdapter(FragmentManager fm, List<BaseFragment> fragments) {
        super(fm);
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments == null ? 0 : mFragments.size();
    }
}
