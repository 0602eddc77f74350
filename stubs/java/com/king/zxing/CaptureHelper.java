// Stand-in for ZXingLite (fork) CaptureHelper: the camera scanner is a device, so nothing is opened.
// A helper scans between onResume and onPause. The phone or a test "shows a code" with the static
// hook CaptureHelper.scan(result, format) (format: a GeneralBarCodeFormat name, e.g. "QR_CODE"):
// the last resumed helper passes it to its OnCaptureCallback at once; if none is scanning, the
// next one to resume gets it. Without continuousScan a helper stops after one code until resumed.
package com.king.zxing;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class CaptureHelper {
    private static final List<CaptureHelper> SCANNING = new ArrayList<>();
    private static String[] pendingCode;

    private final Activity activity;
    private OnCaptureCallback callback;
    private boolean returnBitmap;
    private boolean autoZoom;
    private boolean vibrate;
    private boolean fullScreenScan;
    private boolean verticalCode;
    private boolean luminanceInvert;
    private boolean continuousScan;

    public CaptureHelper(Activity activity, SurfaceView surfaceView, ViewfinderView viewfinderView, View ivTorch) {
        this.activity = activity;
    }

    /** Hook for the phone or a test: a code in front of the camera. */
    public static void scan(String result, String format) {
        if (SCANNING.isEmpty()) {
            pendingCode = new String[]{result, format};
        } else {
            SCANNING.get(SCANNING.size() - 1).deliver(result, format);
        }
    }

    public void setOnCaptureCallback(OnCaptureCallback callback) {
        this.callback = callback;
    }

    public CaptureHelper returnBitmap(boolean returnBitmap) {
        this.returnBitmap = returnBitmap;
        return this;
    }

    public CaptureHelper supportAutoZoom(boolean autoZoom) {
        this.autoZoom = autoZoom;
        return this;
    }

    public CaptureHelper vibrate(boolean vibrate) {
        this.vibrate = vibrate;
        return this;
    }

    public CaptureHelper fullScreenScan(boolean fullScreenScan) {
        this.fullScreenScan = fullScreenScan;
        return this;
    }

    public CaptureHelper supportVerticalCode(boolean verticalCode) {
        this.verticalCode = verticalCode;
        return this;
    }

    public CaptureHelper supportLuminanceInvert(boolean luminanceInvert) {
        this.luminanceInvert = luminanceInvert;
        return this;
    }

    public CaptureHelper continuousScan(boolean continuousScan) {
        this.continuousScan = continuousScan;
        return this;
    }

    public void onCreate() {
    }

    public void onResume() {
        if (!SCANNING.contains(this)) {
            SCANNING.add(this);
        }
        if (pendingCode != null) {
            final String[] code = pendingCode;
            pendingCode = null;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (SCANNING.contains(this)) {
                    deliver(code[0], code[1]);
                } else {
                    scan(code[0], code[1]);
                }
            });
        }
    }

    public void onPause() {
        SCANNING.remove(this);
    }

    public void onDestroy() {
        SCANNING.remove(this);
    }

    /** No pinch zoom without a camera. */
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }

    private void deliver(String result, String format) {
        if (!continuousScan) {
            SCANNING.remove(this);
        }
        if (callback != null && !activity.isFinishing()) {
            callback.onResultCallback(result, format);
        }
    }
}
