/*
 * Applies uniform auto-sizing to a MyTextView through TextViewCompat, using one lazily created
 * instance. setAutoSize applies three configurations in sequence: uniform defaults, then a 6 to 20
 * sp range in 1 sp steps, then the preset sp sizes from the auto_size_text_sizes_code array.
 */
package com.zenmerel.yidianyonggong.common.utilcode.myutils;

import android.util.TypedValue;

import androidx.core.widget.TextViewCompat;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.common.applicate.MyApplication;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;

/**
 * TextView字号自适应
 */
public class AutoTextSizeUtil {
    private AutoTextSizeUtil() {
    }

    /**
     * The instance is created when LazyHolder is first loaded, which happens on the first call
     * here.
     */
    public static AutoTextSizeUtil getInstance() {
        return AutoTextSizeUtil.LazyHolder.instance;
    }


    /**
     * TextView设置自适应字号
     *
     * @param view view
     */
    public void setAutoSize(MyTextView view) {
        //文本自动格式化
        TextViewCompat.setAutoSizeTextTypeWithDefaults(
                view, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        //设置文本字号的界定范围
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                view, 6, 20, 1, TypedValue.COMPLEX_UNIT_SP);
        //设置自动改变字号大小的尺寸,每个尺寸后缀"sp"
        TextViewCompat.setAutoSizeTextTypeUniformWithPresetSizes(view,
                MyApplication.getInstance().getResources().getIntArray(R.array.auto_size_text_sizes_code)
                , TypedValue.COMPLEX_UNIT_SP);
    }

    private static class LazyHolder {
        private static final AutoTextSizeUtil instance = new AutoTextSizeUtil();
    }
}
