/*
 * Shows a QR code for a given string with a fixed 考勤码 caption. setQrcode stores the text before
 * the dialog is shown. onCreateView binds the views and either shows a placeholder for empty text
 * or calls loadQRcode. loadQRcode encodes the bitmap on an IO thread and shows it on the main
 * thread. The subscription is kept in disposable and disposed in onDestroyView before unbinding,
 * so a late bitmap is not delivered to imgQrcode after its field is cleared.
 */
package com.zenmerel.yidianyonggong.dialogfragment;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.glide.GlideImageLoader;
import com.zenmerel.yidianyonggong.common.utilcode.util.ScreenUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * 功能：雇工数字考勤码二维码图
 */

public class DgAttendQrcodeDialog extends BaseDialogFragment {


    @BindView(R.id.img_qrcode_dialog_qrcode)
    ImageView imgQrcode;
    @BindView(R.id.tv_qrcode_dialog_time)
    MyTextView tvNumcode;
    Unbinder unbinder;
    /**
     * Empty means no code: onCreateView then shows the placeholder image instead of encoding.
     */
    private String strContent = "";
    private Disposable disposable;

    public void setQrcode(String strContent) {
        // Null or empty text keeps the current value and shows a toast. The text is used only when
        // the view is created.
        if (!TextUtils.isEmpty(strContent)) {
            this.strContent = strContent;
        } else {
            ToastUtils.showShort("未获取qrcode");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // 74% of screen width, e.g. 1080 px gives (int) 799.2 = 799 px.
        params.width = (int) (ScreenUtils.getScreenWidth() * 0.74);
        params.gravity = Gravity.CENTER;

        window.setAttributes(params);
        //设置空背景
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //设置背景颜色半透明
        window.setDimAmount(0.5f);
        //也可以设置动画 可以不要 不要就是默认的
        window.setWindowAnimations(R.style.BottmoDialogAnim);
        getDialog().setCanceledOnTouchOutside(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_qrcode, container);
        unbinder = ButterKnife.bind(this, view);
        tvNumcode.setTextObject("考勤码");
        // An empty string skips encoding, so disposable stays null on this path.
        if (TextUtils.isEmpty(strContent)) {
            GlideImageLoader.getInstance().display(imgQrcode, R.drawable.icon_placeholder);
        } else {
            loadQRcode();
        }
        return view;
    }

    private void loadQRcode() {
        // Observable.just captures strContent at this call; later changes do not affect this
        // encode.
        disposable = Observable.just(strContent)
                .map(new Function<String, Bitmap>() {
                    @Override
                    public Bitmap apply(String s) throws Exception {
                        // The requested size is half the screen width, e.g. 540 px on a 1080 px
                        // screen. Encoding runs off the main thread because of subscribeOn(io).
                        return QRCodeEncoder.syncEncodeQRCode(s, ScreenUtils.getScreenWidth() / 2);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bitmap>() {
                    @Override
                    public void accept(Bitmap bitmap) throws Exception {
                        // Runs on the main thread because of observeOn, which is required to touch
                        // imgQrcode.
                        GlideImageLoader.getInstance().displayBitmap(bitmap, imgQrcode);
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Null when the placeholder path skipped encoding; otherwise dispose stops delivery of a
        // pending bitmap.
        if (disposable != null) {
            disposable.dispose();
        }
        // Runs after dispose so no callback can reach the view fields this nulls.
        unbinder.unbind();
    }
}
