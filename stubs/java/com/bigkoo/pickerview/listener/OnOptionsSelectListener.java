// Stand-in for Android-PickerView's (com.bigkoo.pickerview) option confirm callback.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    /** 三个滚轮的选中位置（未用的滚轮为 0） */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
