/*
 * A unit of measure for a picker, which shows name. setName lets code build work-hour options that
 * have only a name, leaving code null.
 */
package com.zenmerel.yidianyonggong.bean.common;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * 计量单位；也用作工时选择项（只有 name）
 */
public class UnitListBean implements IPickerViewData {

    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
