/*
 * Glide configuration read by its annotation processor: registerComponents puts a
 * CustomBaseGlideUrlLoader factory ahead of the default String-to-InputStream loaders, so it
 * handles string models first.
 */
package com.zenmerel.yidianyonggong.common.utilcode.myutils.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;

/**
 * Glide 配置（生成 GlideApp）：网络图片地址按控件宽度选择尺寸
 */
@GlideModule
public class MyAppGlideModule extends AppGlideModule {

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        registry.prepend(String.class, InputStream.class, new CustomBaseGlideUrlLoader.Factory());
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // Returning false stops Glide from also scanning the manifest for older module
        // declarations.
        return false;
    }
}
