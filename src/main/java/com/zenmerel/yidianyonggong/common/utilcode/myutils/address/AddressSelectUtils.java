/*
 * A lazily created single instance that holds a list of province beans and a nested list of
 * city-bean lists, both created empty when the instance is built.
 */
package com.zenmerel.yidianyonggong.common.utilcode.myutils.address;

import com.zenmerel.yidianyonggong.bean.common.WorkaddressListBean;

import java.util.ArrayList;
import java.util.List;

public class AddressSelectUtils {
    private List<WorkaddressListBean> proviceBeans = new ArrayList<>();
    private ArrayList<ArrayList<WorkaddressListBean.CityListBean>> cityBeans = new ArrayList<>();

    private AddressSelectUtils() {

    }

    public static AddressSelectUtils getInstance() {
        return LazyHolder.INSCTACE;
    }

    private static class LazyHolder {
        private static final AddressSelectUtils INSCTACE = new AddressSelectUtils();
    }
}
