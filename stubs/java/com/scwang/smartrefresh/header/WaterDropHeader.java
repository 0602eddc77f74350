// Stand-in for SmartRefreshHeader WaterDropHeader: a plain view used as the refresh header.
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

public class WaterDropHeader extends View implements RefreshHeader {
    public WaterDropHeader(Context context) {
        super(context);
    }

    public WaterDropHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
