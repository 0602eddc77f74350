/* Stand-in for JPush's NotificationMessage: the text and the extras JSON of a notification push. */
package cn.jpush.android.api;

public class NotificationMessage {

    public String notificationContent;
    public String notificationExtras;

    public NotificationMessage(String notificationContent, String notificationExtras) {
        this.notificationContent = notificationContent;
        this.notificationExtras = notificationExtras;
    }
}
