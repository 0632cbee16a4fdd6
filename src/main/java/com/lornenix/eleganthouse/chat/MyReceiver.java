/*
 * Handles JPush callbacks. When the user taps a push notification, its extras JSON is parsed with
 * Gson into a MyReceiverBean, and the bean's type string picks which activity to start. Each
 * branch builds its own Intent and Bundle and launches it from the receiver's context, passing the
 * bean's content as a url or id extra where one is used. Alias operation results go to the
 * TagAliasOperatorHelper singleton. The other overrides call through to the base class.
 */
package com.lornenix.eleganthouse.chat;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.jmessage.support.google.gson.Gson;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.lornenix.eleganthouse.ui.activity.CompleteCustomizationActivity;
import com.lornenix.eleganthouse.ui.activity.FindActionActivity;
import com.lornenix.eleganthouse.ui.activity.GoodsDetailActivity;
import com.lornenix.eleganthouse.ui.activity.MessageListActivity;
import com.lornenix.eleganthouse.ui.activity.VideoPlayerListDetailActivity;
import com.lornenix.eleganthouse.ui.activity.WebViewUrlActivity;

public class MyReceiver extends JPushMessageReceiver {

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageOpened(context, notificationMessage);
        Log.e("测试", "peng" + notificationMessage.toString());
        String notificationExtras = notificationMessage.notificationExtras;
        Gson gson = new Gson();

        // fromJson returns null when the extras are null or empty, so the guard below ends the
        // method for pushes without extras, as it does when the JSON carries no type.
        MyReceiverBean bean = gson.fromJson(notificationExtras, MyReceiverBean.class);
        if (bean == null || bean.getType() == null) {
            return;
        }

        // Open the screen that matches the push type; "5" opens nothing
        String type = bean.getType();
        // Types are matched as exact strings; any value not listed, such as "7", falls through
        // every branch and no screen opens.
        if (type.equals("1")) {

            Intent intent1 = new Intent(context, FindActionActivity.class);

            // NEW_TASK is needed because this context is not an Activity. CLEAR_TOP removes
            // activities stacked above an existing instance of the target. Every branch that opens
            // a screen uses the same pair.
            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            Bundle bundle = new Bundle();
            intent1.putExtras(bundle);
            context.startActivity(intent1);
        } else if (type.equals("2")) {

            Intent intent1 = new Intent(context, WebViewUrlActivity.class);

            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            Bundle bundle = new Bundle();
            // The web screen gets an empty title, and the bean's content is the address it loads.
            bundle.putString("title", "");
            bundle.putString("url", bean.getContent());
            intent1.putExtras(bundle);
            context.startActivity(intent1);

        } else if (type.equals("3")) {

            Intent intent1 = new Intent(context, VideoPlayerListDetailActivity.class);
            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            Bundle bundle = new Bundle();
            // The bean's content is passed as the id of the video to show.
            bundle.putString("id", bean.getContent());
            intent1.putExtras(bundle);
            context.startActivity(intent1);

        } else if (type.equals("4")) {
            Intent intent1 = new Intent(context, GoodsDetailActivity.class);

            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            Bundle bundle = new Bundle();
            bundle.putString("id", bean.getContent());
            // Goods pushes also pass col_type, under the key Status, next to the content id.
            bundle.putString("Status", bean.getCol_type());
            intent1.putExtras(bundle);

            context.startActivity(intent1);
        } else if (type.equals("5")) {
        } else if (type.equals("6")) {
            Intent intent1 = new Intent(context, CompleteCustomizationActivity.class);

            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            Bundle bundle = new Bundle();
            // The customization screen always receives the fixed type "3", not a value from the
            // push.
            bundle.putString("type", "3");
            intent1.putExtras(bundle);
            context.startActivity(intent1);

        } else if (type.equals("9")) {
            Intent intent1 = new Intent(context, MessageListActivity.class);
            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            Bundle bundle = new Bundle();
            // The message list opens with a fixed title and value; nothing from the bean is
            // passed.
            bundle.putString("title", "系统通知");
            bundle.putString("value", "1");
            intent1.putExtras(bundle);
            context.startActivity(intent1);
        }

    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageArrived(context, notificationMessage);
        String notificationExtras = notificationMessage.notificationExtras;
        Gson gson = new Gson();
    }

    @Override
    public Notification getNotification(Context context, NotificationMessage notificationMessage) {
        return super.getNotification(context, notificationMessage);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        // The helper receives the alias result before the base class handles it.
        TagAliasOperatorHelper.getInstance().onAliasOperatorResult(context, jPushMessage);
        super.onAliasOperatorResult(context, jPushMessage);
    }
}
