/*
 * Wraps the response whose data field holds the generated demand name; getData returns that string
 * as is.
 */
package com.zenmerel.yidianyonggong.bean.bgong;

/**
 * 生成的包工需求名称（整个响应体）
 */
public class BgongDemandRecordTittleBean {

    private String data;

    public String getData() {
        return data;
    }
}
