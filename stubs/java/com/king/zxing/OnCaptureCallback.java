// Stand-in for ZXingLite (the fork this app uses) OnCaptureCallback: gets a decoded code and its format name.
package com.king.zxing;

public interface OnCaptureCallback {
    boolean onResultCallback(String result, String format);
}
