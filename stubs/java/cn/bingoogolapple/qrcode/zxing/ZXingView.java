// Stand-in for BGAQRCode's camera scanning view (cn.bingoogolapple.qrcode.zxing.ZXingView): the camera is the
// device, so this plain view is given a QR image (decodeQRCode) and decodes it with zxing core, handing the text
// (or null when no code is found) to its delegate.
package cn.bingoogolapple.qrcode.zxing;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.EnumMap;
import java.util.Map;

public class ZXingView extends FrameLayout {

    public interface Delegate {
        /** 识别结果；没识别到为 null */
        void onScanQRCodeSuccess(String result);
    }

    private Delegate delegate;

    public ZXingView(Context context) {
        this(context, null);
    }

    public ZXingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    // 相机由设备提供：打开、识别框、关闭和释放在这里无事可做
    public void startCamera() {
    }

    public void startSpotAndShowRect() {
    }

    public void stopCamera() {
    }

    public void onDestroy() {
    }

    /** 识别给定图片中的二维码，结果交给 delegate */
    public void decodeQRCode(Bitmap bitmap) {
        String result = null;
        if (bitmap != null) {
            try {
                int w = bitmap.getWidth();
                int h = bitmap.getHeight();
                int[] pixels = new int[w * h];
                bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
                Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
                hints.put(DecodeHintType.CHARACTER_SET, "utf-8");
                hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
                result = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                        new RGBLuminanceSource(w, h, pixels))), hints).getText();
            } catch (Exception e) {
                result = null;
            }
        }
        if (delegate != null) {
            delegate.onScanQRCodeSuccess(result);
        }
    }
}
