/*
 * Row holder shared by both list adapters. getView finds a child view by id the first time and
 * caches it, so later binds of the same row skip the search.
 */
package com.zenmerel.yidianyonggong.base.adapter;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 通用ViewHolder，按id缓存找到的控件
 */
public class SuperViewHolder extends RecyclerView.ViewHolder {
    private SparseArray<View> views;

    public SuperViewHolder(View itemView) {
        super(itemView);
        views = new SparseArray<>();
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        // An id that is not found is stored as null, so each later call searches the row again.
        // The cast is unchecked: asking for the wrong view class fails with ClassCastException
        // where the caller assigns the result.
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }
}
