// Stand-in for Android-PickerView's (com.bigkoo.pickerview) hook that sets up a custom picker layout.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    /** v: 由 setLayoutRes 的布局 inflate 出的视图 */
    void customLayout(View v);
}
