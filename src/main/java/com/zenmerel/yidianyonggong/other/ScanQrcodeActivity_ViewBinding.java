/*
 * Finds the scanner view for ScanQrcodeActivity at construction and sets it to null in unbind.
 * Both constructors are marked for the UI thread because they work with views.
 */
package com.zenmerel.yidianyonggong.other;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.zenmerel.yidianyonggong.R;

public class ScanQrcodeActivity_ViewBinding implements Unbinder {
    private ScanQrcodeActivity target;

    @UiThread
    public ScanQrcodeActivity_ViewBinding(ScanQrcodeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ScanQrcodeActivity_ViewBinding(ScanQrcodeActivity target, View source) {
        this.target = target;

        target.zxingView = Utils.findRequiredViewAsType(source, R.id.zxing_scanqrcode, "field 'zxingView'", ZXingView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ScanQrcodeActivity target = this.target;
        // CallSuper makes any subclass that overrides unbind call this one, so the field is still
        // cleared. A repeat call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.zxingView = null;
    }
}
