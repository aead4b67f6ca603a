/*
 * Loads a worker's real-name record, using the id passed in the launch extras, fills the name, ID
 * number and address fields, and shows the portrait and both ID card photos. Tapping a picture
 * opens the album picker. When an upload succeeds, the returned url replaces the matching field,
 * while the preview shows the local file. The commit button checks every field, asks for
 * confirmation in a dialog, and then sends the texts and the three stored urls together with the
 * gender from the loaded record. The three url fields and workerGender are the state shared
 * between loading, uploading and submitting.
 */
package com.zenmerel.yidianyonggong.projectmodel.manageproject.workermanage;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.base.BaseActivity;
import com.zenmerel.yidianyonggong.bean.worker.WorkerRealnameInfoBean;
import com.zenmerel.yidianyonggong.common.custom.MyEditText;
import com.zenmerel.yidianyonggong.common.custom.MyImageView;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.glide.GlideImageLoader;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.img.ImgSelectUtils;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.photo.OnObtainImgListener;
import com.zenmerel.yidianyonggong.common.utilcode.util.ToastUtils;
import com.zenmerel.yidianyonggong.dialogfragment.ConfirmDialog;
import com.zenmerel.yidianyonggong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidianyonggong.retrofitmodel.RxUtil;
import com.zenmerel.yidianyonggong.retrofitmodel.net.common.BaseResponse;
import com.zenmerel.yidianyonggong.retrofitmodel.net.common.MyObserver;

/*
 * desc   : 实名认证
 */
public class RealnameCertifyActivity extends BaseActivity {


    @BindView(R.id.img_realname_head)
    MyImageView imgRealnameHead;
    @BindView(R.id.edit_realname_name)
    MyEditText editName;
    @BindView(R.id.edit_realname_idcardnum)
    MyEditText editIdcardnum;
    @BindView(R.id.edit_realname_address)
    MyEditText editAddress;
    @BindView(R.id.img_realname_face)
    MyImageView imgRealnameFace;
    @BindView(R.id.img_realname_back)
    MyImageView imgRealnameBack;
    @BindView(R.id.btn_realname_commit)
    MyTextView btnRealnameCommit;
    /**
     * Read from the launch extras. It stays 0 when there are no extras, and then nothing is
     * fetched.
     */
    private int workerId;
    /**
     * Server urls of the three images. The fetch fills them, and each successful upload overwrites
     * its own. All three must be non-empty before a submit is allowed.
     */
    private String officialHeadImage;
    private String negativeIDCardImageUrl;
    private String positiveIDCardImageUrl;
    /**
     * This screen gives no way to edit it. It is copied from the fetched record and sent back
     * unchanged, and it stays 0 if the fetch never succeeds.
     */
    private int workerGender;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    protected void initView() {
        // Missing extras skip the fetch entirely, leaving the form as the layout defines it.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            workerId = bundle.getInt("WORKERID");
            getWorkerInfo();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_realname_certify;
    }

    @Override
    protected void initData() {

    }

    /**
     * Fetches the current record and fills the form. Each text field and image is set only when
     * its value is non-empty, so a blank value leaves that view as it was.
     */
    private void getWorkerInfo() {
        RetrofitHelper.getApiWorkerService()
                .getWorkerRealnameInfo(workerId)
                .compose(RxUtil.rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<WorkerRealnameInfoBean>() {
                    @Override
                    public void onSuccess(WorkerRealnameInfoBean infoBean) {
                        workerGender = infoBean.getGender();
                        String name = infoBean.getName();
                        String idCardNumber = infoBean.getIDCardNumber();
                        String address = infoBean.getAddress();
                        // The urls are stored even when empty, so the submit checks later see
                        // exactly what the server returned.
                        officialHeadImage = infoBean.getOfficialHeadImage();
                        negativeIDCardImageUrl = infoBean.getNegativeIDCardImageUrl();
                        positiveIDCardImageUrl = infoBean.getPositiveIDCardImageUrl();
                        if (!TextUtils.isEmpty(name)) {
                            editName.setTextObject(name);
                        }
                        if (!TextUtils.isEmpty(idCardNumber)) {
                            editIdcardnum.setTextObject(idCardNumber);
                        }
                        if (!TextUtils.isEmpty(address)) {
                            editAddress.setTextObject(address);
                        }

                        // The portrait is drawn as a circle, while the two ID card photos are
                        // drawn as they are.
                        if (!TextUtils.isEmpty(officialHeadImage)) {
                            GlideImageLoader.getInstance().displayCircle(imgRealnameHead, officialHeadImage);
                        }

                        if (!TextUtils.isEmpty(positiveIDCardImageUrl)) {
                            GlideImageLoader.getInstance().display(imgRealnameFace, positiveIDCardImageUrl);
                        }
                        if (!TextUtils.isEmpty(negativeIDCardImageUrl)) {
                            GlideImageLoader.getInstance().display(imgRealnameBack, negativeIDCardImageUrl);
                        }
                    }

                    // When the observer reports an empty result, only a toast is shown and the
                    // form keeps its previous content.
                    @Override
                    public void onEmpty() {
                        super.onEmpty();
                        ToastUtils.showShort("未获取用户数据");
                    }
                });
    }

    @OnClick({R.id.img_realname_head, R.id.img_realname_face, R.id.img_realname_back, R.id.btn_realname_commit})
    public void onViewClicked(View view) {
        // Each image case opens the album and uploads the chosen picture. The three listeners
        // differ only in which url field and which view they update.
        switch (view.getId()) {
            case R.id.img_realname_head:
                //修改头像
                ImgSelectUtils.getInstance().enterAlbum(mBaseContext, 3, true, new OnObtainImgListener() {
                    @Override
                    public void getNeedPath(String name, String path) {

                    }

                    @Override
                    public void uploadSuccess(String url, String path) {
                        // The url returned by the upload is what gets submitted, while the preview
                        // is drawn from the local path.
                        officialHeadImage = url;
                        GlideImageLoader.getInstance().displayCircle(imgRealnameHead, path);
                    }

                    @Override
                    public void uploadFail() {
                        // A failed upload shows the placeholder icon again, but officialHeadImage
                        // keeps its earlier value, so a previously loaded url still passes the
                        // submit check.
                        GlideImageLoader.getInstance().display(imgRealnameHead, R.drawable.icon_addhead_circle);
                    }
                });
                break;
            case R.id.img_realname_face:
                ImgSelectUtils.getInstance().enterAlbum(mBaseContext, 0, true, new OnObtainImgListener() {
                    @Override
                    public void getNeedPath(String name, String path) {

                    }

                    @Override
                    public void uploadSuccess(String url, String path) {
                        positiveIDCardImageUrl = url;
                        GlideImageLoader.getInstance().display(imgRealnameFace, path);
                    }

                    @Override
                    public void uploadFail() {

                    }
                });
                break;
            case R.id.img_realname_back:
                ImgSelectUtils.getInstance().enterAlbum(mBaseContext, 0, true, new OnObtainImgListener() {
                    @Override
                    public void getNeedPath(String name, String path) {

                    }

                    @Override
                    public void uploadSuccess(String url, String path) {
                        negativeIDCardImageUrl = url;
                        GlideImageLoader.getInstance().display(imgRealnameBack, path);
                    }

                    @Override
                    public void uploadFail() {

                    }
                });
                break;
            case R.id.btn_realname_commit:
                commitRealname();
                break;
        }
    }

    /**
     * 提交实名认证
     */
    private void commitRealname() {
        // Checks run in the order name, ID number, address, portrait, ID front, ID back, and the
        // first empty one shows its toast and returns. For example, a filled name with a blank ID
        // number gives the ID number toast, and the address is never checked. The text is not
        // trimmed, so a field holding only spaces passes.
        String sAddress = editAddress.getText().toString();
        String sIdcardNum = editIdcardnum.getText().toString();
        String sNmae = editName.getText().toString();
        if (TextUtils.isEmpty(sNmae)) {
            ToastUtils.showShort("请先填写姓名");
            return;
        }

        if (TextUtils.isEmpty(sIdcardNum)) {
            ToastUtils.showShort("请先填写身份证号");
            return;
        }

        if (TextUtils.isEmpty(sAddress)) {
            ToastUtils.showShort("请先填写户籍地址");
            return;
        }

        if (TextUtils.isEmpty(officialHeadImage)) {
            ToastUtils.showShort("请先上传正面免冠头像");
            return;
        }

        if (TextUtils.isEmpty(positiveIDCardImageUrl)) {
            ToastUtils.showShort("请先上传身份证人像面");
            return;
        }

        if (TextUtils.isEmpty(negativeIDCardImageUrl)) {
            ToastUtils.showShort("请先上传身份证国徽面");
            return;
        }


        // Nothing is sent until the user confirms. The three texts are captured here, but the
        // image urls are read from the fields only when confirm is pressed, so an upload that
        // finishes while the dialog is open is still included.
        ConfirmDialog dialog = new ConfirmDialog();
        dialog.setStrContent("请确定提交的信息真实有效,平台审核通过后,您的信息将会被修改.");
        dialog.show(getSupportFragmentManager(), "confirmDialog");
        dialog.setOnConfimrClickListener(new ConfirmDialog.OnConfimrClickListener() {
            @Override
            public void onConfirm() {
                saveCertifyInfo(sNmae, sIdcardNum, sAddress);
            }
        });

    }

    /**
     * Sends the text values with workerId, workerGender and the three image urls, in the order the
     * service method takes them: front, back, portrait.
     */
    private void saveCertifyInfo(String name, String idcardNum, String address) {
        RetrofitHelper.getApiWorkerService()
                .updateWorkerRealnameInfo(workerId, name, workerGender, idcardNum, address,
                        positiveIDCardImageUrl, negativeIDCardImageUrl, officialHeadImage)
                .compose(RxUtil.rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse o) {

                    }

                    // Success is handled here, not in onSuccess, which does nothing. This callback
                    // shows the success toast and closes the screen.
                    @Override
                    public void onEmpty() {
                        super.onEmpty();
                        ToastUtils.showShort("修改成功");
                        finish();
                    }
                });
    }
}
