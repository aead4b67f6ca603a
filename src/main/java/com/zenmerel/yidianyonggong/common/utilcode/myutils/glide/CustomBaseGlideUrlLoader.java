/*
 * Rewrites image URL strings just before Glide fetches them. A "__w-...__" marker lists candidate
 * widths, and getUrl replaces it with "w" plus the first width at least as large as the requested
 * view width. The rewritten string is then passed to the wrapped GlideUrl loader. The Factory
 * builds every loader with one static 150-entry URL cache, so all loaders it creates share cached
 * GlideUrls.
 */
package com.zenmerel.yidianyonggong.common.utilcode.myutils.glide;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelCache;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.stream.BaseGlideUrlLoader;

import java.io.InputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 自定义GlideUrlLoader，按控件宽度选择图片地址
 */
public class CustomBaseGlideUrlLoader extends BaseGlideUrlLoader<String> {

    private static final Pattern PATTERN = Pattern.compile("__w-((?:-?\\d+)+)__");
    private static final ModelCache<String, GlideUrl> urlCache = new ModelCache<>(150);

    public CustomBaseGlideUrlLoader(ModelLoader<GlideUrl, InputStream> concreteLoader, ModelCache<String, GlideUrl> modelCache) {
        super(concreteLoader, modelCache);
    }

    @Override
    protected String getUrl(String model, int width, int height, Options options) {

        Matcher matcher = PATTERN.matcher(model);
        if (matcher.find()) {

            String group = matcher.group(1);
            // For "a__w-100-200-400__.jpg" with width 150, group 1 is "100-200-400", the loop
            // stops at 200, and the marker becomes "w200". With width 500 no candidate is large
            // enough, so the last one, 400, is used.
            String[] nums = group.split("-");
            int widthCode = 0;

            for (String var : nums) {
                widthCode = Integer.parseInt(var);
                if (widthCode >= width) {
                    break;
                }
            }

            // When the chosen code is zero or negative, the marker is left in the URL unchanged.
            if (widthCode > 0) {
                model = matcher.replaceFirst("w" + widthCode);
            }

        }
        return model;
    }

    @Override
    public boolean handles(String model) {
        // Accepts every String model, so any string passed to a request routed to this loader goes
        // through getUrl.
        return true;
    }

    public static class Factory implements ModelLoaderFactory<String, InputStream> {

        @Override
        public ModelLoader<String, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new CustomBaseGlideUrlLoader(multiFactory.build(GlideUrl.class, InputStream.class), urlCache);
        }

        @Override
        public void teardown() {
        }
    }

}
