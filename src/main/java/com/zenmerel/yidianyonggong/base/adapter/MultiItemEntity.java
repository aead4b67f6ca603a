/*
 * Contract for items shown by BaseMultiAdapter: the value an item returns selects the row layout
 * registered under that type.
 */
package com.zenmerel.yidianyonggong.base.adapter;

/**
 * 多布局列表的数据项，返回该项的布局类型
 */
public interface MultiItemEntity {
    int getItemType();
}
