/*
 * Callback receiving address picker data: a top-level WorkaddressListBean list plus nested lists
 * of CityListBean entries.
 */
package com.zenmerel.yidianyonggong.common.listener;

import com.zenmerel.yidianyonggong.bean.common.WorkaddressListBean;

import java.util.ArrayList;
import java.util.List;

public interface OnAddressSelectListener {
    void obtainAddressList(List<WorkaddressListBean> options1Items, ArrayList<ArrayList<WorkaddressListBean.CityListBean>> options2Items);
}
