/*
 * Holds a worker's full profile: identity and contact data, province and city as codes with names,
 * and a main work type plus two more. It also holds the authentication status, team leader and
 * price, along with a rating summary, recent recruitments and bank cards. Each work type is a
 * code, a name and a level, all strings. workerBankCardList is a List of Object, so its items have
 * no fixed type here.
 */
package com.zenmerel.yidianyonggong.bean.worker;

import java.util.List;

/**
 * 工人详情
 */
public class WorkerDetailsInfoBean {

    private String name;
    private String cellPhone;
    private String officialHeadImage;
    /**
     * Stored as an int, with no value mapping in this class.
     */
    private int gender;
    private String provinceCode;
    private String provinceName;
    private String cityCode;
    private String cityName;
    /**
     * The main work type is a code, name and level; workTypeCode1 and workTypeCode2 below follow
     * the same three-field pattern for two further types.
     */
    private String workTypeCode;
    private String workTypeCodeName;
    private String workTypeCodeLevel;
    private String workTypeCode1;
    private String workTypeCode1Name;
    private String workTypeCode2;
    private String workTypeCode2Name;
    private String workTypeCode1Level;
    private String workTypeCode2Level;
    private String workNo;
    private String address;
    //0未认证 1审核中 2已认证 3驳回
    private int authStatus;
    //班组长
    private String belongUserName;
    //使用标准，元/天
    private String price;
    private WorkerCommentBean workerComment;
    private List<NearlyRecruitListBean> nearlyRecruitList;
    /**
     * Items are typed as Object, so their shape is not fixed by this class.
     */
    private List<Object> workerBankCardList;

    public String getName() {
        return name;
    }

    public String getCellPhone() {
        return cellPhone;
    }

    public String getOfficialHeadImage() {
        return officialHeadImage;
    }

    public int getGender() {
        return gender;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public String getWorkTypeCode() {
        return workTypeCode;
    }

    public String getWorkTypeCodeName() {
        return workTypeCodeName;
    }

    public String getWorkTypeCodeLevel() {
        return workTypeCodeLevel;
    }

    public String getWorkTypeCode1() {
        return workTypeCode1;
    }

    public String getWorkTypeCode1Name() {
        return workTypeCode1Name;
    }

    public String getWorkTypeCode2() {
        return workTypeCode2;
    }

    public String getWorkTypeCode2Name() {
        return workTypeCode2Name;
    }

    public String getWorkTypeCode1Level() {
        return workTypeCode1Level;
    }

    public String getWorkTypeCode2Level() {
        return workTypeCode2Level;
    }

    public String getWorkNo() {
        return workNo;
    }

    public String getAddress() {
        return address;
    }

    /**
     * Stored as a plain int, so values outside 0 to 3 are not rejected here.
     */
    public int getAuthStatus() {
        return authStatus;
    }

    public String getBelongUserName() {
        return belongUserName;
    }

    /**
     * Returned as a string, so a caller computing with it has to parse it first; for instance,
     * "300" means 300 yuan per day.
     */
    public String getPrice() {
        return price;
    }

    public WorkerCommentBean getWorkerComment() {
        return workerComment;
    }

    public List<NearlyRecruitListBean> getNearlyRecruitList() {
        return nearlyRecruitList;
    }

    public List<Object> getWorkerBankCardList() {
        return workerBankCardList;
    }

    /**
     * Summary of a worker's evaluations: how many there are and a float star value.
     */
    public static class WorkerCommentBean {

        private int commentCount;
        private float stars;

        public int getCommentCount() {
            return commentCount;
        }

        public float getStars() {
            return stars;
        }
    }

    /**
     * One recent recruitment entry, with its names and its start and end dates as strings.
     */
    public static class NearlyRecruitListBean {

        private String recruitName;
        private String projectName;
        private String startDate;
        private String endDate;

        public String getRecruitName() {
            return recruitName;
        }

        public String getProjectName() {
            return projectName;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getEndDate() {
            return endDate;
        }
    }
}
