/*
 * Drops repeated clicks: performClick forwards a click only when more than MIN_CLICK_DELAY_TIME
 * milliseconds have passed since the last forwarded one.
 */
package com.rennedor.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

@SuppressLint("AppCompatCustomView") public class NoMultiClickTextView extends TextView {
    /**
     * Starts at 0, so the first click always passes.
     */
    private long lastClickTime;
    private static final int MIN_CLICK_DELAY_TIME = 1000;
    public NoMultiClickTextView(Context context) {
        super(context);
    }

    public NoMultiClickTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NoMultiClickTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    @Override
    public boolean performClick() {
        long currentTime = System.currentTimeMillis();
        // Clicks at t, t+400 and t+1200: the second is dropped, the third passes, because a
        // dropped click does not move lastClickTime.
        if ((currentTime - lastClickTime) > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            return super.performClick();
        }
        // A dropped click runs no listener and reports that none ran.
        return false;
    }
}
