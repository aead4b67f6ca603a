/*
 * Converts a loosely typed id to an int and passes the stored sum price through
 * TransformUtils.chu100 on read.
 */
package com.zenmerel.yidianyonggong.bean.common;

import com.zenmerel.yidianyonggong.common.utilcode.myutils.compute.TransformUtils;

public class CommonBean {
    private Object id;
    private double sumPrice;

    public double getSumPrice() {
        return TransformUtils.chu100(sumPrice);
    }

    public void setSumPrice(double sumPrice) {
        this.sumPrice = sumPrice;
    }

    /**
     * Null, or any type other than String or Integer, yields 0; the text "42" parses to 42, while
     * non-numeric text makes parseInt throw NumberFormatException.
     */
    public int getId() {
        if (id == null)
            return 0;
        else if (id instanceof String)
            return Integer.parseInt((String) id);
        else if (id instanceof Integer)
            return (int) id;

        return 0;
    }
}
