/*
 * Single shared engine, created lazily under a class lock. Its onCachePath blocks on a Glide
 * downloadOnly request and returns the path of the file Glide keeps on disk for the URL.
 */
package com.zenmerel.yidianyonggong.common.utilcode.myutils.photo;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.CacheResourcesEngine;

import java.io.File;

/**
 * 相册预览网络图片时，取 Glide 磁盘缓存里的文件路径
 */
public class GlideCacheEngine implements CacheResourcesEngine {

    private static GlideCacheEngine instance;

    private GlideCacheEngine() {
    }

    public static GlideCacheEngine createCacheEngine() {
        if (instance == null) {
            synchronized (GlideCacheEngine.class) {
                if (instance == null) {
                    instance = new GlideCacheEngine();
                }
            }
        }
        return instance;
    }

    /**
     * 需在子线程调用；取不到时返回空字符串
     */
    @Override
    public String onCachePath(Context context, String url) {
        try {
            File file = Glide.with(context).downloadOnly().load(url).submit().get();
            return file.getAbsolutePath();
        } catch (Exception e) {
            // Any failure, such as a load error or an interrupted wait, is returned as "" instead
            // of being thrown.
            return "";
        }
    }
}
