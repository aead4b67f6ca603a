// Stand-in for Android-PickerView's (com.contrarywind) wheel selection callback.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
