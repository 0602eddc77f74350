// Stand-in for ZXingLite ViewfinderView: the scan frame over the camera preview, with its label.
package com.king.zxing;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ViewfinderView extends View {
    private String labelText;

    public ViewfinderView(Context context) {
        super(context);
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewfinderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only stored; ZXingLite's view also draws this text near the frame.
     */
    public void setLabelText(String labelText) {
        this.labelText = labelText;
        invalidate();
    }

    public String getLabelText() {
        return labelText;
    }
}
