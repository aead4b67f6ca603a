/*
 * Glide bitmap transformation: transform centre-crops the input to the requested size, then paints
 * it through a shader into a fresh pooled bitmap, filling only a rounded-rectangle path. equals,
 * hashCode and updateDiskCacheKey all derive from radius and cornerType, so Glide's caches treat
 * equal settings as the same transformation.
 */
package com.zenmerel.yidianyonggong.common.utilcode.myutils.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * 圆角图片：先居中裁剪，再按 CornerType 切圆角
 */
public class MyRoundedTransformation extends BitmapTransformation {
    private static final String ID = "com.zenmerel.yidianyonggong.MyRoundedTransformation";

    public enum CornerType {
        //四个角
        ALL,
        //上面两个角
        TOP
    }

    private final float radius;
    private final CornerType cornerType;

    public MyRoundedTransformation(float radius, CornerType cornerType) {
        this.radius = radius;
        this.cornerType = cornerType;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        int width = source.getWidth();
        int height = source.getHeight();
        // pool.get, unlike getDirty, returns a cleared bitmap, so areas outside the path stay
        // transparent; setHasAlpha keeps that transparency.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        float[] radii;
        if (cornerType == CornerType.TOP) {
            // The eight values are x/y radius pairs for top-left, top-right, bottom-right and
            // bottom-left; TOP rounds only the first two corners.
            radii = new float[]{radius, radius, radius, radius, 0, 0, 0, 0};
        } else {
            radii = new float[]{radius, radius, radius, radius, radius, radius, radius, radius};
        }
        Path path = new Path();
        path.addRoundRect(new RectF(0, 0, width, height), radii, Path.Direction.CW);
        Canvas canvas = new Canvas(result);
        canvas.drawPath(path, paint);
        // Detaches the canvas from result before the bitmap is returned.
        canvas.setBitmap(null);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof MyRoundedTransformation)) {
            return false;
        }
        MyRoundedTransformation other = (MyRoundedTransformation) o;
        return other.radius == radius && other.cornerType == cornerType;
    }

    @Override
    public int hashCode() {
        // E.g. radius 8.5 with TOP adds 8500 * 10 + 1 = 85001 to the ID's hash; radii that differ
        // by less than 0.001 share a hash, and equals then tells them apart.
        return ID.hashCode() + (int) (radius * 1000) * 10 + cornerType.ordinal();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key text is the ID followed by the radius and the enum name, e.g. ID + "8.5TOP".
        messageDigest.update((ID + radius + cornerType).getBytes(Charset.forName("UTF-8")));
    }
}
