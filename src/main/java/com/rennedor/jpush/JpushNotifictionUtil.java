/*
 * Registers a custom JPush notification layout under the builder id passed as preference. The
 * layout's icon, title and text views are bound to their ids, and the app logo serves as both the
 * status-bar icon and the icon in the layout.
 */
package com.rennedor.jpush;

import android.content.Context;

import cn.jpush.android.api.CustomPushNotificationBuilder;
import cn.jpush.android.api.JPushInterface;

import com.rennedor.R;

public class JpushNotifictionUtil {

    public static void customPushNotification(Context context, int preference) {
        CustomPushNotificationBuilder builder = new CustomPushNotificationBuilder(context, R.layout.custom_push_notification, R.id.custom_push_notification_icon, R.id.custom_push_notification_title, R.id.custom_push_notification_text);
        builder.statusBarDrawable = R.drawable.icon_notifi_logo;
        builder.layoutIconDrawable = R.drawable.icon_notifi_logo;

        // JPush uses this builder for notifications that ask for builder id preference.
        JPushInterface.setPushNotificationBuilder(preference, builder); //用户自定义通知栏样式
    }
}
