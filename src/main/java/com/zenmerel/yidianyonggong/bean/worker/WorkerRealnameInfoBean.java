/*
 * Holds a worker's real-name data: gender, name, ID card number, address, head image and the
 * addresses of the front and back ID card images.
 */
package com.zenmerel.yidianyonggong.bean.worker;

/**
 * 工人实名信息
 */
public class WorkerRealnameInfoBean {

    private int gender;
    private String name;
    /**
     * Read through getIDCardNumber; it is kept as a string, so it is stored exactly as received,
     * without numeric conversion.
     */
    private String IDCardNumber;
    private String address;
    private String officialHeadImage;
    private String positiveIDCardImageUrl;
    private String negativeIDCardImageUrl;

    public int getGender() {
        return gender;
    }

    public String getName() {
        return name;
    }

    public String getIDCardNumber() {
        return IDCardNumber;
    }

    public String getAddress() {
        return address;
    }

    public String getOfficialHeadImage() {
        return officialHeadImage;
    }

    public String getPositiveIDCardImageUrl() {
        return positiveIDCardImageUrl;
    }

    public String getNegativeIDCardImageUrl() {
        return negativeIDCardImageUrl;
    }
}
