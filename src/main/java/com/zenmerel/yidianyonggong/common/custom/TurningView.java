/*
 * Draws a timeline node at the top of the view: two concentric filled circles whose diameter
 * equals the view width. Unless antType is negative, it also draws a dashed line from the bottom
 * of the circle to the bottom of the view. antType comes from the lanType attribute or
 * setCircleColor, and picks both the colour pair through setTurntype and whether the line is
 * drawn. Sizes come from onSizeChanged.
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
 * @function: 自定义view
 **/
public class TurningView extends View {

    //大圆背景色
    private int bigCircleBg;
    private int smallCircleBg;
    private Paint mPaint;
    private Paint linePaint;
    private int mRadiu;
    //-1 灰色(不画线)
    // 0 蓝色
    // 1 绿色
    // 2 红色
    // 3 灰色
    private int antType;
    /**
     * 20 px dashes with 10 px gaps for the connector line.
     */
    PathEffect pathEffect = new DashPathEffect(new float[] { 20, 10 }, 0);
    private int viewHeight;
    public TurningView(Context context) {
        this(context,null);
    }

    public TurningView(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    public TurningView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        mPaint= new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL);
        linePaint= new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(SizeUtils.dp2px(1.5f));
        linePaint.setColor(Color.parseColor("#E9EBF0"));
        TypedArray a=context.obtainStyledAttributes(attrs,R.styleable.TurningView);
        antType= a.getInteger(R.styleable.TurningView_lanType,0);
        a.recycle();
        setTurntype();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The circle touches the top edge: w 30 and h 100 give radius 15, centre (15, 15) and a
        // line from y 30 to 100.
        mRadiu=w/2;
        viewHeight=h;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPaint.setColor(bigCircleBg);
        canvas.drawCircle(mRadiu,mRadiu,mRadiu,mPaint);
        mPaint.setColor(smallCircleBg);
        canvas.drawCircle(mRadiu,mRadiu,mRadiu*0.6f,mPaint);
        // A negative type such as -1 draws only the circles, with no connector line.
        if(antType >=0){
            linePaint.setPathEffect(pathEffect);
            canvas.drawLine(mRadiu,mRadiu*2,mRadiu,viewHeight,linePaint);
        }
    }
    /**
     * -1 灰色
     * 0 蓝色
     * // 1 绿色
     * // 2 红色
     * // 3 灰色
     */
    public void setTurntype(){
        // Types outside -1 to 3 keep the current colours. On the first call from the constructor
        // those are still 0, which is a fully transparent colour.
        switch (antType){
            case -1:
                //灰色
                bigCircleBg = ResourceUtils.getColor(R.color.turn_gray);
                smallCircleBg= ResourceUtils.getColor(R.color.gray_textcolor);
                break;
            case 0:
                //蓝色
                bigCircleBg = ResourceUtils.getColor(R.color.turn_blue);
                smallCircleBg= ResourceUtils.getColor(R.color.blue);
                break;
            case 1:
                //绿色
                bigCircleBg = ResourceUtils.getColor(R.color.turn_green);
                smallCircleBg= ResourceUtils.getColor(R.color.green);
                break;
            case 2:
                //红色
                bigCircleBg = ResourceUtils.getColor(R.color.turn_red);
                smallCircleBg= ResourceUtils.getColor(R.color.red);
                break;
            case 3:
                //灰色
                bigCircleBg = ResourceUtils.getColor(R.color.turn_gray);
                smallCircleBg= ResourceUtils.getColor(R.color.gray_textcolor);
                break;
            default:
                break;
        }
    }

    /**
     * The only public setter of antType; it updates colours and line choice together and then
     * redraws.
     */
    public void setCircleColor(int antType){
        this.antType=antType;
        setTurntype();
        invalidate();
    }

}
