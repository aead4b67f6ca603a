/*
 * Draws a node for a middle timeline position: a large filled circle with a smaller one inside,
 * centred in the view, plus dashed connector lines above, below or both. Geometry comes from
 * onSizeChanged, which must run before drawing gives anything visible. The line choice comes from
 * antType, read from lanType or set by setAntType and setCircleColor. The circle colours come from
 * setTurntype; onDraw reads all of these on each pass.
 */
package com.zenmerel.yidianyonggong.common.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.util.AttributeSet;
import android.view.View;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.common.utilcode.util.ResourceUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.SizeUtils;

/**
 * @function: 自定义view 中间
 **/
public class TurningMiddleView extends View {

    private int mRadiu;
    private Paint mPaint;
    private Paint linePaint;
    /**
     * 20 px dashes with 10 px gaps, shared by every line drawn.
     */
    PathEffect pathEffect = new DashPathEffect(new float[]{20, 10}, 0);
    private int antCircleY;
    private int antViewHeight;
    /**
     * 1  只画下半部分虚线
     * 2  只画上半部分虚线
     * 其他 上下都画
     */
    private int antType;
    private int bigCircleBg;
    private int smallCircleBg;

    public TurningMiddleView(Context context) {
        this(context, null);
    }

    public TurningMiddleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public TurningMiddleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL);
        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(SizeUtils.dp2px(1.5f));
        linePaint.setColor(Color.parseColor("#E9EBF0"));
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TurningView);
        antType = a.getInteger(R.styleable.TurningView_lanType, 0);
        a.recycle();
        bigCircleBg = ResourceUtils.getColor(R.color.turn_gray);
        smallCircleBg = ResourceUtils.getColor(R.color.gray_textcolor);
        setTurntype();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The circle's diameter equals the view width and it sits centred vertically: w 40 and h
        // 120 give radius 20 at y 60, so the upper line runs from 0 to 40 and the lower one from
        // 80 to 120.
        mRadiu = w / 2;
        antCircleY = h / 2;
        antViewHeight = h;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPaint.setColor(bigCircleBg);
        canvas.drawCircle(mRadiu, antCircleY, mRadiu, mPaint);
        mPaint.setColor(smallCircleBg);
        // The inner circle has 60% of the outer radius, leaving a ring in the big circle's colour.
        canvas.drawCircle(mRadiu, antCircleY, mRadiu * 0.6f, mPaint);
        linePaint.setPathEffect(pathEffect);
        if (antType == 2) {//上半部分
            canvas.drawLine(mRadiu, 0, mRadiu, antCircleY - mRadiu, linePaint);
        } else if (antType == 1) {//下半部分
            canvas.drawLine(mRadiu, antCircleY + mRadiu, mRadiu, antViewHeight, linePaint);
        } else {
            canvas.drawLine(mRadiu, 0, mRadiu, antCircleY - mRadiu, linePaint);
            canvas.drawLine(mRadiu, antCircleY + mRadiu, mRadiu, antViewHeight, linePaint);
        }
    }


    /**
     * 0  灰色
     */
    public void setTurntype() {
        // Only type 0 assigns colours here; any other value keeps the turn_gray and gray_textcolor
        // pair set in the constructor, or whatever an earlier call left.
        switch (antType) {
            case 0:
                bigCircleBg = ResourceUtils.getColor(R.color.turn_gray);
                smallCircleBg = ResourceUtils.getColor(R.color.gray_textcolor);
                break;
            default:
                break;


        }
    }

    /**
     * Changes only which lines are drawn; the colours stay as they were.
     */
    public void setAntType(int antType) {
        this.antType = antType;
        invalidate();
    }

    /**
     * Also reruns the colour mapping before redrawing.
     */
    public void setCircleColor(int antType) {
        this.antType = antType;
        setTurntype();
        invalidate();
    }

}
