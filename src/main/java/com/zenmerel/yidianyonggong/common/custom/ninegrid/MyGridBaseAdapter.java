/*
 * Abstract data source for the grid: subclasses give the item count and build each item's view,
 * and notifyDataSetChanged sends onChanged to every DataSetObserver registered here.
 */
package com.zenmerel.yidianyonggong.common.custom.ninegrid;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * 九宫格适配器，数据变化时通知 AdapterViewGroup 重新生成子控件
 */
public abstract class MyGridBaseAdapter {
    private final DataSetObservable mDataSetObservable = new DataSetObservable();

    public abstract int getCount();

    /**
     * No recycled view is passed in, so each call must return a newly built view.
     */
    public abstract View getView(int position, ViewGroup parent);

    public void registerDataSetObserver(DataSetObserver observer) {
        mDataSetObservable.registerObserver(observer);
    }

    public void unregisterDataSetObserver(DataSetObserver observer) {
        mDataSetObservable.unregisterObserver(observer);
    }

    public void notifyDataSetChanged() {
        mDataSetObservable.notifyChanged();
    }
}
