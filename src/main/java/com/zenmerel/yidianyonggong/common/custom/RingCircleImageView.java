/*
 * Circular image with a grey ring: onDraw clips the normal image drawing to a circle inset by the
 * ring width, then strokes the ring just outside that circle.
 */
package com.zenmerel.yidianyonggong.common.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 圆形头像，外面带一圈描边
 */
public class RingCircleImageView extends AppCompatImageView {
    private Paint ringPaint;
    private Path clipPath = new Path();
    private float ringWidth;

    public RingCircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RingCircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The ring width is 2dp in pixels, e.g. 4px at density 2.
        ringWidth = 2 * context.getResources().getDisplayMetrics().density;
        ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(ringWidth);
        ringPaint.setColor(Color.parseColor("#E9EBF0"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The circle fits the shorter side; e.g. a 100x80 view gives centre (50,40) and radius 40.
        float radius = Math.min(cx, cy);
        // 图片裁成圆形放在圆环里面
        clipPath.reset();
        clipPath.addCircle(cx, cy, radius - ringWidth, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
        // A stroke straddles its path, so radius minus half the width keeps it inside the view:
        // with radius 40 and width 4 it spans 36 to 40, meeting the clip edge at 36.
        canvas.drawCircle(cx, cy, radius - ringWidth / 2, ringPaint);
    }
}
