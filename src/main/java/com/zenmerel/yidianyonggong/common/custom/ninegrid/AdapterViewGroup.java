/*
 * Abstract ViewGroup whose children come from a MyGridBaseAdapter. Setting an adapter builds one
 * child per item and registers an observer whose onChanged rebuilds every child. Detaching from
 * the window unregisters that observer and drops the adapter, so the view stops following it until
 * setAdapter is called again. Subclasses supply measuring and layout.
 */
package com.zenmerel.yidianyonggong.common.custom.ninegrid;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.ViewGroup;

public abstract class AdapterViewGroup extends ViewGroup {

    protected MyGridBaseAdapter mAdapter;
    protected DataSetObserver mObserver;

    public AdapterViewGroup(Context context) {
        this(context, null);
    }

    public AdapterViewGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdapterViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAdapter(MyGridBaseAdapter adapter) {
        // Unhooks the previous adapter first so its changes stop rebuilding this view. This runs
        // even when the new adapter is null and the call then throws.
        if (mAdapter != null && mObserver != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
            mAdapter = null;
            mObserver = null;
        }

        if (adapter == null) {
            throw new NullPointerException("FlowBaseAdapter is null");
        }

        mAdapter = adapter;

        resetLayout();

        mObserver = new DataSetObserver() {
            @Override
            public void onChanged() {
                resetLayout();
            }
        };

        mAdapter.registerDataSetObserver(mObserver);
    }

    /**
     * Rebuilds from scratch with no view reuse. All children are removed, then getView runs for
     * positions 0 to getCount()-1, so an adapter with 3 items gives 3 children.
     */
    protected void resetLayout() {
        removeAllViews();
        for (int i = 0, size = mAdapter.getCount(); i < size; i++) {
            addView(mAdapter.getView(i, this));
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mAdapter != null && mObserver != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
            mAdapter = null;
            mObserver = null;
        }

        super.onDetachedFromWindow();
    }
}
