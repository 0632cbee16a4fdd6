/*
 * Stand-in for JPush's message receiver (cn.jpush.android.service.JPushMessageReceiver). There is no
 * push server: the receiver takes broadcasts (declare the subclass in the manifest with these actions)
 * and hands each to the overridable method of its action. Actions and extras (constants of
 * cn.jpush.android.api.JPushInterface):
 *
 *   cn.jpush.android.intent.NOTIFICATION_RECEIVED  -> onNotifyMessageArrived(context, message)
 *   cn.jpush.android.intent.NOTIFICATION_OPENED    -> onNotifyMessageOpened(context, message)
 *       message is a NotificationMessage built from the extras
 *       cn.jpush.android.MSG_ID (String)                      -> msgId
 *       cn.jpush.android.NOTIFICATION_ID (int)                -> notificationId
 *       cn.jpush.android.NOTIFICATION_CONTENT_TITLE (String)  -> notificationTitle
 *       cn.jpush.android.ALERT (String)                       -> notificationContent
 *       cn.jpush.android.EXTRA (String, JSON text)            -> notificationExtras
 *   cn.jpush.android.intent.ALIAS_RESULT           -> onAliasOperatorResult(context, jPushMessage)
 *       from the extras cn.jpush.android.ALIAS (String), cn.jpush.android.SEQUENCE (int) and
 *       cn.jpush.android.ERROR_CODE (int); JPushInterface.setAlias sends it.
 *
 * The stand-in shows no notification, so getNotification is never asked; it returns null, which
 * means the default notification.
 */
package cn.jpush.android.service;

import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(action)) {
            onNotifyMessageOpened(context, notificationOf(intent));
        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(action)) {
            onNotifyMessageArrived(context, notificationOf(intent));
        } else if (JPushInterface.ACTION_ALIAS_RESULT.equals(action)) {
            onAliasOperatorResult(context, new JPushMessage(intent.getStringExtra(JPushInterface.EXTRA_ALIAS),
                    intent.getIntExtra(JPushInterface.EXTRA_SEQUENCE, 0),
                    intent.getIntExtra(JPushInterface.EXTRA_ERROR_CODE, 0)));
        }
    }

    private static NotificationMessage notificationOf(Intent intent) {
        NotificationMessage message = new NotificationMessage();
        message.msgId = intent.getStringExtra(JPushInterface.EXTRA_MSG_ID);
        message.notificationId = intent.getIntExtra(JPushInterface.EXTRA_NOTIFICATION_ID, 0);
        message.notificationTitle = intent.getStringExtra(JPushInterface.EXTRA_NOTIFICATION_TITLE);
        message.notificationContent = intent.getStringExtra(JPushInterface.EXTRA_ALERT);
        message.notificationExtras = intent.getStringExtra(JPushInterface.EXTRA_EXTRA);
        return message;
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    }

    public Notification getNotification(Context context, NotificationMessage message) {
        return null;
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
    }
}
