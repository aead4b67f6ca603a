/*
 * Shows one image full size by passing the path or address from the intent extra to the shared
 * Glide loader.
 */
package com.zenmerel.yidianyonggong.other;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.base.BaseActivity;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.glide.GlideImageLoader;

/**
 * Describe: 查看大图；extra "lookpictureurl" 是本地路径、完整网址或相对路径
 */
public class LookPictureActivity extends BaseActivity {

    @BindView(R.id.img_lookpicture)
    ImageView imgLookpicture;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_look_picture;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        // With no extras nothing is loaded; if the key is missing, null is passed to display.
        if (bundle != null) {
            // display 会按 getFinalUrl 补全相对路径
            GlideImageLoader.getInstance().display(imgLookpicture, bundle.getString("lookpictureurl"));
        }
    }
}
