/* Stand-in for JPush's Huawei vendor-push plug-in: it only records that it was started. */
package cn.jpush.android.thirdpush.huawei;

import android.content.Context;

public class HWPushManager {

    private static boolean initialized;

    public void init(Context context) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
