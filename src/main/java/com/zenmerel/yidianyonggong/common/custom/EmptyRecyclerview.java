/*
 * Stacks a list view and an empty-state view in one inflated layout and switches between them with
 * showEmpty and showRecy. Vertical swipes on the empty view are turned into scrollUp or scrollDown
 * callbacks, so the caller can refresh or load even when no list is visible.
 */
package com.zenmerel.yidianyonggong.common.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.zenmerel.yidianyonggong.R;

/**
 * @desc: 将EmptyView的显示和RecyclerView的显示关联
 **/
public class EmptyRecyclerview extends RelativeLayout {

    /**
     * Public so that callers can set the adapter and layout manager on the inner list directly.
     */
    public LRecyclerView recyclerView;
    private View emptyView;
    private OnEmptyTouchListener onEmptyTouchListener;

    public EmptyRecyclerview(Context context) {
        this(context, null);
    }

    public EmptyRecyclerview(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmptyRecyclerview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = inflate(context, R.layout.only_list, this);
        recyclerView = view.findViewById(R.id.recy_only_list);
        emptyView = view.findViewById(R.id.empty_onlylist);
        emptyView.setOnTouchListener(new OnTouchListener() {
            // Kept inside the listener instance, so each gesture's start point replaces the
            // previous one on every ACTION_DOWN.
            private float startY;
            private float offsetY;
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if(onEmptyTouchListener==null){
                    // Returning false without a listener lets the touch pass on to other handlers.
                    return false;
                }
                switch (motionEvent.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        startY=motionEvent.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        // Only the down and up positions are compared, so the path in between is
                        // ignored. Pressing at y=100 and releasing at y=150 gives 50, which is
                        // over 30 and calls scrollDown. Releasing at y=60 gives -40 and calls
                        // scrollUp.
                        offsetY=motionEvent.getY()-startY;
                        if(offsetY>30){
                            onEmptyTouchListener.scrollDown();
                        }
                        if(offsetY<-30){
                            onEmptyTouchListener.scrollUp();
                        }
                        break;
                }
                // Once a listener is set, every event is consumed so that ACTION_UP still reaches
                // this handler after ACTION_DOWN.
                return true;
            }
        });
    }

    /**
     * 显示缺省页 隐藏rv
     */
    public void showEmpty() {
        recyclerView.setVisibility(GONE);
        emptyView.setVisibility(VISIBLE);
    }

    /**
     * 不显示缺省页 显示rv
     */
    public void showRecy() {
        recyclerView.setVisibility(VISIBLE);
        emptyView.setVisibility(GONE);
    }

    public interface OnEmptyTouchListener{
        void scrollUp();
        void scrollDown();
    }
    public void setOnEmptyTouchListener(OnEmptyTouchListener onEmptyTouchListener){
        this.onEmptyTouchListener=onEmptyTouchListener;
    }

}
