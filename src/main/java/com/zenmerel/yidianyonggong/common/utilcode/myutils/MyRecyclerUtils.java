/*
 * Collects setup and paging helpers for LRecyclerView lists, reached through one lazily created
 * instance. The setRelate overloads style the pull-to-refresh header and the load-more footer, and
 * can add a divider. The loadMoreData overloads append one page of results to an adapter, end the
 * refresh, and use the page size to decide whether more pages can follow. Those taking an
 * EmptyRecyclerview also switch between the list and an empty layout. refreshData and clearData
 * end a refresh or empty an adapter, then notify the LRecyclerViewAdapter that wraps it.
 */
package com.zenmerel.yidianyonggong.common.utilcode.myutils;

import android.content.Context;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.base.adapter.BaseMultiAdapter;
import com.zenmerel.yidianyonggong.base.adapter.ListBaseAdapter;
import com.zenmerel.yidianyonggong.common.custom.EmptyRecyclerview;
import com.zenmerel.yidianyonggong.common.utilcode.util.CollectionUtils;

import java.util.List;

/**
 * RecyclerView封装
 */
public class MyRecyclerUtils {
    /**
     * Volatile, so with double-checked locking any thread that sees the field non-null also sees
     * the fully constructed instance.
     */
    private static volatile MyRecyclerUtils myRecyclerUtils;

    private MyRecyclerUtils() {
    }

    public static MyRecyclerUtils getInstance() {
        // 第一次判断，如果instance不为空，不需要竞争阻塞锁，节约时间
        if (myRecyclerUtils == null) {
            synchronized (MyRecyclerUtils.class) {
                // 第二次判断，确保多线程情况下，instance不会被初始化多次
                if (myRecyclerUtils == null) {
                    myRecyclerUtils = new MyRecyclerUtils();
                }
            }
        }
        return myRecyclerUtils;
    }

    /**
     * RecyclerView加载更多配置
     * 默认不更多显示
     *
     * @param recyclerView
     */
    public void setRelate(LRecyclerView recyclerView) {
        // Default footer texts for loading, everything loaded, and network failure.
        setRelate(recyclerView, "加载中", "- 加载完成 -", "网络不给力");
    }


    /**
     * RecyclerView加载更多配置
     * 默认不更多显示
     *
     * @param recyclerView
     * @param loadStr      加载状态
     * @param completeText 加载完成
     * @param errorText    加载错误
     */
    public void setRelate(LRecyclerView recyclerView, String loadStr, String completeText, String errorText) {
        // The style numbers are passed to LRecyclerView as given. Header and footer share the same
        // indicator, hint and background colors.
        recyclerView.setRefreshProgressStyle(13);
        recyclerView.setArrowImageView(R.drawable.icon_refresh);
        recyclerView.setLoadingMoreProgressStyle(14);
        recyclerView.setHeaderViewColor(R.color.lr_indicator, R.color.lr_hint , R.color.lr_background);
        recyclerView.setFooterViewColor(R.color.lr_indicator, R.color.lr_hint , R.color.lr_background);
        recyclerView.setFooterViewHint(loadStr, completeText, errorText);
    }

    /**
     * 配置分割线
     *
     * @param recyclerView
     * @param pixel
     * @param context
     */
    public void setRelate(LRecyclerView recyclerView, Context context, int pixel) {
        // Each call adds one more decoration to the list, and pixel becomes the divider's padding.
        setRelate(recyclerView);
        DividerDecoration divider = new DividerDecoration.Builder(context)
                .setHeight(R.dimen.divider_height_1)
                .setPadding(pixel)
                .setColorResource(R.color.line_gray)
                .build();
        recyclerView.addItemDecoration(divider);
    }

    /**
     * 加载列表数据，无数据时显示空布局
     */
    public void loadMoreData(EmptyRecyclerview myEmptyRecyclerview, ListBaseAdapter listBaseAdapter, List list) {
        // An empty page ends the refresh. With items already in the adapter it marks no more;
        // otherwise it switches to the empty layout.
        if (CollectionUtils.isEmpty(list)) {
            myEmptyRecyclerview.recyclerView.refreshComplete(0);
            // The null check covers only this branch. The item branch below calls addAll directly,
            // so the adapter must be non-null whenever the page has items.
            if (listBaseAdapter != null && listBaseAdapter.getDataList().size() > 0) {
                myEmptyRecyclerview.recyclerView.setNoMore(true);
            } else {
                myEmptyRecyclerview.showEmpty();
            }
        } else {
            // The list is shown before adding, replacing any empty layout left by an earlier empty
            // page.
            myEmptyRecyclerview.showRecy();
            listBaseAdapter.addAll(list);
            myEmptyRecyclerview.recyclerView.refreshComplete(list.size());
            // 20 is the assumed page size. A full page of 20 items keeps load-more enabled, while
            // a page of 7 items marks the end.
            if (list.size() >= 20) {
                myEmptyRecyclerview.recyclerView.setNoMore(false);
            } else {
                myEmptyRecyclerview.recyclerView.setNoMore(true);
            }
        }
    }

    /**
     * 加载列表数据，无数据时显示空布局
     */
    public void loadMoreData(EmptyRecyclerview myEmptyRecyclerview, BaseMultiAdapter baseMultiAdapter, List list) {
        // Same flow as the ListBaseAdapter overload, for a BaseMultiAdapter.
        if (CollectionUtils.isEmpty(list)) {
            myEmptyRecyclerview.recyclerView.refreshComplete(0);
            if (baseMultiAdapter != null && baseMultiAdapter.getDataList().size() > 0) {
                myEmptyRecyclerview.recyclerView.setNoMore(true);
            } else {
                myEmptyRecyclerview.showEmpty();
            }
        } else {
            myEmptyRecyclerview.showRecy();
            baseMultiAdapter.addAll(list);
            myEmptyRecyclerview.recyclerView.refreshComplete(list.size());
            if (list.size() >= 20) {
                myEmptyRecyclerview.recyclerView.setNoMore(false);
            } else {
                myEmptyRecyclerview.recyclerView.setNoMore(true);
            }
        }
    }


    /**
     * RecyclerView列表加载
     *
     * @param recyclerView
     * @param multiAdapter
     * @param list
     */
    public void loadMoreData(LRecyclerView recyclerView, BaseMultiAdapter multiAdapter, List list) {
        // Without an empty layout, an empty page ends the refresh, and marks no more when items
        // are already shown.
        if (CollectionUtils.isEmpty(list)) {
            recyclerView.refreshComplete(0);
            // The adapter is used in both branches here, so it must not be null. An empty first
            // page just ends the refresh and shows nothing.
            if (multiAdapter.getDataList().size() > 0) recyclerView.setNoMore(true);
        } else {
            multiAdapter.addAll(list);
            recyclerView.refreshComplete(list.size());
            if (list.size() >= 20) {
                recyclerView.setNoMore(false);
            } else {
                recyclerView.setNoMore(true);
            }
        }
    }

    /**
     * RecyclerView列表加载
     *
     * @param recyclerView
     * @param baseAdapter
     * @param list
     */
    public void loadMoreData(LRecyclerView recyclerView, ListBaseAdapter baseAdapter, List list) {
        // Same as the BaseMultiAdapter overload above, for a ListBaseAdapter, with the same
        // 20-item page threshold.
        if (CollectionUtils.isEmpty(list)) {
            recyclerView.refreshComplete(0);
            if (baseAdapter.getDataList().size() > 0) recyclerView.setNoMore(true);
        } else {
            baseAdapter.addAll(list);
            recyclerView.refreshComplete(list.size());
            if (list.size() >= 20) {
                recyclerView.setNoMore(false);
            } else {
                recyclerView.setNoMore(true);
            }
        }
    }

    /**
     * 刷新数据
     *
     * @param recyclerView
     * @param recyclerViewAdapter
     * @param list
     */
    public void refreshData(LRecyclerView recyclerView, LRecyclerViewAdapter recyclerViewAdapter, List list) {
        // The list must be non-null. Its size is reported as the refreshed count, and the wrapping
        // adapter redraws everything.
        recyclerView.refreshComplete(list.size());
        recyclerViewAdapter.notifyDataSetChanged();
    }

    /**
     * 清空数据
     *
     * @param listBaseAdapter
     * @param recyclerViewAdapter
     */
    public void clearData(ListBaseAdapter listBaseAdapter, LRecyclerViewAdapter recyclerViewAdapter) {
        // Skipped when the adapter is null or already empty. Otherwise the inner adapter is
        // cleared and the wrapping LRecyclerViewAdapter is notified.
        if (listBaseAdapter != null && listBaseAdapter.getDataList().size() > 0) {
            listBaseAdapter.clear();
            recyclerViewAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Same as above, for a BaseMultiAdapter.
     */
    public void clearData(BaseMultiAdapter baseMultiAdapter, LRecyclerViewAdapter recyclerViewAdapter) {
        if (baseMultiAdapter != null && baseMultiAdapter.getDataList().size() > 0) {
            baseMultiAdapter.clear();
            recyclerViewAdapter.notifyDataSetChanged();
        }
    }

}
