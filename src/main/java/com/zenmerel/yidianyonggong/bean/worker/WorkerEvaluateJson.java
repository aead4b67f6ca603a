/*
 * Models a three-level data record as plain, mutable objects with no logic of their own. The outer
 * object carries status text, message, paging and query slots, a DataBean in data and a MapBean in
 * map, and MapBean in turn carries a WorkerInfoBean. Every getter returns the stored reference and
 * every setter overwrites it, so whatever fills these objects decides every value and nothing here
 * checks or converts anything. Fields declared int or float read as zero until set, while String
 * and Object fields read as null. The three nested classes are static and each implements
 * Serializable, so any of them can be built, stored or serialized apart from the outer object.
 */
package com.zenmerel.yidianyonggong.bean.worker;

import java.io.Serializable;

/**
 * Java serialization of an instance walks every non-transient field, so it succeeds only when the
 * values held in data, map and the Object-typed slots are themselves serializable at that moment;
 * a non-serializable value in message, page or queryBean makes writeObject throw
 * NotSerializableException. No serialVersionUID is declared, so the runtime derives one from the
 * class shape, and adding, removing or retyping a field changes it, which stops bytes written
 * before the change from being read back afterwards.
 */
public class WorkerEvaluateJson implements Serializable {

    /**
     * Both statusCode and status are kept as text exactly as supplied, so any success check has to
     * compare strings; null here comes either from never being set or from a null passed to the
     * setter.
     */
    private String statusCode;
    private String status;
    /**
     * Typed as Object, so the field accepts any value and readers must test with instanceof before
     * casting; a wrong cast fails only at run time with ClassCastException.
     */
    private Object message;
    private Object messageType;
    /**
     * Stays null until setData is called, so a chained read such as getData().getStars() throws
     * NullPointerException when no data was supplied.
     */
    private DataBean data;
    /**
     * map is the only route to the typed WorkerInfoBean; DataBean also has a workerInfo field, but
     * that one is an untyped Object and no code here links the two.
     */
    private MapBean map;
    /**
     * page and queryBean, like message and messageType, have no typed shape here; their contents
     * depend wholly on the code that fills them.
     */
    private Object page;
    private Object queryBean;

    /**
     * Returns the text unchanged with no default, so calling equals on a constant string rather
     * than on this result avoids a NullPointerException when it is null.
     */
    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * Returns status as stored; it is independent of statusCode, and nothing here keeps the two
     * consistent.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Object getMessage() {
        return message;
    }

    /**
     * Accepts any object, including null; the value is held by reference and takes part in
     * serialization of the outer object.
     */
    public void setMessage(Object message) {
        this.message = message;
    }

    public Object getMessageType() {
        return messageType;
    }

    public void setMessageType(Object messageType) {
        this.messageType = messageType;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Stores the caller's reference rather than a copy, so later changes made through that
     * DataBean show up through getData as well.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Two null checks are needed before reaching worker details: getMap can return null, and so
     * can getWorkerInfo on the MapBean it returns.
     */
    public MapBean getMap() {
        return map;
    }

    public void setMap(MapBean map) {
        this.map = map;
    }

    public Object getPage() {
        return page;
    }

    public void setPage(Object page) {
        this.page = page;
    }

    public Object getQueryBean() {
        return queryBean;
    }

    public void setQueryBean(Object queryBean) {
        this.queryBean = queryBean;
    }

    /**
     * Holds the scalar summary kept in the data slot: an id, a workerId, a stars score and a
     * commentCount, plus creation, update and active fields. As a static nested class it keeps no
     * reference to an enclosing WorkerEvaluateJson, so an instance can be created or shared on its
     * own.
     */
    public static class DataBean implements Serializable{

        private Object frameTableAlias;
        /**
         * id and workerId are separate ints with no relation enforced here; both read 0 when never
         * set, so 0 cannot be told apart from a missing value.
         */
        private int id;
        private int workerId;
        /**
         * Stored as a float, which holds about seven significant digits; 4.5 is exact, but 4.3 is
         * kept as the nearest float, so widening it to double gives 4.300000190734863, and
         * printing it raw can show those extra digits.
         */
        private float stars;
        /**
         * An int count that can reach 2147483647; going past that wraps to a negative number, and
         * an unset count reads 0.
         */
        private int commentCount;
        /**
         * createTime is a String with no parsing or format check, while updateTime below is an
         * untyped Object, so the two time fields must be read in different ways.
         */
        private String createTime;
        /**
         * createUser is an int but updateUser is an Object in this class, so code comparing them
         * has to convert the Object side first.
         */
        private int createUser;
        private Object updateTime;
        private Object updateUser;
        /**
         * active is a plain int with no range check; any value the filler supplies is kept as is.
         */
        private int active;
        /**
         * workerInfo and detailList are untyped in this class; a structured value placed here
         * stays whatever object the filler created and is never turned into a WorkerInfoBean.
         */
        private Object workerInfo;
        private Object detailList;

        public Object getFrameTableAlias() {
            return frameTableAlias;
        }

        public void setFrameTableAlias(Object frameTableAlias) {
            this.frameTableAlias = frameTableAlias;
        }

        /**
         * Returns the primitive directly, so a caller never sees null here; an unset id comes back
         * as 0.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getWorkerId() {
            return workerId;
        }

        public void setWorkerId(int workerId) {
            this.workerId = workerId;
        }

        /**
         * Returns the stored float with no rounding or clamping, so a negative or very large score
         * passes through unchanged.
         */
        public float getStars() {
            return stars;
        }

        /**
         * Accepts any float, including NaN and the infinities; NaN compares unequal to itself, so
         * a value that fails stars == stars is NaN.
         */
        public void setStars(float stars) {
            this.stars = stars;
        }

        public int getCommentCount() {
            return commentCount;
        }

        public void setCommentCount(int commentCount) {
            this.commentCount = commentCount;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getCreateUser() {
            return createUser;
        }

        public void setCreateUser(int createUser) {
            this.createUser = createUser;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }

        public Object getUpdateUser() {
            return updateUser;
        }

        public void setUpdateUser(Object updateUser) {
            this.updateUser = updateUser;
        }

        /**
         * Returns the int as set; with no constants defined, the meaning of each value lies
         * outside this class.
         */
        public int getActive() {
            return active;
        }

        public void setActive(int active) {
            this.active = active;
        }

        public Object getWorkerInfo() {
            return workerInfo;
        }

        public void setWorkerInfo(Object workerInfo) {
            this.workerInfo = workerInfo;
        }

        public Object getDetailList() {
            return detailList;
        }

        public void setDetailList(Object detailList) {
            this.detailList = detailList;
        }
    }

    /**
     * Wraps a single typed WorkerInfoBean and has no other state, so an empty MapBean simply holds
     * a null workerInfo.
     */
    public static class MapBean implements Serializable{

        private WorkerInfoBean workerInfo;

        /**
         * Returns null until setWorkerInfo is called; no empty bean is created on demand.
         */
        public WorkerInfoBean getWorkerInfo() {
            return workerInfo;
        }

        /**
         * Keeps the given reference, so the same WorkerInfoBean can be reached through this
         * MapBean and through any other holder of it, and edits through either are shared.
         */
        public void setWorkerInfo(WorkerInfoBean workerInfo) {
            this.workerInfo = workerInfo;
        }


        /**
         * A flat profile record with many fields, each reached by a getter that returns it and a
         * setter that replaces it with no validation. Fields declared String or int form the typed
         * part; the rest are Object and take any runtime type. No check ties one field to another,
         * so for example workTypeCode and workTypeCodeName can disagree.
         */
        public static class WorkerInfoBean implements Serializable{

            /**
             * frameTableAlias exists both here and in DataBean as separate untyped fields; setting
             * one leaves the other untouched.
             */
            private Object frameTableAlias;
            /**
             * ext is a String stored verbatim; nothing here parses its contents.
             */
            private String ext;
            private int id;
            /**
             * Unlike DataBean, both createUser and updateUser are int here, so a missing value
             * reads as 0 in either.
             */
            private int createUser;
            private String createTime;
            private int updateUser;
            private String updateTime;
            private String name;
            /**
             * stableFlag, workingStatus and belongUserId are ints with no named constants or
             * checks in this class, so their allowed values are set wholly outside it.
             */
            private int stableFlag;
            private int workingStatus;
            private int belongUserId;
            /**
             * workNo is text, so leading zeros or letters survive; converting it to a number would
             * lose them.
             */
            private String workNo;
            private Object idIcCard;
            private Object faceNo;
            private Object icCard;
            private Object icCardProjectId;
            /**
             * gender is an int with no mapping defined here; 0 is both the unset value and a value
             * a filler may pass on purpose.
             */
            private int gender;
            private String nation;
            private Object eduLevel;
            private Object degree;
            private String workerType;
            /**
             * birthday is a String, so no date check happens here; any age or date arithmetic has
             * to parse it first and handle a null or malformed value.
             */
            private String birthday;
            private String birthPlaceCode;
            private String address;
            /**
             * authStatus, tempAuthStatus and faceAuthStatus are three independent ints; nothing
             * here keeps them consistent with one another or with authTime.
             */
            private int authStatus;
            private int tempAuthStatus;
            private int faceAuthStatus;
            private String authTime;
            private String headImageUrl;
            private String politicsType;
            private Object isJoined;
            private Object joinedTime;
            /**
             * cellPhone is text and is kept as given, spaces and prefixes included.
             */
            private String cellPhone;
            private Object cultureLevelType;
            private Object specialty;
            private Object hasBadMedicalHistory;
            private Object urgentLinkMan;
            private Object urgentLinkManPhone;
            /**
             * workTypeCode and its 1 and 2 variants each have a matching Level field, all Strings;
             * no code shown links a code to its level, name or image, so keeping them aligned
             * rests with the caller.
             */
            private String workTypeCode;
            private String workTypeCode1;
            private String workTypeCode2;
            private String workTypeCodeLevel;
            private String workTypeCode1Level;
            private String workTypeCode2Level;
            private Object maritalStatus;
            private Object grantOrg;
            private String officialHeadImage;
            private String positiveIDCardImageUrl;
            private String negativeIDCardImageUrl;
            private Object startDate;
            private Object expiryDate;
            /**
             * expectPrice is an int and holds only whole numbers, whereas price and tempPrice are
             * untyped Objects; a fractional amount cannot be stored in expectPrice without loss.
             */
            private int expectPrice;
            private int active;
            /**
             * Each list field has a paired Str field, both untyped; nothing keeps a list and its
             * string form in step, so setting one leaves the other as it was.
             */
            private Object workertypeList;
            private Object workertypeListStr;
            private Object leaderFlag;
            private Object teamId;
            private Object workerBankCardList;
            private Object workerBankCardListStr;
            private Object account;
            private Object workPlaceList;
            private Object workPlaceListStr;
            /**
             * projectTeamId is a String while teamId and cteamId are Objects, so comparing team
             * ids across these fields needs a conversion first.
             */
            private String projectTeamId;
            /**
             * The Name and Img fields for workTypeCode and workTypeCode1 are Strings, but those
             * for workTypeCode2 are Objects, so the last pair must not be cast to String without a
             * check.
             */
            private String workTypeCodeName;
            private String workTypeCode1Name;
            private Object workTypeCode2Name;
            private String workTypeCodeImg;
            private String workTypeCode1Img;
            private Object workTypeCode2Img;
            /**
             * Province and city names and codes are all untyped, so a code may arrive as a number
             * or as text depending on the filler.
             */
            private Object provinceName;
            private Object cityName;
            private Object provinceCode;
            private Object cityCode;
            private Object remark;
            private Object fee;
            private Object tempPrice;
            private Object unionId;
            private Object lastLoginTime;
            private Object workingTime;
            private Object overTime;
            private Object price;
            private String belongUserName;
            private Object agentId;
            private Object agentName;
            private Object bank;
            private Object bankShortName;
            private Object bankName;
            private Object bankNumber;
            private Object userSn;
            private Object syncUserId;
            /**
             * The c-prefixed fields, from cstatus to ctype, are all untyped Objects, each set and
             * read on its own with no shared logic.
             */
            private Object cstatus;
            private Object cunitId;
            private Object cunitName;
            private Object cteamId;
            private Object cteamName;
            private Object cworkTypeCode;
            private Object cworkTypeCodeName;
            private Object csalaryType;
            private Object csalary;
            private Object cpayDay;
            private Object cinDate;
            private Object csignDate;
            private Object ctype;
            /**
             * idcardNumber and idcardType are Strings kept as given; text keeps any leading zero
             * or trailing letter that a numeric type would drop.
             */
            private String idcardNumber;
            private String idcardType;

            public Object getFrameTableAlias() {
                return frameTableAlias;
            }

            public void setFrameTableAlias(Object frameTableAlias) {
                this.frameTableAlias = frameTableAlias;
            }

            public String getExt() {
                return ext;
            }

            public void setExt(String ext) {
                this.ext = ext;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getCreateUser() {
                return createUser;
            }

            public void setCreateUser(int createUser) {
                this.createUser = createUser;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public int getUpdateUser() {
                return updateUser;
            }

            public void setUpdateUser(int updateUser) {
                this.updateUser = updateUser;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getStableFlag() {
                return stableFlag;
            }

            public void setStableFlag(int stableFlag) {
                this.stableFlag = stableFlag;
            }

            public int getWorkingStatus() {
                return workingStatus;
            }

            public void setWorkingStatus(int workingStatus) {
                this.workingStatus = workingStatus;
            }

            public int getBelongUserId() {
                return belongUserId;
            }

            public void setBelongUserId(int belongUserId) {
                this.belongUserId = belongUserId;
            }

            public String getWorkNo() {
                return workNo;
            }

            public void setWorkNo(String workNo) {
                this.workNo = workNo;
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

            public Object getIcCard() {
                return icCard;
            }

            public void setIcCard(Object icCard) {
                this.icCard = icCard;
            }

            public Object getIcCardProjectId() {
                return icCardProjectId;
            }

            public void setIcCardProjectId(Object icCardProjectId) {
                this.icCardProjectId = icCardProjectId;
            }

            public int getGender() {
                return gender;
            }

            public void setGender(int gender) {
                this.gender = gender;
            }

            public String getNation() {
                return nation;
            }

            public void setNation(String nation) {
                this.nation = nation;
            }

            public Object getEduLevel() {
                return eduLevel;
            }

            public void setEduLevel(Object eduLevel) {
                this.eduLevel = eduLevel;
            }

            public Object getDegree() {
                return degree;
            }

            public void setDegree(Object degree) {
                this.degree = degree;
            }

            public String getWorkerType() {
                return workerType;
            }

            public void setWorkerType(String workerType) {
                this.workerType = workerType;
            }

            public String getBirthday() {
                return birthday;
            }

            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }

            public String getBirthPlaceCode() {
                return birthPlaceCode;
            }

            public void setBirthPlaceCode(String birthPlaceCode) {
                this.birthPlaceCode = birthPlaceCode;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public int getAuthStatus() {
                return authStatus;
            }

            public void setAuthStatus(int authStatus) {
                this.authStatus = authStatus;
            }

            public int getTempAuthStatus() {
                return tempAuthStatus;
            }

            public void setTempAuthStatus(int tempAuthStatus) {
                this.tempAuthStatus = tempAuthStatus;
            }

            public int getFaceAuthStatus() {
                return faceAuthStatus;
            }

            public void setFaceAuthStatus(int faceAuthStatus) {
                this.faceAuthStatus = faceAuthStatus;
            }

            public String getAuthTime() {
                return authTime;
            }

            public void setAuthTime(String authTime) {
                this.authTime = authTime;
            }

            public String getHeadImageUrl() {
                return headImageUrl;
            }

            public void setHeadImageUrl(String headImageUrl) {
                this.headImageUrl = headImageUrl;
            }

            public String getPoliticsType() {
                return politicsType;
            }

            public void setPoliticsType(String politicsType) {
                this.politicsType = politicsType;
            }

            public Object getIsJoined() {
                return isJoined;
            }

            public void setIsJoined(Object isJoined) {
                this.isJoined = isJoined;
            }

            public Object getJoinedTime() {
                return joinedTime;
            }

            public void setJoinedTime(Object joinedTime) {
                this.joinedTime = joinedTime;
            }

            public String getCellPhone() {
                return cellPhone;
            }

            public void setCellPhone(String cellPhone) {
                this.cellPhone = cellPhone;
            }

            public Object getCultureLevelType() {
                return cultureLevelType;
            }

            public void setCultureLevelType(Object cultureLevelType) {
                this.cultureLevelType = cultureLevelType;
            }

            public Object getSpecialty() {
                return specialty;
            }

            public void setSpecialty(Object specialty) {
                this.specialty = specialty;
            }

            public Object getHasBadMedicalHistory() {
                return hasBadMedicalHistory;
            }

            public void setHasBadMedicalHistory(Object hasBadMedicalHistory) {
                this.hasBadMedicalHistory = hasBadMedicalHistory;
            }

            public Object getUrgentLinkMan() {
                return urgentLinkMan;
            }

            public void setUrgentLinkMan(Object urgentLinkMan) {
                this.urgentLinkMan = urgentLinkMan;
            }

            public Object getUrgentLinkManPhone() {
                return urgentLinkManPhone;
            }

            public void setUrgentLinkManPhone(Object urgentLinkManPhone) {
                this.urgentLinkManPhone = urgentLinkManPhone;
            }

            public String getWorkTypeCode() {
                return workTypeCode;
            }

            public void setWorkTypeCode(String workTypeCode) {
                this.workTypeCode = workTypeCode;
            }

            public String getWorkTypeCode1() {
                return workTypeCode1;
            }

            public void setWorkTypeCode1(String workTypeCode1) {
                this.workTypeCode1 = workTypeCode1;
            }

            public String getWorkTypeCode2() {
                return workTypeCode2;
            }

            public void setWorkTypeCode2(String workTypeCode2) {
                this.workTypeCode2 = workTypeCode2;
            }

            public String getWorkTypeCodeLevel() {
                return workTypeCodeLevel;
            }

            public void setWorkTypeCodeLevel(String workTypeCodeLevel) {
                this.workTypeCodeLevel = workTypeCodeLevel;
            }

            public String getWorkTypeCode1Level() {
                return workTypeCode1Level;
            }

            public void setWorkTypeCode1Level(String workTypeCode1Level) {
                this.workTypeCode1Level = workTypeCode1Level;
            }

            public String getWorkTypeCode2Level() {
                return workTypeCode2Level;
            }

            public void setWorkTypeCode2Level(String workTypeCode2Level) {
                this.workTypeCode2Level = workTypeCode2Level;
            }

            public Object getMaritalStatus() {
                return maritalStatus;
            }

            public void setMaritalStatus(Object maritalStatus) {
                this.maritalStatus = maritalStatus;
            }

            public Object getGrantOrg() {
                return grantOrg;
            }

            public void setGrantOrg(Object grantOrg) {
                this.grantOrg = grantOrg;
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

            public Object getStartDate() {
                return startDate;
            }

            public void setStartDate(Object startDate) {
                this.startDate = startDate;
            }

            public Object getExpiryDate() {
                return expiryDate;
            }

            public void setExpiryDate(Object expiryDate) {
                this.expiryDate = expiryDate;
            }

            /**
             * Returns the primitive, so an unset price reads 0 rather than null and cannot be told
             * apart from a real zero.
             */
            public int getExpectPrice() {
                return expectPrice;
            }

            public void setExpectPrice(int expectPrice) {
                this.expectPrice = expectPrice;
            }

            public int getActive() {
                return active;
            }

            public void setActive(int active) {
                this.active = active;
            }

            /**
             * Returns the untyped list object as stored; a caller expecting a java.util.List must
             * check the runtime type first, since the declared type allows anything.
             */
            public Object getWorkertypeList() {
                return workertypeList;
            }

            public void setWorkertypeList(Object workertypeList) {
                this.workertypeList = workertypeList;
            }

            public Object getWorkertypeListStr() {
                return workertypeListStr;
            }

            public void setWorkertypeListStr(Object workertypeListStr) {
                this.workertypeListStr = workertypeListStr;
            }

            public Object getLeaderFlag() {
                return leaderFlag;
            }

            public void setLeaderFlag(Object leaderFlag) {
                this.leaderFlag = leaderFlag;
            }

            public Object getTeamId() {
                return teamId;
            }

            public void setTeamId(Object teamId) {
                this.teamId = teamId;
            }

            public Object getWorkerBankCardList() {
                return workerBankCardList;
            }

            public void setWorkerBankCardList(Object workerBankCardList) {
                this.workerBankCardList = workerBankCardList;
            }

            public Object getWorkerBankCardListStr() {
                return workerBankCardListStr;
            }

            public void setWorkerBankCardListStr(Object workerBankCardListStr) {
                this.workerBankCardListStr = workerBankCardListStr;
            }

            public Object getAccount() {
                return account;
            }

            public void setAccount(Object account) {
                this.account = account;
            }

            public Object getWorkPlaceList() {
                return workPlaceList;
            }

            public void setWorkPlaceList(Object workPlaceList) {
                this.workPlaceList = workPlaceList;
            }

            public Object getWorkPlaceListStr() {
                return workPlaceListStr;
            }

            public void setWorkPlaceListStr(Object workPlaceListStr) {
                this.workPlaceListStr = workPlaceListStr;
            }

            public String getProjectTeamId() {
                return projectTeamId;
            }

            public void setProjectTeamId(String projectTeamId) {
                this.projectTeamId = projectTeamId;
            }

            public String getWorkTypeCodeName() {
                return workTypeCodeName;
            }

            public void setWorkTypeCodeName(String workTypeCodeName) {
                this.workTypeCodeName = workTypeCodeName;
            }

            public String getWorkTypeCode1Name() {
                return workTypeCode1Name;
            }

            public void setWorkTypeCode1Name(String workTypeCode1Name) {
                this.workTypeCode1Name = workTypeCode1Name;
            }

            public Object getWorkTypeCode2Name() {
                return workTypeCode2Name;
            }

            public void setWorkTypeCode2Name(Object workTypeCode2Name) {
                this.workTypeCode2Name = workTypeCode2Name;
            }

            public String getWorkTypeCodeImg() {
                return workTypeCodeImg;
            }

            public void setWorkTypeCodeImg(String workTypeCodeImg) {
                this.workTypeCodeImg = workTypeCodeImg;
            }

            public String getWorkTypeCode1Img() {
                return workTypeCode1Img;
            }

            public void setWorkTypeCode1Img(String workTypeCode1Img) {
                this.workTypeCode1Img = workTypeCode1Img;
            }

            /**
             * Declared Object, unlike the String getters of the other two image fields, so the
             * result needs an instanceof check before it is used as text.
             */
            public Object getWorkTypeCode2Img() {
                return workTypeCode2Img;
            }

            public void setWorkTypeCode2Img(Object workTypeCode2Img) {
                this.workTypeCode2Img = workTypeCode2Img;
            }

            public Object getProvinceName() {
                return provinceName;
            }

            public void setProvinceName(Object provinceName) {
                this.provinceName = provinceName;
            }

            public Object getCityName() {
                return cityName;
            }

            public void setCityName(Object cityName) {
                this.cityName = cityName;
            }

            public Object getProvinceCode() {
                return provinceCode;
            }

            public void setProvinceCode(Object provinceCode) {
                this.provinceCode = provinceCode;
            }

            public Object getCityCode() {
                return cityCode;
            }

            public void setCityCode(Object cityCode) {
                this.cityCode = cityCode;
            }

            public Object getRemark() {
                return remark;
            }

            public void setRemark(Object remark) {
                this.remark = remark;
            }

            public Object getFee() {
                return fee;
            }

            public void setFee(Object fee) {
                this.fee = fee;
            }

            public Object getTempPrice() {
                return tempPrice;
            }

            public void setTempPrice(Object tempPrice) {
                this.tempPrice = tempPrice;
            }

            public Object getUnionId() {
                return unionId;
            }

            public void setUnionId(Object unionId) {
                this.unionId = unionId;
            }

            public Object getLastLoginTime() {
                return lastLoginTime;
            }

            public void setLastLoginTime(Object lastLoginTime) {
                this.lastLoginTime = lastLoginTime;
            }

            public Object getWorkingTime() {
                return workingTime;
            }

            public void setWorkingTime(Object workingTime) {
                this.workingTime = workingTime;
            }

            public Object getOverTime() {
                return overTime;
            }

            public void setOverTime(Object overTime) {
                this.overTime = overTime;
            }

            /**
             * Returns whatever object was stored; a numeric price may come back as any Number
             * subtype or as a String, so arithmetic needs a type check and conversion first.
             */
            public Object getPrice() {
                return price;
            }

            public void setPrice(Object price) {
                this.price = price;
            }

            public String getBelongUserName() {
                return belongUserName;
            }

            public void setBelongUserName(String belongUserName) {
                this.belongUserName = belongUserName;
            }

            public Object getAgentId() {
                return agentId;
            }

            public void setAgentId(Object agentId) {
                this.agentId = agentId;
            }

            public Object getAgentName() {
                return agentName;
            }

            public void setAgentName(Object agentName) {
                this.agentName = agentName;
            }

            public Object getBank() {
                return bank;
            }

            public void setBank(Object bank) {
                this.bank = bank;
            }

            public Object getBankShortName() {
                return bankShortName;
            }

            public void setBankShortName(Object bankShortName) {
                this.bankShortName = bankShortName;
            }

            public Object getBankName() {
                return bankName;
            }

            public void setBankName(Object bankName) {
                this.bankName = bankName;
            }

            public Object getBankNumber() {
                return bankNumber;
            }

            public void setBankNumber(Object bankNumber) {
                this.bankNumber = bankNumber;
            }

            public Object getUserSn() {
                return userSn;
            }

            public void setUserSn(Object userSn) {
                this.userSn = userSn;
            }

            public Object getSyncUserId() {
                return syncUserId;
            }

            public void setSyncUserId(Object syncUserId) {
                this.syncUserId = syncUserId;
            }

            public Object getCstatus() {
                return cstatus;
            }

            public void setCstatus(Object cstatus) {
                this.cstatus = cstatus;
            }

            public Object getCunitId() {
                return cunitId;
            }

            public void setCunitId(Object cunitId) {
                this.cunitId = cunitId;
            }

            public Object getCunitName() {
                return cunitName;
            }

            public void setCunitName(Object cunitName) {
                this.cunitName = cunitName;
            }

            public Object getCteamId() {
                return cteamId;
            }

            public void setCteamId(Object cteamId) {
                this.cteamId = cteamId;
            }

            public Object getCteamName() {
                return cteamName;
            }

            public void setCteamName(Object cteamName) {
                this.cteamName = cteamName;
            }

            public Object getCworkTypeCode() {
                return cworkTypeCode;
            }

            public void setCworkTypeCode(Object cworkTypeCode) {
                this.cworkTypeCode = cworkTypeCode;
            }

            public Object getCworkTypeCodeName() {
                return cworkTypeCodeName;
            }

            public void setCworkTypeCodeName(Object cworkTypeCodeName) {
                this.cworkTypeCodeName = cworkTypeCodeName;
            }

            public Object getCsalaryType() {
                return csalaryType;
            }

            public void setCsalaryType(Object csalaryType) {
                this.csalaryType = csalaryType;
            }

            public Object getCsalary() {
                return csalary;
            }

            public void setCsalary(Object csalary) {
                this.csalary = csalary;
            }

            public Object getCpayDay() {
                return cpayDay;
            }

            public void setCpayDay(Object cpayDay) {
                this.cpayDay = cpayDay;
            }

            public Object getCinDate() {
                return cinDate;
            }

            public void setCinDate(Object cinDate) {
                this.cinDate = cinDate;
            }

            public Object getCsignDate() {
                return csignDate;
            }

            public void setCsignDate(Object csignDate) {
                this.csignDate = csignDate;
            }

            public Object getCtype() {
                return ctype;
            }

            public void setCtype(Object ctype) {
                this.ctype = ctype;
            }

            public String getIdcardNumber() {
                return idcardNumber;
            }

            /**
             * Replaces the stored number outright; passing null clears it, and no trimming or
             * format check is done.
             */
            public void setIdcardNumber(String idcardNumber) {
                this.idcardNumber = idcardNumber;
            }

            public String getIdcardType() {
                return idcardType;
            }

            /**
             * The setter replaces idcardType with the given reference, null included, and no other
             * field changes with it.
             */
            public void setIdcardType(String idcardType) {
                this.idcardType = idcardType;
            }
        }
    }
}
