/*
 * One hour or minute option for a picker. The string is shown unchanged, so reading a number back
 * means removing its unit character first.
 */
package com.zenmerel.yidianyonggong.bean.common;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * 时、分选择项，如 "08时"、"30分"
 */
public class RangeTimeBean implements IPickerViewData {

    private String sTime;

    public String getsTime() {
        return sTime;
    }

    public void setsTime(String sTime) {
        this.sTime = sTime;
    }

    @Override
    public String getPickerViewText() {
        return sTime;
    }
}
