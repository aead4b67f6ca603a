/*
 * Holds a worker's bank card as three strings: the card number, the bank and the opening branch.
 */
package com.zenmerel.yidianyonggong.bean.worker;

/**
 * 工人银行卡
 */
public class WorkerBankInfoBean {

    private String bankNumber;
    //银行名称
    private String bank;
    //开户行
    private String bankName;

    public String getBankNumber() {
        return bankNumber;
    }

    public String getBank() {
        return bank;
    }

    public String getBankName() {
        return bankName;
    }
}
