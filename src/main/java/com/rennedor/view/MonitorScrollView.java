/*
 * A ScrollView that passes each scroll change, with the new and old offsets, to one optional
 * listener. Without a listener, scrolling behaves as in ScrollView.
 */
package com.rennedor.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class MonitorScrollView extends ScrollView {
    /**
     * Null until set. A later call replaces the earlier listener, and passing null stops the
     * callbacks.
     */
    private ScrollViewListener scrollViewListener = null;

    public MonitorScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public MonitorScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MonitorScrollView(Context context) {
        super(context);
    }

    // 滑动时该函数每次都会被调用，将滑动的坐标传给监听器
    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {// 当scrollView状态改变时调用
        // The base ScrollView handles the change first, and only then is the listener called with
        // the new and old x and y.
        super.onScrollChanged(x, y, oldx, oldy);
        if (scrollViewListener != null) {

            scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);

        }

    }

    // 设置滑动状态改变的监听
    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    // 回调scrollview滑时向外抛出的数据接口
    public interface ScrollViewListener {

        void onScrollChanged(MonitorScrollView scrollView, int x, int y, int oldx,
                             int oldy);

    }

}
