// Stand-in for com.github.jdsjlzx LRecyclerView: a RecyclerView with pull-to-refresh and load-more callbacks.
package com.github.jdsjlzx.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;

/**
 * 下拉（列表在顶部时向下拖过 60dp 后松手）触发刷新，滚动停在最后一项时触发加载更多。
 * refresh() / loadMore() 可由代码直接触发，条件与手势相同。
 */
public class LRecyclerView extends RecyclerView {

    private boolean pullRefreshEnabled = true;
    private boolean loadMoreEnabled = true;
    private boolean noMore;
    private boolean refreshing;
    private boolean loadingMore;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private float downY = -1;

    public LRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_IDLE && isLastItemVisible()) {
                    loadMore();
                }
            }
        });
    }

    private boolean isLastItemVisible() {
        Adapter adapter = getAdapter();
        if (adapter == null || adapter.getItemCount() == 0) {
            return false;
        }
        int last = NO_POSITION;
        for (int i = 0; i < getChildCount(); i++) {
            last = Math.max(last, getChildAdapterPosition(getChildAt(i)));
        }
        return last == adapter.getItemCount() - 1;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                float pull = 60 * getResources().getDisplayMetrics().density;
                // The pull is measured only from press to release, and nothing moves while
                // dragging, whereas the library's list shows a refresh header that follows the
                // finger.
                if (downY >= 0 && ev.getRawY() - downY > pull && !canScrollVertically(-1)) {
                    refresh();
                }
                downY = -1;
                break;
            case MotionEvent.ACTION_CANCEL:
                downY = -1;
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /** 下拉刷新：允许刷新且不在刷新中时回调 onRefresh */
    public void refresh() {
        if (pullRefreshEnabled && refreshListener != null && !refreshing) {
            refreshing = true;
            loadingMore = false;
            noMore = false;
            refreshListener.onRefresh();
        }
    }

    /** 加载更多：允许加载、还有更多、且不在加载/刷新中时回调 onLoadMore */
    public void loadMore() {
        if (loadMoreEnabled && loadMoreListener != null && !noMore && !loadingMore && !refreshing) {
            loadingMore = true;
            loadMoreListener.onLoadMore();
        }
    }

    /** 结束刷新/加载状态并刷新列表 */
    public void refreshComplete(int pageSize) {
        refreshing = false;
        loadingMore = false;
        Adapter adapter = getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void setNoMore(boolean noMore) {
        this.noMore = noMore;
        loadingMore = false;
    }

    public boolean isNoMore() {
        return noMore;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    // 头尾样式：替身不画头尾，以下设置不起作用
    public void setRefreshProgressStyle(int style) {
    }

    public void setLoadingMoreProgressStyle(int style) {
    }

    public void setArrowImageView(int resId) {
    }

    public void setHeaderViewColor(int indicatorColor, int hintColor, int backgroundColor) {
    }

    public void setFooterViewColor(int indicatorColor, int hintColor, int backgroundColor) {
    }

    public void setFooterViewHint(String loading, String noMore, String noNetwork) {
    }
}
