/*
 * Wraps Glide in a lazily created singleton that loads URLs, resource ids and bitmaps into image
 * views, with fixed placeholders and circle or rounded-corner transformations. Each display method
 * first recreates the soft reference to the application context if it is null. URL loaders then
 * normalize the address through getFinalUrl and build a GlideApp request on that context. Name
 * avatars use a drawn circle showing the name's first character as placeholder, error and
 * fallback. clearImageCache clears the disk cache on a new thread and clears memory only when
 * called on the main thread.
 */
package com.zenmerel.yidianyonggong.common.utilcode.myutils.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.signature.ObjectKey;
import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.common.applicate.MyApplication;
import com.zenmerel.yidianyonggong.common.custom.RingCircleImageView;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.MyExceptionUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.LogUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.ResourceUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.SizeUtils;

import java.lang.ref.SoftReference;

/**
 * 使用Glide封装众多加载图片的方法
 */
public class GlideImageLoader {

    /** 默认图片 */
    private int antPlaceholder;
    /**
     * Circle placeholder, used only by displayCircle.
     */
    private int antPlaceholderCircle;

    /** 默认全局配置 */
    private RequestOptions optionsDefault;

    /**
     * Soft reference to the application singleton; every request uses its referent as the Glide
     * context rather than the view's own context.
     */
    private SoftReference<Context> softReference;

    /**
     * Runs once, through LazyHolder. optionsDefault stores only decoded and transformed images on
     * disk and skips the memory cache, but only the two display overloads apply it.
     */
    private GlideImageLoader() {
        if (softReference == null) {
            softReference = new SoftReference<>(MyApplication.getInstance());
        }
        antPlaceholder = R.drawable.icon_placeholder;
        antPlaceholderCircle = R.drawable.icon_placeholder_circle;

        optionsDefault = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE) // 只缓存解码转换后的图片
                .skipMemoryCache(true)
                .placeholder(antPlaceholder)
                .error(antPlaceholder)
                .fallback(antPlaceholder);
    }

    /**
     * Holder idiom: the JVM creates INSTANCE on the first getInstance call, and
     * class-initialization locking ensures it is created only once.
     */
    public static GlideImageLoader getInstance() {
        return LazyHolder.INSTANCE;
    }

    private static class LazyHolder {
        private static final GlideImageLoader INSTANCE = new GlideImageLoader();
    }


    /**
     * 加载图片
     *
     * @param iv
     * @param url
     */
    public void display(ImageView iv, String url) {
        if (softReference == null) {
            softReference = new SoftReference<>(MyApplication.getInstance());
        }
        // A null or empty url reaches Glide as "", not as null.
        String finalUrl = getFinalUrl(url);
        GlideApp.with(softReference.get())
                .load(finalUrl)
                .centerCrop()
                .apply(optionsDefault)
                .placeholder(antPlaceholder)
                .error(antPlaceholder)
                .fallback(antPlaceholder)
                .into(iv);

    }

    public void display(ImageView iv, int resId) {
        if (softReference == null) {
            softReference = new SoftReference<>(MyApplication.getInstance());
        }
        GlideApp.with(softReference.get()).load(resId)
                .centerCrop()
                .apply(optionsDefault)
                .placeholder(antPlaceholder)
                .error(antPlaceholder)
                .fallback(antPlaceholder)
                .into(iv);
    }

    /**
     * 加载圆形图-圆形矩形
     *
     * @param iv
     * @param url
     */
    public void displayCircle(ImageView iv, String url) {
        if (softReference == null) {
            softReference = new SoftReference<>(MyApplication.getInstance());
        }
        String finalUrl = getFinalUrl(url);
        // bitmapTransform makes CircleCrop the only transformation, so no centerCrop is applied
        // before the circle.
        MultiTransformation transforms = new MultiTransformation(new CircleCrop());
        GlideApp.with(softReference.get()).load(finalUrl)
                .apply(RequestOptions.bitmapTransform(transforms))
                .placeholder(antPlaceholderCircle)
                .error(antPlaceholderCircle)
                .fallback(antPlaceholderCircle)
                .into(iv);
    }

    /**
     * 加载圆形图-姓名头像
     *
     * @param iv
     * @param name
     */
    public void displayNameHead(ImageView iv, String url, String name) {
        if (softReference == null) {
            softReference = new SoftReference<>(MyApplication.getInstance());
        }
        String finalUrl = getFinalUrl(url);
        MultiTransformation transforms = new MultiTransformation(new CircleCrop());
        // The name drawable is built synchronously, before the request starts, and stands in for
        // placeholder, error and fallback alike.
        Drawable drawable = obtainNameBitmap(softReference, name);
        GlideApp.with(softReference.get())
                .load(finalUrl)
                .placeholder(drawable)
                .error(drawable)
                .fallback(drawable)
                .apply(RequestOptions.bitmapTransform(transforms))
                .into(iv);

    }

    public void displayNameHead(ImageView iv, String name) {
        // Passing "" means no real image loads, so the name drawable is what ends up shown.
        displayNameHead(iv,"",name);
    }

    /**
     * 获取姓名图片
     *
     * @param softReference
     * @param name
     * @return
     */
    private Drawable obtainNameBitmap(SoftReference<Context> softReference, String name) {
        try {
            String displayName;
            // Only the first character is drawn; a null or empty name uses a fixed single
            // character instead.
            if (TextUtils.isEmpty(name)) {
                displayName = "名";
            } else {
                displayName = name.substring(0, 1);
            }
            // Builds a 48dp square with a circle of radius size/2 centered on it; at density 3,
            // size is 144px and the center and radius are both 72.
            int size = SizeUtils.dp2px(48);
            int roundWidth = size / 2;
            int roundHeight = size / 2;
            int textSize = SizeUtils.sp2px(18);
            // 1、询问图片的尺寸与色彩
            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            // 2、将图片放到画布上
            Canvas canvasTemp = new Canvas(bitmap);
            // 3、准备笔刷
            Paint p = new Paint();
            p.setStyle(Paint.Style.FILL);
            p.setColor(Color.parseColor("#e9ebf0"));
            // 4、画圆/Canvas/矩形
            canvasTemp.drawCircle(roundWidth, roundHeight, roundWidth, p);// 大圆
            // 5、处理文字，笔刷OK（配置详细参数）
            Paint textPain = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DEV_KERN_TEXT_FLAG);
            textPain.setTextSize(textSize);
            textPain.setTypeface(Typeface.DEFAULT_BOLD);
            textPain.setColor(Color.parseColor("#5f636b"));

            float textWidth = textPain.measureText(displayName);
            Paint.FontMetrics fontMetrics = textPain.getFontMetrics();
            // Ascent is negative and descent positive, so this offset shifts the baseline down by
            // half the glyph height to center the text vertically; ascent -40 and descent 10 give
            // 15.
            float baseline = -(fontMetrics.ascent + fontMetrics.descent) / 2;
            // 坐标，且要计算文字高度
            canvasTemp.drawText(displayName, (size - textWidth) / 2, size / 2 + baseline, textPain);
            textPain.setTextAlign(Paint.Align.CENTER);
            canvasTemp.save();
            canvasTemp.restore();
            Drawable TorCircle = new BitmapDrawable(softReference.get().getResources(), bitmap);
            return TorCircle;
        } catch (Exception e) {
            // Any exception while drawing falls back to the default head resource.
            return softReference.get().getResources().getDrawable(R.drawable.icon_default_head);
        }
    }

    /**
     * 加载圆形图-固定头像
     *
     * @param iv
     * @param url
     */
    public void displayCiecleHead(ImageView iv, String url) {
        if (softReference == null) {
            softReference = new SoftReference<>(MyApplication.getInstance());
        }
        String finalUrl = getFinalUrl(url);
        MultiTransformation transforms = new MultiTransformation(new CircleCrop());

        // Because the signature changes on every call, no earlier cache entry ever matches, and
        // the head is fetched again each time.
        GlideApp.with(softReference.get()).load(finalUrl)
                .signature(new ObjectKey(System.currentTimeMillis())) // 使用当前时间戳作为签名，每次都重新加载
                .apply(RequestOptions.bitmapTransform(transforms))
                .placeholder(R.drawable.icon_default_head)
                .error(R.drawable.icon_default_head)
                .fallback(R.drawable.icon_default_head)
                .into(iv);

    }

    /**
     * 加载圆形图，自定义view样式
     *
     * @param iv
     * @param url
     */
    public void displayRingCircle(RingCircleImageView iv, String url) {
        if (softReference == null) {
            softReference = new SoftReference<>(MyApplication.getInstance());
        }
        String finalUrl = getFinalUrl(url);
        MultiTransformation transforms = new MultiTransformation(new CircleCrop());
        // Same circle crop as displayCircle, but with the general placeholder instead of the
        // circle one.
        GlideApp.with(softReference.get()).load(finalUrl)
                .apply(RequestOptions.bitmapTransform(transforms))
                .placeholder(antPlaceholder)
                .error(antPlaceholder)
                .fallback(antPlaceholder)
                .into(iv);
    }

    /**
     * 加载圆角图
     *
     * @param iv
     * @param url
     */
    public void displayRound(ImageView iv, String url) {
        if (softReference == null) {
            softReference = new SoftReference<>(MyApplication.getInstance());
        }
        String finalUrl = getFinalUrl(url);
        // The corner4 dimension is read from resources and used as the radius for all four
        // corners.
        float radius = ResourceUtils.getDimen(R.dimen.corner4);
        MyRoundedTransformation transforms = new MyRoundedTransformation(radius, MyRoundedTransformation.CornerType.ALL);
        GlideApp.with(softReference.get()).load(finalUrl)
                .apply(RequestOptions.bitmapTransform(transforms))
                .placeholder(antPlaceholder)
                .error(antPlaceholder)
                .fallback(antPlaceholder)
                .into(iv);
    }

    /**
     * 加载上圆角图
     *
     * @param iv
     * @param url
     */
    public void displayTopRound(ImageView iv, String url) {
        if (softReference == null) {
            softReference = new SoftReference<>(MyApplication.getInstance());
        }
        String finalUrl = getFinalUrl(url);
        // Uses the corner8 radius and rounds only the top corners; the view is wrapped explicitly
        // in a DrawableImageViewTarget.
        float radius = ResourceUtils.getDimen(R.dimen.corner8);
        MyRoundedTransformation transforms = new MyRoundedTransformation(radius, MyRoundedTransformation.CornerType.TOP);
        GlideApp.with(softReference.get()).load(finalUrl)
                .apply(RequestOptions.bitmapTransform(transforms))
                .placeholder(antPlaceholder)
                .error(antPlaceholder)
                .fallback(antPlaceholder)
                .into(new DrawableImageViewTarget(iv));
    }

    /**
     * 加载Bitmap
     * @param bitmap
     * @param view
     */
    public void displayBitmap(Bitmap bitmap, ImageView view) {
        if (softReference == null) {
            softReference = new SoftReference<>(MyApplication.getInstance());
        }
        // asBitmap loads the given Bitmap as a bitmap resource; optionsDefault is not applied
        // here, so the memory cache is not skipped.
        GlideApp.with(softReference.get())
                .asBitmap()
                .load(bitmap)
                .placeholder(antPlaceholder)
                .error(antPlaceholder)
                .fallback(antPlaceholder)
                .into(view);
    }

    /**
     * 显示工种类型图
     *
     * @param iv
     * @param url
     */
    public void displayWorktype(ImageView iv, String url) {
        if (softReference == null) {
            softReference = new SoftReference<>(MyApplication.getInstance());
        }
        String finalUrl = getFinalUrl(url);
        MultiTransformation transforms = new MultiTransformation(new CircleCrop());

        // Sets no placeholder, error or fallback drawable, unlike the other circle loaders.
        GlideApp.with(softReference.get()).load(finalUrl)
                .apply(RequestOptions.bitmapTransform(transforms))
                .into(iv);
    }

    public String getFinalUrl(String url) {
        if (TextUtils.isEmpty(url)){
            return "";
        }
        if (url.contains("storage/emulated")) {
            return url;
        } else if (url.contains("http")) {
            return url;
        } else {
            return "https://images.example/app" + url;
        }
    }

    /**
     * 清除图片缓存
     */
    public void clearImageCache() {
        /** 磁盘缓存需要在子线程中清除 */
        new Thread(runnable).start();
        // The disk clear runs at the same time on its own thread. The memory clear happens only on
        // the main thread, since Glide requires clearMemory to be called there, and is skipped
        // silently anywhere else.
        try {
            /** 主线程清除内存缓存 */
            if(Looper.myLooper() ==Looper.getMainLooper()){
                GlideApp.get(MyApplication.getInstance()).clearMemory();
            }
        } catch (Exception e) {
            // Exceptions are shown through MyExceptionUtils instead of being rethrown.
            MyExceptionUtils.getInstance().toastExceptionInfo(e);
        }
    }

    /**
     * One shared runnable is started on a new thread by each clearImageCache call. Glide requires
     * clearDiskCache to run off the main thread, and failures are only logged.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            try {
                /** 在子线程清除磁盘缓存 */
                GlideApp.get(MyApplication.getInstance()).clearDiskCache();
            } catch (Exception e) {
                LogUtils.e(e.toString());
            }
        }
    };
}
