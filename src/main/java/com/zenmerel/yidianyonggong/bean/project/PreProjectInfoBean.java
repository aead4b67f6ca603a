/*
 * Models the data needed before creating or editing a project: the existing project when there is
 * one, the choosable statuses and categories, and the company name. Both choice lists implement
 * the picker library's IPickerViewData, whose getPickerViewText returns name here. A picker
 * therefore shows each entry's name, while the entry's code stays available through getCode. For
 * both category and status, the project keeps a code string and a name string side by side, and
 * nothing in this class keeps each pair consistent with the other or with the lists.
 */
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

    public static class MapBean {

        //新建时为空
        private ProjectInfoBean projectInfo;
        private List<StatusListBean> statusList;
        private List<CategoryListBean> categoryList;
        private String corpName;

        public ProjectInfoBean getProjectInfo() {
            return projectInfo;
        }

        public List<StatusListBean> getStatusList() {
            return statusList;
        }

        public List<CategoryListBean> getCategoryList() {
            return categoryList;
        }

        public String getCorpName() {
            return corpName;
        }

        /**
         * Every field here, including prjPlanNum, is a String, so any numeric use needs parsing by
         * the caller.
         */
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

            public String getName() {
                return name;
            }

            public String getAreaCode() {
                return areaCode;
            }

            public String getAddressName() {
                return addressName;
            }

            public String getAddress() {
                return address;
            }

            public String getCategory() {
                return category;
            }

            public String getCategoryName() {
                return categoryName;
            }

            public String getPrjPlanNum() {
                return prjPlanNum;
            }

            public String getLinkMan() {
                return linkMan;
            }

            public String getLinkPhone() {
                return linkPhone;
            }

            public String getPrjStatus() {
                return prjStatus;
            }

            public String getPrjStatusName() {
                return prjStatusName;
            }

            public String getDescription() {
                return description;
            }
        }

        /**
         * One status choice; the picker label is name, and code is what identifies the choice.
         */
        public static class StatusListBean implements IPickerViewData {

            private String code;
            private String name;

            public String getCode() {
                return code;
            }

            public String getName() {
                return name;
            }

            /**
             * Returns name as the label, so a null name gives a null label.
             */
            @Override
            public String getPickerViewText() {
                return name;
            }
        }

        /**
         * One category choice, shaped like StatusListBean but a separate type, so the two lists
         * cannot be mixed.
         */
        public static class CategoryListBean implements IPickerViewData {

            private String code;
            private String name;

            public String getCode() {
                return code;
            }

            public String getName() {
                return name;
            }

            /**
             * Returns name as the label shown for this category.
             */
            @Override
            public String getPickerViewText() {
                return name;
            }
        }
    }
}
