package com.lornenix.eleganthouse.testing;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.common.Constants;
import com.lornenix.eleganthouse.common.MyApplication;
import com.lornenix.eleganthouse.nohttp.RequestQueueManage;
import com.yanzhenjie.nohttp.rest.RequestQueue;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;
import server.Backend;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's Robolectric tests: one backend stand-in per JVM (per Robolectric sandbox, in
 * fact), reset before each test together with ButterKnife's static click flag. The main looper is
 * paused, so tests idle it while replies arrive from worker threads.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    private static final Duration TIMEOUT = Duration.ofSeconds(10);
    protected static Backend backend;
    private static File sdcard;

    private static void clear(File dir) {
        File[] files = dir.listFiles();
        if (files != null)
            for (File f : files) {
                clear(f);
                f.delete();
            }
    }

    @Before
    public void resetAppTest() throws ReflectiveOperationException, IOException {
        if (backend == null)
            backend = Backend.start();
        backend.reset();
        // A click turns this flag off until a posted runnable turns it on again; a test that ends
        // on a click would leave it off for every later test in this JVM.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        // Screens of earlier tests stay registered on the default bus: each test gets a new one.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        // The selected tab is static, as in a running process: each test starts on the first tab.
        MyApplication.setCurTabIndex(0);
        // The queue is static too; the replies to earlier tests' requests went to their loopers.
        List<?> pending = pendingRequests();
        synchronized (pending) {
            pending.clear();
        }
        // A mounted SD card that stays in one place for the whole run, as the app keeps its folder
        // (Constants.APP_PATH_ROOT) and the file provider its roots from their first use; emptied
        // for each test. (Robolectric gives each test new folders.)
        if (sdcard == null)
            sdcard = Files.createTempDirectory("sdcard").toFile();
        clear(sdcard);
        ShadowEnvironment.setExternalStorageDirectory(sdcard.toPath());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Constants.APP_PATH_ROOT.length(); // the app's folder, from now on under this card
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Idles the main looper until cond holds; fails the test after a few seconds. */
    protected static void idleUntil(BooleanSupplier cond) {
        long deadline = System.nanoTime() + TIMEOUT.toNanos();
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean())
                return;
            if (System.nanoTime() > deadline)
                fail("condition not met within " + TIMEOUT.getSeconds() + " s");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The requests of the app's queue whose reply has not been handled yet. */
    private static List<?> pendingRequests() {
        try {
            Field queue = RequestQueueManage.class.getDeclaredField("mRequestQueue");
            Field requests = RequestQueue.class.getDeclaredField("requests");
            queue.setAccessible(true);
            requests.setAccessible(true);
            return (List<?>) requests.get(queue.get(RequestQueueManage.getInstance()));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** True when every request in the app's queue has had its reply handled. */
    protected static boolean repliesHandled() {
        List<?> pending = pendingRequests();
        synchronized (pending) {
            return pending.isEmpty();
        }
    }

    /**
     * Idles until every request in the app's queue has had its reply handled, so no reply lands
     * after the next step.
     */
    protected static void awaitReplies() {
        idleUntil(AppTest::repliesHandled);
    }

    /** The first view under root (root included) of this class, or null. */
    public static <T extends View> T find(View root, Class<T> cls) {
        if (cls.isInstance(root))
            return cls.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), cls);
                if (found != null)
                    return found;
            }
        }
        return null;
    }

    /** Once the screen's replies are in, taps the view and confirms the row at index in the picker it opens. */
    protected static void pick(View v, int index) {
        awaitReplies();
        v.performClick();
        View[] picker = new View[1];
        idleUntil(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs())
                if (d.isShowing() && find(d.getWindow().getDecorView(), NumberPicker.class) != null)
                    picker[0] = d.getWindow().getDecorView();
            return picker[0] != null;
        });
        find(picker[0], NumberPicker.class).setValue(index);
        findText(picker[0], "确定").performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** True while the loading dialog (a progress wheel) is on screen. */
    protected static boolean loading() {
        for (Dialog d : ShadowDialog.getShownDialogs())
            if (d.isShowing() && find(d.getWindow().getDecorView(), ProgressBar.class) != null)
                return true;
        return false;
    }

    /**
     * Idles until the backend has served count calls since the reset, their replies are handled
     * and no loading dialog shows.
     */
    protected static void awaitReplies(int count) {
        idleUntil(() -> backend.calls().size() >= count && repliesHandled() && !loading());
    }

    /** Each test ends with its replies handled, so that none reaches the next test's looper. */
    @After
    public void awaitRepliesAfterTest() {
        awaitReplies();
    }

    /** Moves the main looper's clock on, running what was posted with a delay. */
    protected static void idleFor(Duration d) {
        shadowOf(Looper.getMainLooper()).idleFor(d);
    }

    /** Opens a session for the user and stores its token where the app reads it. */
    protected static String loginAs(String userId) {
        String token = backend.login(userId);
        PreferenceManager.getDefaultSharedPreferences(app()).edit()
                .putString("user_auth", token)
                .putString("usersig", token)
                .putString("user_identify", userId)
                .commit();
        return token;
    }

    /** The next activity started by the app, or null. */
    protected static Intent nextStartedActivity() {
        return shadowOf(app()).getNextStartedActivity();
    }

    /** The text of the latest toast, also of one that shows its own view (ToastUtil's toast_text). */
    protected static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || ShadowToast.getTextOfLatestToast() != null || toast.getView() == null)
            return ShadowToast.getTextOfLatestToast();
        TextView text = toast.getView().findViewById(R.id.toast_text);
        return text == null ? null : text.getText().toString();
    }

    /** The text view under root that shows exactly text, or null. */
    public static TextView findText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()))
            return (TextView) root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null)
                    return found;
            }
        return null;
    }

    /** Starts the screen as the app would (created, started, resumed, visible). */
    protected static <T extends Activity> T start(Class<T> cls, Bundle extras) {
        Intent intent = new Intent(app(), cls);
        if (extras != null)
            intent.putExtras(extras);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }
}
