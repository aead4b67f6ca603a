// Stand-in for Banner 1.x's com.youth.banner.loader.ImageLoader: the hook a banner calls to load each image.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    /** 把 path 指向的图片显示到 imageView */
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
