// Stand-in for Android-PickerView's (com.contrarywind) wheel data source.
package com.contrarywind.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);
}
