/*
 * Stand-in for the JPush SDK (cn.jpush.android.api.JPushInterface). There is no cloud service: it
 * keeps what the app hands it (static getters below) and delivers pushes the way the service does,
 * as the broadcast ACTION_RECEIVE_MESSAGE to this package, which the app's JPushMessageReceiver
 * (com.rennedor.jpush.PushReceiver) receives when the manifest declares it with
 *   <intent-filter><action android:name="cn.jpush.android.intent.RECEIVE_MESSAGE"/></intent-filter>
 *
 * Hooks (broadcasts run on the main looper; under Robolectric idle it afterwards):
 *   JPushInterface.deliverMessage(Context context, String content, String extrasJson)
 *     a notification push arrives (after a payment: content is the amount, e.g. "12.50", extras
 *     e.g. {"type":1} or {"type":1,"audio":"http://..."}). The receiver's getNotification(..) may
 *     change the shown copy; the notification is posted; then onNotifyMessageArrived(..) runs.
 *     Outside the window set by setPushTime the service drops the push and nothing happens.
 *   JPushInterface.openNotification(Context context, String content, String extrasJson)
 *     the user taps such a notification: onNotifyMessageOpened(..). The posted notification's
 *     content intent sends the same broadcast.
 *   setTags(..) answers with onTagOperatorResult(..) carrying the tags now set.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;

public class JPushInterface {

    public static final String ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";
    public static final String EXTRA_WHAT = "cn.jpush.android.WHAT";
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_TAGS = "cn.jpush.android.TAGS";
    public static final String EXTRA_SEQUENCE = "cn.jpush.android.SEQUENCE";
    public static final String WHAT_ARRIVED = "arrived";
    public static final String WHAT_OPENED = "opened";
    public static final String WHAT_TAGS = "tags";

    private static boolean debugMode;
    private static boolean initialized;
    private static String channel;
    private static String registrationId = "";
    private static boolean pushStopped;
    private static int resumeCount;
    private static Set<String> tags = new TreeSet<>();
    private static int tagSequence;
    private static Set<Integer> pushDays;
    private static int pushStartHour = 0;
    private static int pushEndHour = 23;
    private static Integer notificationBuilderId;
    private static CustomPushNotificationBuilder notificationBuilder;
    private static int clearCount;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void setChannel(Context context, String name) {
        channel = name;
    }

    public static void init(Context context) {
        initialized = true;
        if (registrationId.isEmpty()) {
            registrationId = UUID.randomUUID().toString().replace("-", "").substring(0, 19);
        }
    }

    public static String getRegistrationID(Context context) {
        return registrationId;
    }

    public static void resumePush(Context context) {
        pushStopped = false;
        resumeCount++;
    }

    public static void setTags(Context context, int sequence, Set<String> newTags) {
        tags = newTags == null ? new TreeSet<>() : new TreeSet<>(newTags);
        tagSequence = sequence;
        Intent intent = message(context, WHAT_TAGS);
        intent.putStringArrayListExtra(EXTRA_TAGS, new ArrayList<>(tags));
        intent.putExtra(EXTRA_SEQUENCE, sequence);
        context.sendBroadcast(intent);
    }

    /** days null means every day; hours are inclusive, 0..23. */
    public static void setPushTime(Context context, Set<Integer> days, int startHour, int endHour) {
        pushDays = days == null ? null : new TreeSet<>(days);
        pushStartHour = startHour;
        pushEndHour = endHour;
    }

    public static void clearAllNotifications(Context context) {
        clearCount++;
        ((android.app.NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
    }

    public static void setPushNotificationBuilder(Integer id, CustomPushNotificationBuilder builder) {
        notificationBuilderId = id;
        notificationBuilder = builder;
    }

    /** A notification push arrives; see the top of this file. */
    public static void deliverMessage(Context context, String content, String extrasJson) {
        if (pushStopped || !inPushTime()) return;
        context.sendBroadcast(notificationIntent(context, WHAT_ARRIVED, content, extrasJson));
    }

    /** The user taps a notification; see the top of this file. */
    public static void openNotification(Context context, String content, String extrasJson) {
        context.sendBroadcast(notificationIntent(context, WHAT_OPENED, content, extrasJson));
    }

    public static Intent notificationIntent(Context context, String what, String content, String extrasJson) {
        Intent intent = message(context, what);
        intent.putExtra(EXTRA_ALERT, content);
        intent.putExtra(EXTRA_EXTRA, extrasJson);
        return intent;
    }

    private static Intent message(Context context, String what) {
        Intent intent = new Intent(ACTION_RECEIVE_MESSAGE);
        intent.setPackage(context.getPackageName());
        intent.putExtra(EXTRA_WHAT, what);
        return intent;
    }

    private static boolean inPushTime() {
        if (pushDays == null) return true;
        Calendar now = Calendar.getInstance();
        int day = now.get(Calendar.DAY_OF_WEEK) - 1; // 0 = Sunday
        int hour = now.get(Calendar.HOUR_OF_DAY);
        return pushDays.contains(day) && hour >= pushStartHour && hour <= pushEndHour;
    }

    public static boolean isDebugMode() { return debugMode; }
    public static boolean isInitialized() { return initialized; }
    public static String getChannel() { return channel; }
    public static int getResumeCount() { return resumeCount; }
    public static Set<String> getTags() { return tags; }
    public static int getTagSequence() { return tagSequence; }
    public static Set<Integer> getPushDays() { return pushDays; }
    public static int getPushStartHour() { return pushStartHour; }
    public static int getPushEndHour() { return pushEndHour; }
    public static Integer getNotificationBuilderId() { return notificationBuilderId; }
    public static CustomPushNotificationBuilder getNotificationBuilder() { return notificationBuilder; }
    public static int getClearCount() { return clearCount; }
}
