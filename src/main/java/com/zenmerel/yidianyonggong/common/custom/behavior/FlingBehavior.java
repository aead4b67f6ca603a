/*
 * Changes how the app bar in a CoordinatorLayout handles nested flings. onNestedPreScroll records
 * whether the last pre-scroll had a positive dy. onNestedFling then flips the fling velocity so
 * its sign matches that direction. The two overrides share the isPositive flag, so a fling's
 * handling depends on the pre-scroll that came before it.
 */
package com.zenmerel.yidianyonggong.common.custom.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public class FlingBehavior extends AppBarLayout.Behavior {
    /**
     * Adapter position of the first attached RecyclerView child above which a negative-velocity
     * fling is passed on as consumed.
     */
    private static final int TOP_CHILD_FLING_THRESHOLD = 3;
    /**
     * Direction of the most recent pre-scroll, written by onNestedPreScroll and read by
     * onNestedFling; it starts as false before any pre-scroll.
     */
    private boolean isPositive;

    public FlingBehavior() {
    }

    public FlingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onNestedFling(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, float velocityX, float velocityY, boolean consumed) {
        // Align the fling direction with the last pre-scroll direction
        if ((velocityY > 0 && !isPositive) || (velocityY < 0 && isPositive)) {
            velocityY = velocityY * -1;
        }
        if (target instanceof RecyclerView && velocityY < 0) {
            final RecyclerView recyclerView = (RecyclerView) target;
            final int firstPosition = recyclerView.getChildAdapterPosition(recyclerView.getChildAt(0));
            // Replaces the caller's consumed value. A first child at adapter position 5 gives
            // true, and positions 0 to 3 give false.
            consumed = firstPosition > TOP_CHILD_FLING_THRESHOLD;
        }
        return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);
        // Set after the superclass has handled the pre-scroll. A dy of 0 counts as not positive,
        // so a later positive fling would be flipped to negative.
        isPositive = dy > 0;
    }

}
