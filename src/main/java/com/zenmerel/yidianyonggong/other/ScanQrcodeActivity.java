/*
 * Runs a QR scanner that starts the camera and detection in onStart, stops the camera in onStop
 * and releases the scanner in onDestroy. The activity is the scanner's delegate and receives each
 * decoded result. A non-empty result with scan type 1 is posted as a sticky event that carries the
 * decoded text, and any non-empty result closes the page.
 */
package com.zenmerel.yidianyonggong.other;

import android.text.TextUtils;

import butterknife.BindView;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.base.BaseActivity;
import com.zenmerel.yidianyonggong.bean.EventInfo;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.EventBusUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.ToastUtils;

/**
 * 扫码界面：scanType 1 = 扫工人身份码，识别后以 EventInfo(999) 粘性事件交给考勤页面
 */
public class ScanQrcodeActivity extends BaseActivity implements ZXingView.Delegate {

    @BindView(R.id.zxing_scanqrcode)
    ZXingView zxingView;

    private int scanType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scan_qrcode;
    }

    @Override
    protected void initView() {
        zxingView.setDelegate(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        zxingView.startCamera();
        zxingView.startSpotAndShowRect();
    }

    @Override
    protected void onStop() {
        zxingView.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        zxingView.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void initData() {
        // A missing extra reads as 0, so such a scan only closes the page and posts nothing.
        scanType = getIntent().getIntExtra("scanType", 0);
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        // An empty result shows a toast and leaves the page open.
        if (TextUtils.isEmpty(result)) {
            ToastUtils.showShort("未识别到二维码");
            return;
        }
        if (scanType == 1) {//工人身份码
            EventInfo e = new EventInfo(999);
            e.setWorkerQcode(result);
            EventBusUtils.getInstance().postSticky(e);
        }
        finish();
    }
}
