// Stand-in for SmartRefreshLayout BallPulseFooter: a plain view used as the load-more footer.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshFooter;

public class BallPulseFooter extends View implements RefreshFooter {
    public BallPulseFooter(Context context) {
        super(context);
    }

    public BallPulseFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
