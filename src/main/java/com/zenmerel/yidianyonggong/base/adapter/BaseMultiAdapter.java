/*
 * Base RecyclerView adapter for lists that mix several row layouts. A subclass registers each type
 * with addItemType, and each data item reports its type through getItemType. onCreateViewHolder
 * then inflates the layout registered for that type into a SuperViewHolder. Binding is left to
 * onBindItemHolder, while addAll and clear change mDataList and send the matching notification.
 */
package com.zenmerel.yidianyonggong.base.adapter;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 多布局列表适配器基类，布局类型由数据项的 getItemType() 决定
 */
public abstract class BaseMultiAdapter<T extends MultiItemEntity> extends RecyclerView.Adapter<SuperViewHolder> {
    protected Context mContext;
    private LayoutInflater mInflater;
    protected List<T> mDataList = new ArrayList<>();
    //类型 -> 布局
    private SparseIntArray layouts;

    public BaseMultiAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * 注册一种条目类型的布局
     */
    protected void addItemType(int type, @LayoutRes int layoutResId) {
        // Created on the first registration; registering the same type again replaces its layout.
        if (layouts == null) {
            layouts = new SparseIntArray();
        }
        layouts.put(type, layoutResId);
    }

    public abstract void onBindItemHolder(SuperViewHolder holder, int position);

    @Override
    public int getItemViewType(int position) {
        return mDataList.get(position).getItemType();
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SuperViewHolder(mInflater.inflate(layouts.get(viewType), parent, false));
    }

    @Override
    public void onBindViewHolder(SuperViewHolder holder, int position) {
        onBindItemHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public List<T> getDataList() {
        return mDataList;
    }

    /**
     * 追加数据（加载更多）
     */
    public void addAll(Collection<T> list) {
        int lastIndex = mDataList.size();
        // Collection.addAll returns false when the input is empty, so nothing is notified.
        // Example: with 10 rows and 5 new items, this notifies inserts at positions 10 to 14.
        if (mDataList.addAll(list)) {
            notifyItemRangeInserted(lastIndex, list.size());
        }
    }

    public void clear() {
        mDataList.clear();
        notifyDataSetChanged();
    }
}
