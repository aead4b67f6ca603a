/*
 * A picker option for hours per work unit. The wheel text is String.valueOf(hours), so 8 shows as
 * "8", and no getter exposes the number.
 */
package com.zenmerel.yidianyonggong.bean.common;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * 上班/加班标准：几小时一个工
 */
public class StandardWorkBean implements IPickerViewData {

    private int hours;

    public StandardWorkBean(int hours) {
        this.hours = hours;
    }

    @Override
    public String getPickerViewText() {
        return String.valueOf(hours);
    }
}
