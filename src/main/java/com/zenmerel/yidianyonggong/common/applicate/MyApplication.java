/*
 * Sets up the process-wide application object. On creation it registers an activity lifecycle
 * callback, stores itself as the static singleton and initialises the utility library. It then
 * configures logging, toast placement and crash handling, registers with the WeChat SDK, and loads
 * three fonts that screens read through the getters. getInstance and mWxApi stay null until
 * onCreate has run, and the fonts stay null until its last three lines.
 */
package com.zenmerel.yidianyonggong.common.applicate;

import android.graphics.Typeface;
import android.view.Gravity;

import androidx.core.content.res.ResourcesCompat;
import androidx.multidex.MultiDexApplication;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.common.constant.ConfigConstant;
import com.zenmerel.yidianyonggong.common.utilcode.util.AppUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.CrashUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.LogUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.ProcessUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.ToastUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.Utils;

public class MyApplication extends MultiDexApplication {
    /**
     * Set only in onCreate, so code that runs before the application is created sees null.
     */
    private static MyApplication instance;
    /**
     * Boxed so that null can mean "not checked yet"; isMainProcess fills it on the first call and
     * reuses it afterwards.
     */
    private Boolean isMainProcess;
    private Typeface typeface;//文字字体
    private Typeface normalNumTypeface;//数字字体 中等
    private Typeface boldNumTypeface;//数字字体 粗体

    /**
     * Static WeChat API handle created by registerToWX during onCreate; null before that.
     */
    public static IWXAPI mWxApi;

    public Typeface getNormalNumTypeface() {
        return normalNumTypeface;
    }

    public void setNormalNumTypeface(Typeface normalNumTypeface) {
        this.normalNumTypeface = normalNumTypeface;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }

    public Typeface getBoldNumTypeface() {
        return boldNumTypeface;
    }

    public void setBoldNumTypeface(Typeface boldNumTypeface) {
        this.boldNumTypeface = boldNumTypeface;
    }

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(new AppLifecycleCallback());
        instance = this;

        Utils.init(this);
        initLog();
        initToast();
        initCrash();
        //通过WXAPIFactory工厂获取IWXApI的示例
        registerToWX();

        // The fonts are loaded on the calling thread during start-up, after the SDK registration
        // above.
        typeface = ResourcesCompat.getFont(this, R.font.alltextype);  // 加载自定义字体
        boldNumTypeface = ResourcesCompat.getFont(this, R.font.numbold);
        normalNumTypeface =  ResourcesCompat.getFont(this, R.font.num_medium);
    }

    private void registerToWX() {
        //通过WXAPIFactory工厂获取IWXApI的示例
        mWxApi = WXAPIFactory.createWXAPI(this, ConfigConstant.WEIXIN_APP_ID, true);
        //将应用的appid注册到微信
        mWxApi.registerApp(ConfigConstant.WEIXIN_APP_ID);
    }

    public void initLog() {
        // Every switch here is false, which turns log output off, including the LogUtils.e call in
        // the crash handler; the filter and stack settings only take effect if a switch is turned
        // on.
        LogUtils.getConfig()
                .setLogSwitch(false)//日志开关
                .setConsoleSwitch(false)//控制台logcat 日志的开关
                .setGlobalTag("yongong")//logcat 标签
                .setLogHeadSwitch(false)//只打印日志信息，没有头部信息
                .setLog2FileSwitch(false)// 日志输入到文件
                .setDir("")
                .setFilePrefix("")//日志文件前缀
                .setBorderSwitch(false)//日志框线打印开关
                .setSingleTagSwitch(false)//日志标签统一显示为globalTag  单标记模式
                .setConsoleFilter(LogUtils.V)//控制台日志过滤器
                .setFileFilter(LogUtils.V)//文件日志过滤器
                .setStackDeep(1)//栈的深度
                .setStackOffset(0);//栈的偏移量
    }

    private void initToast() {
        // Toasts are centred with a vertical offset of 80.
        ToastUtils.setGravity(Gravity.CENTER, 0, 80);
    }

    private void initCrash() {
        // An uncaught crash is logged and the app is relaunched instead of being left stopped.
        CrashUtils.init(new CrashUtils.OnCrashListener() {
            @Override
            public void onCrash(String crashInfo, Throwable e) {
                LogUtils.e(crashInfo);
                AppUtils.relaunchApp();
            }
        });
    }


    public boolean isMainProcess() {
        // Only the first call asks ProcessUtils; later calls return the cached answer.
        if (isMainProcess == null) {
            isMainProcess = ProcessUtils.isMainProcess();
        }
        return isMainProcess;
    }
}
