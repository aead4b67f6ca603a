/*
 * A vertical ticker that shows limit rows per page and scrolls one page up after every pause. Two
 * stacked LinearLayouts trade roles: ll_now is on screen and ll_down holds the next rows. One
 * Handler drives a cycle. startScroll posts MSG_SCROL after periodTime, and that message runs
 * startAnimation. When the animation ends, the two pages swap, ll_down is refilled from the
 * adapter, and MSG_SCROL is posted again. setDataAdapter must come before startScroll, or
 * startScroll only shows a toast. cancel just raises a flag that stops the loop at its next check.
 */
package com.zenmerel.yidianyonggong.common.custom.rolladver;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.common.utilcode.util.ToastUtils;

/**
 * @description: 滚动广告
 */
public class RollAdvertisLayout extends LinearLayout implements View.OnClickListener {
    /**
     * This is also the number of rows refilled per page on each scroll.
     */
    private int limit;//    一页的显示条数
    private boolean isCancel = false;
    /**
     * Becomes true once the visible page has been filled. startScroll reads it so it does not
     * rebind twice.
     */
    private boolean boundData;
    /**
     * This is the next adapter position to show. It is shared by both pages and wraps to 0 at
     * getCount.
     */
    private int dataIndex;
    /**
     * Set in onMeasure to the halved height, which is one page.
     */
    private int scrollHeight;

    private int durationTime;
    private int periodTime;

    private LinearLayout ll_content1, ll_content2;
    private LinearLayout ll_now, ll_down;

    private OnItemClickListener clickListener;
    private RollAdvertisAdapter adapter;

    private final int MSG_SETDATA = 1;
    private final int MSG_SCROL = 2;
    /**
     * The Handler is built without an explicit Looper, so it runs on the thread that created the
     * view. All binding and animation therefore run there.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_SETDATA) {
                boundData(true);
            } else if (msg.what == MSG_SCROL) {
                if (isCancel)
                    return;

                startAnimation();
            }
        }
    };

    public boolean isCancel() {
        return isCancel;
    }

    public RollAdvertisLayout(Context context) {
        this(context, null);
    }

    public RollAdvertisLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RollAdvertisLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.limit_scroller, this, true);
        ll_content1 = contentView.findViewById(R.id.ll_content1);
        ll_content2 = contentView.findViewById(R.id.ll_content2);

//        开始
        ll_now = ll_content1;
        ll_down = ll_content2;

//        属性
        if (attrs != null) {
            TypedArray ty = context.obtainStyledAttributes(attrs, R.styleable.RollAdvertisLayout);
            // Attributes are read by styleable index. The defaults are one row per page, a 1000 ms
            // animation and a 1000 ms pause. Without attrs all three stay 0, so no rows are bound.
            limit = ty.getInt(1, 1);
            durationTime = ty.getInt(0, 1000);
            periodTime = ty.getInt(2, 1000);
            ty.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The measured height is halved, and the halved height becomes the scroll distance. For
        // example, a measured 200 px gives a 100 px view. Each animation then moves ll_now from 0
        // to -100 and ll_down from 100 to 0.
        setMeasuredDimension(getMeasuredWidth(), getMeasuredHeight() / 2);
        scrollHeight = getMeasuredHeight();
    }

    /**
     * 启动滚动动画
     */
    private void startAnimation() {
        // This repeats the handler's check, because startAnimation can also be reached just after
        // cancel.
        if (isCancel) {
            return;
        }

        ObjectAnimator animatory = ObjectAnimator.ofFloat(ll_now, "Y", ll_now.getY(), ll_now.getY() - scrollHeight);
        ObjectAnimator animatory1 = ObjectAnimator.ofFloat(ll_down, "Y", ll_down.getY(), ll_down.getY() - scrollHeight);
        AnimatorSet am = new AnimatorSet();
        am.setDuration(durationTime);
        am.playTogether(animatory, animatory1);
        am.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The page that just scrolled out is parked one page below, ready to be refilled
                // and scroll in next.
                ll_now.setY(scrollHeight);//将上面的数据重新放置
                ll_down.setY(0);

                //交换当前可见的layout与下方的layout
                LinearLayout temp = ll_now;
                ll_now = ll_down;
                ll_down = temp;

                //重新绑定数据
                boundData(false);

                //重新发送滚动消息
                handler.removeMessages(MSG_SCROL);
                // A cancel that arrives during the animation lets the animation finish, but it
                // stops the next scroll from being scheduled.
                if (isCancel)
                    return;
                handler.sendEmptyMessageDelayed(MSG_SCROL, periodTime);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }
        });
        am.start();
    }


    /**
     * 绑定数据
     *
     * @param isBoundNow 是否绑定当前在页面显示的layout， 第一次绑定是显示的一页数据
     */
    private void boundData(boolean isBoundNow) {
        // With no adapter or no data, the pages keep whatever views they had.
        if (adapter != null && adapter.getCount() > 0) {

            if (isBoundNow) {
                boundData = true;
                ll_now.removeAllViews();

                for (int i = 0; i < limit; i++) {

                    // The index wraps before each row. For example, with 3 items and limit 2, the
                    // first bind shows 0,1 and queues 2,0, and the next refill queues 1,2.
                    if (dataIndex >= adapter.getCount()) {
                        dataIndex = 0;
                    }

                    final View view = adapter.getView(dataIndex);
                    view.setClickable(true);
                    view.setOnClickListener(this);
                    ll_now.addView(view);
                    dataIndex++;
                }
            }

            // The hidden page is always refilled. During the scroll cycle only this part runs,
            // because the visible page already holds the rows scrolled in.
            ll_down.removeAllViews();

            for (int i = 0; i < limit; i++) {
                if (dataIndex >= adapter.getCount()) {
                    dataIndex = 0;
                }

                final View view = adapter.getView(dataIndex);
                view.setClickable(true);
                view.setOnClickListener(this);
                ll_down.addView(view);
                dataIndex++;
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (clickListener != null) {
            // The tag is whatever the adapter attached to the row. MyLimitScrollAdapter attaches
            // the row's string.
            Object select = v.getTag();
            clickListener.onItemClick(select);
        }
    }

    public void setDataAdapter(RollAdvertisAdapter adapter) {
        this.adapter = adapter;

        // Binding is posted rather than run directly, so it happens on the handler's thread after
        // the current work. dataIndex is not reset, so binding continues from the old position and
        // wraps if that is past the new count.
        handler.sendEmptyMessage(MSG_SETDATA);
    }

    public void startScroll() {
        if (adapter == null || adapter.getCount() <= 0) {
            ToastUtils.showShort("无adapter或者无数据");
            return;
        }

        // A MSG_SETDATA that is already pending is left alone, which avoids binding the visible
        // page twice.
        if (!boundData && !handler.hasMessages(MSG_SETDATA))
            handler.sendEmptyMessage(MSG_SETDATA);

        isCancel = false;
        // Clearing the pending scroll first means repeated calls never start two loops.
        handler.removeMessages(MSG_SCROL);
        handler.sendEmptyMessageDelayed(MSG_SCROL, periodTime);
    }

    public void cancel() {
        // The flag only takes effect at the next check, in handleMessage, startAnimation or
        // onAnimationEnd.
        isCancel = true;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * 条目点击接口
     */
    public interface OnItemClickListener {
        void onItemClick(Object select);
    }

    /**
     * 适配器
     */
    public interface RollAdvertisAdapter {
        int getCount();

        View getView(int postion);
    }

}
