package com.rennedor.utils;

import com.rennedor.BaseApplication;

/**
 * Access to the activities the application keeps track of.
 */
public class ActivityManagerUtils {

    private static final ActivityManagerUtils MANAGER = new ActivityManagerUtils();

    private ActivityManagerUtils() {
    }

    public static ActivityManagerUtils getManager() {
        return MANAGER;
    }

    /**
     * Finishes every tracked activity; nothing happens while none is tracked.
     */
    public void finishAllActivity() {
        if (BaseApplication.getAllActivityCount() > 0) {
            BaseApplication.getAppManager().finishAllActivity();
        }
    }
}
