/*
 * Edits one worker's profile. initData reads WORKERID from the intent extras, and getThisInfo
 * loads that worker over Retrofit, copying the response into fields and filling the form. Taps on
 * the head, the gender options and the project and role rows change those fields: the head through
 * an album pick and upload, the project through CheckPublishTypeDialog, the role through a freshly
 * fetched list shown in a single-column picker. saveUpdate rereads name, phone and role text from
 * the views, validates them, sends every field to updateWorkerSingleInfoJson, then posts
 * EventInfo(409) and closes. Whatever was loaded is sent back unchanged unless a picker or an edit
 * replaced it.
 */
package com.zenmerel.yidianyonggong.minemodel.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.base.BaseActivity;
import com.zenmerel.yidianyonggong.bean.EventInfo;
import com.zenmerel.yidianyonggong.bean.user.RoalListBean;
import com.zenmerel.yidianyonggong.bean.worker.WorkerSingleInfoBean;
import com.zenmerel.yidianyonggong.common.custom.MyEditText;
import com.zenmerel.yidianyonggong.common.custom.MyImageView;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.custom.RichText;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.EventBusUtils;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.OptionsPickerUtils;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.glide.GlideImageLoader;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.img.ImgSelectUtils;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.photo.OnObtainImgListener;
import com.zenmerel.yidianyonggong.common.utilcode.util.ResourceUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.StringUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.ToastUtils;
import com.zenmerel.yidianyonggong.dialogfragment.CheckPublishTypeDialog;
import com.zenmerel.yidianyonggong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidianyonggong.retrofitmodel.RxUtil;
import com.zenmerel.yidianyonggong.retrofitmodel.net.common.BaseResponse;
import com.zenmerel.yidianyonggong.retrofitmodel.net.common.MyObserver;

import java.util.List;

/**
 * Describe:员工信息修改页面
 */
public class UpdateEmployeeActivity extends BaseActivity {

    @BindView(R.id.img_updateemployeeinfo_head)
    MyImageView imgHead;
    @BindView(R.id.edit_updateemployeeinfo_name)
    MyEditText editName;
    @BindView(R.id.rich_updateemployeeinfo_boy)
    RichText richBoy;
    @BindView(R.id.rich_updateemployeeinfo_girl)
    RichText richGirl;
    @BindView(R.id.edit_updateemployeeinfo_phone)
    MyEditText editPhone;
    @BindView(R.id.tv_updateemployeeinfo_belong)
    MyTextView tvBelong;
    @BindView(R.id.btn_updateemployeeinfo_save)
    MyTextView btnSave;
    @BindView(R.id.tv_updateemployeeinfo_role)
    MyTextView tvRole;

    /**
     * Stays null when the intent has no extras, and getThisInfo then does nothing.
     */
    private Integer workerId;
    /**
     * 0 shows richBoy as selected; 1, or any other nonzero value loaded from the server, shows
     * richGirl.
     */
    private int gender=0;
    /**
     * roleName is reread from tvRole at save time and used only for the empty check, while roleId,
     * set by the load or the role picker, is what gets sent.
     */
    private String workerName,mobile,portrait,roleName,roleId;
    /**
     * 0 means no project yet; saveUpdate refuses any value of 0 or below.
     */
    private int belongPjt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_employee;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Bundle.getInt returns 0 when the key is missing, so extras without WORKERID yield 0
            // rather than null and the load still runs.
            workerId = bundle.getInt("WORKERID");
            getThisInfo();
        }
    }

    private void getThisInfo() {
        if (workerId == null) {
            return;
        }
        // Fields are filled only in onSuccess, so if the load never succeeds belongPjt stays 0 and
        // saving is blocked until a project is picked.
        RetrofitHelper.getApiWorkerService()
                .getWorkerSingleInfoJson(workerId)
                .compose(RxUtil.rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<WorkerSingleInfoBean>() {
                    @Override
                    public void onSuccess(WorkerSingleInfoBean response) {
                        // A null body leaves every field at its default.
                        if (response == null) {
                            return;
                        }
                        workerName = response.getWorkerName();
                        gender = response.getGender();
                        mobile = response.getMobile();
                        portrait = response.getPortrait();
                        roleName = response.getRoleName();
                        roleId = response.getRoleId();
                        // Keeping the loaded project id means a save without opening the project
                        // dialog sends the same project back.
                        belongPjt = response.getProjectId();
                        GlideImageLoader.getInstance().displayNameHead(imgHead,portrait,workerName);
                        editName.setTextObject(workerName);
                        editPhone.setTextObject(mobile);
                        tvRole.setTextObject(roleName);
                        tvBelong.setTextObject(response.getProjectName());
                        // Same selection drawing as the gender taps below, driven by the loaded
                        // value.
                        if (gender == 0) {
                            richBoy.setmDrawable(ResourceUtils.getDrawable(R.drawable.icon_select_circle));
                            richGirl.setmDrawable(ResourceUtils.getDrawable(R.drawable.icon_unselect_circle));
                        }else {
                            richBoy.setmDrawable(ResourceUtils.getDrawable(R.drawable.icon_unselect_circle));
                            richGirl.setmDrawable(ResourceUtils.getDrawable(R.drawable.icon_select_circle));
                        }
                    }
                });
    }

    @OnClick({R.id.img_updateemployeeinfo_head, R.id.rich_updateemployeeinfo_boy, R.id.rich_updateemployeeinfo_girl,
            R.id.tv_updateemployeeinfo_belong, R.id.btn_updateemployeeinfo_save, R.id.tv_updateemployeeinfo_role})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_updateemployeeinfo_head:
                //换头像
                ImgSelectUtils.getInstance().enterAlbum(mBaseContext, 3, true, new OnObtainImgListener() {
                    // portrait keeps serverUrl, and that is the value saveUpdate sends. The head
                    // image is drawn from localPath.
                    @Override
                    public void uploadSuccess(String serverUrl, String localPath) {
                        //上传成功
                        portrait = serverUrl;
                        GlideImageLoader.getInstance().displayNameHead(imgHead, localPath,workerName);
                    }

                    @Override
                    public void uploadFail() {
                        // On failure portrait keeps its previous value, so a later save sends the
                        // old head.
                        ToastUtils.showShort("上传头像失败");
                    }

                    @Override
                    public void getNeedPath(String localPath, String mimeType) {

                    }
                });
                break;
            case R.id.rich_updateemployeeinfo_boy:
                //男
                gender = 0;
                richBoy.setmDrawable(ResourceUtils.getDrawable(R.drawable.icon_select_circle));
                richGirl.setmDrawable(ResourceUtils.getDrawable(R.drawable.icon_unselect_circle));
                break;
            case R.id.rich_updateemployeeinfo_girl:
                //女
                gender = 1;
                richBoy.setmDrawable(ResourceUtils.getDrawable(R.drawable.icon_unselect_circle));
                richGirl.setmDrawable(ResourceUtils.getDrawable(R.drawable.icon_select_circle));
                break;
            case R.id.tv_updateemployeeinfo_belong:
                //所属项目
                getBelongPjt();
                break;
            case R.id.btn_updateemployeeinfo_save:
                //保存
                saveUpdate();
                break;
            case R.id.tv_updateemployeeinfo_role:
                //角色
                getRoalList();
                break;
        }
    }

    /**
     * 选择所属项目
     */
    private void getBelongPjt() {
        // The selection updates both the visible name and belongPjt, which is the value saveUpdate
        // checks and sends.
        CheckPublishTypeDialog dialog = new CheckPublishTypeDialog();
        dialog.show(getSupportFragmentManager(), "checkPublishTypeDialog");
        dialog.setOnPjtCleckListener(new CheckPublishTypeDialog.OnPjtCleckListener() {
            @Override
            public void checkPjt(int pjtId, String pjtName) {
                tvBelong.setTextObject(pjtName);
                belongPjt = pjtId;
            }
        });
    }

    /**
     * 获取角色列表
     */
    private void getRoalList() {
        // The role list is fetched again on every tap of the role row.
        RetrofitHelper.getApiWorkerService()
                .getRoalListJson()
                .compose(RxUtil.rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<List<RoalListBean>>() {
                    @Override
                    public void onSuccess(List<RoalListBean> response) {
                        //显示选择角色框
                        OptionsPickerUtils.getInstance().initSingleOptionPicker(mBaseContext, response, "角色", new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                // options1 indexes response, the same list handed to the picker,
                                // so the index lines up with the shown entry; for example picking
                                // the third row reads response.get(2).
                                RoalListBean roalListBean = response.get(options1);
                                tvRole.setTextObject(roalListBean.getName());
                                roleId = roalListBean.getId();
                            }
                        }).show();
                    }
                });
    }

    private void saveUpdate() {
        // Name and phone are reread from the views so that edits typed after loading are the ones
        // saved.
        workerName = editName.getText().toString();
        mobile = editPhone.getText().toString();
        roleName = tvRole.getText().toString();
        // Name and phone must pass the StringUtils checks; the project and role checks below run
        // only after those pass.
        if (StringUtils.isErrorName(workerName)) {
            return;
        }
        if (StringUtils.isErrorPhone(mobile)) {
            return;
        }
        if (belongPjt<=0) {
            ToastUtils.showShort("请先选择所属项目");
            return;
        }
        // The check is on the shown text; the id sent is whatever the load or the picker last put
        // in roleId.
        if (TextUtils.isEmpty(roleName)) {
            ToastUtils.showShort("请先选择角色");
            return;
        }

        RetrofitHelper.getApiWorkerService()
                .updateWorkerSingleInfoJson(workerId,workerName,mobile,gender,portrait,roleId,belongPjt)
                .compose(RxUtil.rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<BaseResponse>() {
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        EventBusUtils.getInstance().post(new EventInfo(409));
                        finish();
                    }

                    @Override
                    public void onSuccess(BaseResponse response) {

                    }
                });

    }

    @Override
    protected void onDestroy() {
        // Clears the image-selection cache before the base class tears the activity down.
        ImgSelectUtils.getInstance().clearCache(mBaseContext);
        super.onDestroy();
    }
}
