/*
 * RecyclerView that takes horizontal drags away from scrolling parents. On a move whose horizontal
 * distance from the gesture's start exceeds the vertical one, onInterceptTouchEvent intercepts and
 * tells ancestors not to intercept.
 */
package com.rennedor.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class ScrollRecyclerView extends RecyclerView {

    /**
     * Set only on ACTION_DOWN, so each move is measured from where the gesture began, not from the
     * previous move.
     */
    private float lastX;
    private float lastY;

    public ScrollRecyclerView(Context context) {
        super(context);
    }

    public ScrollRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        boolean result = super.onInterceptTouchEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaX = Math.abs(event.getX() - lastX);
                float deltaY = Math.abs(event.getY() - lastY);
                // From a DOWN at (0,0), a move to (30,10) gives 30 > 10 and is intercepted; a move
                // to (10,30) keeps RecyclerView's own decision.
                if (deltaX > 0 || deltaY > 0)
                {
                    if (deltaX > deltaY) {
                        // 横向滑动时：禁止父布局拦截，并由本控件拦截事件
                        requestDisallowInterceptTouchEvent(true);
                       result = true;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // A lift is never intercepted, whatever the superclass returned.
                result =false;
                break;
        }
        return result;
    }


}
