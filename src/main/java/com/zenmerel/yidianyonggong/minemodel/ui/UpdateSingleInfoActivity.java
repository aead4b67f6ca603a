/*
 * Loads one worker's name, phone, gender and head image into a form, lets the user edit them and
 * sends the changes to the server. initView reads the worker id from the intent extras and calls
 * getThisInfo, which fetches the current values and fills both the widgets and the shared fields.
 * Clicks arrive in onViewClicked. Picking an image replaces portrait with the uploaded path, the
 * two gender items set gender and swap their icons, and save calls saveUpdate. saveUpdate reads
 * the text fields, validates them and sends the update, then posts an event and closes the screen
 * once the request finishes.
 */
package com.zenmerel.yidianyonggong.minemodel.ui;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.base.BaseActivity;
import com.zenmerel.yidianyonggong.bean.EventInfo;
import com.zenmerel.yidianyonggong.bean.worker.WorkerSingleInfoBean;
import com.zenmerel.yidianyonggong.common.custom.MyEditText;
import com.zenmerel.yidianyonggong.common.custom.MyImageView;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.custom.RichText;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.EventBusUtils;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.glide.GlideImageLoader;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.img.ImgSelectUtils;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.photo.OnObtainImgListener;
import com.zenmerel.yidianyonggong.common.utilcode.util.ResourceUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.StringUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.ToastUtils;
import com.zenmerel.yidianyonggong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidianyonggong.retrofitmodel.RxUtil;
import com.zenmerel.yidianyonggong.retrofitmodel.net.common.BaseResponse;
import com.zenmerel.yidianyonggong.retrofitmodel.net.common.MyObserver;

public class UpdateSingleInfoActivity extends BaseActivity {

    @BindView(R.id.img_updateinfo_head)
    MyImageView imgUpdateinfoHead;
    @BindView(R.id.edit_updateinfo_name)
    MyEditText editName;
    @BindView(R.id.edit_updateinfo_phone)
    MyEditText editPhone;
    @BindView(R.id.rich_updateinfo_boy)
    RichText richBoy;
    @BindView(R.id.rich_updateinfo_girl)
    RichText richGirl;
    @BindView(R.id.btn_updateinfo_save)
    MyTextView btnUpdateinfoSave;

    /**
     * These fields are the form state shared by getThisInfo, the click handlers and saveUpdate.
     * saveUpdate sends workerName, mobile, gender and portrait as they stand when save is pressed.
     */
    private String workerName;
    private String portrait;
    private int gender;//0 = male, 1 = female
    private String mobile;
    private String roleName;

    /**
     * Read once in initView from the "WORKERID" extra.
     */
    private int workerId;//0 = no worker id was passed in

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_single_info;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // If the activity starts without extras, workerId stays 0 and nothing is loaded or shown,
        // so the form starts empty with gender 0.
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            workerId = bundle.getInt("WORKERID", 0);
            getThisInfo();
        }
    }

    /**
     * Loads the worker's current info and fills the form with it.
     */
    private void getThisInfo() {
        // With no id there is nothing to request, so the method shows a short toast and leaves the
        // form as it is.
        if (workerId == 0) {
            ToastUtils.showShort("\u672a\u83b7\u53d6\u5bf9\u8c61id");
            return;
        }
        RetrofitHelper.getApiWorkerService()
                .getWorkerSingleInfoJson(workerId)
                .compose(RxUtil.rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<WorkerSingleInfoBean>() {
                    @Override
                    public void onSuccess(WorkerSingleInfoBean bean) {
                        // A null bean leaves both the widgets and the fields unchanged.
                        if (bean == null) return;
                        workerName = bean.getWorkerName();
                        gender = bean.getGender();
                        mobile = bean.getMobile();
                        portrait = bean.getPortrait();
                        roleName = bean.getRoleName();
                        GlideImageLoader.getInstance().displayNameHead(imgUpdateinfoHead, portrait, workerName);
                        editName.setTextObject(workerName);
                        editPhone.setTextObject(mobile);
                        // Only 0 selects the male item. Every other value, for example 1 or 2, is
                        // shown as female.
                        if (gender == 0) {
                            richBoy.setmDrawable(ResourceUtils.getDrawable(R.drawable.icon_select_circle));
                            richGirl.setmDrawable(ResourceUtils.getDrawable(R.drawable.icon_unselect_circle));
                        } else {
                            richBoy.setmDrawable(ResourceUtils.getDrawable(R.drawable.icon_unselect_circle));
                            richGirl.setmDrawable(ResourceUtils.getDrawable(R.drawable.icon_select_circle));
                        }
                    }

                });
    }

    @OnClick({R.id.img_updateinfo_head, R.id.rich_updateinfo_boy, R.id.rich_updateinfo_girl, R.id.btn_updateinfo_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_updateinfo_head://pick a new head image and upload it
                // On a successful upload, portrait keeps the server path that saveUpdate will
                // send, while the head view shows the local preview path. The new image therefore
                // appears before anything is saved.
                ImgSelectUtils.getInstance().enterAlbum(mBaseContext, 3, true, new OnObtainImgListener() {
                    @Override
                    public void uploadSuccess(String uploadPath, String previewPath) {
                        portrait = uploadPath;
                        GlideImageLoader.getInstance().displayNameHead(imgUpdateinfoHead, previewPath, workerName);
                    }
                    @Override
                    public void uploadFail() {
                        ToastUtils.showShort("\u4e0a\u4f20\u5934\u50cf\u5931\u8d25");
                    }
                    @Override
                    public void getNeedPath(String uploadPath, String previewPath) {

                    }
                });
                break;
            case R.id.rich_updateinfo_boy://male is 0
                // This mirrors the icon swap in getThisInfo, so the gender value and the selected
                // icon always change together.
                gender = 0;
                richBoy.setmDrawable(ResourceUtils.getDrawable(R.drawable.icon_select_circle));
                richGirl.setmDrawable(ResourceUtils.getDrawable(R.drawable.icon_unselect_circle));
                break;
            case R.id.rich_updateinfo_girl://female is 1
                gender = 1;
                richBoy.setmDrawable(ResourceUtils.getDrawable(R.drawable.icon_unselect_circle));
                richGirl.setmDrawable(ResourceUtils.getDrawable(R.drawable.icon_select_circle));
                break;
            case R.id.btn_updateinfo_save:
                saveUpdate();
                break;
            default:
                break;
        }
    }

    private void saveUpdate() {
        // The text is read at save time, so edits made after loading are picked up. The fields are
        // overwritten even if the validation below rejects them.
        workerName = editName.getText().toString();
        mobile = editPhone.getText().toString();
        // Each check returns true for bad input, and in that case no request is sent.
        if (StringUtils.isErrorName(workerName)) return;
        if (StringUtils.isErrorPhone(mobile)) return;
        RetrofitHelper.getApiWorkerService()
                .updateSingleInfoJson(workerId, workerName, mobile, gender, portrait)
                .compose(RxUtil.rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {

                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        EventBusUtils.getInstance().post(new EventInfo(403));
                        finish();
                    }
                });
    }


    @Override
    protected void onDestroy() {
        // Clears the image picker's cached files for this context before the base class tears the
        // activity down.
        ImgSelectUtils.getInstance().clearCache(mBaseContext);
        super.onDestroy();
    }
}
