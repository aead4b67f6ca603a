/*
 * Collects feedback text, a contact phone and optional images, then submits them in one request.
 * The commit click validates content and phone. With no images it submits at once with an empty
 * image string; otherwise it first uploads every picked image and submits from the upload callback
 * with the combined URL string. When the request's onFinish runs, the activity toasts thanks and
 * closes, and onDestroy clears the image-selection cache.
 */
package com.zenmerel.yidianyonggong.minemodel.ui;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.entity.LocalMedia;
import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.base.BaseActivity;
import com.zenmerel.yidianyonggong.common.custom.CountEditText;
import com.zenmerel.yidianyonggong.common.custom.MyEditText;
import com.zenmerel.yidianyonggong.common.listener.OnAllimgUploadListnener;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.UserInfoUtils;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.img.ImgSelectUtils;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.img.UploadMulitImgUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.CollectionUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.StringUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.ToastUtils;
import com.zenmerel.yidianyonggong.other.adapter.SelectImgAdapter;
import com.zenmerel.yidianyonggong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidianyonggong.retrofitmodel.RxUtil;
import com.zenmerel.yidianyonggong.retrofitmodel.net.common.BaseResponse;
import com.zenmerel.yidianyonggong.retrofitmodel.net.common.MyObserver;

import java.util.List;

/**
 * Describe: 意见反馈：内容、联系电话、图片（最多 R.integer.ninegridmax 张）
 */
public class FeedbackActivity extends BaseActivity {

    @BindView(R.id.countedit_feedback_content)
    CountEditText counteditContent;
    @BindView(R.id.edit_feedback_phone)
    MyEditText editPhone;
    @BindView(R.id.recy_feedback_imgs)
    RecyclerView recyImgs;

    /**
     * Holds the picked images shown in the three-column grid; whether its getmData list is empty
     * decides whether an upload step runs before the submit.
     */
    private SelectImgAdapter selectImgAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initView() {
        recyImgs.setLayoutManager(new GridLayoutManager(mBaseContext, 3));
        selectImgAdapter = new SelectImgAdapter(mBaseContext);
        recyImgs.setAdapter(selectImgAdapter);
    }

    @Override
    protected void initData() {
        //默认自己的手机号
        editPhone.setTextObject(UserInfoUtils.getInstance().getMobile());
    }

    @OnClick(R.id.btn_feedback_commit)
    public void onViewClicked(View view) {
        String content = counteditContent.getStrContent();
        String phone = editPhone.getText().toString();
        // Content is checked for null and for whitespace-only text, so three spaces count as
        // empty; the phone check runs only after this passes.
        if (content == null || content.trim().isEmpty()) {
            ToastUtils.showShort("请输入反馈内容");
            return;
        }
        // A rejected phone just returns here, and this method raises no toast of its own, unlike
        // the content check above.
        if (StringUtils.isErrorPhone(phone)) {
            return;
        }
        // 有图片时先逐张上传，再提交逗号连接的网址
        List<LocalMedia> list = selectImgAdapter.getmData();
        // A null or empty image list skips uploading and sends an empty string as the images
        // argument.
        if (CollectionUtils.isEmpty(list)) {
            commitFeedback(content, phone, "");
        } else {
            UploadMulitImgUtils.getInstance().uploadAllImgs(mBaseContext, list, new OnAllimgUploadListnener() {
                @Override
                public void uploadImgFinish(String allImgUrl) {
                    // content and phone are captured before the upload starts, so edits made while
                    // images upload are not the values sent.
                    commitFeedback(content, phone, allImgUrl);
                }
            });
        }
    }

    private void commitFeedback(String content, String phone, String images) {
        RetrofitHelper.getApiUserService()
                .feedbackhh(null, content, phone, images)
                .compose(RxUtil.rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {

                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        ToastUtils.showShort("提交成功，感谢您的反馈");
                        finish();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Clears the image picker's cached files for this context before the superclass teardown
        // runs.
        ImgSelectUtils.getInstance().clearCache(mBaseContext);
        super.onDestroy();
    }
}
