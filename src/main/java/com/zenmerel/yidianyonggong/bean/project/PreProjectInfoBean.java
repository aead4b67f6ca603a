package com.zenmerel.yidianyonggong.bean.project;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * 创建/编辑项目前的信息（整个响应体，只读 map）
 */
public class PreProjectInfoBean {

    private MapBean map;

    public MapBean getMap() {
        return map;
    }

    public void setMap(MapBean map) {
        this.map = map;
    }

    public static class MapBean {

        //新建时为空
        private ProjectInfoBean projectInfo;
        private List<StatusListBean> statusList;
        private List<CategoryListBean> categoryList;
        private String corpName;

        public ProjectInfoBean getProjectInfo() {
            return projectInfo;
        }

        public void setProjectInfo(ProjectInfoBean projectInfo) {
            this.projectInfo = projectInfo;
        }

        public List<StatusListBean> getStatusList() {
            return statusList;
        }

        public void setStatusList(List<StatusListBean> statusList) {
            this.statusList = statusList;
        }

        public List<CategoryListBean> getCategoryList() {
            return categoryList;
        }

        public void setCategoryList(List<CategoryListBean> categoryList) {
            this.categoryList = categoryList;
        }

        public String getCorpName() {
            return corpName;
        }

        public void setCorpName(String corpName) {
            this.corpName = corpName;
        }

        public static class ProjectInfoBean {

            private String logo;
            private String name;
            private String areaCode;
            private String addressName;
            private String address;
            private String category;
            private String categoryName;
            private String prjPlanNum;
            private String linkMan;
            private String linkPhone;
            private String prjStatus;
            private String prjStatusName;
            private String description;

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getAreaCode() {
                return areaCode;
            }

            public void setAreaCode(String areaCode) {
                this.areaCode = areaCode;
            }

            public String getAddressName() {
                return addressName;
            }

            public void setAddressName(String addressName) {
                this.addressName = addressName;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getCategory() {
                return category;
            }

            public void setCategory(String category) {
                this.category = category;
            }

            public String getCategoryName() {
                return categoryName;
            }

            public void setCategoryName(String categoryName) {
                this.categoryName = categoryName;
            }

            public String getPrjPlanNum() {
                return prjPlanNum;
            }

            public void setPrjPlanNum(String prjPlanNum) {
                this.prjPlanNum = prjPlanNum;
            }

            public String getLinkMan() {
                return linkMan;
            }

            public void setLinkMan(String linkMan) {
                this.linkMan = linkMan;
            }

            public String getLinkPhone() {
                return linkPhone;
            }

            public void setLinkPhone(String linkPhone) {
                this.linkPhone = linkPhone;
            }

            public String getPrjStatus() {
                return prjStatus;
            }

            public void setPrjStatus(String prjStatus) {
                this.prjStatus = prjStatus;
            }

            public String getPrjStatusName() {
                return prjStatusName;
            }

            public void setPrjStatusName(String prjStatusName) {
                this.prjStatusName = prjStatusName;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }
        }

        public static class StatusListBean implements IPickerViewData {

            private String code;
            private String name;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            @Override
            public String getPickerViewText() {
                return name;
            }
        }

        public static class CategoryListBean implements IPickerViewData {

            private String code;
            private String name;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            @Override
            public String getPickerViewText() {
                return name;
            }
        }
    }
}
