/*
 * Stand-in for DCloud's DCUniMPSDK, the uni-MP mini-program runtime (a host program). It runs no
 * mini-program: it records what the app asks it to open and lets a test play the mini-program's
 * side.
 *
 * Hooks:
 *   DCUniMPSDK.getInstance().fireEvent(String event, Object data) -> DCUniMPJSCallback
 *     the running mini-program sends the host an event (e.g. "refreshToken", "logout"); the app's
 *     callback set with setOnUniMPEventCallBack runs at once, and the returned DCUniMPJSCallback
 *     records what it answered (answers that come after network work arrive once the main looper
 *     has been idled).
 *   static DCUniMPSDK.getLastAppId(), getLastPage(), getLastArguments(), getLastSplashClass(): the
 *   last startApp; getRunningAppId(): the open mini-program, null after closeCurrentApp();
 *   getStartCount(); isInitialize(), getConfig().
 */
package io.dcloud.feature.sdk;

import android.content.Context;

import io.dcloud.feature.sdk.Interface.IDCUniMPAppSplashView;
import io.dcloud.feature.sdk.Interface.IOnUniMPEventCallBack;
import io.dcloud.feature.unimp.DCUniMPJSCallback;

import org.json.JSONObject;

public class DCUniMPSDK {

    public interface IDCUNIMPPreInitCallback {
        void onInitFinished(boolean success);
    }

    private static final DCUniMPSDK instance = new DCUniMPSDK();

    private static boolean initialized;
    private static DCSDKInitConfig config;
    private static IOnUniMPEventCallBack eventCallBack;
    private static String lastAppId;
    private static String lastPage;
    private static JSONObject lastArguments;
    private static Class<?> lastSplashClass;
    private static String runningAppId;
    private static int startCount;

    public static DCUniMPSDK getInstance() {
        return instance;
    }

    public void initialize(Context context, DCSDKInitConfig config, IDCUNIMPPreInitCallback callback) {
        DCUniMPSDK.config = config;
        initialized = true;
        if (callback != null) callback.onInitFinished(true);
    }

    public void setOnUniMPEventCallBack(IOnUniMPEventCallBack callBack) {
        eventCallBack = callBack;
    }

    public void startApp(Context context, String appId, Class<? extends IDCUniMPAppSplashView> splashClass) throws Exception {
        startApp(context, appId, splashClass, null, null);
    }

    public void startApp(Context context, String appId, Class<? extends IDCUniMPAppSplashView> splashClass,
                         String redirectPath, JSONObject arguments) throws Exception {
        lastAppId = appId;
        lastPage = redirectPath;
        lastArguments = arguments;
        lastSplashClass = splashClass;
        runningAppId = appId;
        startCount++;
    }

    public void closeCurrentApp() {
        runningAppId = null;
    }

    /** The mini-program sends an event; see the top of this file. */
    public DCUniMPJSCallback fireEvent(String event, Object data) {
        DCUniMPJSCallback callback = new DCUniMPJSCallback();
        if (eventCallBack != null) eventCallBack.onUniMPEventReceive(event, data, callback);
        return callback;
    }

    public static boolean isInitialize() { return initialized; }
    public static DCSDKInitConfig getConfig() { return config; }
    public static String getLastAppId() { return lastAppId; }
    public static String getLastPage() { return lastPage; }
    public static JSONObject getLastArguments() { return lastArguments; }
    public static Class<?> getLastSplashClass() { return lastSplashClass; }
    public static String getRunningAppId() { return runningAppId; }
    public static int getStartCount() { return startCount; }
}
