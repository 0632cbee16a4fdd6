/*
 * Simulates the push library's broadcasts to the app and checks which activity the receiver starts
 * for each notification type, with which extras and flags. push builds the broadcast with a
 * message id, an alert and the JSON extras string. It limits the broadcast to the app's package,
 * idles the main looper so the receiver runs, and returns the next started intent, or null if
 * there is none. titleOf then builds the activity from that same intent, which confirms the screen
 * opens and shows its title. Types 1, 2, 3, 4, 6 and 9 open screens. Types 5 and 7, an empty
 * object, empty text and a received (rather than opened) notification open nothing.
 */
package com.lornenix.eleganthouse.chat;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.testing.AppTest;
import com.lornenix.eleganthouse.ui.activity.CompleteCustomizationActivity;
import com.lornenix.eleganthouse.ui.activity.FindActionActivity;
import com.lornenix.eleganthouse.ui.activity.GoodsDetailActivity;
import com.lornenix.eleganthouse.ui.activity.MessageListActivity;
import com.lornenix.eleganthouse.ui.activity.VideoPlayerListDetailActivity;
import com.lornenix.eleganthouse.ui.activity.WebViewUrlActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Opening a push notification starts the screen of its type, with the extras the push carries.
 */
public class NotificationTest extends AppTest {

    /** Sends the push's broadcast, as the push service does, and returns the screen started. */
    private static Intent push(String action, String extras) {
        Intent intent = new Intent(action);
        // Restricting the intent to this package delivers it only to the app's own receivers.
        intent.setPackage(app().getPackageName());
        intent.putExtra(JPushInterface.EXTRA_MSG_ID, "m1");
        intent.putExtra(JPushInterface.EXTRA_ALERT, "新消息");
        intent.putExtra(JPushInterface.EXTRA_EXTRA, extras);
        app().sendBroadcast(intent);
        // Broadcasts are delivered through the main looper; idling it runs the receiver before the
        // started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        // This is null when the receiver started nothing, which the second test relies on.
        return nextStartedActivity();
    }

    private static Intent open(String extras) {
        return push(JPushInterface.ACTION_NOTIFICATION_OPENED, extras);
    }

    /** Starts the screen from the receiver's intent and returns its title. */
    private static String titleOf(Intent intent) throws ClassNotFoundException {
        // Resolves the target class by name and requires it to be an Activity, so a wrong target
        // fails here.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start and resume, so its views and title are
        // set.
        Activity screen = Robolectric.buildActivity(cls, intent).setup().get();
        return ((TextView) screen.findViewById(R.id.tv_title)).getText().toString();
    }

    private static void assertOpens(Class<?> cls, Intent intent) {
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // The flags are compared exactly, so any flag beyond NEW_TASK and CLEAR_TOP fails the
        // check. Starting an activity from a receiver's context needs NEW_TASK.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, intent.getFlags());
    }

    @Test
    public void eachTypeOpensItsScreen() throws ClassNotFoundException {
        Intent intent = open("{\"type\":\"1\",\"content\":\"\"}");
        assertOpens(FindActionActivity.class, intent);
        assertEquals("找活动", titleOf(intent));

        // Built on the backend's root so that the content is a full URL.
        String url = backend.root() + "/img/spring.png";
        intent = open("{\"type\":\"2\",\"content\":\"" + url + "\"}");
        assertOpens(WebViewUrlActivity.class, intent);
        // For type 2, content is passed unchanged as the url extra. The web screen's title stays
        // empty.
        assertEquals(url, intent.getStringExtra("url"));
        assertEquals("", titleOf(intent));

        // For type 3, the content becomes the id extra.
        intent = open("{\"type\":\"3\",\"content\":\"7\"}");
        assertOpens(VideoPlayerListDetailActivity.class, intent);
        assertEquals("7", intent.getStringExtra("id"));
        assertEquals("视频详情", titleOf(intent));

        // For type 4, col_type becomes the Status extra next to id. This screen's title is not
        // checked.
        intent = open("{\"type\":\"4\",\"content\":\"401\",\"col_type\":\"2\"}");
        assertOpens(GoodsDetailActivity.class, intent);
        assertEquals("401", intent.getStringExtra("id"));
        assertEquals("2", intent.getStringExtra("Status"));

        intent = open("{\"type\":\"6\",\"content\":\"12\"}");
        assertOpens(CompleteCustomizationActivity.class, intent);
        // The content is not checked for type 6. The screen receives the fixed type 3.
        assertEquals("3", intent.getStringExtra("type"));
        assertEquals("整装定制", titleOf(intent));

        intent = open("{\"type\":\"9\",\"content\":\"\"}");
        assertOpens(MessageListActivity.class, intent);
        // Type 9 ignores its empty content and passes value 1.
        assertEquals("1", intent.getStringExtra("value"));
        assertEquals("系统通知", titleOf(intent));
    }

    @Test
    public void otherTypesAndArrivalsOpenNothing() {
        // Types that no screen is mapped to start nothing.
        assertNull(open("{\"type\":\"5\",\"content\":\"x\"}"));
        assertNull(open("{\"type\":\"7\",\"content\":\"x\"}"));
        // A push with no type, or with extras that are not JSON, starts nothing and does not throw
        // out of the test.
        assertNull(open("{}"));
        assertNull(open(""));
        // Only the opened action starts a screen; a received notification with a valid type starts
        // none.
        assertNull(push(JPushInterface.ACTION_NOTIFICATION_RECEIVED, "{\"type\":\"1\"}"));
    }
}
