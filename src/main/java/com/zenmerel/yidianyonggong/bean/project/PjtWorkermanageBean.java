/*
 * Holds one worker's profile as plain fields: identity, contact, dates, work type and several
 * untyped flags. Each setter stores its argument as is and each getter returns it, with no parsing
 * or validation. As a result, date strings, phone numbers and ID numbers keep whatever format they
 * were given. Two fields start with a capital letter, which affects the setters and the bean
 * property names.
 */
package com.zenmerel.yidianyonggong.bean.project;

public class PjtWorkermanageBean {

    private String endDate;
    private String name;
    private String sortLetters;
    /**
     * wcId and workerId are separate int ids. Neither is derived from the other here, and both
     * read 0 until set.
     */
    private int wcId;
    private String cellPhone;
    /**
     * This field name is capitalised, but under JavaBeans naming the accessor pair still exposes
     * the property as authStatus. A mapper that reads fields therefore sees a different name than
     * one that uses accessors.
     */
    private int AuthStatus;
    /**
     * icCard, idIcCard, faceNo, hasBank and hasWx are typed Object, so each may hold null or any
     * type and must be checked before casting.
     */
    private Object icCard;
    private String IDCardNumber;
    private int gender;
    private String workNo;
    private Object idIcCard;
    private Object faceNo;
    private String OfficialHeadImage;
    private String startDate;
    private Object hasBank;
    private Object hasWx;
    private String workTypeCodeLevel;
    private String workTypeCodeName;
    private int workerId;

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }

    public int getWorkerId() {
        return workerId;
    }

    public void setWorkerId(int workerId) {
        this.workerId = workerId;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public int getWcId() {
        return wcId;
    }

    public void setWcId(int wcId) {
        this.wcId = wcId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCellPhone() {
        return cellPhone;
    }

    public void setCellPhone(String cellPhone) {
        this.cellPhone = cellPhone;
    }

    public String getWorkNo() {
        return workNo;
    }

    public void setWorkNo(String workNo) {
        this.workNo = workNo;
    }


    public String getWorkTypeCodeName() {
        return workTypeCodeName;
    }

    public void setWorkTypeCodeName(String workTypeCodeName) {
        this.workTypeCodeName = workTypeCodeName;
    }

    public String getWorkTypeCodeLevel() {
        return workTypeCodeLevel;
    }

    public void setWorkTypeCodeLevel(String workTypeCodeLevel) {
        this.workTypeCodeLevel = workTypeCodeLevel;
    }

    public int getAuthStatus() {
        return AuthStatus;
    }

    /**
     * The parameter differs from the field only in case, and Java names are case-sensitive, so the
     * bare assignment writes the field without this.
     */
    public void setAuthStatus(int authStatus) {
        AuthStatus = authStatus;
    }

    public Object getIcCard() {
        return icCard;
    }

    public void setIcCard(Object icCard) {
        this.icCard = icCard;
    }

    public Object getIdIcCard() {
        return idIcCard;
    }

    public void setIdIcCard(Object idIcCard) {
        this.idIcCard = idIcCard;
    }

    public Object getFaceNo() {
        return faceNo;
    }

    public void setFaceNo(Object faceNo) {
        this.faceNo = faceNo;
    }
    public Object getHasWx() {
        return hasWx;
    }

    public void setHasWx(Object hasWx) {
        this.hasWx = hasWx;
    }

    public Object getHasBank() {
        return hasBank;
    }

    public void setHasBank(Object hasBank) {
        this.hasBank = hasBank;
    }

    public String getIDCardNumber() {
        return IDCardNumber;
    }

    /**
     * Here the parameter has exactly the field's name, so this is required; without it the
     * parameter would be assigned to itself.
     */
    public void setIDCardNumber(String IDCardNumber) {
        this.IDCardNumber = IDCardNumber;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }
    public String getOfficialHeadImage() {
        return OfficialHeadImage;
    }

    public void setOfficialHeadImage(String officialHeadImage) {
        OfficialHeadImage = officialHeadImage;
    }
}
