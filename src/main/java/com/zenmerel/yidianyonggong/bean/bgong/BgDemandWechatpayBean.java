package com.zenmerel.yidianyonggong.bean.bgong;

/**
 * 包工需求微信支付参数
 */
public class BgDemandWechatpayBean {

}
