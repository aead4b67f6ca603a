/*
 * Holds one employee role as an id and a name; as an IPickerViewData it shows its name in a
 * picker.
 */
package com.zenmerel.yidianyonggong.bean.user;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * 员工角色
 */
public class RoalListBean implements IPickerViewData {

    /**
     * The id is a String, the same type as roleId in WorkerSingleInfoBean.
     */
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
