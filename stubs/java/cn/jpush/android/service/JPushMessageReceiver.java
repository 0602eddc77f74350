/*
 * Stand-in for JPush's JPushMessageReceiver: a BroadcastReceiver that turns the broadcasts sent by
 * the JPushInterface stand-in (see there) into the callbacks an app overrides. For an arriving
 * notification it hands getNotification(..) a copy of the message, posts what that returns (or a
 * notification built from the copy and the builder set with setPushNotificationBuilder), whose
 * tap sends the "opened" broadcast, and then calls onNotifyMessageArrived(..) with the original.
 */
package cn.jpush.android.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.CustomPushNotificationBuilder;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

import java.util.ArrayList;
import java.util.TreeSet;

public class JPushMessageReceiver extends BroadcastReceiver {

    private static final String CHANNEL_ID = "jpush";
    private static int nextNotificationId = 1;

    @Override
    public void onReceive(Context context, Intent intent) {
        String what = intent.getStringExtra(JPushInterface.EXTRA_WHAT);
        String content = intent.getStringExtra(JPushInterface.EXTRA_ALERT);
        String extras = intent.getStringExtra(JPushInterface.EXTRA_EXTRA);
        if (JPushInterface.WHAT_ARRIVED.equals(what)) {
            NotificationMessage shown = new NotificationMessage(content, extras);
            Notification notification = getNotification(context, shown);
            int id = nextNotificationId++;
            if (notification == null) notification = build(context, shown, id, content, extras);
            notificationManager(context).notify(id, notification);
            onNotifyMessageArrived(context, new NotificationMessage(content, extras));
        } else if (JPushInterface.WHAT_OPENED.equals(what)) {
            onNotifyMessageOpened(context, new NotificationMessage(content, extras));
        } else if (JPushInterface.WHAT_TAGS.equals(what)) {
            ArrayList<String> tags = intent.getStringArrayListExtra(JPushInterface.EXTRA_TAGS);
            onTagOperatorResult(context, new JPushMessage(new TreeSet<>(tags == null ? new ArrayList<String>() : tags),
                    intent.getIntExtra(JPushInterface.EXTRA_SEQUENCE, 0)));
        }
    }

    /** Returns the notification to show, or null for the default one. */
    public Notification getNotification(Context context, NotificationMessage message) {
        return null;
    }

    /**
     * onReceive here never calls this, so custom messages never reach an app; the JPush SDK
     * delivers them through onMessage.
     */
    public void onMessage(Context context, CustomMessage message) {
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    }

    /**
     * Never called here, so clearing a posted notification reaches no callback, unlike the JPush
     * SDK.
     */
    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }

    public void onTagOperatorResult(Context context, JPushMessage message) {
    }

    private static NotificationManager notificationManager(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager.getNotificationChannel(CHANNEL_ID) == null) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Push", NotificationManager.IMPORTANCE_DEFAULT));
        }
        return manager;
    }

    private static Notification build(Context context, NotificationMessage shown, int id, String content, String extras) {
        CharSequence title = context.getApplicationInfo().loadLabel(context.getPackageManager());
        // The last builder set is used whatever its id; JPush picks the builder by the id a push
        // names.
        CustomPushNotificationBuilder custom = JPushInterface.getNotificationBuilder();
        Intent open = JPushInterface.notificationIntent(context, JPushInterface.WHAT_OPENED, content, extras);
        Notification.Builder builder = new Notification.Builder(context, CHANNEL_ID)
                .setContentTitle(title)
                .setContentText(shown.notificationContent)
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getBroadcast(context, id, open,
                        PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT))
                .setSmallIcon(custom != null && custom.statusBarDrawable != 0
                        ? custom.statusBarDrawable : android.R.drawable.stat_notify_chat);
        if (custom != null) {
            RemoteViews views = new RemoteViews(context.getPackageName(), custom.layoutId);
            views.setTextViewText(custom.titleViewId, title);
            views.setTextViewText(custom.textViewId, shown.notificationContent);
            if (custom.layoutIconDrawable != 0) views.setImageViewResource(custom.iconViewId, custom.layoutIconDrawable);
            builder.setCustomContentView(views);
        }
        return builder.build();
    }
}
