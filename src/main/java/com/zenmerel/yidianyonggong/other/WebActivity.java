/*
 * Shows a web page in an in-app WebView, taking its title and address from the intent extras. Four
 * fixed agreement types each set a title and a constant address, and every other type loads the
 * address passed in. initView turns on JavaScript and DOM storage before initData loads the page,
 * and the WebView is destroyed along with the activity.
 */
package com.zenmerel.yidianyonggong.other;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.base.BaseActivity;
import com.zenmerel.yidianyonggong.common.custom.tittle.TittlebarLayout;
import com.zenmerel.yidianyonggong.retrofitmodel.net.common.RetrofitConstant;

/**
 * 网页界面：WEBTYPE 4 劳务合同，7 隐私政策，8 服务协议，9 使用协议，112 消息详情（WEBURL）
 */
public class WebActivity extends BaseActivity {

    @BindView(R.id.tittlebar_web)
    TittlebarLayout tittlebar;
    @BindView(R.id.webview_web)
    WebView webView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected void initView() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        //在本页面内打开链接
        webView.setWebViewClient(new WebViewClient());
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            return;
        }
        // A missing WEBTYPE reads as 0 and falls to the default branch.
        int webType = bundle.getInt("WEBTYPE");
        // Cases 4, 7, 8 and 9 overwrite this value. Type 112 and any other type load it as passed,
        // which is an empty string when the extra is absent.
        String url = bundle.getString("WEBURL", "");
        switch (webType) {
            case 4:
                tittlebar.setBarTittle("劳务合同");
                url = RetrofitConstant.LAOWUHETONG;
                break;
            case 7:
                tittlebar.setBarTittle("隐私政策");
                url = RetrofitConstant.YINSI;
                break;
            case 8:
                tittlebar.setBarTittle("服务协议");
                url = RetrofitConstant.XIEYI;
                break;
            case 9:
                //使用协议没有单独的地址常量，打开H5页面地址
                tittlebar.setBarTittle("使用协议");
                url = RetrofitConstant.BASE_H5;
                break;
            case 112:
            default:
                tittlebar.setBarTittle("详情");
                break;
        }
        webView.loadUrl(url);
    }

    @Override
    protected void onDestroy() {
        // Frees the WebView's resources before the activity's own teardown runs.
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
