/*
 * One contract category, major or minor, for a picker wheel. The wheel shows name, and id and code
 * are two separate string keys kept with it.
 */
package com.zenmerel.yidianyonggong.bean.common;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * 包工合同类别（大类、小类）
 */
public class PJtClassifyBean implements IPickerViewData {

    private String id;
    private String code;
    private String name;

    public String getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
