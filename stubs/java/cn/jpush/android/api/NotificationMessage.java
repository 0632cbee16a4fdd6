/*
 * Stand-in for JPush's notification (cn.jpush.android.api.NotificationMessage). The stand-in's
 * JPushMessageReceiver builds it from the extras of its broadcast; notificationExtras is the JSON
 * text of the push's custom fields.
 */
package cn.jpush.android.api;

public class NotificationMessage {

    public String msgId;
    public int notificationId;
    public String notificationTitle;
    public String notificationContent;
    public String notificationExtras;

    @Override
    public String toString() {
        return "NotificationMessage{msgId='" + msgId + "', notificationId=" + notificationId
                + ", notificationTitle='" + notificationTitle + "', notificationContent='" + notificationContent
                + "', notificationExtras='" + notificationExtras + "'}";
    }
}
