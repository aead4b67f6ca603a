/*
 * Adapts the banner library's image-loading hook to the app's Glide-based loader, passing string
 * paths through unchanged.
 */
package com.zenmerel.yidianyonggong.common.utilcode.myutils.bannerloader;

import android.content.Context;
import android.widget.ImageView;

import com.zenmerel.yidianyonggong.common.utilcode.myutils.glide.GlideImageLoader;
import com.youth.banner.loader.ImageLoader;

public class BannerImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        String imgpath = "";
        // A non-String path, such as a resource id or null, is sent on as "".
        if (path instanceof String) {
            imgpath = (String) path;
        }

        GlideImageLoader.getInstance().display(imageView, imgpath);
    }
}
