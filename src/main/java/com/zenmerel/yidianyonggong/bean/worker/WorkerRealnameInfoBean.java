package com.zenmerel.yidianyonggong.bean.worker;

/**
 * 工人实名信息
 */
public class WorkerRealnameInfoBean {

    private int gender;
    private String name;
    private String IDCardNumber;
    private String address;
    private String officialHeadImage;
    private String positiveIDCardImageUrl;
    private String negativeIDCardImageUrl;

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIDCardNumber() {
        return IDCardNumber;
    }

    public void setIDCardNumber(String IDCardNumber) {
        this.IDCardNumber = IDCardNumber;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getOfficialHeadImage() {
        return officialHeadImage;
    }

    public void setOfficialHeadImage(String officialHeadImage) {
        this.officialHeadImage = officialHeadImage;
    }

    public String getPositiveIDCardImageUrl() {
        return positiveIDCardImageUrl;
    }

    public void setPositiveIDCardImageUrl(String positiveIDCardImageUrl) {
        this.positiveIDCardImageUrl = positiveIDCardImageUrl;
    }

    public String getNegativeIDCardImageUrl() {
        return negativeIDCardImageUrl;
    }

    public void setNegativeIDCardImageUrl(String negativeIDCardImageUrl) {
        this.negativeIDCardImageUrl = negativeIDCardImageUrl;
    }
}
