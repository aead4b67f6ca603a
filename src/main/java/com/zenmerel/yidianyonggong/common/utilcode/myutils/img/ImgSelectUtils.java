/*
 * Opens the PictureSelector gallery to pick images, sets up cropping and compression, and turns a
 * picked file into a multipart form part for upload. Every picker entry point first calls
 * getWeChatStyle, which rebuilds the three style fields on the shared singleton, and then creates
 * a selection model that reads those fields, so that order must hold. openAlbum picks one image,
 * resolves its final file with getUsePath, and then either returns the path through the listener
 * or uploads it through getMultipartBodyPart and uploadImg. The multi-select methods either return
 * an unlaunched model or hand the raw LocalMedia list to a listener. saveImageToGallery gets the
 * storage permission, then saveImageToGallery2 writes a PNG under external storage and asks the
 * media scanner to index it.
 */
package com.zenmerel.yidianyonggong.common.utilcode.myutils.img;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.base.BaseActivity;
import com.zenmerel.yidianyonggong.bean.common.UploadImgBean;
import com.zenmerel.yidianyonggong.common.listener.OnSavebitmapGalleryListener;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.photo.GlideCacheEngine;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.photo.GlideEngine;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.photo.OnObtainImgListener;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.photo.OnObtainMultiImgListener;
import com.zenmerel.yidianyonggong.common.utilcode.util.FileUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.LogUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.PermissionUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.ResourceUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.ToastUtils;
import com.zenmerel.yidianyonggong.dialogfragment.SetPermissionDialog;
import com.zenmerel.yidianyonggong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidianyonggong.retrofitmodel.RxUtil;
import com.zenmerel.yidianyonggong.retrofitmodel.net.common.MyObserver;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * There is one shared instance, reached through getInstance. Its style fields are replaced on
 * every picker launch, so they always hold whatever the most recent launch built.
 */
public class ImgSelectUtils {
    /**
     * The field is volatile so that a thread which sees a non-null reference in the unlocked check
     * also sees a fully constructed object.
     */
    private static volatile ImgSelectUtils selectUtils;
    /**
     * These three style objects are null until the first launch. getWeChatStyle assigns them, and
     * each builder reads them when setPictureStyle, setPictureCropStyle and
     * setPictureWindowAnimationStyle are called.
     */
    private PictureParameterStyle mPictureParameterStyle;
    private PictureWindowAnimationStyle mWindowAnimationStyle;
    private PictureCropParameterStyle mCropParameterStyle;

    /**
     * The constructor is private, so getInstance is the only way to get an instance.
     */
    private ImgSelectUtils() {
    }

    public static ImgSelectUtils getInstance() {
        // This first check skips the lock on every call made after the instance exists.
        if (selectUtils == null) {
            synchronized (ImgSelectUtils.class) {
                // The second check, made inside the lock, stops two threads that both passed the
                // first check from each creating an instance.
                if (selectUtils == null) {
                    selectUtils = new ImgSelectUtils();
                }
            }
        }
        return selectUtils;
    }


    /**
     * @param mcontext
     * @param cutType  -1 不裁剪  0 16:9 裁剪  1 1:1 裁剪 2 3：4 裁剪 3 1:1圆形裁剪
     */
    public void enterAlbum(BaseActivity mcontext, int cutType, OnObtainImgListener listener) {
        // This overload never uploads: the resolved path and the media's MIME type go to
        // listener.getNeedPath.
        openAlbum(mcontext, cutType, false, listener);
    }

    public void enterAlbum(BaseActivity mcontext, int cutType, boolean isUpload, OnObtainImgListener listener) {
        // When isUpload is true, the picked file goes to uploadImg and the listener receives
        // uploadSuccess or uploadFail instead of getNeedPath.
        openAlbum(mcontext, cutType, isUpload, listener);
    }

    /**
     * This is a single-image picker: SINGLE mode with maxSelectNum and minSelectNum both 1,
     * compression on, and the crop mode chosen by cutType. The listener is used only inside the
     * result callback.
     */
    private void openAlbum(BaseActivity mContext, int cutType, boolean isUpload, OnObtainImgListener listener) {
        //获取配置
        getWeChatStyle(mContext);
        // The builder must be created after getWeChatStyle has run, because the three style
        // setters read the fields at this moment. Otherwise they would get null on the first
        // launch, or the styles from an earlier launch.
        PictureSelectionModel theModel = PictureSelector.create(mContext)
                .openGallery(PictureMimeType.ofImage())
                .setPictureStyle(mPictureParameterStyle)// 动态自定义相册主题
                .setPictureCropStyle(mCropParameterStyle)// 动态自定义裁剪主题
                .setPictureWindowAnimationStyle(mWindowAnimationStyle)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())
                .isWithVideoImage(false)// 图片和视频是否可以同选,只在
                // ofAll 模式下有效
                .isUseCustomCamera(false)// 是否使用自定义相机
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)// 设置相册Activity方向，不设置默认使用系统
                .isOriginalImageControl(false)// 是否开启原图功能，仅 (单选)模式下可用
                .isWeChatStyle(true)// 开启仿微信专属风格
                .isAndroidQTransform(false) //是否需要处理Android Q 拷贝至应用沙盒的操作，只针对图片有效
                .isMultipleSkipCrop(true) // 多图裁剪时是否支持跳过，默认支持
                .isMultipleRecyclerAnimation(false)// 多图裁剪底部列表显示动画效果
                .maxSelectNum(1) // 最大图片选择数量
                .minSelectNum(1) // 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .isReturnEmpty(false) // 未选择数据时点击按钮是否可以返回
                .isNotPreviewDownload(false)// 预览图片长按是否可以下载
                .queryMaxFileSize(20)// 只查多少M以内的图片、视频、音频  单位M
                .isSingleDirectReturn(false)// 单选模式下是否直接返回，PictureConfig.SINGLE模式下有效
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)// 是否可预览图片
                .previewVideo(false)// 是否可预览视频
                .enablePreviewAudio(false) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .glideOverride(120,120)// 长宽高设置
                .setCircleDimmedColor(ContextCompat.getColor(mContext, R.color.flag_blue))
                .setCircleDimmedBorderColor(ContextCompat.getColor(mContext, R.color.flag_blue))
                .setCircleStrokeWidth(5)
                .compress(true)// 是否压缩
                .hideBottomControls(true)// 是否显示uCrop工具栏，默认不显示
                .isGif(false)// 是否显示gif图片
                .openClickSound(false)// 是否开启点击声音
                .previewEggs(false)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                .cutOutQuality(100)// 裁剪输出质量 默认100
                .minimumCompressSize(100)// 小于多少kb的图片不压缩
                .synOrAsy(true)// 同步true或异步false 压缩 默认同步
                .rotateEnabled(false) // 裁剪是否可旋转图片
                .videoQuality(0)// 视频录制质量 0 or 1
                .videoMaxSecond(15)// 显示多少秒以内的视频 or 音频也可适用
                .videoMinSecond(10)// 显示多少秒以内的视频 or 音频也可适用
                .recordVideoSecond(60)// 视频秒数录制 默认60s
                .isDragFrame(true);// 是否可拖动裁剪框(固定)
        //裁剪模式设置
        switch (cutType) {
            // A cutType outside -1..3 matches no case, so enableCrop is never called and the
            // builder keeps whatever crop setting it already had.
            case -1://不裁剪
                theModel.enableCrop(false);
                break;
            case 0://16:9的裁剪
                // Case 0 fixes the crop at 16:9: the frame can't be dragged, the image can be
                // zoomed, and the rectangular frame and grid are shown.
                theModel.enableCrop(true)
                        .withAspectRatio(16, 9)
                        .scaleEnabled(true)// 裁剪是否可放大缩小图片
                        .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                        .circleDimmedLayer(false)// 是否圆形裁剪
                        .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                        .showCropGrid(true);// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                break;
            case 1://1:1的裁剪
                // Case 1 is the same as case 0 except that the ratio is 1:1, for a square crop.
                theModel.enableCrop(true)
                        .withAspectRatio(1, 1)
                        .scaleEnabled(true)// 裁剪是否可放大缩小图片
                        .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                        .circleDimmedLayer(false)// 是否圆形裁剪
                        .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                        .showCropGrid(true);// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                break;
            case 2://3:4的裁剪
                // Case 2 uses a portrait 3:4 ratio with the same rectangular frame settings.
                theModel.enableCrop(true)
                        .withAspectRatio(3,4)
                        .scaleEnabled(true)// 裁剪是否可放大缩小图片
                        .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                        .circleDimmedLayer(false)// 是否圆形裁剪
                        .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                        .showCropGrid(true);// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                break;
            case 3://圆形裁剪
                // Circle mode keeps a 1:1 ratio but turns on the circular dimmed layer and
                // free-style dragging and hides the rectangle frame and grid. The circle colours
                // and the stroke width of 5 set above are meant for this mode.
                theModel.enableCrop(true)
                        .withAspectRatio(1,1)
                        .scaleEnabled(true)// 裁剪是否可放大缩小图片
                        .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                        .circleDimmedLayer(true)// 是否圆形裁剪
                        .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                        .showCropGrid(false);// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                break;
        }

        //开始接收返回的图片
        theModel.forResult(new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(List<LocalMedia> result) {
                // get(0) depends on SINGLE mode with minSelectNum(1) and isReturnEmpty(false), so
                // that a delivered result holds at least one item.
                LocalMedia localMedia = result.get(0);
                // The path is the compressed file when one exists, otherwise the cropped file,
                // otherwise the original; see getUsePath.
                String curPath = getUsePath(localMedia);
                if (isUpload) {
                    // The part uses the form field "file", the file name taken from curPath, and
                    // the media's own MIME type.
                    MultipartBody.Part body = ImgSelectUtils.getInstance().getMultipartBodyPart(curPath, localMedia.getMimeType());
                    // The upload starts when subscribe is called here, and its outcome comes back
                    // only through the MyObserver callbacks below.
                    RetrofitHelper.getApiCommenService().uploadImg(body).compose(RxUtil.rxSchedulerHelper(mContext, true))
                            .subscribe(new MyObserver<List<UploadImgBean>>() {
                                @Override
                                public void onSuccess(List<UploadImgBean> uploadImgBeans) {
                                    // Only the first bean's url is read. The listener gets both
                                    // the server url and the local path, so the caller can show
                                    // the local file while keeping the remote url.
                                    String url = uploadImgBeans.get(0).getUrl();
                                    listener.uploadSuccess(url, curPath);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // MyObserver's own error handling runs first, and the listener
                                    // is told about the failure afterwards.
                                    super.onError(e);
                                        listener.uploadFail();
                                }
                            });
                } else {
                    listener.getNeedPath(curPath, localMedia.getMimeType());
                }
            }

            // Cancelling the picker calls nothing on the listener, so a caller waiting for a
            // result gets no callback.
            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * 获取要使用的图片路径：裁剪图、压缩图或原图
     */
    public String getUsePath(LocalMedia localMedia) {
        // The result depends on two flags. Cut only gives getCutPath. Compressed, whether or not
        // it was also cut, gives getCompressPath. Neither flag gives the original getPath. For
        // example, isCut=true and isCompressed=true lands in the second branch and returns the
        // compressed file.
        String path;
        if (localMedia.isCut() && !localMedia.isCompressed()) {
            // 裁剪过
            path = localMedia.getCutPath();
        } else if (localMedia.isCompressed() || (localMedia.isCut() && localMedia.isCompressed())) {
            // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
            path = localMedia.getCompressPath();
        } else {
            // 原图
            path = localMedia.getPath();
        }
        return path;
    }

    //选择多张图片
    public PictureSelectionModel selectMulitImgs(Activity activity, List<LocalMedia> selectedList) {
        // The two-argument form turns cropping on by default.
        return selectMulitImgs(activity, selectedList, true);
    }

    /**
     * 选择多张图片
     * @param activity
     * @param selectedList
     * @param isCrop       是否裁剪
     * @return
     */
    public PictureSelectionModel selectMulitImgs(Activity activity, List<LocalMedia> selectedList, boolean isCrop) {
        //获取配置
        getWeChatStyle(activity);
        // Nothing is opened here: the model is returned, and the caller must still start it, for
        // example with forResult. The maximum count comes from the integer resource ninegridmax,
        // image preview is off, and selectedList marks previously chosen images as already
        // checked.
        PictureSelectionModel modelBuilder = PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .setPictureStyle(mPictureParameterStyle)// 动态自定义相册主题
                .setPictureCropStyle(mCropParameterStyle)// 动态自定义裁剪主题
                .setPictureWindowAnimationStyle(mWindowAnimationStyle)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())
                .isWithVideoImage(false)// 图片和视频是否可以同选,只在
                // ofAll 模式下有效
                .isUseCustomCamera(false)// 是否使用自定义相机
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)// 设置相册Activity方向，不设置默认使用系统
                .isOriginalImageControl(false)// 是否开启原图功能，仅 (单选)模式下可用
                .isWeChatStyle(true)// 开启仿微信专属风格
                .isAndroidQTransform(false) //是否需要处理Android Q 拷贝至应用沙盒的操作，只针对图片有效
                .isMultipleSkipCrop(true) // 多图裁剪时是否支持跳过，默认支持
                .isMultipleRecyclerAnimation(false)// 多图裁剪底部列表显示动画效果
                .maxSelectNum(ResourceUtils.getInteger(R.integer.ninegridmax)) // 最大图片选择数量
                .minSelectNum(1) // 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .isReturnEmpty(false) // 未选择数据时点击按钮是否可以返回
                .isNotPreviewDownload(false)// 预览图片长按是否可以下载
                .queryMaxFileSize(20)// 只查多少M以内的图片、视频、音频  单位M
                .isSingleDirectReturn(false)// 单选模式下是否直接返回，PictureConfig.SINGLE模式下有效
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(false)// 是否可预览图片
                .previewVideo(false)// 是否可预览视频
                .enablePreviewAudio(false) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .glideOverride(120,120)// 长宽高设置
                .setCircleDimmedColor(R.color.flag_blue)
                .setCircleDimmedBorderColor(R.color.flag_blue)
                .setCircleStrokeWidth(5)
                .compress(true)// 是否压缩
                .hideBottomControls(true)// 是否显示uCrop工具栏，默认不显示
                .isGif(false)// 是否显示gif图片
                .openClickSound(false)// 是否开启点击声音
                .selectionMedia(selectedList) // 是否传入已选图片
                .previewEggs(false)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                .cutOutQuality(100)// 裁剪输出质量 默认100
                .minimumCompressSize(100)// 小于多少kb的图片不压缩
                .synOrAsy(true)// 同步true或异步false 压缩 默认同步
                .rotateEnabled(false) // 裁剪是否可旋转图片
                .videoQuality(0)// 视频录制质量 0 or 1
                .videoMaxSecond(15)// 显示多少秒以内的视频 or 音频也可适用
                .videoMinSecond(10)// 显示多少秒以内的视频 or 音频也可适用
                .recordVideoSecond(60)// 视频秒数录制 默认60s
                .isDragFrame(true);
        //裁剪模式设置
        //是否接受裁剪
        modelBuilder.enableCrop(isCrop);
        // The 16:9 ratio and the frame options are applied even when isCrop is false; enableCrop
        // above decides whether cropping happens at all.
        modelBuilder.withAspectRatio(16, 9)
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(true);

        return modelBuilder;
    }

    //清除缓存
    public void clearCache(AppCompatActivity mcontext) {
        // This deletes the files in the picker library's cache directory for the given activity.
        PictureFileUtils.deleteAllCacheDirFile(mcontext);
    }

    /**
     * This opens a multi-select picker capped at 3 images, with cropping off and preview on. It
     * uploads nothing itself; it only hands the chosen LocalMedia list to the listener, which must
     * resolve the paths and do the upload.
     */
    public void uploadWorkImg(Activity activity, List<LocalMedia> selectedList, OnObtainMultiImgListener listener) {
        //获取配置
        getWeChatStyle(activity);
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .setPictureStyle(mPictureParameterStyle)// 动态自定义相册主题
                .setPictureCropStyle(mCropParameterStyle)// 动态自定义裁剪主题
                .setPictureWindowAnimationStyle(mWindowAnimationStyle)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())
                .isWithVideoImage(false)// 图片和视频是否可以同选,只在
                // ofAll 模式下有效
                .isUseCustomCamera(false)// 是否使用自定义相机
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)// 设置相册Activity方向，不设置默认使用系统
                .isOriginalImageControl(false)// 是否开启原图功能，仅 (单选)模式下可用
                .isWeChatStyle(true)// 开启仿微信专属风格
                .isAndroidQTransform(false) //是否需要处理Android Q 拷贝至应用沙盒的操作，只针对图片有效
                .isMultipleSkipCrop(true) // 多图裁剪时是否支持跳过，默认支持
                .isMultipleRecyclerAnimation(false)// 多图裁剪底部列表显示动画效果
                .maxSelectNum(3) // 最大图片选择数量
                .minSelectNum(1) // 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .isReturnEmpty(false) // 未选择数据时点击按钮是否可以返回
                .isNotPreviewDownload(false)// 预览图片长按是否可以下载
                .queryMaxFileSize(20)// 只查多少M以内的图片、视频、音频  单位M
                .isSingleDirectReturn(false)// 单选模式下是否直接返回，PictureConfig.SINGLE模式下有效
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)// 是否可预览图片
                .previewVideo(false)// 是否可预览视频
                .enablePreviewAudio(false) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .glideOverride(120,120)// 长宽高设置
                .enableCrop(false)
                .withAspectRatio(16, 9)
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .setCircleDimmedColor(R.color.fuzhu_yellow)
                .setCircleDimmedBorderColor(R.color.fuzhu_yellow)
                .setCircleStrokeWidth(5)
                .compress(true)// 是否压缩
                .hideBottomControls(true)// 是否显示uCrop工具栏，默认不显示
                .isGif(false)// 是否显示gif图片
                .openClickSound(false)// 是否开启点击声音
                .selectionMedia(selectedList) // 是否传入已选图片
                .previewEggs(false)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                .cutOutQuality(100)// 裁剪输出质量 默认100
                .minimumCompressSize(100)// 小于多少kb的图片不压缩
                .synOrAsy(true)// 同步true或异步false 压缩 默认同步
                .rotateEnabled(false) // 裁剪是否可旋转图片
                .videoQuality(0)// 视频录制质量 0 or 1
                .videoMaxSecond(15)// 显示多少秒以内的视频 or 音频也可适用
                .videoMinSecond(10)// 显示多少秒以内的视频 or 音频也可适用
                .recordVideoSecond(60)// 视频秒数录制 默认60s
                .isDragFrame(true)// 是否可拖动裁剪框(固定)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // With a null listener, the selection is simply discarded.
                        if (listener != null) {
                            listener.getNeedPath(result);
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * All three style objects are rebuilt from scratch on every call, so each launch gets fresh
     * objects instead of ones changed by an earlier caller. Colours are resolved against the given
     * activity, and fixed colours are parsed from hex strings with Color.parseColor.
     */
    private void getWeChatStyle(Activity activity) {
        //微信风格自定义主题样式
        mPictureParameterStyle = new PictureParameterStyle();
        // 是否改变状态栏字体颜色(黑白切换)
        mPictureParameterStyle.isChangeStatusBarFontColor = false;
        // 是否开启右下角已完成(0/9)风格
        mPictureParameterStyle.isOpenCompletedNumStyle = false;
        // 是否开启类似QQ相册带数字选择风格
        mPictureParameterStyle.isOpenCheckNumStyle = true;
        // 状态栏背景色
        mPictureParameterStyle.pictureStatusBarColor = Color.parseColor("#393a3e");
        // 相册列表标题栏背景色
        mPictureParameterStyle.pictureTitleBarBackgroundColor = Color.parseColor("#393a3e");
        // 相册父容器背景色
        mPictureParameterStyle.pictureContainerBackgroundColor = ContextCompat.getColor(activity, R.color.picture_color_black);
        // 相册列表标题栏右侧上拉箭头
        mPictureParameterStyle.pictureTitleUpResId = R.drawable.picture_icon_wechat_up;
        // 相册列表标题栏右侧下拉箭头
        mPictureParameterStyle.pictureTitleDownResId = R.drawable.picture_icon_wechat_down;
        // 相册文件夹列表选中圆点
        mPictureParameterStyle.pictureFolderCheckedDotStyle = R.drawable.picture_orange_oval;
        // 相册返回箭头
        mPictureParameterStyle.pictureLeftBackIcon = R.drawable.picture_icon_close;
        // 标题栏字体颜色
        mPictureParameterStyle.pictureTitleTextColor = ContextCompat.getColor(activity, R.color.picture_color_white);
        // 相册右侧按钮字体默认颜色
        mPictureParameterStyle.pictureRightDefaultTextColor = ContextCompat.getColor(activity, R.color.picture_color_53575e);
        // 相册右侧按钮字体选中颜色
        mPictureParameterStyle.pictureRightSelectedTextColor = ContextCompat.getColor(activity, R.color.picture_color_white);
        // 相册右侧按钮字体背景
        mPictureParameterStyle.pictureUnCompleteBackgroundStyle = R.drawable.picture_send_button_default_bg;
        // The send button switches between these two backgrounds: the default one while it can't
        // be used and this one once it can.
        mPictureParameterStyle.pictureCompleteBackgroundStyle = R.drawable.picture_send_button_bg;
        // 选择图片样式0/9
        mPictureParameterStyle.pictureCheckedStyle = R.drawable.picture_wechat_num_selector;
        // 微信样式 标题栏背景
        mPictureParameterStyle.pictureWeChatTitleBackgroundStyle = R.drawable.picture_album_bg;
        // 微信样式  选择框样式
        mPictureParameterStyle.pictureWeChatChooseStyle = R.drawable.picture_wechat_select_cb;
        // 标题栏返回箭头
        mPictureParameterStyle.pictureWeChatLeftBackStyle = R.drawable.picture_icon_back;
        // 底部背景色
        mPictureParameterStyle.pictureBottomBgColor = ContextCompat.getColor(activity, R.color.picture_color_grey);
        // 选择图片样式背景色
        mPictureParameterStyle.pictureCheckNumBgStyle = R.drawable.picture_num_oval;
        // 预览文字颜色
        mPictureParameterStyle.picturePreviewTextColor = ContextCompat.getColor(activity, R.color.picture_color_white);
        // These are paired colours for the preview and complete buttons in their active and
        // inactive states, and they match the right-side button colours above.
        mPictureParameterStyle.pictureUnPreviewTextColor = ContextCompat.getColor(activity, R.color.picture_color_9b);
        mPictureParameterStyle.pictureCompleteTextColor = ContextCompat.getColor(activity, R.color.picture_color_white);
        mPictureParameterStyle.pictureUnCompleteTextColor = ContextCompat.getColor(activity, R.color.picture_color_53575e);
        // 预览界面底部背景色
        mPictureParameterStyle.picturePreviewBottomBgColor = ContextCompat.getColor(activity, R.color.picture_color_half_grey);
        // 外部预览界面删除按钮样式
        mPictureParameterStyle.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_delete;
        // 原图按钮勾选样式 需设置.isOriginalImageControl(true); 才有效
        mPictureParameterStyle.pictureOriginalControlStyle = R.drawable.picture_original_wechat_checkbox;
        // 原图文字颜色 需设置.isOriginalImageControl(true); 才有效
        mPictureParameterStyle.pictureOriginalFontColor = ContextCompat.getColor(activity, R.color.picture_color_white);
        // 外部预览界面是否显示删除按钮
        mPictureParameterStyle.pictureExternalPreviewGonePreviewDelete = true;
        // 设置NavBar Color
        mPictureParameterStyle.pictureNavBarColor = Color.parseColor("#393a3e");
        //裁剪样式的设置 创建
        mCropParameterStyle = new PictureCropParameterStyle(
                ContextCompat.getColor(activity,R.color.picture_color_grey),
                ContextCompat.getColor(activity,R.color.picture_color_grey),
                ContextCompat.getColor(activity,R.color.picture_color_grey),
                ContextCompat.getColor(activity,R.color.picture_color_white),
                mPictureParameterStyle.isChangeStatusBarFontColor);
        //动画
        mWindowAnimationStyle = new PictureWindowAnimationStyle();
        // One enter and exit animation pair is set for all picker windows through ofAllAnimation.
        mWindowAnimationStyle.ofAllAnimation(R.anim.picture_anim_up_in, R.anim.picture_anim_down_out);

    }

    /**
     *
     * @param imgPath
     * @param imgMeminType 文件类型 image/png
     *                       video/mp4
     */
    public MultipartBody.Part getMultipartBodyPart(String imgPath, String imgMeminType) {
        //创建MultipartBody.Builder，用于添加请求的数据
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        // The loop body runs exactly once, so the built body holds a single part and part(0) below
        // is that file.
        for (int i = 0; i < 1; i++) {
            File file = new File(imgPath); //生成文件
            // The file is read only when OkHttp writes the request, so a missing or unreadable
            // path fails at upload time, not here. MediaType.parse returns null for an unparsable
            // type string, and the part is then sent without a content type.
            RequestBody imgbody = RequestBody.create(file,MediaType.parse(imgMeminType));//将file转成RequestBody类型
            // The part gets the form field name "file" and the last segment of the path as its
            // file name; for example, a path ending in a.jpg gives the file name "a.jpg".
            builder.addFormDataPart("file", file.getName(), imgbody);
        }
        //根据Builder创建请求
        MultipartBody multipartBody = builder.build();
        // Only the single part is returned, and the surrounding MultipartBody built here is
        // dropped.
        return multipartBody.part(0);
    }

    /**
     *
     * @param localMedia
     * @param imgType
     * @return
     */
    public MultipartBody.Part getMultipartBodyPart(LocalMedia localMedia, String imgType) {
        // This is the same as the path overload, except that the file is chosen by getUsePath, so
        // a compressed or cropped version is preferred over the original.
        String imgPath = getUsePath(localMedia);
        //创建MultipartBody.Builder，用于添加请求的数据
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        for (int i = 0; i < 1; i++) {
            File file = new File(imgPath); //生成文件
            RequestBody imgbody = RequestBody.create(file,MediaType.parse(imgType));//将file转成RequestBody类型
            builder.addFormDataPart("file", file.getName(), imgbody);
        }
        //根据Builder创建请求
        MultipartBody multipartBody = builder.build();
        return multipartBody.part(0);
    }



    /**
     * 保存bit到相册
     * @param mcontext
     * @param bmp
     * @param dirName
     * @param fileName
     */
    private void saveImageToGallery(AppCompatActivity mcontext, Bitmap bmp, String dirName, String fileName, OnSavebitmapGalleryListener listener) {
        // If the storage permission group is already granted, the save runs at once. Otherwise it
        // runs only from onGranted once the request succeeds.
        if(PermissionUtils.isGranted("android.permission-group.STORAGE")){
            saveImageToGallery2(mcontext,  bmp, dirName, fileName,listener);
        }else{
            PermissionUtils.permission("android.permission-group.STORAGE")
                    .callback(new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            saveImageToGallery2(mcontext,  bmp, dirName, fileName,listener);
                        }

                        @Override
                        public void onDenied() {
                            // If showing the dialog throws, for example when the fragment manager
                            // no longer allows transactions, a toast with the same request is
                            // shown instead.
                            try {
                                SetPermissionDialog dialog = new SetPermissionDialog();
                                dialog.setStrContent("请先开启存储权限");
                                dialog.setClickDismiss(true);
                                dialog.show(mcontext.getSupportFragmentManager(), "permissionDialog");
                            }catch (Exception e){
                                ToastUtils.showShort("请自行前往设置里面开启权限");
                            }
                        }
                    }).request();
        }


    }
    private void saveImageToGallery2(Context context, Bitmap bitmap,String dirName,String fileName,OnSavebitmapGalleryListener listener) {
        // The directory sits under the external storage root. mkdir creates only the last level,
        // and if the directory can't be made, opening the stream below throws
        // FileNotFoundException and the failure path runs.
        File dirFile = new File(Environment.getExternalStorageDirectory(), dirName);
        //判断文件夹是否存在
        if (!dirFile.exists())
            dirFile.mkdir();
        // The file is always named as PNG; for example, fileName "a" becomes dirName/a.png.
        String mImageName = fileName+".png";
        File file = new File(dirFile, mImageName);
        // A file that already exists under the same name counts as a success and is not rewritten,
        // so a different bitmap saved under an old name keeps the old image.
        if(FileUtils.isFileExists(file)){
            ToastUtils.showShort("图片已存在");
            LogUtils.e("图片已存在 "+fileName);
            if(listener!=null){
                listener.saveSuccess();
            }

        }else {//保存到相册
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(file);
                // Quality 100 has no effect for PNG, which is lossless. When compress returns
                // false, the partial file is closed and deleted, and the IOException is caught
                // below and reported as a failure.
                if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)) {
                    fos.close();
                    file.delete();
                    throw new IOException("compress failed");
                }
                //通知更新
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE); //扫描文件
                // The scan broadcast carries the file Uri so that the media scanner indexes the
                // new PNG and gallery apps can list it.
                Uri uri = Uri.fromFile(file);
                intent.setData(uri);
                context.sendBroadcast(intent);

                fos.flush();
                fos.close();

                // saveSuccess is reported only after the stream has been flushed and closed
                // without an exception.
                if(listener!=null){
                    listener.saveSuccess();
                }

            } catch (FileNotFoundException e) {
                // When the file can't be opened, for example because the directory is missing or
                // the permission is lacking, the listener gets saveFail and a distinct toast is
                // shown.
                e.printStackTrace();
                if(listener!=null){
                    listener.saveFail();
                }
                ToastUtils.showShort("保存图片失败1");
            } catch (IOException e) {
                // A write or encode failure, including the "compress failed" case above, also
                // reports saveFail.
                e.printStackTrace();
                if(listener!=null){
                    listener.saveFail();
                }
                ToastUtils.showShort("保存图片失败");
            } finally {
                // FileOutputStream.close does nothing on an already closed stream, so this close
                // only matters on the paths where an exception skipped the earlier close calls.
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        }
    }

}
