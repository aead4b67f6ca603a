// Stand-in for Android-PickerView's (com.contrarywind) item text interface for wheel items.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    /** 滚轮上显示的文字 */
    String getPickerViewText();
}
