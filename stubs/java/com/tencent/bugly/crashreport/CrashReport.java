/* Stand-in for Tencent Bugly's CrashReport (crash reporting): keeps the settings it is handed; nothing is uploaded. */
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {

    public static class UserStrategy {

        private boolean uploadProcess = true;

        public UserStrategy(Context context) {
        }

        public UserStrategy setUploadProcess(boolean uploadProcess) {
            this.uploadProcess = uploadProcess;
            return this;
        }

        public boolean isUploadProcess() {
            return uploadProcess;
        }
    }

    private static String appId;
    private static boolean debug;
    private static UserStrategy strategy;

    /**
     * The arguments are only stored, and the context is ignored. Bugly's CrashReport starts
     * catching crashes here and uploads reports.
     */
    public static void initCrashReport(Context context, String appId, boolean debug, UserStrategy strategy) {
        CrashReport.appId = appId;
        CrashReport.debug = debug;
        CrashReport.strategy = strategy;
    }

    public static String getAppId() { return appId; }
    public static boolean isDebug() { return debug; }
    public static UserStrategy getStrategy() { return strategy; }
}
