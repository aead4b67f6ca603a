// Stand-in for Android-PickerView's (com.bigkoo.pickerview) picker-closed callback.
package com.bigkoo.pickerview.listener;

public interface OnDismissListener {
    /** o: 被关闭的选择器 */
    void onDismiss(Object o);
}
