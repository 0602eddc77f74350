/*
 * Hides the soft keyboard for an activity through a lazily created, shared instance.
 */
package com.rennedor.utils;

import android.app.Activity;
import android.view.inputmethod.InputMethodManager;

/*安卓键盘的隐藏

* */
public class SoftKeyboardUtil {
    public static SoftKeyboardUtil instance;
    public static SoftKeyboardUtil getInstance(){
        if(instance==null){
            instance = new SoftKeyboardUtil();
        }
        return instance;

    }

    /**
     * 隐藏虚拟键盘
     */
    public void closeKeybord(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Uses the decor view's window token, so the keyboard closes whichever view in the
            // window has focus; flag 0 hides it with no extra conditions.
            imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
        }
    }



}
