/*
 * A work type for a picker and for multi-select lists. The wheel shows name, and setCheckState
 * marks selection on the entry itself. setName lets code build level options that carry only a
 * name, with code left null.
 */
package com.zenmerel.yidianyonggong.bean.common;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * 工种；也用作工种级别选择项（只有 name）
 */
public class WorktypeListBean implements IPickerViewData {

    private String code;
    private String name;
    //选中状态 1选中
    private int checkState;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCheckState() {
        return checkState;
    }

    public void setCheckState(int checkState) {
        this.checkState = checkState;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
