/*
 * Verification-code button that asks the login service for a phone code and then shows a
 * per-second countdown. askPhoneCode checks that no countdown is running and that the number
 * matches the mobile pattern. It then signs the request and calls beginRun from the observer's
 * onEmpty callback. beginRun drives the text from an RxJava interval on the main thread and
 * stopRun disposes it. runNow is the shared flag that blocks new requests while a countdown runs.
 */
package com.zenmerel.yidianyonggong.common.custom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.base.BaseActivity;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.MD5Util;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.ParamsUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.RegexUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.ResourceUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.TimeUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.ToastUtils;
import com.zenmerel.yidianyonggong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidianyonggong.retrofitmodel.RxUtil;
import com.zenmerel.yidianyonggong.retrofitmodel.net.common.BaseResponse;
import com.zenmerel.yidianyonggong.retrofitmodel.net.common.MyObserver;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

/**
 * @function: 获取验证码倒计时
 */
public class TimerTextView extends MyTextView {

    /**
     * Countdown length in seconds, 60 unless setDurations is called; a change only affects the
     * next beginRun.
     */
    private int durations = 60;
    private Disposable mDisposable;

    private boolean runNow = false;

    /**
     * Both shorter constructors delegate here, so every instance gets the centred text,
     * background, colour and starting label.
     */
    public TimerTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Drawable drawable = ResourceUtils.getDrawable(R.drawable.shape_blue_corner);//背景
        int textColor = ResourceUtils.getColor(R.color.white_textcolor);//字体颜色
        setGravity(Gravity.CENTER);
        setBackground(drawable);
        setTextColor(textColor);
        setText("验证码");

    }

    public TimerTextView(Context context) {
        this(context, null);
    }

    public TimerTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void setDurations(int seconds) {
        durations = seconds;
    }


    public boolean isRun(){
        return runNow;
    }
    /**
     * 开始计时
     */
    public void beginRun() {

        runNow = true;
        // Emits 0 through durations, one per second and the first at once, so 60 gives 61 ticks
        // showing 60 down to 0 before completing.
        mDisposable = Flowable.intervalRange(0, durations + 1, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Observing on the main thread lets this callback change the view text.
                        setText(String.valueOf(durations - aLong) + " 秒");
                    }
                }).doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // doFinally runs on completion, error or dispose, so stopRun also resets
                        // the label and the flag.
                        setText("重新获取");
                        runNow = false;
                    }
                }).subscribe();

    }

    /**
     * 停止计时
     */

    public void stopRun() {
        runNow = false;
        if (mDisposable!=null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    /**
     * 获取手机验证码
     * @param activity
     * @param mobile
     */
    public void askPhoneCode(BaseActivity activity, String mobile) {
        // A running countdown blocks another request and shows the already-sent message instead.
        if(runNow){
            ToastUtils.showShort(ResourceUtils.getString(R.string.have_send));
            return;
        }
        if(!RegexUtils.isMobileExact(mobile)){
            ToastUtils.showShort("请先填写正确的手机号码");
            return;
        }
        // The same network timestamp is both sent and included in the signed parameters.
        String timeStamp = TimeUtils.getNetTime();
        //请求参数
        TreeMap<String, String> params = new TreeMap<>();
        // TreeMap keeps its keys sorted, so sortParams sees the same order on every call.
        params.put("mobile", mobile);
        params.put("timestamp", timeStamp);
        // The signature is MD5 applied three times over the sorted-parameter string.
        String sign = MD5Util.md5(MD5Util.md5(MD5Util.md5(ParamsUtils.sortParams(params))));
        RetrofitHelper.getApiLoginService().getCode(mobile, timeStamp, sign)
                .compose(RxUtil.rxSchedulerHelper(activity, false))
                .subscribe(new MyObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {

                    }

                    // The confirmation toast and the countdown start only in this callback;
                    // onSuccess above does nothing.
                    @Override
                    public void onEmpty() {
                        super.onEmpty();
                        ToastUtils.showShort(ResourceUtils.getString(R.string.have_send));
                        beginRun();
                    }
                });
    }
}
