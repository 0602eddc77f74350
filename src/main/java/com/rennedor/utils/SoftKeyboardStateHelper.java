/*
 * Tracks whether the soft keyboard is open by comparing the root view's height with the window's
 * visible frame on every global layout pass. The constructor registers the helper with the view
 * tree observer. onGlobalLayout flips an open flag and notifies the registered listeners only when
 * that flag changes.
 */
package com.rennedor.utils;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.LinkedList;
import java.util.List;

/*
    监听软键盘状态
 */
public class SoftKeyboardStateHelper implements ViewTreeObserver.OnGlobalLayoutListener {

    private static final int SOFT_KEYBOARD_MIN_HEIGHT_IN_PX = 100;
    private final View activityRootView;
    private boolean isSoftKeyboardOpened;
    private int lastSoftKeyboardHeightInPx;
    private final List<SoftKeyboardStateListener> listeners = new LinkedList<>();

    public SoftKeyboardStateHelper(View activityRootView) {
        this(activityRootView, false);
    }

    /**
     * The initial state lets a caller that starts with the keyboard already up still receive the
     * first close.
     */
    public SoftKeyboardStateHelper(View activityRootView, boolean isSoftKeyboardOpened) {
        this.activityRootView = activityRootView;
        this.isSoftKeyboardOpened = isSoftKeyboardOpened;
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public void addSoftKeyboardStateListener(SoftKeyboardStateListener listener) {
        // Listeners are kept in order. A listener added twice is notified twice, and null entries
        // are skipped when notifying.
        listeners.add(listener);
    }

    private void notifyOnSoftKeyboardOpened(int keyboardHeightInPx) {
        this.lastSoftKeyboardHeightInPx = keyboardHeightInPx;

        for (SoftKeyboardStateListener listener : listeners) {
            if (listener != null) {
                listener.onSoftKeyboardOpened(keyboardHeightInPx);
            }
        }
    }

    private void notifyOnSoftKeyboardClosed() {
        for (SoftKeyboardStateListener listener : listeners) {
            if (listener != null) {
                listener.onSoftKeyboardClosed();
            }
        }
    }

    //监听 根据状态进行操作
    @Override
    public void onGlobalLayout() {
        final Rect r = new Rect();
        activityRootView.getWindowVisibleDisplayFrame(r);
        // r.bottom is the position above soft keypad or device
        // button(软键盘底部，在屏幕中y轴的坐标); r.top is the position below status bar(状态栏底部，在屏幕中y轴的坐标)
        final int keypadHeight = activityRootView.getRootView().getHeight() - (r.bottom - r.top);

        // A height of exactly 100 matches neither branch, so the state stays as it was.
        if (!isSoftKeyboardOpened && keypadHeight > SOFT_KEYBOARD_MIN_HEIGHT_IN_PX) {
            isSoftKeyboardOpened = true;
            notifyOnSoftKeyboardOpened(keypadHeight);
        } else if (isSoftKeyboardOpened && keypadHeight < SOFT_KEYBOARD_MIN_HEIGHT_IN_PX) {
            isSoftKeyboardOpened = false;
            notifyOnSoftKeyboardClosed();
        }
    }

    public interface SoftKeyboardStateListener {
        //回调 软键盘打开
        void onSoftKeyboardOpened(int keyboardHeightInPx);

        //回调 软键盘关闭
        void onSoftKeyboardClosed();
    }
}
