/*
 * One province, city or district entry for a picker wheel. The wheel shows name, while id is a
 * String key carried alongside it.
 */
package com.zenmerel.yidianyonggong.bean.common;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * 省市区列表项
 */
public class AddressListBean implements IPickerViewData {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
