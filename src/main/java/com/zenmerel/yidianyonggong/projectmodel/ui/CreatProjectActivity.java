/*
 * Form that creates a project, or edits one when a project id is passed in the extras. On start it
 * requests preview data whose JSON supplies the category and status choices and the company name.
 * When a project already exists, the same data prefills the form. Logo, area, category and status
 * are chosen through an image uploader, an address dialog and single-option pickers: each stores a
 * code or value in a field and shows a name in a view. Save reads the text fields, checks the
 * required ones in order, submits everything, then posts sticky event 101 with the project name
 * and closes.
 */
package com.zenmerel.yidianyonggong.projectmodel.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.base.BaseActivity;
import com.zenmerel.yidianyonggong.bean.EventInfo;
import com.zenmerel.yidianyonggong.bean.project.PreProjectInfoBean;
import com.zenmerel.yidianyonggong.common.custom.MyEditText;
import com.zenmerel.yidianyonggong.common.custom.MyImageView;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.EventBusUtils;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.MyExceptionUtils;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.OptionsPickerUtils;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.glide.GlideImageLoader;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.img.ImgSelectUtils;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.photo.OnObtainImgListener;
import com.zenmerel.yidianyonggong.common.utilcode.util.GsonUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.RegexUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.ToastUtils;
import com.zenmerel.yidianyonggong.dialogfragment.AddressDialog;
import com.zenmerel.yidianyonggong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidianyonggong.retrofitmodel.RxUtil;
import com.zenmerel.yidianyonggong.retrofitmodel.net.common.BaseResponse;
import com.zenmerel.yidianyonggong.retrofitmodel.net.common.MyObserver;

import java.util.List;

/**
 * 创建项目页面
 *
 */
public class CreatProjectActivity extends BaseActivity {
    @BindView(R.id.img_creatproject_logo)
    MyImageView imgLogo;
    @BindView(R.id.edit_creatproject_projectname)
    MyEditText editProjectname;
    @BindView(R.id.tv_creatproject_projectlocation)
    MyTextView tvArea;
    @BindView(R.id.edit_creatproject_projectaddress)
    MyEditText editProjectaddress;
    @BindView(R.id.tv_creatproject_projectclassify)
    MyTextView tvProjectclassify;
    @BindView(R.id.edit_creatproject_licensenum)
    MyEditText editLicensenum;
    @BindView(R.id.tv_creatproject_jianshedanwei)
    MyTextView tvJianshedanwei;
    @BindView(R.id.edit_creatproject_linkman)
    MyEditText editLinkman;
    @BindView(R.id.edit_creatproject_linkphone)
    MyEditText editLinkphone;
    @BindView(R.id.tv_creatproject_projectstate)
    MyTextView tvProjectstate;
    @BindView(R.id.edit_creatproject_introduce)
    MyEditText editIntroduce;
    @BindView(R.id.btn_creatproject_save)
    MyTextView btnSave;
    /**
     * Area code sent on save, filled from the preview or the address dialog; tvArea shows only the
     * matching name.
     */
    private String areaCode;
    /**
     * Logo value sent on save, not its display URL. It is set from the preview or an upload, and
     * cleared to empty when an upload fails.
     */
    private String projectLogo;
    private String projectName;
    private String address;
    /**
     * Category code sent on save; tvProjectclassify shows the matching name.
     */
    private String category;
    private String prjPlanNum;
    private String corpName;
    private String linkMan;
    private String linkPhone;
    /**
     * Status code sent on save; tvProjectstate shows the matching name.
     */
    private String prjStatus;
    private String description;
    /**
     * Project id sent with the save, where null means a new project. It stays null only when there
     * are no extras, because a bundle without the key still yields 0.
     */
    private Integer antPjtId;
    /**
     * Choice lists from the preview response. They feed the pickers and are indexed by the
     * picker's first-level position.
     */
    private List<PreProjectInfoBean.MapBean.StatusListBean> statusList;
    private List<PreProjectInfoBean.MapBean.CategoryListBean> categoryList;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_creat_project;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        Bundle bundle = getIntent().getExtras();
        if(bundle!=null){
            antPjtId = bundle.getInt("pjtId");
        }
       // Called even without extras, in which case the preview request gets a null id.
       getProjectPreviewInfo();
    }
    //获取项目信息
    private void getProjectPreviewInfo() {
        RetrofitHelper.getApiProjectService().previewProjectInfo(antPjtId)
                .compose(RxUtil.<String>rxSchedulerHelper(mBaseContext,true))
                .subscribe(new MyObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        try {
                            // Any parse failure, or a missing map, is caught below and leaves the
                            // rest of the form unfilled.
                            PreProjectInfoBean.MapBean map = GsonUtils.fromJson(s,PreProjectInfoBean.class).getMap();
                            PreProjectInfoBean.MapBean.ProjectInfoBean infoBean = map.getProjectInfo();
                            statusList = map.getStatusList();
                            categoryList = map.getCategoryList();
                            corpName = map.getCorpName();
                            // The company name is shown before the null check, so it appears for a
                            // new project and for an existing one.
                            tvJianshedanwei.setTextObject(corpName);
                            // No project info means a new project, so only the company avatar is
                            // drawn and every other field stays empty.
                            if(infoBean ==null){
                                //加载公司的logo和名称
                                GlideImageLoader.getInstance().displayNameHead(imgLogo, corpName);
                                return;
                            }
                            projectLogo = infoBean.getLogo();
                            projectName = infoBean.getName();
                            //加载项目的logo和名称
                            GlideImageLoader.getInstance().displayNameHead(imgLogo, projectLogo, projectName);
                            // Codes go into fields for the save, while the paired names go only
                            // into the text views.
                            areaCode = infoBean.getAreaCode();
                            String addressName = infoBean.getAddressName();
                            tvArea.setTextObject(addressName);
                            address = infoBean.getAddress();
                            category = infoBean.getCategory();
                            tvProjectclassify.setTextObject(infoBean.getCategoryName());
                            prjPlanNum = infoBean.getPrjPlanNum();
                            linkMan = infoBean.getLinkMan();
                            linkPhone = infoBean.getLinkPhone();
                            prjStatus = infoBean.getPrjStatus();
                            tvProjectstate.setTextObject(infoBean.getPrjStatusName());
                            description = infoBean.getDescription();
                            //以下全是项目信息的展示
                            editProjectname.setTextObject(projectName);
                            editProjectaddress.setTextObject(address);
                            editLicensenum.setTextObject(prjPlanNum);
                            editLinkman.setTextObject(linkMan);
                            editLinkphone.setTextObject(linkPhone);
                            editIntroduce.setTextObject(description);
                            
                        } catch (Exception e) {
                            // The exception is shown as a toast. The screen stays open with
                            // whatever was filled before the failure.
                            e.printStackTrace();
                            MyExceptionUtils.getInstance().toastExceptionInfo(e);
                        }
                    }
                });
    }


    /**
     * One handler serves all five clickable views and dispatches on the view id.
     */
    @OnClick({R.id.img_creatproject_logo, R.id.tv_creatproject_projectclassify, R.id.tv_creatproject_projectlocation, R.id.tv_creatproject_projectstate, R.id.btn_creatproject_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_creatproject_logo:
                selectLogo();
                break;
            case R.id.tv_creatproject_projectclassify:
                OptionsPickerUtils.getInstance().initSingleOptionPicker(mBaseContext, categoryList, "项目分类", new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        PreProjectInfoBean.MapBean.CategoryListBean bean = categoryList.get(options1);
                        tvProjectclassify.setTextObject(bean.getName());
                        category = bean.getCode();
                    }
                }).show();

                break;
            case R.id.tv_creatproject_projectlocation:
                //选择项目所在地
                AddressDialog addressDialog = new AddressDialog();
                addressDialog.show(getSupportFragmentManager(), "addressDialog");
                addressDialog.setOnAreaSelectListener(new AddressDialog.OnAreaSelectListener() {
                    @Override
                    public void obtainAreaCode(String address, String totalCode, String unitCode, String detailCode) {
                        tvArea.setTextObject(address);
                        // Only the detail code is stored and sent as the area code, while the
                        // address string is only displayed.
                        areaCode = detailCode;
                    }
                });
                break;
            case R.id.tv_creatproject_projectstate:
                // Works like the category picker, but sets prjStatus from the chosen bean's code.
                OptionsPickerUtils.getInstance().initSingleOptionPicker(mBaseContext, statusList, "项目状态", new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        PreProjectInfoBean.MapBean.StatusListBean bean = statusList.get(options1);
                        tvProjectstate.setTextObject(bean.getName());
                        prjStatus = bean.getCode();
                    }
                }).show();
                break;
            case R.id.btn_creatproject_save:
                //创建项目
                creatProject();
                break;
        }
    }

    /**
     * 创建项目
     */
    private void creatProject() {
        // Overwrites any preview values with the current edit text, so changes made after the
        // prefill are what gets sent.
        projectName = editProjectname.getText().toString();
        address = editProjectaddress.getText().toString();
        prjPlanNum = editLicensenum.getText().toString();
        linkMan = editLinkman.getText().toString();
        linkPhone = editLinkphone.getText().toString();
        description = editIntroduce.getText().toString();

        // The checks run in this order, and the first failure shows its toast and stops the save.
        // The logo and description are not checked and may be empty. For example, with a name
        // entered but no area picked, only the location prompt appears.
        if (TextUtils.isEmpty(projectName)) {
            ToastUtils.showShort("请输入项目名称");
            return;
        } else if (TextUtils.isEmpty(areaCode)) {
            ToastUtils.showShort("请选择项目所在地");
            return;
        } else if (TextUtils.isEmpty(address)) {
            ToastUtils.showShort("请输入项目详细地址");
            return;
        } else if (TextUtils.isEmpty(category)) {
            ToastUtils.showShort("请选择项目分类");
            return;
        } else if (TextUtils.isEmpty(prjPlanNum)) {
            ToastUtils.showShort("请输入项目许可证编号");
            return;
        } else if (TextUtils.isEmpty(linkMan)) {
            ToastUtils.showShort("请输入项目联系人");
            return;
        } else if (!RegexUtils.isMobileExact(linkPhone)) {
            ToastUtils.showShort("请输入正确的联系人电话");
            return;
        } else if (TextUtils.isEmpty(prjStatus)) {
            ToastUtils.showShort("请选择项目状态");
            return;
        }
        // antPjtId is passed as it is, null for a new project, so one call serves both create and
        // edit.
        RetrofitHelper.getApiProjectService()
                .creatProject(
                        antPjtId,projectLogo, areaCode, projectName, address, category,
                        prjPlanNum, linkMan, linkPhone, prjStatus, description)
                .compose(RxUtil.<BaseResponse>rxSchedulerHelper(mBaseContext,true))
                .subscribe(new MyObserver<BaseResponse>() {

                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        // The message depends on whether a project id came in: null means the
                        // project was created, otherwise it was edited.
                        if(antPjtId==null){
                            ToastUtils.showShort("项目创建成功");
                        }else{
                            ToastUtils.showShort("修改成功");
                        }
                    }


                    @Override
                    public void onEmpty() {
                        super.onEmpty();
                        if(antPjtId==null){
                            ToastUtils.showShort("项目创建成功");
                        }else{
                            ToastUtils.showShort("修改成功");
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        //发送消息通知刷新
                        EventInfo eventInfo=new EventInfo(101);
                        eventInfo.setProjectName(projectName);
                        EventBusUtils.getInstance().postSticky(eventInfo);
                        finish();
                    }
                });
    }

    //选择上传的项目logo
    private void selectLogo() {
        ImgSelectUtils.getInstance().enterAlbum(mBaseContext, 3, true, new OnObtainImgListener() {
            @Override
            public void uploadSuccess(String logo, String logoUrl) {
                //返回的地址分为两种，一种是保存值的地址 一种是点位的地址
                projectLogo = logo;
                //加载项目的logo和名称
                GlideImageLoader.getInstance().displayNameHead(imgLogo, logoUrl, corpName);
            }

            @Override
            public void uploadFail() {
                ToastUtils.showShort("上传公司logo失败");
                // A failed upload clears projectLogo, so a logo loaded from the preview is dropped
                // and the save sends an empty logo.
                projectLogo = "";
            }


            @Override
            public void getNeedPath(String path, String suPath) {
            }
        });
    }
}
