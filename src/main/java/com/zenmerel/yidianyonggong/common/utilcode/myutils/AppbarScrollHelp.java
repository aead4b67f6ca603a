/*
 * Links an AppBarLayout inside a CoordinatorLayout to touch input. It lets the bar itself be
 * dragged and, when an EmptyRecyclerview is given, collapses or expands the bar on the swipes that
 * view reports. The one-argument overload sets up only the dragging part.
 */
package com.zenmerel.yidianyonggong.common.utilcode.myutils;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.zenmerel.yidianyonggong.common.custom.EmptyRecyclerview;

/**
 * AppBarLayout滚动时，手指跟随
 */
public class AppbarScrollHelp {

    public static void fixScroll(AppBarLayout appBarLayout) {
        fixScroll(appBarLayout, null);
    }

    /**
     * AppBarLayout下RecyclerView滚动与AppBarLayout折叠联动
     *
     * @param appBarLayout 外部布局为CoordinatorLayout的AppBarLayout
     * @param recyclerView RecyclerView
     */
    public static void fixScroll(final AppBarLayout appBarLayout, final EmptyRecyclerview recyclerView) {
        // Deferred with post until the view has passed through the message queue. The cast
        // requires the parent to be a CoordinatorLayout, and a null Behavior skips the setup.
        appBarLayout.post(new Runnable() {
            @Override
            public void run() {
                CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
                AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) lp.getBehavior();
                if (behavior != null) {
                    behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                        @Override
                        public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                            // Always allowing drag lets the user pull the bar directly, not only
                            // through a scrolling child.
                            return true;
                        }
                    });
                }
            }
        });

        if (recyclerView != null) {
            recyclerView.setOnEmptyTouchListener(new EmptyRecyclerview.OnEmptyTouchListener() {
                @Override
                public void scrollUp() {
                    // A swipe up collapses the bar and a swipe down expands it, both animated.
                    appBarLayout.setExpanded(false, true);
                }

                @Override
                public void scrollDown() {
                    appBarLayout.setExpanded(true, true);


                }
            });
        }
    }
}
