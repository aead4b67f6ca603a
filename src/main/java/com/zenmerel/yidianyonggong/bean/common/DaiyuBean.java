/*
 * Pairs the text shown in a picker wheel with the int type behind it. Both have setters, so option
 * lists can be built in code, and getPickerViewText returns only the text.
 */
package com.zenmerel.yidianyonggong.bean.common;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * 待遇选择项（性别、交通、食宿）：显示文字 + 类型值
 */
public class DaiyuBean implements IPickerViewData {

    private String treatment;
    private int treatype;

    public String getTreatment() {
        return treatment;
    }

    public void setTreatment(String treatment) {
        this.treatment = treatment;
    }

    public int getTreatype() {
        return treatype;
    }

    public void setTreatype(int treatype) {
        this.treatype = treatype;
    }

    @Override
    public String getPickerViewText() {
        return treatment;
    }
}
