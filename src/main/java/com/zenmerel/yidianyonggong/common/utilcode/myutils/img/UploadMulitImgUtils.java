/*
 * Uploads a list of picked images with one uploadImg request per image and reports the server URLs
 * joined by commas once the stream finishes. Each LocalMedia becomes a part through
 * ImgSelectUtils.getMultipartBodyPart, whose file comes from getUsePath. The first URL of each
 * response is appended to a StringBuilder local to the call, and onFinish trims the trailing comma
 * and passes the result to the listener.
 */
package com.zenmerel.yidianyonggong.common.utilcode.myutils.img;

import com.luck.picture.lib.entity.LocalMedia;
import com.zenmerel.yidianyonggong.base.BaseActivity;
import com.zenmerel.yidianyonggong.bean.common.UploadImgBean;
import com.zenmerel.yidianyonggong.common.listener.OnAllimgUploadListnener;
import com.zenmerel.yidianyonggong.common.utilcode.util.CollectionUtils;
import com.zenmerel.yidianyonggong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidianyonggong.retrofitmodel.RxUtil;
import com.zenmerel.yidianyonggong.retrofitmodel.net.common.MyObserver;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

import okhttp3.MultipartBody;

public class UploadMulitImgUtils {
    private UploadMulitImgUtils() {
    }

    /**
     * The JVM initializes LazyHolder only when getInstance first touches it, which gives one
     * lazily created instance without explicit locking.
     */
    private static class LazyHolder {
        private static final UploadMulitImgUtils INSTANCE = new UploadMulitImgUtils();
    }

    public static UploadMulitImgUtils getInstance() {
        return UploadMulitImgUtils.LazyHolder.INSTANCE;
    }

    public void uploadAllImgs(BaseActivity activity, List<LocalMedia> list, OnAllimgUploadListnener listnener) {
        // The builder is created per call, so separate uploadAllImgs calls never mix their URLs.
        // An empty list completes at once with nothing appended.
        final StringBuilder builder=new StringBuilder();
        // concatMapEager runs the uploads concurrently but emits in selection order, so [a, b]
        // gives "ua,ub".
        Observable.fromIterable(list).concatMapEager(new Function<LocalMedia, ObservableSource<List<UploadImgBean>>>() {
            @Override
            public ObservableSource<List<UploadImgBean>> apply(LocalMedia media) throws Exception {
                MultipartBody.Part body = ImgSelectUtils.getInstance().getMultipartBodyPart(media, media.getMimeType());
                return RetrofitHelper.getApiCommenService().uploadImg(body);
            }
        }).compose(RxUtil.rxSchedulerHelper(activity, true))
                .subscribe(new MyObserver<List<UploadImgBean>>() {
                    @Override
                    public void onSuccess(List<UploadImgBean> uploadImgBeans) {
                        // An empty or null response adds nothing, so the final string can hold
                        // fewer URLs than there were images.
                        if (!CollectionUtils.isEmpty(uploadImgBeans)) {
                            String url = uploadImgBeans.get(0).getUrl();
                            builder.append(url).append(",");
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        String r = builder.toString();
                        // 去掉末尾的逗号；没有上传成功的图片时为空串
                        String newStr=r.isEmpty() ? r : r.substring(0,r.length()-1);
                        // For example, the buffer "ua,ub," is passed on as "ua,ub".
                        listnener.uploadImgFinish(newStr);
                    }
                });
    }
}
